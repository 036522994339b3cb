// Stand-in for Compose UI's AndroidVectorParser under the shrunk name A0.a_2: it keeps the parser (a),
// the ORed changing configurations (b) and a path parser (c), and reads typed attributes.
package A0;

import android.content.res.Resources;
import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

public final class a_2 {
    public final XmlPullParser a;
    public int b;
    public final q.o_2 c = new q.o_2();

    public a_2(XmlPullParser parser) {
        a = parser;
    }

    public void c(int configurations) {
        b |= configurations;
    }

    /** A float attribute, or the default when the XML does not name it. */
    public float b(TypedArray array, String name, int index, float defaultValue) {
        float value = t1.a_2.a(a, name) ? array.getFloat(index, defaultValue) : defaultValue;
        c(array.getChangingConfigurations());
        return value;
    }

    /** A colour attribute as a plain colour (0 when absent). */
    public H0.c_2 a(TypedArray array, Resources.Theme theme, String name, int index) {
        int color = t1.a_2.a(a, name) ? array.getColor(index, 0) : 0;
        c(array.getChangingConfigurations());
        return new H0.c_2(null, color);
    }
}
