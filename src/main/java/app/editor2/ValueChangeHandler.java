/*
 * A single-argument callback that stores the incoming value in state and then forwards it to a
 * PlaybackController. Kind 0 expects a Float: it stores the value and calls open with null, the
 * value widened to Double, and true. Any other kind expects a Color2: it stores the value and
 * calls openItem with it. In both branches state is written before the controller is called.
 */
package app.editor2;

import app.notes.model.Color2;

public final class ValueChangeHandler implements T2.c_2 {
    public final int kind;
    public final app.editor2.PlaybackController viewModel;
    public final W.Z_2 state;

    public ValueChangeHandler(app.editor2.PlaybackController pb, W.Z_2 state, int kind) {
        this.kind = kind;
        this.viewModel = pb;
        this.state = state;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                Float boxedSize = (Float) obj;
                // Unboxing a null Float here throws before state is changed.
                float newSize = boxedSize;
                this.state.setValue(boxedSize);
                Double size = (double) newSize;
                this.viewModel.open(null, size, true);
                break;
            }
            default: {
                Color2 newImage = (Color2) obj;
                U2.j_2.f("it", newImage);
                this.state.setValue(newImage);
                app.editor2.PlaybackController.openItem(this.viewModel, newImage);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
