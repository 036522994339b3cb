/*
 * Packages a deferred UI action as an object: the constructor stores an integer kind, a target and
 * an argument, and each call to a() runs the branch for that kind against those two objects and
 * returns kotlin.Unit. The branches cover note editing, canvas waypoints, new-note options,
 * library and settings updates, font removal, page stepping and panel toggling. Nothing is cached
 * between calls, so running the same instance twice repeats its effect. For example, kind 17
 * increments its counter again and kind 24 advances its index again.
 */
package app.editor2;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageEdge;
import com.belvalin.core.model.PagePattern;
import com.belvalin.core.model.PageSize;
import com.belvalin.core.text.FlowPos;
import app.document.Viewport;
import app.document.Waypoint;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.LessonItem;
import app.notes.model.PageStyle;
import app.lesson.AiRouteSettings;
import panel.PageList;
import panel.PanelState;
import panel.PanelStates;
import app.pdf.FontEntry;
import app.pdf.FontFile;
import app.pdf.FontRegistry;
import app.plugin.LambdaDispatcher;
import app.render2.RenderHelpers;
import app.settings.Settings2;
import app.settings.ChatSession;
import app.settings.DocumentEntry;
import app.settings.NewNoteOptions;
import app.settings.PaperTone;
import app.settings.PinnedFolder;
import app.settings.SortKeyEnum;
import app.settings.SwitcherLayout;
import app.editor.TextEditor;
import fonts.FontFace;

import java.util.List;

/** Zero-argument actions, selected by kind, acting on a target with one argument. */
public final class ActionRunner implements T2.a_2 {
    /**
     * Selects the branch in a(). Values 0 to 28 have their own branches, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * The object the action works on, with a required type that depends on kind. For kinds 15, 16
     * and 19 it is the value being applied rather than the receiver.
     */
    public final Object target;
    /**
     * The second input, cast per kind to a list, a state holder, a callback, an enum or another
     * value.
     */
    public final Object argument;

    /**
     * No checks run here. A target or argument of the wrong type for the kind is only detected
     * when a() casts it.
     */
    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every branch returns kotlin.Unit, including kinds 5 and 26, which return early instead of
     * breaking.
     */
    @Override
    public final Object a() {
        // Each kind fixes the types of target and argument, and a mismatch fails at the cast. Any
        // kind above 28 falls to the LessonItem branch (an item's annotations replaced by the list).
        switch (kind) {
            case 0:
                ((NoteEditor) this.target).setPageBackground((String) argument, null);
                break;
            case 1:
                {
                    FileActionSet target = (FileActionSet) this.target;
                    // The state is cleared before onClose runs, so the close callback already sees
                    // it false.
                    DrawerKt.setBooleanState((W.Z_2) argument, false);
                    target.onClose.a();
                    break;
                }
            case 2:
                {
                    k0.r target = (k0.r) this.target;
                    List list = (List) argument;
                    // The target is cleared before it is refilled, so it ends up holding only the
                    // new elements. A null argument falls back to G2.w_2.b instead of reaching
                    // addAll as null.
                    target.clear();
                    target.addAll(list == null ? G2.w_2.b : list);
                    break;
                }
            case 3:
                {
                    PlayerControls target = (PlayerControls) this.target;
                    // The locked item is unlocked before the context menu is dismissed.
                    target.addListener((CanvasItem) argument);
                    target.release();
                    break;
                }
            case 4:
                {
                    CanvasController target = (CanvasController) this.target;
                    Waypoint waypoint = (Waypoint) argument;
                    // G2.u_2.P0 receives the live waypoint list of the document and a kind-11
                    // LambdaDispatcher holding the given waypoint.
                    G2.u_2.P0(target.noteDocument.waypoints, new LambdaDispatcher(11, waypoint));
                    // The tag state is set from G2.o_2.w1 of the waypoint list and only then are
                    // listeners notified, the same publish order kind 5 uses.
                    List list = G2.o_2.w1(target.noteDocument.waypoints);
                    target.documentTagState.setValue(list);
                    target.notifyChanged();
                    break;
                }
            /* Saves the current view as a waypoint under the trimmed name, cut to 48 characters. */
            case 5:
                {
                    CanvasController target = (CanvasController) this.target;
                    W.Z_2 nameState = (W.Z_2) argument;
                    // Nothing happens when c3.g_2.E0 accepts the current text, and in that case
                    // the input is not cleared either.
                    if (!c3.g_2.E0((String) nameState.getValue())) {
                        String value = (String) nameState.getValue();
                        String name = c3.g_2.U0(48, c3.g_2.V0(value).toString());
                        // A name that comes out empty adds no waypoint, but the input is still
                        // cleared below.
                        if (name.length() != 0) {
                            // Before the new entry is appended, the list goes through G2.u_2.P0
                            // with an S.b0_2 built from the name.
                            G2.u_2.P0(target.noteDocument.waypoints, new S.b0_2(name, 12));
                            List waypoints = target.noteDocument.waypoints;
                            Viewport viewport = target.canvasView.getViewport();
                            // The waypoint records the viewport's center x, its center y and its
                            // scale at the moment of saving.
                            waypoints.add(new Waypoint(name, viewport.getCenter().x, viewport.getCenter().y, viewport.scale));
                            List list = G2.o_2.w1(target.noteDocument.waypoints);
                            target.documentTagState.setValue(list);
                            target.notifyChanged();
                        }
                        nameState.setValue("");
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    CanvasController target = (CanvasController) this.target;
                    T2.a_2 action = (T2.a_2) argument;
                    // Fitting runs before the callback, so the callback sees the fitted view.
                    target.fitToContent();
                    action.a();
                    break;
                }
            /* Keeps the pending selection only if it lies before the editor's selection start in the same paragraph. */
            case 7:
                {
                    NoteEditor target = (NoteEditor) this.target;
                    TextEditor editor = (TextEditor) argument;
                    // The page number is set to the current index plus one, and the viewport and
                    // paste count are reset, before the pending selection is reconsidered.
                    target.setPageNumber(target.getPageIndex() + 1);
                    FlowPos kept = null;
                    target.setViewport(null);
                    target.clipboardStore.pasteCount = 0;
                    FlowPos pending = target.pendingSelection;
                    if (pending != null) {
                        FlowPos start = editor.selectionHolder.get().start;
                        // For example, a pending selection at paragraph 3 offset 5 is kept when
                        // the editor's selection starts at paragraph 3 offset 9. A start at offset
                        // 5, or any start in paragraph 4, sets it to null.
                        if (start.para == pending.para && start.offset > pending.offset) {
                            kept = pending;
                        }
                    }
                    target.pendingSelection = kept;
                    // caretIndex is reset to -1 on every run, whether or not the pending selection
                    // was kept.
                    target.caretIndex.setValue(-1);
                    break;
                }
            case 8:
                {
                    NoteEditor target = (NoteEditor) this.target;
                    Y1.l_2 task = (Y1.l_2) argument;
                    // Loading is cleared before the task runs. Kinds 8 and 9 differ only in the
                    // type of the argument.
                    target.setLoading(false);
                    task.a();
                    break;
                }
            case 9:
                {
                    NoteEditor target = (NoteEditor) this.target;
                    T2.a_2 action = (T2.a_2) argument;
                    target.setLoading(false);
                    action.a();
                    break;
                }
            case 10:
                {
                    ((T2.c_2) this.target).h((SwitcherLayout) argument);
                    break;
                }
            case 11:
                {
                    ((T2.c_2) this.target).h(((T2.a_2) argument).a());
                    break;
                }
            case 12:
                {
                    ((T2.c_2) this.target).h((SortKeyEnum) argument);
                    break;
                }
            case 13:
                {
                    ((T2.c_2) this.target).h((PinnedFolder) argument);
                    break;
                }
            case 14:
                {
                    ScreenState target = (ScreenState) this.target;
                    Color2 color = (Color2) argument;
                    target.fontState.h(color);
                    break;
                }
            /* On an orientation change, custom sizes swap width and height; other sizes reset them. */
            case 15:
                {
                    Orientation next = (Orientation) this.target;
                    W.Z_2 optionsState = (W.Z_2) argument;
                    NewNoteOptions value = (NewNoteOptions) optionsState.getValue();
                    // When the orientation is unchanged, the options are written back as they are.
                    // For example, a custom size of 100 by 150 mm switched to the other
                    // orientation becomes 150 by 100, while any non-custom size gets 0.0 for both
                    // custom dimensions.
                    if (value.orientation != next) {
                        if (value.pageSize == PageSize.CUSTOM) {
                            value = NewNoteOptions.copy(value, null, next, value.customHeightMm, value.customWidthMm, null, 17);
                        } else {
                            value = NewNoteOptions.copy(value, null, next, 0.0, 0.0, null, 29);
                        }
                    }
                    // The state is written on every path, even when nothing changed.
                    optionsState.setValue(value);
                    break;
                }
            case 16:
                {
                    PagePattern pattern = (PagePattern) this.target;
                    W.Z_2 optionsState = (W.Z_2) argument;
                    // The options are read twice, once for the outer copy and once for its style.
                    // The stored copy differs only in the style's pattern.
                    optionsState.setValue(NewNoteOptions.copy((NewNoteOptions) optionsState.getValue(), null, null, 0.0, 0.0,
                            PageStyle.copy(((NewNoteOptions) optionsState.getValue()).style, null, pattern, null, null, 13), 15));
                    break;
                }
            case 17:
                {
                    NoteEditor target = (NoteEditor) this.target;
                    W.f0_2 counter = (W.f0_2) argument;
                    // Closes the card and clears the animation, then increments the counter by
                    // one. Each repeated run increments it again.
                    target.cardState.setValue(Boolean.FALSE);
                    target.animationStore.setValue(null);
                    counter.h(counter.g() + 1);
                    break;
                }
            case 18:
                {
                    NoteEditor target = (NoteEditor) this.target;
                    PaperTone tone = (PaperTone) argument;
                    // PaperTone.INK maps to the "dark" theme string and every other tone maps to
                    // "light". The tone itself is also stored, and the result gets the "studio"
                    // preset before applyToAll.
                    target.applyToAll(ChatSession.copy(target.loadSettings().prefs,
                            tone == PaperTone.INK ? "dark" : "light", null, null, null, null, null, tone, null,
                            null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false,
                            null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null,
                            null, null, null, false, false, null, false, false, false, false, null, null, false, 0,
                            false, false, false, false, -66, 1073741823).withPreset("studio"));
                    break;
                }
            case 19:
                {
                    PageEdge edge = (PageEdge) this.target;
                    ((W.Z_2) argument).setValue(edge);
                    break;
                }
            case 20:
                {
                    ((T2.c_2) this.target).h(((FontEntry) argument).face);
                    break;
                }
            case 21:
                {
                    NoteEditor target = (NoteEditor) this.target;
                    SwitcherLayout layout = (SwitcherLayout) argument;
                    // Copies the current library view with only the layout replaced, then
                    // publishes the copy to libraryViewState.
                    DocumentEntry view = DocumentEntry.copy(target.getLibraryView(), layout, null, null, false, false, false,
                            false, false, null, null, false, null, false, false, 16382);
                    target.libraryViewState.setValue(view);
                    // getLibraryView is read again after the state update and placed into a
                    // settings copy assigned to RenderHelpers.sharedInstance. saveSettings is
                    // called only after that assignment.
                    RenderHelpers.sharedInstance = Settings2.copy$default(target.loadSettings(), null, null, null, null, 0, null, null, 0,
                            null, null, null, false, false, null, target.getLibraryView(), null, null, null, 0.0, null,
                            null, null, null, null, 67076095);
                    target.saveSettings();
                    break;
                }
            /* Unregisters the font, deletes its file and clears the font cache. */
            case 22:
                {
                    NoteEditor target = (NoteEditor) this.target;
                    FontFace face = ((FontEntry) argument).face;
                    // The registry is keyed by the face name, and remove returns the FontFile that
                    // was registered under it.
                    FontFile removed = (FontFile) FontRegistry.entries.remove(face.name);
                    // When nothing was registered under that name, no file is deleted and the
                    // cache is kept, but reloadFonts still runs.
                    if (removed != null) {
                        removed.file.delete();
                        FontRegistry.cache.clear();
                    }
                    target.reloadFonts();
                    break;
                }
            case 23:
                {
                    ((T2.c_2) this.target).h((PaperTone) argument);
                    break;
                }
            case 24:
                {
                    PageList target = (PageList) this.target;
                    W.f0_2 index = (W.f0_2) argument;
                    // The index moves one step forward and stops at the bound that G2.p_2.B0 gives
                    // for the pages. For example, index 2 with bound 4 becomes 3, and index 4
                    // stays 4.
                    int next = index.g() + 1;
                    int lastIndex = G2.p_2.B0(target.pages);
                    index.h(next > lastIndex ? lastIndex : next);
                    break;
                }
            case 25:
                {
                    AiRouteSettings target = (AiRouteSettings) this.target;
                    e3.u_2 scope = (e3.u_2) argument;
                    // Busy is set before e3.w_2.r is called with the scope and a C.J0_2 built from
                    // the target. A kind 26 run therefore skips its action for as long as busy
                    // stays true.
                    target.setBusy(true);
                    e3.w_2.r(scope, null, new C.J0_2(target, null, 16), 3);
                    break;
                }
            case 26:
                {
                    AiRouteSettings target = (AiRouteSettings) this.target;
                    T2.a_2 action = (T2.a_2) argument;
                    // While the target reports busy, the action is skipped and nothing else
                    // happens.
                    if (!target.isBusy()) {
                        action.a();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 27:
                {
                    PanelState target = (PanelState) this.target;
                    PanelState other = (PanelState) argument;
                    // The expanded flag is the inverse of PanelStates.isExpanded for the target.
                    // After setting it, PanelStates.update is called for the other panel with 0L.
                    boolean expanded = !PanelStates.isExpanded(target);
                    target.expanded.setValue(expanded);
                    PanelStates.update(0L, other);
                    break;
                }
            case 28:
                {
                    PanelState target = (PanelState) this.target;
                    r0.l_2 focusRequester = (r0.l_2) argument;
                    // Editing mode is switched on before the focus request goes through r0.l_2.a.
                    target.setEditing(true);
                    r0.l_2.a(focusRequester);
                    break;
                }
            default:
                {
                    LessonItem target = (LessonItem) this.target;
                    List list = (List) argument;
                    // The list reference is assigned directly, so any later change to that list
                    // object is seen through the item.
                    target.annotations = list;
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
