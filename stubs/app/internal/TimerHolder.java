// Stand-in for kotlin.jvm.internal.Ref.LongRef under the later name app.internal.TimerHolder; app.runtime.TimerHolder holds it.
package app.internal;

public final class TimerHolder extends app.runtime.TimerHolder {
}
