package app.editor2;

import android.content.Context;

import app.settings.DocumentEntry;
import app.settings.SwitcherLayout;
import color.scheme.ColorScheme;

/**
 * The weighted part of the library header (PageListHeader), with the header's layout, view settings, states, editor,
 * folder and context. Its body is not in the first commit: while entries are clipped (the selection bar's copy and
 * cut leave a ClipItem in the clip state) it offers to paste them into the open folder (AuthTask kind 2), which
 * empties the clip and refreshes the list once they are in.
 */
public final class Drawable2 implements T2.e_2 {
    public final SwitcherLayout mode;
    public final DocumentEntry settings;
    public final T2.c_2 onSettingsChange;
    public final NoteEditor editor;
    public final String folder;
    public final W.Z_2 clip;
    public final e3.u_2 scope;
    public final String folderId;
    public final W.f0_2 refreshCounter;
    public final Context context;

    public Drawable2(SwitcherLayout mode, W.Z_2 firstLoad, DocumentEntry settings, T2.c_2 onSettingsChange, ColorScheme colors,
            W.Z_2 searchEverywhere, W.Z_2 quickFilter, LocaleStrings labels, W.Z_2 rename, W.Z_2 focusId, e3.u_2 scope,
            NoteEditor editor, String folder, String folderId, W.f0_2 refreshCounter, Context context) {
        this.mode = mode;
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.editor = editor;
        this.folder = folder;
        this.clip = rename;
        this.scope = scope;
        this.folderId = folderId;
        this.refreshCounter = refreshCounter;
        this.context = context;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        int flags = (Integer) changed;
        if (!c.U(flags & 1, (flags & 3) != 2)) {
            c.X();
        } else if (clip.getValue() instanceof ClipItem) {
            app.sync.AuthTask paste = new app.sync.AuthTask((ClipItem) clip.getValue(), W.p_2.y(Boolean.FALSE), scope,
                    W.p_2.y(null), context, editor, folder, folderId, (app.compose.ChangeSet) refreshCounter, clip);
            SettingsComponents.iconButton(s2.a_2.C, Q.c_2.Y(R.string.paste, c), null, true, () -> paste.invoke(), c, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
