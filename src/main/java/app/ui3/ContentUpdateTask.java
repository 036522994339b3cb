/*
 * Defers a call to WorkspaceScreenKt.buildInfoItemGroup1 with the captured editor, scope, context,
 * resolver, title and subtitle until a() runs. The default branch and mode 0 make the identical
 * call, so mode does not change the outcome.
 */
package app.ui3;

import app.editor2.NoteEditor;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentUpdateTask implements T2.a_2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final NoteEditor info;
    public final e3.u_2 owner;
    public final Context context;
    public final ContentResolver resolver;

    /**
     * BackgroundTask mode 0 builds this with mode 1, which runs the default branch.
     */
    public ContentUpdateTask(final String title, final String subtitle, final NoteEditor info, final e3.u_2 owner, final Context context, final ContentResolver resolver, final int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.info = info;
        this.owner = owner;
        this.context = context;
        this.resolver = resolver;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            default: {
                WorkspaceScreenKt.buildInfoItemGroup1(this.info, this.owner, this.context, this.resolver, this.title, this.subtitle);
                break;
            }
            case 0: {
                WorkspaceScreenKt.buildInfoItemGroup1(this.info, this.owner, this.context, this.resolver, this.title, this.subtitle);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
