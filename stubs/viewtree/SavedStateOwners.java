// Hand-written stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get under a later name: the owner that
// a view or its nearest parent holds under the view-tree saved-state tag.
package viewtree;

import android.view.View;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static Object findSavedStateOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(app.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
