// Stand-in for Compose UI's TypefaceDirtyTracker under the short name E1.v_2, written from its caller
// (ComposeContentLambda kind 5): the typeface that a font resolution gave (d; a result that may still change is read
// as it is now), kept beside the holder it replaced.
package E1;

import android.graphics.Typeface;

public class v_2 {
    public final Object resolved;
    public final Object d;

    public v_2(Object resolved, Object previous) {
        this.resolved = resolved;
        Object value = resolved instanceof b1.t_2 ? ((b1.t_2) resolved).b
                : resolved instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State<?>) resolved).getValue() : resolved;
        this.d = value instanceof Typeface ? value : Typeface.DEFAULT;
    }

    /** d under the name later files read it by */
    public Object getTypeface() {
        return d;
    }
}
