/*
 * Setter callback for one field of a ViewOverrides value. kind picks the field. invoke copies the
 * held overrides with only that field replaced by the incoming value. It then hands the copy, the
 * navigator and the state holder to StreamReader.applyViewOverrides. In the last argument of
 * copy$default each set bit keeps the stored value, and the single cleared bit marks the position
 * taken from the call.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import app.editor.ViewOverrides;
import functions.Callback;
import kotlin.Unit;
import app.icons.IconCache;
import app.notes.model.Color2;
import U2.Intrinsics;

public final class StateUpdateLambda implements Callback, T2.c_2 {
    /**
     * Delegates to invoke so the same object answers through both interfaces.
     */
    public Object h(Object p1) { return invoke(p1); }
    public final ViewOverrides state;
    public final NoteEditor navigator;
    public final MutableState onUpdate;
    public final int kind;
    /**
     * kind is fixed at construction, so each instance always sets the same field.
     */
    public StateUpdateLambda(ViewOverrides editorState, NoteEditor navController, MutableState stateHolder, int i) {
        this.kind = i;
        this.state = editorState;
        this.navigator = navController;
        this.onUpdate = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                Boolean isActive = (Boolean) obj;
                // getClass() throws on a null value, so a null fails before any copy is made.
                isActive.getClass();
                // Mask 2045 clears only bit 1, so the second field takes isActive.
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, isActive, null, null, null, null, null, null, null, null, null, 2045));
                break;
            case 2:
                Integer zoom = (Integer) obj;
                zoom.getClass();
                // Mask 2043 clears bit 2, the third field.
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, zoom, null, null, null, null, null, null, null, null, 2043));
                break;
            case 3:
                Integer previewLevel = (Integer) obj;
                previewLevel.getClass();
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, null, previewLevel, null, null, null, null, null, null, null, 2039));
                break;
            case 4:
                Integer isDebugMode = (Integer) obj;
                isDebugMode.getClass();
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, null, null, isDebugMode, null, null, null, null, null, null, 2031));
                break;
            case 5:
                Integer showDebugOverlay = (Integer) obj;
                showDebugOverlay.getClass();
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, null, null, null, showDebugOverlay, null, null, null, null, null, 2015));
                break;
            case 6:
                Color2 it = (Color2) obj;
                // requireNotNull fails on null, reporting the name it.
                Intrinsics.requireNotNull("it", it);
                // Mask 1983 clears bit 6, the seventh field; kind 7 uses 1919 to clear bit 7.
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, null, null, null, null, it, null, null, null, null, 1983));
                break;
            case 7:
                Color2 it2 = (Color2) obj;
                Intrinsics.requireNotNull("it", it2);
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, null, null, null, null, null, it2, null, null, null, 1919));
                break;
            case 8:
                Boolean isProxyMode = (Boolean) obj;
                isProxyMode.getClass();
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, null, null, null, null, null, null, isProxyMode, null, null, 1791));
                break;
            // Though written before case 0, this branch only catches kinds outside 0 to 8, because
            // case 0 is matched by its own label.
            default:
                // Snap the angle to a multiple of 90 degrees
                Float yaw = (Float) obj;
                // Mask 1535 clears bit 9, the tenth field. This branch unboxes the Float without a
                // separate null check.
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, null, null, null, null, null, null, null, IconCache.roundToInt(yaw.floatValue() / 90.0f) * 90, null, 1535));
                break;
            case 0:
                Boolean isPreviewMode = (Boolean) obj;
                isPreviewMode.getClass();
                // Mask 1023 clears bit 10, the last of the eleven fields. The first field is never
                // replaced by any kind.
                StreamReader.applyViewOverrides(this.navigator, this.onUpdate, ViewOverrides.copy$default(this.state, null, null, null, null, null, null, null, null, null, null, isPreviewMode, 1023));
                break;
        }
        return Unit.INSTANCE;
    }
}
