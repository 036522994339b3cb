// Stand-in for the material colour utilities' HCT colour (hue and chroma from CAM16 under default viewing
// conditions, tone from CIE L*), written from its callers: a = hue, b = chroma, c = tone, d = the ARGB colour.
package A2;

public class b_2 {
    public final double a;
    public final double b;
    public final double c;
    public final int d;

    private static final double[][] SRGB_TO_XYZ = {
            {0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722}, {0.01932141, 0.11916382, 0.95034478}};
    private static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};
    private static final double[][] XYZ_TO_CAM16 = {
            {0.401288, 0.650173, -0.051461}, {-0.250268, 1.204414, 0.045854}, {-0.002079, 0.048952, 0.953127}};
    private static final double[][] CAM16_TO_XYZ = {
            {1.8620678, -1.0112547, 0.14918678}, {0.38752654, 0.62144744, -0.00897398}, {-0.0158415, -0.03412294, 1.0499644}};
    private static final double[] WHITE = {95.047, 100.0, 108.883};

    // Default viewing conditions: D65 white, adapting luminance 200/pi * Y(L*=50)/100, background L* 50,
    // average surround, no discounting.
    private static final double N, AW, NBB, C, NC, Z, FL, FL_ROOT;
    private static final double[] RGB_D = new double[3];

    static {
        double adapting = 200.0 / Math.PI * yFromLstar(50.0) / 100.0;
        double[] rgbW = mul(XYZ_TO_CAM16, WHITE);
        double f = 1.0;
        C = 0.69;
        NC = f;
        double dd = Math.max(0.0, Math.min(1.0, f * (1.0 - (1.0 / 3.6) * Math.exp((-adapting - 42.0) / 92.0))));
        for (int i = 0; i < 3; i++) {
            RGB_D[i] = dd * (100.0 / rgbW[i]) + 1.0 - dd;
        }
        double k = 1.0 / (5.0 * adapting + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        FL = k4 * adapting + 0.1 * k4F * k4F * Math.cbrt(5.0 * adapting);
        N = yFromLstar(50.0) / WHITE[1];
        Z = 1.48 + Math.sqrt(N);
        NBB = 0.725 / Math.pow(N, 0.2);
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            double factor = Math.pow(FL * RGB_D[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0 * factor / (factor + 27.13);
        }
        AW = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * NBB;
        FL_ROOT = Math.pow(FL, 0.25);
    }

    public b_2(int argb) {
        d = argb;
        double[] xyz = mul(SRGB_TO_XYZ, new double[]{linearized(argb >> 16 & 255), linearized(argb >> 8 & 255), linearized(argb & 255)});
        double[] cone = mul(XYZ_TO_CAM16, xyz);
        double[] adapted = new double[3];
        for (int i = 0; i < 3; i++) {
            double dv = RGB_D[i] * cone[i];
            double af = Math.pow(FL * Math.abs(dv) / 100.0, 0.42);
            adapted[i] = Math.signum(dv) * 400.0 * af / (af + 27.13);
        }
        double ra = (11.0 * adapted[0] - 12.0 * adapted[1] + adapted[2]) / 11.0;
        double rb = (adapted[0] + adapted[1] - 2.0 * adapted[2]) / 9.0;
        double u = (20.0 * adapted[0] + 20.0 * adapted[1] + 21.0 * adapted[2]) / 20.0;
        double p2 = (40.0 * adapted[0] + 20.0 * adapted[1] + adapted[2]) / 20.0;
        double hue = Math.toDegrees(Math.atan2(rb, ra));
        hue = hue < 0 ? hue + 360.0 : hue >= 360.0 ? hue - 360.0 : hue;
        double j = 100.0 * Math.pow(p2 * NBB / AW, C * Z);
        double huePrime = hue < 20.14 ? hue + 360 : hue;
        double eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        double t = 50000.0 / 13.0 * eHue * NC * NBB * Math.hypot(ra, rb) / (u + 0.305);
        double alpha = Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, N), 0.73);
        a = hue;
        b = alpha * Math.sqrt(j / 100.0);
        c = lstarFromY(xyz[1]);
    }

    /** The colour of the given hue and tone with the chroma nearest the one asked for that sRGB can show. */
    public static b_2 a(double hue, double chroma, double tone) {
        return new b_2(solve(hue, chroma, tone));
    }

    static int solve(double hue, double chroma, double tone) {
        if (chroma < 1.0E-4 || tone < 1.0E-4 || tone > 99.9999) {
            int gray = delinearized(yFromLstar(tone));
            return 0xFF000000 | gray << 16 | gray << 8 | gray;
        }
        hue = hue % 360.0;
        if (hue < 0) {
            hue += 360.0;
        }
        double y = yFromLstar(tone);
        double[] rgb = rgbFor(hue, chroma, y);
        if (!inGamut(rgb)) {
            // Bisection on chroma keeps the largest chroma still inside the gamut; chroma 0 always is.
            double low = 0.0;
            double high = chroma;
            rgb = rgbFor(hue, 0.0, y);
            for (int i = 0; i < 24; i++) {
                double mid = (low + high) / 2.0;
                double[] candidate = rgbFor(hue, mid, y);
                if (inGamut(candidate)) {
                    low = mid;
                    rgb = candidate;
                } else {
                    high = mid;
                }
            }
        }
        return 0xFF000000 | delinearized(rgb[0]) << 16 | delinearized(rgb[1]) << 8 | delinearized(rgb[2]);
    }

    /** Linear sRGB (0..100) of the CAM16 colour with this hue and chroma whose relative luminance is y. */
    private static double[] rgbFor(double hue, double chroma, double y) {
        double low = 0.0;
        double high = 105.0;
        double[] xyz = null;
        for (int i = 0; i < 40; i++) {
            double mid = (low + high) / 2.0;
            xyz = xyzFromJch(mid, chroma, hue);
            if (xyz[1] < y) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return mul(XYZ_TO_SRGB, xyz);
    }

    private static double[] xyzFromJch(double j, double chroma, double hue) {
        double alpha = chroma == 0.0 || j == 0.0 ? 0.0 : chroma / Math.sqrt(j / 100.0);
        double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, N), 0.73), 1.0 / 0.9);
        double hRad = Math.toRadians(hue);
        double eHue = 0.25 * (Math.cos(hRad + 2.0) + 3.8);
        double ac = AW * Math.pow(j / 100.0, 1.0 / C / Z);
        double p1 = eHue * (50000.0 / 13.0) * NC * NBB;
        double p2 = ac / NBB;
        double hSin = Math.sin(hRad);
        double hCos = Math.cos(hRad);
        double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * hCos + 108.0 * t * hSin);
        double ga = gamma * hCos;
        double gb = gamma * hSin;
        double[] adapted = {(460.0 * p2 + 451.0 * ga + 288.0 * gb) / 1403.0, (460.0 * p2 - 891.0 * ga - 261.0 * gb) / 1403.0,
                (460.0 * p2 - 220.0 * ga - 6300.0 * gb) / 1403.0};
        double[] cone = new double[3];
        for (int i = 0; i < 3; i++) {
            double base = Math.max(0.0, 27.13 * Math.abs(adapted[i]) / (400.0 - Math.abs(adapted[i])));
            cone[i] = Math.signum(adapted[i]) * (100.0 / FL) * Math.pow(base, 1.0 / 0.42) / RGB_D[i];
        }
        return mul(CAM16_TO_XYZ, cone);
    }

    private static boolean inGamut(double[] rgb) {
        for (double v : rgb) {
            if (v < -1.0E-4 || v > 100.0001) {
                return false;
            }
        }
        return true;
    }

    private static double[] mul(double[][] m, double[] v) {
        return new double[]{m[0][0] * v[0] + m[0][1] * v[1] + m[0][2] * v[2], m[1][0] * v[0] + m[1][1] * v[1] + m[1][2] * v[2],
                m[2][0] * v[0] + m[2][1] * v[1] + m[2][2] * v[2]};
    }

    static double linearized(int component) {
        double n = component / 255.0;
        return (n <= 0.040449936 ? n / 12.92 : Math.pow((n + 0.055) / 1.055, 2.4)) * 100.0;
    }

    static int delinearized(double linear) {
        double n = Math.max(0.0, Math.min(100.0, linear)) / 100.0;
        double v = n <= 0.0031308 ? n * 12.92 : 1.055 * Math.pow(n, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(v * 255.0)));
    }

    /** Relative luminance (0..100) of a CIE L*. */
    public static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }

    /** CIE L* of a relative luminance (0..100). */
    public static double lstarFromY(double y) {
        double t = y / 100.0;
        return 116.0 * (t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0) - 16.0;
    }

    /** CIE L*a*b* of an ARGB colour. */
    public static double[] lab(int argb) {
        double[] xyz = mul(SRGB_TO_XYZ, new double[]{linearized(argb >> 16 & 255), linearized(argb >> 8 & 255), linearized(argb & 255)});
        double fx = labF(xyz[0] / WHITE[0]);
        double fy = labF(xyz[1] / WHITE[1]);
        double fz = labF(xyz[2] / WHITE[2]);
        return new double[]{116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz)};
    }

    private static double labF(double t) {
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0;
    }
}
