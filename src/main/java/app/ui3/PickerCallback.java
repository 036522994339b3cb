package app.ui3;

import app.editor2.NoteEditor;
import app.geometry.Point2;

import kotlin.Unit;

import T2.Function2;

import U2.Intrinsics;

import androidx.compose.runtime.MutableState;

// Stores the pending import target and opens the system file picker for it.
public final class PickerCallback implements Function2 {
    public final int kind;
    public final MutableState state;
    public final c.k_2 launcher;

    public PickerCallback(c.k_2 launcher, MutableState state, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        // Kind 0 takes an editor pane and a b2.c_2 value and opens the picker for images only.
        // Every other kind takes a tree URI and a parent document id and accepts any MIME type.
        switch (this.kind) {
            case 0:
                NoteEditor state = (NoteEditor) obj1;
                Point2 pt = (Point2) obj2;
                Intrinsics.f("pane", state);
                // The target is written to state before the picker opens, so the state already
                // holds it by the time a result can come back.
                this.state.setValue(new PageSelection(state, pt, false));
                this.launcher.I(new String[]{"image/*"});
                return Unit.INSTANCE;
            default:
                String treeUri = (String) obj1;
                String docId = (String) obj2;
                Intrinsics.f("treeUri", treeUri);
                Intrinsics.f("parentDocId", docId);
                this.state.setValue(new NativeImportTarget(treeUri, docId));
                this.launcher.I(new String[]{"*/*"});
                return Unit.INSTANCE;
        }
    }
}
