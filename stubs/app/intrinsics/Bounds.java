// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the later name app.intrinsics.Bounds (value = element).
package app.intrinsics;

public final class Bounds {
    public float value;
}
