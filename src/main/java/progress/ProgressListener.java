package progress;

import T2.Function2;

/** Passes the progress of a write, in tenths of a percent, on to a (done, total) callback. */
public final class ProgressListener {
    public final int mode;
    public final Function2 target;

    public ProgressListener(int mode, Function2 target) {
        this.mode = mode;
        this.target = target;
    }

    public void onProgress(int permille) {
        target.invoke(permille, 1000);
    }
}
