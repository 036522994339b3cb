// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the later name app.internal.Bounds; app.lang.Bounds holds it.
package app.internal;

public final class Bounds extends app.lang.Bounds {
}
