package app.editor2;

/**
 * A colour choice. From the note toolbar's swatches (index, onColorChange, editor): a tap on the
 * swatch already selected opens its edit dialog (onColorChange gets the index), any other tap
 * selects that colour. From the table cell colour picker (onColorChange, kind 10): the picked
 * colour is handed to onColorChange.
 */
public final class ColorSelectAction implements T2.a_2, T2.c_2 {
    public final int index;
    public final T2.c_2 onColorChange;
    public final NoteEditor editor;
    public final int kind;

    public ColorSelectAction(int index, T2.c_2 onColorChange, NoteEditor editor) {
        this.index = index;
        this.onColorChange = onColorChange;
        this.editor = editor;
        this.kind = 0;
    }

    public ColorSelectAction(T2.c_2 onColorChange, int kind) {
        this.index = -1;
        this.onColorChange = onColorChange;
        this.editor = null;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.editor.selectedColorIndex() == this.index) {
            this.onColorChange.h(this.index);
        } else {
            this.editor.selectColor(this.index);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object h(Object color) {
        this.onColorChange.h(color);
        return kotlin.Unit.INSTANCE;
    }
}
