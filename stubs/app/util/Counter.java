// Stand-in for kotlin.jvm.internal.Ref.IntRef under the later name app.util.Counter (value = element).
package app.util;

public final class Counter {
    public int value;
}
