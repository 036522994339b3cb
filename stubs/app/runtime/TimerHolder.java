// Stand-in for kotlin.jvm.internal.Ref.LongRef under the later name app.runtime.TimerHolder (value = element);
// app.internal.TimerHolder is the same.
package app.runtime;

public class TimerHolder {
    public long value;
}
