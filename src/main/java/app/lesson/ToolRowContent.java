package app.lesson;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.notes.model.LessonItem;
import app.sync.ToolbarSlot;
import app.ui3.ActionDispatcher;
import app.ui3.ActionRunner;

/**
 * One tool's card in the toolbox list: a check box that selects it for export or sending (at most 32), its title
 * (the renamed one where the preferences hold it) and where it came from, then its buttons: preview, rename,
 * archive or restore, and export as PPT. The preview opens under the card while itemMenuState holds the tool.
 * States as ToolboxScreen names them: openedItem holds the origin of each tool (keyed by AiReplyParserKt.hashItem),
 * itemMenuState the previewed tool, itemDialogState the tool being renamed and previewState its new title,
 * reload the tools handed to the PPT export.
 */
public final class ToolRowContent implements T2.f_2 {
    public final LessonItem item;
    public final W.Z_2 selection;
    public final W.Z_2 busy;
    public final W.Z_2 anchor;
    public final SharedPreferences preferences;
    public final W.Z_2 openedItem;
    public final W.Z_2 itemMenuState;
    public final W.Z_2 itemDialogState;
    public final W.Z_2 previewState;
    public final W.Z_2 archived;
    public final W.f0_2 page;
    public final W.Z_2 error;
    public final W.Z_2 reload;

    public ToolRowContent(LessonItem item, W.Z_2 selection, W.Z_2 busy, W.Z_2 anchor, SharedPreferences preferences,
            W.Z_2 openedItem, W.Z_2 itemMenuState, W.Z_2 itemDialogState, W.Z_2 previewState, W.Z_2 archived, W.f0_2 page,
            W.Z_2 error, W.Z_2 reload) {
        this.item = item;
        this.selection = selection;
        this.busy = busy;
        this.anchor = anchor;
        this.preferences = preferences;
        this.openedItem = openedItem;
        this.itemMenuState = itemMenuState;
        this.itemDialogState = itemDialogState;
        this.previewState = previewState;
        this.archived = archived;
        this.page = page;
        this.error = error;
        this.reload = reload;
    }

    @Override
    public final Object d(Object scope, Object composerObject, Object changedObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.U(changed & 1, (changed & 17) != 16)) {
            composer.X();
            return F2.o_2.a;
        }
        boolean enabled = !ToolboxStates.isBusy(this.busy);
        Set chosen = (Set) this.selection.getValue();
        boolean checked = chosen.contains(this.item);
        T2.e_2 checkRow = (c, ch) -> {
            // an already chosen tool can always be unchecked; a new one only while fewer than 32 are chosen
            S.J_2.a(checked, (T2.c_2) on -> {
                Set next = new LinkedHashSet((Set) this.selection.getValue());
                if ((Boolean) on) next.add(this.item); else next.remove(this.item);
                this.selection.setValue(next);
                this.anchor.setValue(null);
                return F2.o_2.a;
            }, null, enabled && (checked || chosen.size() < 32), null, c, 0, 52);
            S.U2_2.b(AiReplyParserKt.withStoredTitle(this.preferences, this.item).title, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 262142);
            String origin = (String) ((Map) this.openedItem.getValue()).get(AiReplyParserKt.hashItem(this.item));
            S.U2_2.b(origin == null ? "当前笔记" : origin, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                    262142);
            return F2.o_2.a;
        };
        T2.e_2 buttons = (c, ch) -> {
            W.G_2 bc = (W.G_2) c;
            S.u1_2.l((T2.a_2) () -> {
                this.itemMenuState.setValue(this.itemMenuState.getValue() == this.item ? null : this.item);
                return F2.o_2.a;
            }, null, enabled, null, null, null, g0.j_2.d(1264218835, new ButtonContent(14), bc), bc, 805306368, 506);
            S.u1_2.l(new ActionDispatcher(18, this.itemDialogState, this.item, this.preferences, this.previewState), null,
                    enabled, null, null, null, g0.j_2.d(1264218836, new ButtonContent(15), bc), bc, 805306368, 506);
            S.u1_2.l(new ActionRunner(this.item, this.archived, this.preferences, this.page, this.error, this.selection, 11),
                    null, enabled, null, null, null, g0.j_2.d(1264218832, new ToolbarSlot(this.archived, 13), bc), bc, 805306368,
                    506);
            S.u1_2.l((T2.a_2) () -> {
                this.reload.setValue(java.util.Collections.singletonList(AiReplyParserKt.withStoredTitle(this.preferences, this.item)));
                return F2.o_2.a;
            }, null, enabled, null, null, null, g0.j_2.d(1264218837, new ButtonContent(16), bc), bc, 805306368, 506);
            return F2.o_2.a;
        };
        T2.e_2 card = (c, ch) -> {
            M0.Emit.layout(c, m0.n_2.a, new M0.Policy(M0.Policy.ROW, null), g0.j_2.d(1264218838, checkRow, (W.G_2) c));
            M0.Emit.layout(c, m0.n_2.a, new M0.Policy(M0.Policy.ROW, null), g0.j_2.d(1264218839, buttons, (W.G_2) c));
            if (this.itemMenuState.getValue() == this.item) {
                // the preview of this tool: its page in a web view; the remove button stays off, nothing is removed here
                S.T_2 colors = (S.T_2) ((W.G_2) c).k(S.U_2.a);
                new ToolPreviewContent((v2.c_2) ((W.G_2) c).k(v2.e_2.a), colors.r, this.item, colors.q, (T2.c_2) none -> {
                    this.itemMenuState.setValue(null);
                    return F2.o_2.a;
                }, colors.s, null, true).d(u.D0_2.j(m0.n_2.a, 360, 0.0F, 2), c, 0);
            }
            return F2.o_2.a;
        };
        M0.Emit.layout(composer, u.d_2.z(m0.n_2.a, 12), new M0.Policy(M0.Policy.COLUMN, null),
                g0.j_2.d(1264218840, card, composer));
        return F2.o_2.a;
    }
}
