/*
 * Clears one nullable value on a MainActivity when invoked, chosen by target: 0 clears viewUri, 1
 * clears jsonUri and 2 clears connectUrl, each returning kotlin.Unit.INSTANCE.
 */
package app.ui3;

import com.belvalin.MainActivity;

public final class MainActivityClearAction implements T2.Function0 {
    public final int target;
    public final MainActivity action;

    public MainActivityClearAction(MainActivity activity, int target) {
        this.target = target;
        this.action = activity;
    }

    @Override
    public final Object a() {
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        MainActivity activity = action;
        switch (this.target) {
            case 0:
                {
                    int defaultValue = MainActivity.STABILITY;
                    activity.viewUri.setValue(null);
                    return done;
                }
            case 1:
                {
                    int defaultValue = MainActivity.STABILITY;
                    activity.jsonUri.setValue(null);
                    return done;
                }
            case 2:
                {
                    int defaultValue = MainActivity.STABILITY;
                    activity.connectUrl.setValue(null);
                    return done;
                }
            default:
                // Any other target clears nothing and returns whatever androidx.lifecycle.G_2.f
                // yields for the activity, instead of Unit.
                return androidx.lifecycle.G_2.f(activity);
        }
    }
}
