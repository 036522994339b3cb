// Stand-in for the material colour utilities' TemperatureCache, written from its caller: b caches the complement,
// h() the colours of every whole hue, i() those colours and the input ordered from cold to warm, m() a colour's
// relative temperature, n() the raw temperatures, o() the warmest colour.
package A4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class a_2 {
    public final A2.b_2 a;
    public Object b;
    private List<A2.b_2> byHue;
    private ArrayList<A2.b_2> byTemp;
    private HashMap<A2.b_2, Double> temps;

    public a_2(A2.b_2 input) {
        a = input;
    }

    /** Known only from app.text.PageStyle's kind-4 constructor, which makes one with 5 and reads none of it. */
    public a_2(int capacity) {
        a = null;
    }

    public List<A2.b_2> h() {
        if (byHue == null) {
            byHue = new ArrayList<>();
            for (int hue = 0; hue <= 360; hue++) {
                byHue.add(A2.b_2.a(hue, a.b, a.c));
            }
        }
        return byHue;
    }

    public List<A2.b_2> i() {
        if (byTemp == null) {
            byTemp = new ArrayList<>(h());
            byTemp.add(a);
            HashMap<A2.b_2, Double> map = n();
            byTemp.sort((x, y) -> Double.compare(map.get(x), map.get(y)));
        }
        return byTemp;
    }

    public double m(A2.b_2 hct) {
        double coldest = n().get(i().get(0));
        double range = n().get(o()) - coldest;
        return range == 0.0 ? 0.5 : (n().get(hct) - coldest) / range;
    }

    public HashMap<A2.b_2, Double> n() {
        if (temps == null) {
            temps = new HashMap<>();
            List<A2.b_2> all = new ArrayList<>(h());
            all.add(a);
            for (A2.b_2 hct : all) {
                temps.put(hct, rawTemperature(hct));
            }
        }
        return temps;
    }

    public A2.b_2 o() {
        return i().get(i().size() - 1);
    }

    /** Warm colours score high and cool ones low, from the L*a*b* hue angle and chroma. */
    private static double rawTemperature(A2.b_2 hct) {
        double[] lab = A2.b_2.lab(hct.d);
        double hue = E2.a_2.g(Math.toDegrees(Math.atan2(lab[2], lab[1])));
        double chroma = Math.hypot(lab[1], lab[2]);
        return -0.5 + 0.02 * Math.pow(chroma, 1.07) * Math.cos(Math.toRadians(E2.a_2.g(hue - 50.0)));
    }
}
