/*
 * An item lambda for a lazy list that takes the item scope, the index, the composer and change
 * flags, and renders the ActionHelper2 found at that index in $items. It renders the entry with
 * CodeBlockUi.renderDateInfo, then adds a padded icon. Two callbacks for the row are kept in the
 * composer slot table and are rebuilt only when their inputs change or the slot is empty. When
 * composer.U refuses, composer.X is called and nothing is rendered.
 */
package app.editor2;

import android.content.Context;

import app.settings.ChatSession;
import app.util.BuilderUtils;

import java.time.ZoneId;
import java.util.ArrayList;

// Item content for the file list: renders one entry with its remembered actions.
public final class EditorPaneContent implements T2.g_2 {
    public final ArrayList $items;
    public final NoteEditor $editor;
    public final boolean $mergeActive;
    public final long $id;
    public final boolean $isSelected;
    public final ZoneId $zone;
    public final ChatSession $preferences;
    public final e3.u_2 $repository;
    public final String $keyword;
    public final Context $context;
    public final androidx.compose.runtime.State $isHovered;
    public final W.Z_2 $showOverlay;
    public final W.f0_2 $focusManager;
    public final W.Z_2 $showExpandedPanel;

    public EditorPaneContent(ArrayList items, NoteEditor editor, boolean z, long j, boolean z2, ZoneId zoneId, ChatSession chatSession, e3.u_2 coroutineScope, String str, Context context, androidx.compose.runtime.State readOnlyState, W.Z_2 mutableState, W.f0_2 changeSet, W.Z_2 mutableState2) {
        this.$items = items;
        this.$editor = editor;
        this.$mergeActive = z;
        this.$id = j;
        this.$isSelected = z2;
        this.$zone = zoneId;
        this.$preferences = chatSession;
        this.$repository = coroutineScope;
        this.$keyword = str;
        this.$context = context;
        this.$isHovered = readOnlyState;
        this.$showOverlay = mutableState;
        this.$focusManager = changeSet;
        this.$showExpandedPanel = mutableState2;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        w.c_2 itemScope = (w.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        W.G_2 composer = (W.G_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Compose change mask for the item scope and index arguments.
        int changed;
        // When bits 6 of the incoming flags are clear, 4 or 2 is ORed in depending on
        // composer.g(itemScope). Bits 48 are filled the same way, with 32 or 16 from
        // composer.e(intValue). For example, incoming flags of 0 with both checks true give 36.
        if ((intValue2 & 6) == 0) {
            changed = (composer.g(itemScope) ? 4 : 2) | intValue2;
        } else {
            changed = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            changed |= composer.e(intValue) ? 32 : 16;
        }
        // The second argument is true unless the masked bits equal 146; for example, 36 & 147 is
        // 0, so it is true.
        if (composer.U(changed & 1, (changed & 147) != 146)) {
            ActionHelper2 actionHelper2 = (ActionHelper2) this.$items.get(intValue);
            composer.d0(-884711137);
            String text = (String) this.$isHovered.getValue();
            // Without a value from $isHovered, the text falls back to R.string.path_unset read
            // through E0.a_2.i. The other branch still makes a d0 and q call pair.
            if (text == null) {
                text = E0.a_2.i(composer, 1079841094, R.string.path_unset, composer, false);
            } else {
                composer.d0(1079840722);
                composer.q(false);
            }
            U2.j_2.c(this.$zone);
            ZoneId zone = this.$zone;
            int dateFormat = this.$preferences.dateFormat;
            // Any change among the repository, editor, keyword, helper or context forces a new
            // StartSyncAction.
            boolean changed1 = composer.i(this.$repository);
            NoteEditor noteEditor = this.$editor;
            boolean changedInstance = changed1 | composer.g(noteEditor) | composer.g(this.$keyword) | composer.i(actionHelper2) | composer.i(this.$context);
            Object it = composer.R();
            W.c_2 empty = W.j_2.a;
            // A new StartSyncAction is also built when the slot still holds W.j_2.a, and it is
            // stored with n0 so later passes can reuse it.
            if (changedInstance || it == empty) {
                StartSyncAction startSyncAction = new StartSyncAction(this.$repository, this.$showOverlay, noteEditor, this.$context, actionHelper2, this.$keyword, this.$focusManager);
                composer.n0(startSyncAction);
                it = startSyncAction;
            }
            T2.a_2 action = (T2.a_2) it;
            boolean changedInstance2 = composer.i(actionHelper2);
            Object it2 = composer.R();
            // The second callback, a kind 3 CallbackAction over the helper and $showExpandedPanel,
            // depends only on the helper or an empty slot.
            if (changedInstance2 || it2 == empty) {
                it2 = new CallbackAction(3, actionHelper2, this.$showExpandedPanel);
                composer.n0(it2);
            }
            // The trailing 0 is passed as the flags for renderDateInfo.
            CodeBlockUi.renderDateInfo(noteEditor, actionHelper2, this.$mergeActive, text, this.$id, this.$isSelected, zone, dateFormat, action, (T2.a_2) it2, composer, 0);
            SettingsComponents.paddedIcon(null, composer, 0, 1);
            composer.q(false);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
