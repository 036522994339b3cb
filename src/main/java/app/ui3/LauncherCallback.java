package app.ui3;

/**
 * A two-argument launch of NoteScreenContent (kind 0 the ninth launcher, kind 1 the second): the
 * first argument is kept in the state that the result callback reads, then the launcher runs with
 * the second, as C.K_2 kind 9 keeps its target before launching. Kind 1 is the home screen's import
 * (onImportNative, with a library folder's tree and its document id), which PickerCallback kind 1
 * does: the folder is kept as a NativeImportTarget and the picker opens for any type.
 */
public final class LauncherCallback implements T2.e_2 {
    public final c.k_2 launcher;
    public final W.Z_2 state;
    public final int kind;

    public LauncherCallback(c.k_2 launcher, W.Z_2 state, int kind) {
        this.launcher = launcher;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object target, Object input) {
        if (kind == 1) {
            return new PickerCallback(launcher, (androidx.compose.runtime.MutableState) state, 1).invoke(target, input);
        }
        this.state.setValue(target);
        this.launcher.I(input);
        return kotlin.Unit.INSTANCE;
    }
}
