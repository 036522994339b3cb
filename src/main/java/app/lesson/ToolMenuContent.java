/*
 * Fills a dropdown menu for one lesson item, adding entries in a fixed order: open, rename, the
 * visibleState entry, delete, duplicate, move (only when ItemLookup.find gives a target),
 * assistant, assistant panel, settings, pages, links and an item entry. Each entry pairs a label
 * with an action object. Most actions are built once and rebuilt only when an input they capture
 * returns true from the composer's change check, while the three assistant-type actions are made
 * anew on every pass. Every action receives nameState, and most of the other fields exist only to
 * be forwarded to the assistant actions.
 */
package app.lesson;

import java.util.IdentityHashMap;

import app.editor2.d6;

public final class ToolMenuContent implements T2.f_2 {
    public final W.Z_2 nameState;
    public final W.Z_2 titleState;
    public final W.Z_2 sceneState;
    public final app.editor2.NoteEditor config;
    /**
     * The position of item. It goes with config to ItemLookup.find and to the open, delete,
     * duplicate, move and assistant actions, but not to rename or the visibleState entry.
     */
    public final int index;
    public final app.notes.model.LessonItem item;
    public final T2.c_2 onSelect;
    public final W.Z_2 visibleState;
    /**
     * countState and flagState feed both the pages entry and the assistant actions.
     */
    public final W.Z_2 countState;
    public final W.Z_2 flagState;
    /**
     * layout, searchState, stateA to stateF, enabledState, editState through pinState, lastState,
     * dialogState and cache are used only as arguments to the three assistant actions; stateG goes
     * to the panel action alone.
     */
    public final ConversationStore layout;
    public final W.Z_2 searchState;
    public final TemplateState stateA;
    public final TemplateState stateB;
    public final TemplateState stateC;
    public final TemplateState stateD;
    public final W.Z_2 enabledState;
    public final W.Z_2 editState;
    public final W.Z_2 deleteState;
    public final W.Z_2 exportState;
    public final W.Z_2 renameState;
    public final W.Z_2 shareState;
    public final W.Z_2 copyState;
    public final W.Z_2 moveState;
    public final W.Z_2 tagState;
    public final W.Z_2 pinState;
    public final TemplateState stateE;
    public final TemplateState stateF;
    public final W.Z_2 lastState;
    public final app.notes.model.Document dialogState;
    public final IdentityHashMap cache;
    public final TemplateState stateG;

    public ToolMenuContent(W.Z_2 nameState, W.Z_2 titleState, W.Z_2 sceneState, app.editor2.NoteEditor config, int index, app.notes.model.LessonItem item, T2.c_2 onSelect, W.Z_2 visibleState, W.Z_2 countState, W.Z_2 flagState, ConversationStore layout, W.Z_2 searchState, TemplateState stateA, TemplateState stateB, TemplateState stateC, TemplateState stateD, W.Z_2 enabledState, W.Z_2 editState, W.Z_2 deleteState, W.Z_2 exportState, W.Z_2 renameState, W.Z_2 shareState, W.Z_2 copyState, W.Z_2 moveState, W.Z_2 tagState, W.Z_2 pinState, TemplateState stateE, TemplateState stateF, W.Z_2 lastState, app.notes.model.Document dialogState, IdentityHashMap cache, TemplateState stateG) {
        this.nameState = nameState;
        this.titleState = titleState;
        this.sceneState = sceneState;
        this.config = config;
        this.index = index;
        this.item = item;
        this.onSelect = onSelect;
        this.visibleState = visibleState;
        this.countState = countState;
        this.flagState = flagState;
        this.layout = layout;
        this.searchState = searchState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.enabledState = enabledState;
        this.editState = editState;
        this.deleteState = deleteState;
        this.exportState = exportState;
        this.renameState = renameState;
        this.shareState = shareState;
        this.copyState = copyState;
        this.moveState = moveState;
        this.tagState = tagState;
        this.pinState = pinState;
        this.stateE = stateE;
        this.stateF = stateF;
        this.lastState = lastState;
        this.dialogState = dialogState;
        this.cache = cache;
        this.stateG = stateG;
    }

    @Override // T2.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.z_2 scope = (u.z_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = (Integer) obj3;
        U2.j_2.f("$this$StudioDropdownMenu", scope);
        // There is no check of the 6 bits here, unlike the flow-row content. The body runs only
        // when composer.U returns true, with 17 and 16 in place of 19 and 18; otherwise
        // composer.X() runs.
        if (composer.U(intValue & 1, (intValue & 17) != 16)) {
            W.Z_2 titleState = this.titleState;
            g0.e_2 openLabel = g0.j_2.d(1511918582, new S.l_2(titleState, 22), composer);
            W.Z_2 nameState = this.nameState;
            // The open entry's action captures seven inputs. If any of them returns true from its
            // check, or composer.R() returns the empty marker, a new ItemSelectAction is made and
            // passed to composer.n0.
            boolean selectChanged = composer.g(nameState) | composer.g(titleState);
            W.Z_2 sceneState = this.sceneState;
            selectChanged |= composer.g(sceneState);
            app.editor2.NoteEditor config = this.config;
            selectChanged |= composer.g(config);
            int index = this.index;
            selectChanged |= composer.e(index);
            app.notes.model.LessonItem item = this.item;
            selectChanged |= composer.i(item);
            T2.c_2 onSelect = this.onSelect;
            selectChanged |= composer.g(onSelect);
            Object selectAction = composer.R();
            W.c_2 empty = W.j_2.a;
            if (selectChanged || selectAction == empty) {
                ItemSelectAction action = new ItemSelectAction(config, index, item, onSelect, nameState, titleState, sceneState);
                composer.n0(action);
                selectAction = action;
            }
            d6.J(openLabel, (T2.a_2) selectAction, null, null, null, false, null, null, composer, 6, 252);
            g0.e_2 renameLabel = LessonComposables.menuRename;
            // Rename uses ItemMenuAction with variant 2 and takes no index, so index is left out
            // of its change checks.
            boolean renameChanged = composer.g(nameState) | composer.g(config) | composer.i(item);
            Object renameAction = composer.R();
            if (renameChanged || renameAction == empty) {
                renameAction = new ItemMenuAction(2, nameState, item, config);
                composer.n0(renameAction);
            }
            d6.J(renameLabel, (T2.a_2) renameAction, null, null, null, false, null, null, composer, 6, 252);
            W.Z_2 visibleState = this.visibleState;
            g0.e_2 visibleLabel = g0.j_2.d(1511918582, new S.l_2(visibleState, 23), composer);
            boolean visibleChanged = composer.g(nameState) | composer.g(visibleState);
            Object visibleAction = composer.R();
            if (visibleChanged || visibleAction == empty) {
                // StatePairAction with variant 3 gets nameState and visibleState; the label above
                // is also built from visibleState, through S.l_2 with 23.
                visibleAction = new StatePairAction(3, nameState, visibleState);
                composer.n0(visibleAction);
            }
            d6.J(visibleLabel, (T2.a_2) visibleAction, null, null, null, false, null, null, composer, 6, 252);
            g0.e_2 deleteLabel = LessonComposables.menuDelete;
            boolean deleteChanged = composer.g(nameState) | composer.g(config) | composer.e(index) | composer.i(item);
            Object deleteAction = composer.R();
            if (deleteChanged || deleteAction == empty) {
                // Delete, duplicate and move all use ItemEditAction with the same four inputs and
                // differ only in the last number: 0, 1 and 2.
                deleteAction = new ItemEditAction(config, index, item, nameState, 0);
                composer.n0(deleteAction);
            }
            d6.J(deleteLabel, (T2.a_2) deleteAction, null, null, null, false, null, null, composer, 6, 252);
            g0.e_2 duplicateLabel = LessonComposables.menuDuplicate;
            boolean duplicateChanged = composer.g(nameState) | composer.g(config) | composer.e(index) | composer.i(item);
            Object duplicateAction = composer.R();
            if (duplicateChanged || duplicateAction == empty) {
                duplicateAction = new ItemEditAction(config, index, item, nameState, 1);
                composer.n0(duplicateAction);
            }
            d6.J(duplicateLabel, (T2.a_2) duplicateAction, null, null, null, false, null, null, composer, 6, 252);
            // The move entry is only shown when the lookup finds a target for the item
            if (ItemLookup.find(config, index) != null) {
                // Each branch passes its own number to composer.d0, and the composer.q(false)
                // after the if runs on both paths, so the calls stay paired whether or not the
                // move entry appears.
                composer.d0(-940225710);
                g0.e_2 moveLabel = LessonComposables.menuMove;
                boolean moveChanged = composer.g(nameState) | composer.g(config) | composer.e(index) | composer.i(item);
                Object moveAction = composer.R();
                if (moveChanged || moveAction == empty) {
                    moveAction = new ItemEditAction(config, index, item, nameState, 2);
                    composer.n0(moveAction);
                }
                d6.J(moveLabel, (T2.a_2) moveAction, null, null, null, false, null, null, composer, 6, 252);
            } else {
                composer.d0(875720084);
            }
            composer.q(false);
            // The assistant and panel entries are enabled only when config.plugins reports this
            // plugin id as on. Like settings, they are built anew on every pass instead of being
            // cached.
            boolean assistantEnabled = config.plugins.isEnabled("paperlab.assistant");
            // These two calls pass the plugin flag as the sixth argument and 220 as the last,
            // where the other entries pass false and 252.
            d6.J(LessonComposables.menuAssistant, new AssistantMenuAction(item, config, index, this.layout, nameState, this.searchState, this.stateA, this.stateB, this.stateC, this.stateD, this.enabledState, this.flagState, this.countState, this.editState, this.deleteState, this.exportState, this.renameState, this.shareState, this.copyState, this.moveState, this.tagState, this.pinState, this.stateE, this.stateF, this.lastState, this.dialogState, this.cache), null, null, null, assistantEnabled, null, null, composer, 6, 220);
            boolean panelEnabled = config.plugins.isEnabled("paperlab.assistant");
            d6.J(LessonComposables.menuAssistantPanel, new AssistantPanelAction(item, config, index, this.layout, nameState, this.searchState, this.stateA, this.stateB, this.stateC, this.stateD, this.enabledState, this.flagState, this.countState, this.editState, this.deleteState, this.exportState, this.renameState, this.shareState, this.copyState, this.moveState, this.tagState, this.pinState, this.stateE, this.stateF, this.lastState, this.dialogState, this.cache, this.stateG), null, null, null, panelEnabled, null, null, composer, 6, 220);
            // Settings uses a different AssistantMenuAction constructor that takes config, index,
            // item and nameState first; like the assistant entry, it gets no stateG.
            d6.J(LessonComposables.menuSettings, new AssistantMenuAction(config, index, item, nameState, this.layout, this.searchState, this.stateA, this.stateB, this.stateC, this.stateD, this.enabledState, this.flagState, this.countState, this.editState, this.deleteState, this.exportState, this.renameState, this.shareState, this.copyState, this.moveState, this.tagState, this.pinState, this.stateE, this.stateF, this.lastState, this.dialogState, this.cache), null, null, null, false, null, null, composer, 6, 252);
            g0.e_2 pagesLabel = LessonComposables.menuPages;
            W.Z_2 countState = this.countState;
            W.Z_2 flagState = this.flagState;
            // Pages is rebuilt when nameState, countState, item or flagState returns true from its
            // check, and ItemStateAction with variant 1 receives all four.
            boolean pagesChanged = composer.g(nameState) | composer.g(countState) | composer.i(item) | composer.g(flagState);
            Object pagesAction = composer.R();
            if (pagesChanged || pagesAction == empty) {
                pagesAction = new ItemStateAction(item, nameState, countState, flagState, 1);
                composer.n0(pagesAction);
            }
            d6.J(pagesLabel, (T2.a_2) pagesAction, null, null, null, false, null, null, composer, 6, 252);
            g0.e_2 linksLabel = LessonComposables.menuLinks;
            boolean linksChanged = composer.g(nameState) | composer.i(item) | composer.g(config);
            Object linksAction = composer.R();
            if (linksChanged || linksAction == empty) {
                // Links uses the three-argument ItemMenuAction constructor with item first, unlike
                // the numbered variants used by rename and the item entry.
                linksAction = new ItemMenuAction(item, config, nameState);
                composer.n0(linksAction);
            }
            d6.J(linksLabel, (T2.a_2) linksAction, null, null, null, false, null, null, composer, 6, 252);
            // The last entry's label is built from the item itself, through ItemLabelContent with
            // variant 1, and its action is ItemMenuAction with variant 1.
            g0.e_2 itemLabel = g0.j_2.d(1511918582, new ItemLabelContent(item, 1), composer);
            boolean itemChanged = composer.g(nameState) | composer.g(config) | composer.i(item);
            Object itemAction = composer.R();
            if (itemChanged || itemAction == empty) {
                itemAction = new ItemMenuAction(1, nameState, item, config);
                composer.n0(itemAction);
            }
            d6.J(itemLabel, (T2.a_2) itemAction, null, null, null, false, null, null, composer, 6, 252);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
