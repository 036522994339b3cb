/*
 * Runs one of four deferred actions chosen by kind. The three untyped slots (target, state and
 * source) are cast to whatever each case needs. The cases add a name pair to a list, open a
 * document location, remove a bookmarked page, or import an image file. Kind 2 and the default
 * kind both run the action stored in source after their own work.
 */
package app.editor2;

import java.io.File;

import app.notes.model.Bookmark;

public final class CallbackAction2 implements T2.a_2 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object state;

    /**
     * The arguments come in the order target, state, source, which differs from the field order.
     * An object that does not match the chosen kind fails with ClassCastException inside a().
     */
    public CallbackAction2(Object target, Object state, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.source = source;
    }

    /**
     * Fixes kind 1 and places item in source and expanded in state, matching the casts that case 1
     * performs.
     */
    public CallbackAction2(final T2.c_2 onOpenCloud, final DocumentItem item, final W.Z_2 expanded) {
        kind = 1;
        this.target = onOpenCloud;
        this.source = item;
        this.state = expanded;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0 : {
                final k0.r target = (k0.r) this.target;
                final String first = (String) this.state;
                final DocumentItem source = (DocumentItem) this.source;
                final String second = source.name;
                // state becomes the first value of the pair and the item's name the second, and
                // the pair is added to target.
                target.add(new F2.h_2(first, second));
                return kotlin.Unit.INSTANCE;
            }

            case 1 : {

                // onOpenCloud is called with the item's location only when
                // EditorComposables.isFlagSet returns false for state.
                if (!EditorComposables.isFlagSet((W.Z_2) this.state)) {

                    final T2.c_2 onOpenCloud = (T2.c_2) this.target;
                    final DocumentItem source2 = (DocumentItem) this.source;
                    onOpenCloud.h(source2.location);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2 : {

                final NoteEditor target2 = (NoteEditor) this.target;
                final Bookmark source3 = (Bookmark) this.state;
                // The page at the bookmark's pageIndex is removed before the action in source
                // runs.
                target2.removePageAt(source3.pageIndex);
                final T2.a_2 action = (T2.a_2) this.source;
                action.a();
                return kotlin.Unit.INSTANCE;
            }

            default: {
                final NoteEditor target3 = (NoteEditor) this.target;
                final Object state = this.state;
                final File file = (File) state;

                U2.j_2.f("file", file);
                Object result = null;
                try {
                    // A path that is not a regular file is never read, so result stays null. A
                    // read failure is caught and replaced with the value from a.a_2.q.
                    final File file2 = file.isFile() ? file : null;
                    if (file2 != null) {
                        result = Q2.j_2.f0(file2);
                    }
                }
                catch (final Throwable t) {
                    result = a.a_2.q(t);
                }
                byte[] array3;
                // An F2.j_2 result from the catch path turns into null. A null result from a
                // missing file also passes the cast and stays null.
                if (!(result instanceof F2.j_2)) {
                    array3 = (byte[]) result;
                }
                else {
                    array3 = null;
                }
                if (array3 == null) {
                    // Without bytes, the editor is given the string resource as its query and
                    // refreshes its page list instead of importing anything.
                    target3.setQuery(target3.context.getString(R.string.pages_load_failed));
                    target3.refreshPageList();
                }
                else {
                    target3.importImageBytes(array3, null, null, false);
                }
                // The action in source runs whether or not the import happened.
                final T2.a_2 action2 = (T2.a_2) this.source;
                action2.a();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
