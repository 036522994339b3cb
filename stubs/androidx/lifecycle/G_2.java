// Hand-written stand-in for androidx.lifecycle's view-tree owner lookups under their short name (d: the lifecycle
// owner of a view or its nearest parent, g: set it, f: that of an activity's window, e: the view-model store owner that the view tree's tag holds).
// The lifecycle owners are kept beside the views, as no resource id is there for their tag.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;
import java.util.Map;
import java.util.WeakHashMap;

public class G_2 {
    private static final Map<View, LifecycleOwner> owners = new WeakHashMap<>();

    public static LifecycleOwner d(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            LifecycleOwner owner = owners.get((View) v);
            if (owner != null) return owner;
        }
        return null;
    }

    public static void g(View view, LifecycleOwner owner) {
        owners.put(view, owner);
    }

    /** The lifecycle owner that the activity's window content holds, or null before its content is set. */
    public static LifecycleOwner f(android.app.Activity activity) {
        return d(activity.getWindow().getDecorView());
    }

    public static Object e(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(app.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
