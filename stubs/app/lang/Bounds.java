// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the later name app.lang.Bounds (offset = element); app.internal.Bounds
// is the same.
package app.lang;

public class Bounds {
    public float offset;
}
