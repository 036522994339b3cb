/*
 * Single-argument callback with two roles chosen by caseIndex. Cases 0 and 1 resolve a color for
 * an item group against the captured document. Every other index writes that document as a zip
 * archive to an output stream through the editor's archiver. Case 2 alone adds an
 * EditorActionProvider to the write, while 3, 4 and any other index make the same default call.
 * The argument must match the case: an ItemGroup for 0 and 1, an OutputStream otherwise.
 */
package app.editor2;

import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.editor.PageLayout;
import app.ui.compose.NoteDocumentIo;
import app.util.MathUtils;
import java.io.OutputStream;

public final /* synthetic */ class OutputWriterCallback implements T2.c_2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Document template;
    public final /* synthetic */ NoteEditor state;

    @Override
    public final /* synthetic */ Object h(Object object2) {
        PageLayout pageLayout;
        EditorActionProvider editorActionProvider;
        if (this.caseIndex != 0) {
            if (this.caseIndex != 1) {
                if (this.caseIndex != 2) {
                    if (this.caseIndex != 3) {
                        if (this.caseIndex != 4) {
                            OutputStream outputStream = (OutputStream)object2;
                            U2.j_2.f("it", outputStream);
                            // The two nulls and the trailing 12 are identical to the calls in
                            // cases 3 and 4, so these three paths write the same archive.
                            NoteDocumentIo.writeZipArchive$default(this.state.archiver, this.template, outputStream, null, null, 12);
                            return kotlin.Unit.INSTANCE;
                        }
                        OutputStream outputStream = (OutputStream)object2;
                        U2.j_2.f("it", outputStream);
                        NoteDocumentIo.writeZipArchive$default(this.state.archiver, this.template, outputStream, null, null, 12);
                        return kotlin.Unit.INSTANCE;
                    }
                    OutputStream outputStream = (OutputStream)object2;
                    U2.j_2.f("it", outputStream);
                    NoteDocumentIo.writeZipArchive$default(this.state.archiver, this.template, outputStream, null, null, 12);
                    return kotlin.Unit.INSTANCE;
                }
                OutputStream outputStream = (OutputStream)object2;
                U2.j_2.f("it", outputStream);
                NoteEditor noteEditor = this.state;
                NoteDocumentIo noteDocumentIo = noteEditor.archiver;
                editorActionProvider = new EditorActionProvider(noteEditor, 1);
                // Unlike the other write cases, this one supplies the provider in the fourth slot
                // and passes 4 rather than 12 as the final argument.
                NoteDocumentIo.writeZipArchive$default(noteDocumentIo, this.template, outputStream, null, editorActionProvider, 4);
                return kotlin.Unit.INSTANCE;
            }
            // The cast throws ClassCastException if anything other than an ItemGroup reaches case
            // 0 or 1.
            ItemGroup itemGroup = (ItemGroup)object2;
            U2.j_2.f("it", itemGroup);
            pageLayout = this.state.canvasState;
            // The page layout's defaultPadding is passed as the third argument to resolveColor,
            // along with the group and the captured document.
            Color2 color2 = pageLayout.defaultPadding;
            Color2 resolved = MathUtils.resolveColor(itemGroup, this.template, color2);
            // Fall back to the palette's default when no color resolves
            return resolved == null ? pageLayout.palette.defaultColor : resolved;
        }
        // Case 0 repeats case 1 exactly, including the palette fallback when resolveColor returns
        // null.
        ItemGroup itemGroup = (ItemGroup)object2;
        U2.j_2.f("it", itemGroup);
        pageLayout = this.state.canvasState;
        Color2 color2 = pageLayout.defaultPadding;
        Color2 resolved = MathUtils.resolveColor(itemGroup, this.template, color2);
        return resolved == null ? pageLayout.palette.defaultColor : resolved;
    }

    public OutputWriterCallback(NoteEditor noteEditor, Document document, int n) {
        this.caseIndex = n;
        this.state = noteEditor;
        this.template = document;
    }
}
