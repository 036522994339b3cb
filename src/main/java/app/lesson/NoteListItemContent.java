/*
 * Renders one of two Compose layouts through the single entry point d, chosen by mode. The first
 * constructor fixes mode 0 and the second fixes mode 1; each sets every field, so what a field
 * holds depends on the mode. In mode 0 a column holds a row with a selection checkbox and two
 * titles, read from SharedPreferences and from a title map, and then a row of four icon buttons
 * whose handlers carry the note, the preferences and per-action state holders. In mode 1 the scope
 * is read as box constraints, which size and place a rounded panel. A drag handler on the panel's
 * header moves the panel's stored offset, the panel body switches on the load state's ordinal, and
 * a footer holds toolbar and confirm buttons. Each handler object is rebuilt only when its change
 * checks report true or the composer hands back the empty marker; otherwise the object read back
 * is reused.
 */
package app.lesson;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Map;
import java.util.Set;

import app.editor2.NoteEditor;
import app.editor2.StateToggle;
import app.ui.compose.OffsetLambda;
import app.notes.ToolUpdateLambda;
import app.notes.model.Color2;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import app.pages.LessonPage;
import color.scheme.ColorScheme;
import app.sync.ToolbarSlot;
import app.ui3.ActionDispatcher;
import app.ui3.ActionRunner;
import app.ui3.ContextAction;
import color.scheme.ThemeColorsKt;

// Composable content shared by two lambdas, picked by mode:
// mode 0 draws a note card row (checkbox, titles, action buttons),
// mode 1 draws the draggable floating lesson panel inside a BoxWithConstraints.
public final class NoteListItemContent implements T2.f_2 {
	/**
	 * Set only by the constructors: 0 for the note row, 1 for the floating panel; d switches on
	 * it, and any value other than 0 takes the panel branch.
	 */
	public final int mode;
	public final LessonItem noteKey;
	/**
	 * Mode 0: the state whose value is the Set of selected notes. Mode 1: the state whose value
	 * carries the packed drag offset.
	 */
	public final W.Z_2 selectedNotes;
	/**
	 * Both modes: the state whose Boolean value disables the buttons and feeds the lock check and
	 * overlay.
	 */
	public final W.Z_2 selectionEnabled;
	/**
	 * Mode 0: passed into the checkbox handler together with the note and the selection. Mode 1:
	 * the close state, shared by the close and confirm buttons.
	 */
	public final W.Z_2 onToggle;
	/**
	 * Mode 0: the SharedPreferences given to the title lookup and to every action. Mode 1: the
	 * Context given to the retry action.
	 */
	public final Object store;
	/**
	 * Mode 0: the state holding the Map of titles. Mode 1: the toolbar state read by the view
	 * update and the footer toggle.
	 */
	public final W.Z_2 titles;
	/**
	 * Mode 0: the edit-action state. Mode 1: the screen density object that turns the free space
	 * and the margin into offset bounds.
	 */
	public final Object density;
	/**
	 * Mode 0: the copy-action state. Mode 1: the ColorScheme supplying the surface, onSurface and
	 * outline colors.
	 */
	public final Object colors;
	/**
	 * Mode 0: the copy target. Mode 1: the ItemGroup, used as a key for the header's pointer
	 * input.
	 */
	public final Object insets;
	/**
	 * Mode 0: the move-action state, which also drives the move icon. Mode 1: the
	 * WebViewStartupState whose ordinal picks the panel body.
	 */
	public final Object shape;
	/**
	 * Mode 0: the changes holder given to the move action. Mode 1: the LessonPage given to the
	 * confirm action.
	 */
	public final Object settings;
	/**
	 * Mode 0: the move target. Mode 1: the LessonPreviewView array that the view factory is built
	 * from.
	 */
	public final Object theme;
	/**
	 * Mode 0: the delete-action state. Mode 1: the NoteEditor given to the view update handler.
	 */
	public final Object resources;

	/**
	 * Builds the note-row variant; d casts the Object fields back to the types declared here, so
	 * they must keep these runtime types.
	 */
	public NoteListItemContent(
			LessonItem noteKey,
			W.Z_2 selectedNotes,
			W.Z_2 selectionEnabled,
			W.Z_2 onToggle,
			SharedPreferences store,
			W.Z_2 titles,
			W.Z_2 density,
			W.Z_2 colors,
			W.Z_2 insets,
			W.Z_2 shape,
			W.f0_2 settings,
			W.Z_2 theme,
			W.Z_2 resources)
	{
		this.mode = 0;
		this.noteKey = noteKey;
		this.selectedNotes = selectedNotes;
		this.selectionEnabled = selectionEnabled;
		this.onToggle = onToggle;
		this.store = store;
		this.titles = titles;
		this.density = density;
		this.colors = colors;
		this.insets = insets;
		this.shape = shape;
		this.settings = settings;
		this.theme = theme;
		this.resources = resources;
	}

	@Override
	public final Object d(Object scope, Object composerObject, Object changedObject) {
		switch (this.mode) {
		case 0: {
			SharedPreferences preferences = (SharedPreferences) store;
			W.Z_2 editState = (W.Z_2) density;
			W.Z_2 copyState = (W.Z_2) colors;
			W.Z_2 copyTarget = (W.Z_2) insets;
			W.Z_2 moveState = (W.Z_2) shape;
			W.f0_2 changes = (W.f0_2) settings;
			W.Z_2 moveTarget = (W.Z_2) theme;
			W.Z_2 deleteState = (W.Z_2) resources;
			W.G_2 composer = (W.G_2) composerObject;
			int changed = (Integer) changedObject;
			// With changed = 16 the masked value is 16, so nothing is marked dirty; changed = 17
			// or 0 marks it dirty, and the forced bit is passed on as well.
			boolean dirty = (changed & 0x11) != 16;
			int forced = changed & 1;
			M0.G0_2 applier = composer.a;
			// When this check is false the whole row is skipped through composer.X, and no handler
			// or node is touched.
			if (composer.U(forced, dirty)) {
				m0.n_2 modifier = m0.n_2.a;
				m0.q_2 columnModifier = u.d_2.z(modifier, 12);
				u.h_2 columnSpacing = u.k_2.g(4);
				m0.g_2 start = m0.b_2.L;
				u.y_2 columnPolicy = u.w_2.a(columnSpacing, start, composer, 6);
				int keyHash = Long.hashCode(composer.T);
				W.m0_2 locals = composer.m();
				m0.q_2 materialized = m0.a_2.c(composer, columnModifier);
				M0.f_2 constructor = M0.g_2.b;
				// Every node in this method is opened like this and then given its policy, locals,
				// key hash and modifier in that order; each one is closed by a later q(true).
				composer.g0();
				if (composer.S) {
					composer.l(constructor);
				}
				else {
					composer.q0();
				}
				M0.e_2 setPolicy = M0.g_2.f;
				W.p_2.J(setPolicy, composer, columnPolicy);
				M0.e_2 setLocals = M0.g_2.e;
				W.p_2.J(setLocals, composer, locals);
				Integer keyHashValue = keyHash;
				M0.e_2 setKeyHash = M0.g_2.g;
				W.p_2.J(setKeyHash, composer, keyHashValue);
				M0.d_2 keyHashUpdater = M0.g_2.h;
				W.p_2.F(composer, keyHashUpdater);
				M0.e_2 setModifier = M0.g_2.d;
				W.p_2.J(setModifier, composer, materialized);

				// Row: checkbox and titles
				m0.q_2 rowModifier = u.D0_2.f(modifier, 1.0F);
				float rowSpacing = 6;
				u.h_2 rowArrangement = u.k_2.g(rowSpacing);
				m0.h_2 centerVertically = m0.b_2.H;
				u.z0_2 rowPolicy = u.y0_2.a(rowArrangement, centerVertically, composer, 6);
				int rowKeyHash = Long.hashCode(composer.T);
				W.m0_2 rowLocals = composer.m();
				m0.q_2 rowMaterialized = m0.a_2.c(composer, rowModifier);
				composer.g0();
				if (composer.S) {
					composer.l(constructor);
				}
				else {
					composer.q0();
				}
				W.p_2.J(setPolicy, composer, rowPolicy);
				W.p_2.J(setLocals, composer, rowLocals);
				E0.a_2.s(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
				W.p_2.J(setModifier, composer, rowMaterialized);
				W.Z_2 selected = selectedNotes;
				Set selectedSet = (Set) selected.getValue();
				LessonItem note = noteKey;
				boolean checked = selectedSet.contains(note);
				W.Z_2 locked = selectionEnabled;
				// at most 32 notes may be selected; an already selected note can always be unchecked
				boolean checkboxEnabled = !LessonUtils.isLocked(locked)
						&& (((Set) selected.getValue()).contains(note) || ((Set) selected.getValue()).size() < 32);
				// The checkbox handler depends on the selection state and the note, so a change to
				// either builds a new C.K_2; onToggle is not part of the check.
				boolean toggleChanged = composer.g(selected) | composer.i(note);
				Object onCheckedChange = composer.R();
				W.c_2 empty = W.j_2.a;
				androidx.compose.runtime.State lockedState = locked;
				if (toggleChanged || onCheckedChange == empty) {
					onCheckedChange = new C.K_2(note, selected, onToggle, 26);
					composer.n0(onCheckedChange);
				}
				S.J_2.a(checked, (T2.c_2) onCheckedChange, null, checkboxEnabled, null, composer, 0, 52);
				if (!(1.0F > 0.0)) {
					v.a_2.a("invalid weight; must be greater than zero");
				}
				m0.q_2 textModifier = u.d_2.D(new u.k0_2(1.0F, true), 0.0F, rowSpacing, 0.0F, 0.0F, 13);
				u.y_2 textPolicy = u.w_2.a(u.k_2.c, start, composer, 0);
				int textKeyHash = Long.hashCode(composer.T);
				W.m0_2 textLocals = composer.m();
				m0.q_2 textMaterialized = m0.a_2.c(composer, textModifier);
				composer.g0();
				if (composer.S) {
					composer.l(constructor);
				}
				else {
					composer.q0();
				}
				W.p_2.J(setPolicy, composer, textPolicy);
				W.p_2.J(setLocals, composer, textLocals);
				E0.a_2.s(textKeyHash, composer, setKeyHash, composer, keyHashUpdater);
				W.p_2.J(setModifier, composer, textMaterialized);
				// The first title comes from the preferences record that LessonUtils.loadInfo
				// returns for this note.
				S.U2_2.b(LessonUtils.loadInfo(preferences, note).title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						null, composer, 0, 0, 262142);
				// The second title is looked up by LessonUtils.titleKey(note); a missing key or a
				// null value falls back to the fixed string.
				String title = (String) ((Map) titles.getValue()).get(LessonUtils.titleKey(note));
				String displayTitle = title == null ? "\u5f53\u524d\u7b14\u8bb0" : title;
				S.U2_2.b(displayTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
						((S.Z2_2) composer.k(S.a3_2.a)).l, composer, 0, 0, 131070);
				// These two calls close the text column and then the checkbox row, in that order.
				composer.q(true);
				composer.q(true);

				// Row: action buttons, disabled while locked
				u.z0_2 buttonRowPolicy = u.y0_2.a(u.k_2.g(8), centerVertically, composer, 6);
				int buttonRowKeyHash = Long.hashCode(composer.T);
				W.m0_2 buttonRowLocals = composer.m();
				m0.q_2 buttonRowMaterialized = m0.a_2.c(composer, modifier);
				composer.g0();
				if (composer.S) {
					composer.l(constructor);
				}
				else {
					composer.q0();
				}
				W.p_2.J(setPolicy, composer, buttonRowPolicy);
				W.p_2.J(setLocals, composer, buttonRowLocals);
				E0.a_2.s(buttonRowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
				W.p_2.J(setModifier, composer, buttonRowMaterialized);
				// Each button reads the lock state itself, so all four are enabled only while the
				// Boolean value is false.
				boolean editEnabled = !(Boolean) lockedState.getValue();
				boolean editChanged = composer.i(preferences) | composer.i(note);
				Object onEdit = composer.R();
				if (editChanged || onEdit == empty) {
					// Edit and delete share NoteAction and differ only by the state passed and the
					// final argument, 0 for edit and 1 for delete.
					onEdit = new NoteAction(note, preferences, editState, 0);
					composer.n0(onEdit);
				}
				S.u1_2.l((T2.a_2) onEdit, null, editEnabled, null, null, null, LessonComposables.editIcon, composer, 805306368, 506);
				boolean copyEnabled = !(Boolean) lockedState.getValue();
				boolean copyChanged = composer.i(note) | composer.i(preferences);
				Object onCopy = composer.R();
				if (copyChanged || onCopy == empty) {
					onCopy = new ActionDispatcher(18, copyState, note, preferences, copyTarget);
					composer.n0(onCopy);
				}
				S.u1_2.l((T2.a_2) onCopy, null, copyEnabled, null, null, null, LessonComposables.copyIcon, composer, 805306368, 506);
				boolean moveEnabled = !(Boolean) lockedState.getValue();
				// Only the move handler also depends on the selection state, since ActionRunner
				// receives the selected set holder together with changes and moveTarget.
				boolean moveChanged = composer.i(preferences) | composer.i(note) | composer.g(selected);
				Object onMove = composer.R();
				if (moveChanged || onMove == empty) {
					onMove = new ActionRunner(note, moveState, preferences, changes, moveTarget, selected, 11);
					composer.n0(onMove);
				}
				S.u1_2.l((T2.a_2) onMove, null, moveEnabled, null, null, null,
						g0.j_2.d(1264218832, new ToolbarSlot(moveState, 13), composer), composer, 805306368, 506);
				boolean deleteEnabled = !(Boolean) lockedState.getValue();
				boolean deleteChanged = composer.i(preferences) | composer.i(note);
				Object onDelete = composer.R();
				if (deleteChanged || onDelete == empty) {
					onDelete = new NoteAction(note, preferences, deleteState, 1);
					composer.n0(onDelete);
				}
				S.u1_2.l((T2.a_2) onDelete, null, deleteEnabled, null, null, null, LessonComposables.exportButtonContent, composer, 805306368, 506);
				// These close the button row and then the outer column opened at the top of the
				// branch.
				composer.q(true);
				composer.q(true);
			}
			else {
				composer.X();
			}
			return kotlin.Unit.INSTANCE;
		}
		default: {
			j1.d_2 screenDensity = (j1.d_2) density;
			ColorScheme palette = (ColorScheme) colors;
			ItemGroup group = (ItemGroup) insets;
			WebViewStartupState loadState = (WebViewStartupState) shape;
			LessonPreviewView[] tools = (LessonPreviewView[]) theme;
			NoteEditor editor = (NoteEditor) resources;
			Context context = (Context) store;
			LessonPage page = (LessonPage) settings;
			u.v_2 constraints = (u.v_2) scope;
			W.G_2 composer = (W.G_2) composerObject;
			int changed = (Integer) changedObject;
			m0.i_2 center = m0.b_2.C;
			// When the low flags are unset, the constraints are compared here: 4 if they changed,
			// 2 if not. With changed = 16 and no change this gives 18, which the next mask treats
			// as clean.
			if ((changed & 6) == 0) {
				changed |= composer.g(constraints) ? 4 : 2;
			}
			boolean dirty = (changed & 0x13) != 18;
			int forced = changed & 1;
			M0.G0_2 applier = composer.a;
			if (composer.U(forced, dirty)) {
				// panel size: width in [1, 600] dp, height in [1, 560] dp
				float maxPanelWidth = constraints.c() - 24;
				j1.g_2 panelWidthDp = new j1.g_2(maxPanelWidth);
				float unitDp = 1;
				j1.g_2 minWidthDp = new j1.g_2(unitDp);
				if (panelWidthDp.compareTo(minWidthDp) < 0) {
					panelWidthDp = minWidthDp;
				}
				j1.g_2 maxWidthDp = new j1.g_2(600);
				if (panelWidthDp.compareTo(maxWidthDp) > 0) {
					panelWidthDp = maxWidthDp;
				}
				// Example: height 800 times 0.76 gives 608, which is capped at 560; the upper cap
				// is applied before the floor of 1.
				float maxPanelHeight = constraints.b() * 0.76F;
				j1.g_2 panelHeightDp = new j1.g_2(maxPanelHeight);
				j1.g_2 maxHeightDp = new j1.g_2(560);
				if (panelHeightDp.compareTo(maxHeightDp) > 0) {
					panelHeightDp = maxHeightDp;
				}
				j1.g_2 minHeightDp = new j1.g_2(unitDp);
				if (panelHeightDp.compareTo(minHeightDp) < 0) {
					panelHeightDp = minHeightDp;
				}
				float availableWidth = constraints.c();
				float panelWidth = panelWidthDp.b;
				// The free space left beside the panel is passed through screenDensity.t, and a
				// panel larger than the space yields 0 instead of a negative bound.
				float maxOffsetX = screenDensity.t(availableWidth - panelWidth);
				if (maxOffsetX < 0.0F) {
					maxOffsetX = 0.0F;
				}
				float availableHeight = constraints.b();
				float panelHeight = panelHeightDp.b;
				float maxOffsetY = screenDensity.t(availableHeight - panelHeight);
				if (maxOffsetY < 0.0F) {
					maxOffsetY = 0.0F;
				}
				float margin = 12;
				float marginPx = screenDensity.t(margin);
				// Capping the margin at maxOffsetY keeps the default vertical position inside the
				// range the offset is limited to.
				if (marginPx > maxOffsetY) {
					marginPx = maxOffsetY;
				}
				W.Z_2 offsetState = selectedNotes;
				// the stored offset is relative to the default position, clamped into the free area
				float offsetX = Q.c_2.n(Float.intBitsToFloat((int) (((s0.a_2) offsetState.getValue()).a >> 32)) + maxOffsetX, 0.0F, maxOffsetX);
				float offsetY = Q.c_2.n(Float.intBitsToFloat((int) (((s0.a_2) offsetState.getValue()).a & 0xffffffffL)) + marginPx,
						0.0F, maxOffsetY);
				// The offset is packed back the same way, X high and Y low, so OffsetLambda is
				// rebuilt only when the resulting position changes.
				long packedOffset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
				boolean offsetChanged = composer.f(packedOffset);
				Object offsetLambda = composer.R();
				W.c_2 empty = W.j_2.a;
				if (offsetChanged || offsetLambda == empty) {
					offsetLambda = new OffsetLambda(packedOffset, 7);
					composer.n0(offsetLambda);
				}
				T2.c_2 offsetProvider = (T2.c_2) offsetLambda;
				m0.n_2 modifier = m0.n_2.a;
				m0.q_2 sizedModifier = u.D0_2.o(u.d_2.u(modifier, offsetProvider), panelWidth, panelHeight);
				androidx.compose.runtime.State lockedState = selectionEnabled;
				// The lock flag is read here as well, so the whole panel's overlay follows the
				// same state that disables the mode 0 buttons.
				m0.q_2 lockedModifier = LessonUtils.lockedOverlay(sizedModifier, (Boolean) lockedState.getValue(), composer);
				float cornerRadius = 22;
				m0.q_2 clipped = q0.g_2.b(lockedModifier, B.e_2.a(cornerRadius));
				Color2 surfaceColor = palette.surface;
				Color2 textColor = palette.onSurface;
				// The clipped modifier first gets the surface color and then a border of width
				// unitDp in the outline color, with the same 22 corner shape.
				m0.q_2 panelModifier = o.p_2.i(o.p_2.g(clipped, ThemeColorsKt.toColor(surfaceColor), t0.z_2.b), unitDp,
						ThemeColorsKt.toColor(palette.outline), B.e_2.a(cornerRadius));
				u.e_2 top = u.k_2.c;
				m0.g_2 start = m0.b_2.L;
				u.y_2 panelPolicy = u.w_2.a(top, start, composer, 0);
				int keyHash = Long.hashCode(composer.T);
				W.m0_2 locals = composer.m();
				m0.q_2 materialized = m0.a_2.c(composer, panelModifier);
				M0.f_2 constructor = M0.g_2.b;
				composer.g0();
				if (composer.S) {
					composer.l(constructor);
				}
				else {
					composer.q0();
				}
				M0.e_2 setPolicy = M0.g_2.f;
				W.p_2.J(setPolicy, composer, panelPolicy);
				M0.e_2 setLocals = M0.g_2.e;
				W.p_2.J(setLocals, composer, locals);
				Integer keyHashValue = keyHash;
				M0.e_2 setKeyHash = M0.g_2.g;
				W.p_2.J(setKeyHash, composer, keyHashValue);
				M0.d_2 keyHashUpdater = M0.g_2.h;
				W.p_2.F(composer, keyHashUpdater);
				M0.e_2 setModifier = M0.g_2.d;
				W.p_2.J(setModifier, composer, materialized);

				// header: drag handle with the note name and a close button
				m0.q_2 headerModifier = u.d_2.B(u.D0_2.h(u.D0_2.f(modifier, 1.0F), 48), 8, 0.0F, 2);
				// These four values go to the pointer input together with the handler: the group,
				// the note and both offset maxima.
				Object[] dragKeys = new Object[4];
				dragKeys[0] = group;
				Float maxOffsetXKey = maxOffsetX;
				Float maxOffsetYKey = maxOffsetY;
				LessonItem note = noteKey;
				dragKeys[1] = note;
				dragKeys[2] = maxOffsetXKey;
				dragKeys[3] = maxOffsetYKey;
				// The drag handler keeps the offset state and the three bounds, so it is rebuilt
				// whenever any of them changes, marginPx included.
				boolean dragChanged = composer.g(offsetState) | composer.d(maxOffsetX) | composer.d(marginPx) | composer.d(maxOffsetY);
				Object dragHandler = composer.R();
				if (dragChanged || dragHandler == empty) {
					dragHandler = new PanelDragHandler(maxOffsetX, marginPx, maxOffsetY, offsetState);
					composer.n0(dragHandler);
				}
				m0.q_2 draggableHeader = G0.N_2.c(headerModifier, dragKeys, (PointerInputEventHandler) dragHandler);
				m0.h_2 headerAlignment = m0.b_2.I;
				u.z0_2 headerPolicy = u.y0_2.a(u.k_2.a, headerAlignment, composer, 48);
				int headerKeyHash = Long.hashCode(composer.T);
				W.m0_2 headerLocals = composer.m();
				m0.q_2 headerMaterialized = m0.a_2.c(composer, draggableHeader);
				composer.g0();
				if (composer.S) {
					composer.l(constructor);
				}
				else {
					composer.q0();
				}
				W.p_2.J(setPolicy, composer, headerPolicy);
				W.p_2.J(setLocals, composer, headerLocals);
				E0.a_2.s(headerKeyHash, composer, setKeyHash, composer, keyHashUpdater);
				W.p_2.J(setModifier, composer, headerMaterialized);
				String noteName = note.title;
				double weight = 1.0F;
				if (!(weight > 0.0)) {
					v.a_2.a("invalid weight; must be greater than zero");
				}
				S.U2_2.b(noteName, new u.k0_2(1.0F, true), ThemeColorsKt.toColor(textColor), 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
						null, composer, 0, 24576, 245752);
				W.Z_2 closeState = onToggle;
				boolean closeChanged = composer.g(closeState);
				Object onClose = composer.R();
				if (closeChanged || onClose == empty) {
					onClose = new StateToggle(closeState, 23);
					composer.n0(onClose);
				}
				S.u1_2.l((T2.a_2) onClose, null, false, null, null, null, LessonComposables.closeIcon, composer, 805306368, 510);
				composer.q(true);

				// content box: tool view, loading indicator or error
				if (!(weight > 0.0)) {
					v.a_2.a("invalid weight; must be greater than zero");
				}
				m0.q_2 contentModifier = u.D0_2.f(new u.k0_2(1.0F, true), 1.0F);
				K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
				int contentKeyHash = Long.hashCode(composer.T);
				W.m0_2 contentLocals = composer.m();
				m0.q_2 contentMaterialized = m0.a_2.c(composer, contentModifier);
				composer.g0();
				if (composer.S) {
					composer.l(constructor);
				}
				else {
					composer.q0();
				}
				W.p_2.J(setPolicy, composer, boxPolicy);
				W.p_2.J(setLocals, composer, contentLocals);
				E0.a_2.s(contentKeyHash, composer, setKeyHash, composer, keyHashUpdater);
				W.p_2.J(setModifier, composer, contentMaterialized);
				// Ordinal 2 shows the tool view, ordinal 3 shows the failure text with a retry
				// button, and any other ordinal draws S.s1_2.a centred in the box.
				int ordinal = loadState.ordinal();
				W.Z_2 toolbarState = titles;
				if (ordinal != 2) {
					u.u_2 boxScope = u.u_2.a;
					if (ordinal != 3) {
						// Each branch is enclosed by d0 with its own key and a closing q(false);
						// keep the pair together when editing any branch.
						composer.d0(1547402006);
						S.s1_2.a(boxScope.a(modifier, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
						composer.q(false);
					}
					else {
						composer.d0(1547392959);
						m0.q_2 errorModifier = u.d_2.z(boxScope.a(modifier, center), margin);
						u.y_2 errorPolicy = u.w_2.a(top, start, composer, 0);
						int errorKeyHash = Long.hashCode(composer.T);
						W.m0_2 errorLocals = composer.m();
						m0.q_2 errorMaterialized = m0.a_2.c(composer, errorModifier);
						composer.g0();
						if (composer.S) {
							composer.l(constructor);
						}
						else {
							composer.q0();
						}
						W.p_2.J(setPolicy, composer, errorPolicy);
						W.p_2.J(setLocals, composer, errorLocals);
						E0.a_2.s(errorKeyHash, composer, setKeyHash, composer, keyHashUpdater);
						W.p_2.J(setModifier, composer, errorMaterialized);
						S.U2_2.b("\u6559\u5177\u52a0\u8f7d\u5931\u8d25", null, ThemeColorsKt.toColor(textColor), 0L, null, null, 0L,
								null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
						boolean contextChanged = composer.i(context);
						Object onRetry = composer.R();
						if (contextChanged || onRetry == empty) {
							onRetry = new ContextAction(context, 10);
							composer.n0(onRetry);
						}
						S.u1_2.l((T2.a_2) onRetry, null, false, null, null, null, LessonComposables.retryIcon, composer, 805306368, 510);
						// This closes the error column, and the q(false) after it ends the branch
						// group.
						composer.q(true);
						composer.q(false);
					}
				}
				else {
					composer.d0(1547348690);
					// The factory depends only on the tools array, while the update handler below
					// also follows the editor, the note, the lock state and the toolbar state.
					boolean toolsChanged = composer.i(tools);
					Object viewFactory = composer.R();
					if (toolsChanged || viewFactory == empty) {
						viewFactory = new ToolViewFactory(tools, 0);
						composer.n0(viewFactory);
					}
					T2.c_2 factory = (T2.c_2) viewFactory;
					u.G_2 fillSize = u.D0_2.c;
					boolean updateChanged = composer.g(editor) | composer.i(note) | composer.g(lockedState) | composer.g(toolbarState);
					Object viewUpdate = composer.R();
					if (updateChanged || viewUpdate == empty) {
						viewUpdate = new ToolUpdateLambda(editor, note, lockedState, toolbarState, 17);
						composer.n0(viewUpdate);
					}
					m1.i_2.b(factory, fillSize, (T2.c_2) viewUpdate, composer, 48, 0);
					composer.q(false);
				}
				// This closes the content box, whichever branch filled it.
				composer.q(true);

				// footer: toolbar toggle and confirm button
				m0.q_2 footerModifier = u.D0_2.f(modifier, 1.0F);
				u.z0_2 footerPolicy = u.y0_2.a(u.k_2.b, m0.b_2.H, composer, 6);
				int footerKeyHash = Long.hashCode(composer.T);
				W.m0_2 footerLocals = composer.m();
				m0.q_2 footerMaterialized = m0.a_2.c(composer, footerModifier);
				composer.g0();
				if (composer.S) {
					composer.l(constructor);
				}
				else {
					composer.q0();
				}
				W.p_2.J(setPolicy, composer, footerPolicy);
				W.p_2.J(setLocals, composer, footerLocals);
				E0.a_2.s(footerKeyHash, composer, setKeyHash, composer, keyHashUpdater);
				W.p_2.J(setModifier, composer, footerMaterialized);
				boolean toolbarChanged = composer.g(toolbarState);
				Object onToolbar = composer.R();
				if (toolbarChanged || onToolbar == empty) {
					// The toolbar button flips toolbarState, and its icon, a ToolbarSlot over the
					// same state, reflects that value.
					onToolbar = new StateToggle(toolbarState, 24);
					composer.n0(onToolbar);
				}
				S.u1_2.l((T2.a_2) onToolbar, null, false, null, null, null,
						g0.j_2.d(-1153894483, new ToolbarSlot(toolbarState, 21), composer), composer, 805306368, 510);
				// Confirm receives both the page and the close state, so a new PanelAction is
				// built when either changes.
				boolean confirmChanged = composer.g(closeState) | composer.g(page);
				Object onConfirm = composer.R();
				if (confirmChanged || onConfirm == empty) {
					onConfirm = new PanelAction(7, page, closeState);
					composer.n0(onConfirm);
				}
				S.u1_2.l((T2.a_2) onConfirm, null, false, null, null, null, LessonComposables.confirmIcon, composer, 805306368, 510);
				// These close the footer row and then the panel column.
				composer.q(true);
				composer.q(true);
			}
			else {
				composer.X();
			}
			return kotlin.Unit.INSTANCE;
		}
		}
	}

	/**
	 * Builds the panel variant; several arguments land in fields named for mode 0 (offset in
	 * selectedNotes, toolbarState in titles, context in store), and d reads them back with the
	 * mode 1 types.
	 */
	public NoteListItemContent(
			j1.d_2 screenDensity,
			ColorScheme palette,
			W.Z_2 offset,
			W.Z_2 locked,
			ItemGroup group,
			LessonItem note,
			W.Z_2 closeState,
			WebViewStartupState loadState,
			LessonPreviewView[] tools,
			NoteEditor editor,
			W.Z_2 toolbarState,
			Context context,
			LessonPage page)
	{
		this.mode = 1;
		this.density = screenDensity;
		this.colors = palette;
		this.selectedNotes = offset;
		this.selectionEnabled = locked;
		this.insets = group;
		this.noteKey = note;
		this.onToggle = closeState;
		this.shape = loadState;
		this.theme = tools;
		this.resources = editor;
		this.titles = toolbarState;
		this.store = context;
		this.settings = page;
	}
}
