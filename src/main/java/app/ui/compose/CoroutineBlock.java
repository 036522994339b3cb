package app.ui.compose;

import app.editor2.DocumentItem;
import app.editor2.NoteEditor;
import app.notes.model.Color2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * The library's background jobs that ImportHandler launches, picked by kind. Kind 18 gives the
 * entries of an item sheet a colour label: the labels are written per parent folder of the
 * library tree, and the folder listings are then reloaded by bumping the refresh counter.
 */
public final class CoroutineBlock extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CoroutineBlock(Object first, Object second, Object third, Object fourth, Object fifth, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((CoroutineBlock) m((J2.c_2) continuation, scope)).p(F2.o_2.a);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        return new CoroutineBlock(first, second, third, fourth, fifth, (Continuation) continuation, kind);
    }

    @Override
    public final Object p(Object result) {
        switch (kind) {
            case 18: {
                List entries = (List) first;
                NoteEditor editor = (NoteEditor) second;
                String treeUri = (String) third;
                Color2 color = (Color2) fourth;
                W.f0_2 refreshCounter = (W.f0_2) fifth;
                // One write per parent folder, each naming its entries.
                Map byParent = new LinkedHashMap();
                for (Object entry : entries) {
                    DocumentItem item = (DocumentItem) entry;
                    Map labels = (Map) byParent.get(item.parentDocId);
                    if (labels == null) {
                        labels = new LinkedHashMap();
                        byParent.put(item.parentDocId, labels);
                    }
                    labels.put(item.displayName, color);
                }
                for (Object entry : byParent.entrySet()) {
                    Map.Entry folder = (Map.Entry) entry;
                    editor.applyDocumentChanges(treeUri, (String) folder.getKey(), (Map) folder.getValue());
                }
                refreshCounter.h(refreshCounter.g() + 1);
                return F2.o_2.a;
            }
            default:
                throw new IllegalStateException("CoroutineBlock kind " + kind);
        }
    }
}
