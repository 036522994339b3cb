package app.details;

import app.editor2.BrowseEntry;
import app.editor2.DetailsActions;
import app.editor2.FileListState;
import app.editor2.NoteEditor;
import app.files.FileSource;
import app.notes.model.Color2;

/**
 * The details beside an entry's preview in its action sheet (ResponsiveImageLayout): the entry's name, where it lies,
 * its date and size, its actions (FileSource's open, update and two commands) and its colour label: a button shows the
 * labels the library knows (those the user named, those the entry's folder holds carry) and the palette's colours for a
 * new one, a pick hands the colour to
 * FileSource's colour handler through DispatchLambda kind 27, which hides the choice; the entry's own clears it.
 */
public final class DetailsPanel implements T2.e_2 {
    public final int index;
    public final FileSource source;
    public final String location;
    public final BrowseEntry entry;
    public final DetailsActions actions;
    public final FileListState state;
    public final v2.c_2 colors;
    public final boolean landscape;

    public DetailsPanel(int index, FileSource source, String location, BrowseEntry entry, DetailsActions actions,
            FileListState state, v2.c_2 colors, boolean landscape) {
        this.index = index;
        this.source = source;
        this.location = location;
        this.entry = entry;
        this.actions = actions;
        this.state = state;
        this.colors = colors;
        this.landscape = landscape;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        kotlin.jvm.functions.Function2<Object, Object, Object> column = (c, ch) -> {
            W.G_2 cc = (W.G_2) c;
            text(state.displayName(entry), cc);
            if (location != null) {
                text(location, cc);
            }
            text(state.subtitle(entry), cc);
            M0.Emit.layout(cc, m0.n_2.a, new u.z0_2(null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (r, rch) -> {
                for (T2.a_2 action : new T2.a_2[] {source.open, source.update, source.first, source.second}) {
                    if (action != null) {
                        app.editor2.StreamReader.iconButton(s2.a_2.C, null, true, action, (W.G_2) r, 0, 4);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
            W.Z_2 picker = actions.colorPicker;
            String title = state.repository.context.getString(com.belvalin.R.string.color_label_title);
            S.u1_2.i((T2.a_2) () -> {
                picker.setValue(!(Boolean) picker.getValue());
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, null, (T2.e_2) (b, bch) -> text(title, b), cc, 0, 0);
            if ((Boolean) picker.getValue()) {
                cc.d0(2011336617);
                M0.Emit.layout(cc, m0.n_2.a, new u.z0_2(null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (r, rch) -> {
                    labelChips((W.G_2) r);
                    return kotlin.Unit.INSTANCE;
                });
                cc.q(false);
            } else {
                cc.d0(2011336618);
                cc.q(false);
            }
            return kotlin.Unit.INSTANCE;
        };
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), column);
        return kotlin.Unit.INSTANCE;
    }

    private void labelChips(W.G_2 composer) {
        NoteEditor editor = state.repository;
        java.util.LinkedHashSet colorSet = new java.util.LinkedHashSet(editor.colorLabels().keySet());
        for (Object item : editor.notesIn(editor.currentFolder(), entry.parentDocId)) {
            if (((BrowseEntry) item).color != null) {
                colorSet.add(((BrowseEntry) item).color);
            }
        }
        // then the palette the label picker offers new labels from (SettingsScreenKt.ToolPicker), each colour once
        colorSet.addAll(tools.config.ColorPalette.palette);
        T2.c_2 setColor = new app.ui4.DispatchLambda(27, source, actions.colorPicker);
        for (Object each : colorSet) {
            Color2 color = (Color2) each;
            String name = (String) editor.colorLabels().get(color);
            String label = name != null ? name : NoteEditor.colorHex(color);
            boolean own = color.equals(entry.color);
            composer.b0(2011336619, color);
            S.P.b(own, (T2.a_2) () -> setColor.h(own ? null : color), (T2.e_2) (c, ch) -> text(label, c), m0.n_2.a, true,
                    null, null, null, null, composer, 0, 0);
            composer.q(false);
        }
    }

    private static Object text(String value, Object composer) {
        S.U2_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
