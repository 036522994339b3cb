// Hand-written stand-in for Compose UI's applier: lets the real composer build the LayoutNode tree.
package M0;

import androidx.compose.runtime.AbstractApplier;

/**
 * Unlike Compose UI's applier, takes a callback, run when each batch of applied changes ends.
 */
public final class UiApplier extends AbstractApplier<LayoutNode> implements G0_2 {
    public final Runnable onChanged;

    public UiApplier(LayoutNode root, Runnable onChanged) {
        super(root);
        this.onChanged = onChanged;
    }

    @Override
    public void insertTopDown(int index, LayoutNode instance) {
    }

    @Override
    public void insertBottomUp(int index, LayoutNode instance) {
        getCurrent().insert(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().remove(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().clear();
    }

    @Override
    public void onEndChanges() {
        if (onChanged != null) onChanged.run();
    }
}
