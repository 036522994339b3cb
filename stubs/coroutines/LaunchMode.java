// Stand-in for kotlinx.coroutines.CoroutineStart under the later name coroutines.LaunchMode (real = the real start mode).
package coroutines;

import kotlinx.coroutines.CoroutineStart;

public final class LaunchMode {
    public static final LaunchMode DEFAULT = new LaunchMode(CoroutineStart.DEFAULT);

    public final CoroutineStart real;

    private LaunchMode(CoroutineStart real) {
        this.real = real;
    }
}
