/*
 * Draws a paper-settings sheet for a new note as a Compose content lambda, and the kind field
 * picks one of two bodies. Kind 0 reads a focus manager and the Android View, runs an effect built
 * from the view and color scheme, builds a CreateNoteAction, and wraps a NewNoteSheetBody built
 * from the stored fields. Kind 1 draws the sheet itself: a header, a weighted body with pattern,
 * color, size and orientation sections and a title field, an optional caption, and a two-button
 * row. Both kinds pass the same paper-style, menu and title states into the actions they build.
 * When the editable flag is true, the sheet's pattern, size, orientation, title and button
 * controls are disabled.
 */
package app.editor2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.settings.NewNoteOptions;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PagePattern;

import java.util.Iterator;
import java.util.List;

/**
 * The fields are final and set once by one of two constructors, so an instance's kind and callback
 * type never change after construction; e() dispatches on kind each time it is invoked.
 */
public final class PaperSettingsContent implements T2.e_2 {
    /**
     * 0 when built by the first constructor and 1 when built by the second; e() handles 0 as the
     * wrapper case and every other value as the full sheet, and it casts callback to a type that
     * depends on this value.
     */
    public final int kind;
    /**
     * Source of every color in the sheet (fields a, e, g, h, i, c() and d()); kind 1 also casts it
     * to app.theme.Palette for the confirm button content, which requires that runtime type.
     */
    public final v2.c_2 colorScheme;
    /**
     * Optional message; kind 1 draws it below the divider only when it is non-null, and renders
     * nothing in its place otherwise.
     */
    public final String caption;
    /**
     * Read as a busy flag despite its name: kind 1 computes enabled as its negation, so true
     * disables the controls, and the size menu cannot show while it is true.
     */
    public final boolean editable;
    /**
     * In kind 1 this runs from the accent-colored button and from the keyboard's done action; kind
     * 0 passes it on to NewNoteSheetBody.
     */
    public final T2.a_2 onConfirm;
    /**
     * Compared by identity against each PagePattern entry to decide which pattern option is
     * highlighted; the preview itself is drawn from paperStyleState's value instead.
     */
    public final PagePattern selectedPattern;
    /**
     * Holds a NewNoteOptions value, cast on every read, that supplies the paper size, orientation
     * and preview settings; the pattern and orientation click actions capture this state.
     */
    public final W.Z_2 paperStyleState;
    /**
     * Passed unchanged to each pattern preview and to the color grid content; it is not used to
     * color any text.
     */
    public final long lineColor;
    /**
     * Used only by the color grid content in kind 1 and forwarded to NewNoteSheetBody in kind 0.
     */
    public final List sizeOptions;
    /**
     * Holds a Boolean that kind 1 reads as the size menu's expanded flag; the field click and the
     * menu dismiss both build a ResetAction around it.
     */
    public final W.Z_2 enabledState;
    /**
     * Holds the title text as a String; the title field shows its value and an update callback
     * built around it receives edits.
     */
    public final W.Z_2 titleState;
    /**
     * Typed loosely because it holds a different callback per kind: a T2.e_2 create callback for
     * kind 0 and a T2.a_2 cancel action for kind 1; e() casts it by kind, so a mismatched type
     * throws ClassCastException.
     */
    public final kotlin.Function callback;

    /**
     * Builds a kind-0 instance; onCreate is kept in callback and later captured by the
     * CreateNoteAction.
     */
    public PaperSettingsContent(v2.c_2 colorScheme, boolean editable, T2.e_2 onCreate, W.Z_2 paperStyleState,
            W.Z_2 enabledState, T2.a_2 onConfirm, String caption, PagePattern selectedPattern, long lineColor,
            List sizeOptions, W.Z_2 titleState) {
        // Fixes this instance to the wrapper branch of e().
        this.kind = 0;
        this.colorScheme = colorScheme;
        this.editable = editable;
        this.callback = onCreate;
        this.paperStyleState = paperStyleState;
        this.enabledState = enabledState;
        this.onConfirm = onConfirm;
        this.caption = caption;
        this.selectedPattern = selectedPattern;
        this.lineColor = lineColor;
        this.sizeOptions = sizeOptions;
        this.titleState = titleState;
    }

    /**
     * Builds a kind-1 instance that draws the full sheet; onCancel is kept in callback and drives
     * the first button in the bottom row.
     */
    public PaperSettingsContent(long lineColor, T2.a_2 onConfirm, T2.a_2 onCancel, W.Z_2 paperStyleState,
            W.Z_2 enabledState, W.Z_2 titleState, PagePattern selectedPattern, String caption, List sizeOptions,
            v2.c_2 colorScheme, boolean editable) {
        // Fixes this instance to the full-sheet branch of e().
        this.kind = 1;
        this.colorScheme = colorScheme;
        this.caption = caption;
        this.editable = editable;
        this.onConfirm = onConfirm;
        this.selectedPattern = selectedPattern;
        this.paperStyleState = paperStyleState;
        this.lineColor = lineColor;
        this.sizeOptions = sizeOptions;
        this.enabledState = enabledState;
        this.titleState = titleState;
        this.callback = onCancel;
    }

    /**
     * Composable body: obj is the composer (W.G_2) and obj2 the boxed change flags. Each branch
     * first asks composer.U whether to draw and calls composer.X instead when it says no. In both
     * branches each remembered object is read with composer.R and rebuilt and handed to
     * composer.n0 only when a listed input reported a change or the value read equals the empty
     * marker W.j_2.a. Both branches return Unit, so callers get no result beyond what the layout
     * calls do.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Sentinel compared with each composer.R() result; a match means no object is stored yet,
        // so the guarded block must build one.
        W.c_2 empty = W.j_2.a;
        kotlin.Function function = callback;
        switch (kind) {
            case 0:
                {
                    // Safe only for kind 0, where the first constructor stored a T2.e_2 here.
                    T2.e_2 onCreate = (T2.e_2) function;
                    W.G_2 composer = (W.G_2) obj;
                    int changed = (Integer) obj2;
                    // composer.U gets bit 0 of changed and whether the low two bits differ from 2;
                    // for example changed = 2 gives (0, false) and changed = 3 gives (1, true).
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        r0.l_2 focusManager = (r0.l_2) composer.k(N0.q0_2.i);
                        View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                        boolean viewChanged = composer.i(view);
                        v2.c_2 scheme = colorScheme;
                        // The effect is rebuilt when either the View or the color scheme reported
                        // a change, so swapping either one replaces the p2.i_2 instance handed to
                        // W.p_2.j.
                        boolean effectInvalid = viewChanged | composer.g(scheme);
                        Object effect = composer.R();
                        if (effectInvalid || effect == empty) {
                            effect = new p2.i_2(view, scheme, 1);
                            composer.n0(effect);
                        }
                        W.p_2.j((T2.a_2) effect, composer);
                        boolean busy = editable;
                        // Only busy, the focus manager and onCreate are checked; settingsState and
                        // menuState are captured by the action but a change to them alone does not
                        // rebuild it.
                        boolean createInvalid = composer.h(busy) | composer.i(focusManager) | composer.g(onCreate);
                        Object createAction = composer.R();
                        W.Z_2 settingsState = paperStyleState;
                        W.Z_2 menuState = enabledState;
                        if (createInvalid || createAction == empty) {
                            createAction = new CreateNoteAction(busy, focusManager, onCreate, settingsState, menuState);
                            composer.n0(createAction);
                        }
                        T2.a_2 onCreateClick = (T2.a_2) createAction;
                        // NewNoteSheetBody hands onConfirm (the caller's dismiss) to the kind-1 sheet's
                        // cancel button and onCreateClick to its create button.
                        u.d_2.a(u.d_2.z(u.d_2.r(u.d_2.E(u.D0_2.c)), 16), m0.b_2.C,
                                g0.j_2.d(-397411428, new NewNoteSheetBody(lineColor, onConfirm, onCreateClick,
                                        menuState, titleState, settingsState, selectedPattern, caption, sizeOptions,
                                        scheme, busy), composer),
                                composer, 3120, 4);
                    } else {
                        // Runs when composer.U declined, so none of the lookups or layout above
                        // run on that pass.
                        composer.X();
                    }
                    return unit;
                }
            default:
                {
                    // Safe only for kind 1, where the second constructor stored a T2.a_2 cancel
                    // action here.
                    T2.a_2 onCancel = (T2.a_2) function;
                    W.G_2 composer = (W.G_2) obj;
                    int changed = (Integer) obj2;
                    m0.h_2 rowAlignment = m0.b_2.H;
                    m0.g_2 columnAlignment = m0.b_2.L;
                    m0.h_2 centerRowAlignment = m0.b_2.I;
                    // Same check as kind 0; when it fails the whole sheet is skipped and
                    // composer.X runs at the end of the branch.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        u.e_2 topArrangement = u.k_2.c;
                        u.y_2 outerPolicy = u.w_2.a(topArrangement, columnAlignment, composer, 0);
                        // Long.hashCode folds the 64-bit value into an int as high half XOR low
                        // half; for example 0x1_00000002 becomes 1 ^ 2 = 3, which is then stored
                        // on the node.
                        int hashCode = Long.hashCode(composer.T);
                        W.m0_2 outerLocals = composer.m();
                        m0.n_2 modifierRoot = m0.n_2.a;
                        m0.q_2 outerModifier = m0.a_2.c(composer, modifierRoot);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        // Opens the outer column node. The same sequence repeats for every layout
                        // block below: composer.g0, then composer.l with the node factory when
                        // composer.S is true or composer.q0 otherwise, then the measure policy,
                        // locals, hash and modifier setters in that order.
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        M0.e_2 setMeasurePolicy = M0.g_2.f;
                        W.p_2.J(setMeasurePolicy, composer, outerPolicy);
                        M0.e_2 setLocals = M0.g_2.e;
                        W.p_2.J(setLocals, composer, outerLocals);
                        Integer hash = hashCode;
                        M0.e_2 setHash = M0.g_2.g;
                        W.p_2.J(setHash, composer, hash);
                        M0.d_2 updateHash = M0.g_2.h;
                        W.p_2.F(composer, updateHash);
                        M0.e_2 setModifier = M0.g_2.d;
                        W.p_2.J(setModifier, composer, outerModifier);
                        // Reused as the sheet's side padding for the header, body, caption and as
                        // the first padding value of the button row.
                        float horizontalPadding = 24;
                        // Reused as the header's second padding value, the body's section spacing
                        // and bottom padding, and the button row's first padding value.
                        float verticalPadding = 20;
                        m0.q_2 headerModifier = u.d_2.A(modifierRoot, horizontalPadding, verticalPadding);
                        u.y_2 headerPolicy = u.w_2.a(topArrangement, columnAlignment, composer, 0);
                        int headerHash = Long.hashCode(composer.T);
                        W.m0_2 headerLocals = composer.m();
                        m0.q_2 headerMaterialized = m0.a_2.c(composer, headerModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setMeasurePolicy, composer, headerPolicy);
                        W.p_2.J(setLocals, composer, headerLocals);
                        // Receives the header's hash with the same setHash and updateHash values
                        // that the outer block applies one at a time.
                        E0.a_2.s(headerHash, composer, setHash, composer, updateHash);
                        W.p_2.J(setModifier, composer, headerMaterialized);
                        // Header title drawn with size E(23) and weight b1.l_2.C; it is a fixed
                        // string, not the note's title.
                        S.U2_2.b("新建笔记", null, 0L, i2.c_2.E(23), b1.l_2.C, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597446, 0, 262062);
                        u.d_2.g(composer, u.D0_2.h(modifierRoot, 6));
                        long subtitleSize = i2.c_2.E(13);
                        v2.c_2 scheme = colorScheme;
                        // subtitleColor and mutedColor both read scheme.i; the names only mark
                        // where each is used.
                        app.notes.model.Color2 subtitleColor = scheme.i;
                        app.notes.model.Color2 mutedColor = scheme.i;
                        app.notes.model.Color2 surfaceColor = scheme.a;
                        app.notes.model.Color2 labelColor = scheme.h;
                        app.notes.model.Color2 outlineColor = scheme.g;
                        app.notes.model.Color2 accentColor = scheme.e;
                        S.U2_2.b("纸张可在笔记中随时调整", null,
                                v2.e_2.c(subtitleColor), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                        // Closes the header column opened above; every later composer.q(true)
                        // likewise closes the most recent block still open, so adding or removing
                        // a block means adding or removing its matching close.
                        composer.q(true);
                        double weight = 1.0F;
                        if (!(weight > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Body column: weight 1 so it takes the space left between header and
                        // buttons, side padding 24 and bottom padding 20; its children are spaced
                        // 20 apart.
                        m0.q_2 bodyModifier = u.d_2.D(u.d_2.B(o.p_2.t(new u.k0_2(1.0F, false), o.p_2.s(composer), true),
                                horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, verticalPadding, 7);
                        u.y_2 bodyPolicy = u.w_2.a(u.k_2.g(verticalPadding), columnAlignment, composer, 6);
                        int bodyHash = Long.hashCode(composer.T);
                        W.m0_2 bodyLocals = composer.m();
                        m0.q_2 bodyMaterialized = m0.a_2.c(composer, bodyModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setMeasurePolicy, composer, bodyPolicy);
                        W.p_2.J(setLocals, composer, bodyLocals);
                        E0.a_2.s(bodyHash, composer, setHash, composer, updateHash);
                        W.p_2.J(setModifier, composer, bodyMaterialized);
                        float sectionSpacing = 10;
                        // Each section column spaces its title and content 10 apart, while the row
                        // inside uses 8.
                        u.y_2 styleSectionPolicy = u.w_2.a(u.k_2.g(sectionSpacing), columnAlignment, composer, 6);
                        int styleSectionHash = Long.hashCode(composer.T);
                        W.m0_2 styleSectionLocals = composer.m();
                        m0.q_2 styleSectionModifier = m0.a_2.c(composer, modifierRoot);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setMeasurePolicy, composer, styleSectionPolicy);
                        W.p_2.J(setLocals, composer, styleSectionLocals);
                        E0.a_2.s(styleSectionHash, composer, setHash, composer, updateHash);
                        W.p_2.J(setModifier, composer, styleSectionModifier);
                        ActionDispatch.SectionTitle("纸张样式", composer, 6);
                        // The pattern row holds one equally weighted option per PagePattern entry,
                        // spaced 8 apart.
                        m0.q_2 patternRowModifier = A.d_2.c(u.D0_2.f(modifierRoot, 1.0F));
                        float smallSpacing = 8;
                        u.z0_2 patternRowPolicy = u.y0_2.a(u.k_2.g(smallSpacing), rowAlignment, composer, 6);
                        int patternRowHash = Long.hashCode(composer.T);
                        W.m0_2 patternRowLocals = composer.m();
                        m0.q_2 patternRowMaterialized = m0.a_2.c(composer, patternRowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setMeasurePolicy, composer, patternRowPolicy);
                        W.p_2.J(setLocals, composer, patternRowLocals);
                        E0.a_2.s(patternRowHash, composer, setHash, composer, updateHash);
                        W.p_2.J(setModifier, composer, patternRowMaterialized);
                        // Group key for the option loop; composer.q(false) after the loop pairs
                        // with it.
                        composer.d0(-1058499542);
                        Iterator iterator = PagePattern.getEntries().iterator();
                        long color;
                        W.Z_2 settingsState;
                        boolean busy;
                        t0.J_2 rectangleShape;
                        // These locals are reassigned on every pass, including the last pass that
                        // breaks out, so after the loop they still hold the field values used by
                        // the color grid, size field, orientation options and buttons.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            rectangleShape = t0.z_2.b;
                            busy = editable;
                            settingsState = paperStyleState;
                            color = lineColor;
                            if (!hasNext) {
                                break;
                            }
                            PagePattern pattern = (PagePattern) iterator.next();
                            boolean selected;
                            // Selection follows the selectedPattern field, so clicking an option
                            // changes this highlight only if the owner passes a new
                            // selectedPattern back in.
                            if (selectedPattern == pattern) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            if (!(weight > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            u.k0_2 weightModifier = new u.k0_2(1.0F, true);
                            float cornerRadius = 12;
                            // Selected options get a background derived from accentColor.d(18), a
                            // 1.5 border in accentColor and bold text; unselected ones get
                            // surfaceColor, a border of 1 in outlineColor and weight b1.l_2.A; the
                            // corner radius is 12 in both cases.
                            m0.q_2 optionModifier = o.p_2.i(o.p_2.g(q0.g_2.b(weightModifier, B.e_2.a(cornerRadius)),
                                    selected ? v2.e_2.c(accentColor.d(18)) : v2.e_2.c(surfaceColor), rectangleShape),
                                    selected ? (float) 1.5 : 1,
                                    v2.e_2.c(selected ? accentColor : outlineColor), B.e_2.a(cornerRadius));
                            boolean enabled = !busy;
                            U0.i_2 role = new U0.i_2(3);
                            // The change check is keyed on the pattern's ordinal, so the click
                            // action is rebuilt only when that ordinal changed or nothing is
                            // stored yet; settingsState is captured but not checked.
                            boolean patternChanged = composer.e(pattern.ordinal());
                            Object onSelect = composer.R();
                            if (patternChanged || onSelect == empty) {
                                // ActionRunner receives the code 16, the pattern of this option
                                // and the paper-style state.
                                onSelect = new ActionRunner(16, pattern, settingsState);
                                composer.n0(onSelect);
                            }
                            m0.q_2 selectableModifier = u.d_2.z(A.d_2.b(optionModifier, selected, enabled, role,
                                    (T2.a_2) onSelect), smallSpacing);
                            m0.g_2 centerAlignment = m0.b_2.M;
                            u.y_2 optionPolicy = u.w_2.a(u.k_2.g(smallSpacing), centerAlignment, composer, 54);
                            int optionHash = Long.hashCode(composer.T);
                            W.m0_2 optionLocals = composer.m();
                            m0.q_2 optionMaterialized = m0.a_2.c(composer, selectableModifier);
                            M0.h_2.a.getClass();
                            M0.f_2 optionFactory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(optionFactory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, optionPolicy);
                            W.p_2.J(M0.g_2.e, composer, optionLocals);
                            Integer optionHashValue = optionHash;
                            W.p_2.J(M0.g_2.g, composer, optionHashValue);
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, optionMaterialized);
                            // The preview draws from the current NewNoteOptions in the state, this
                            // pattern and lineColor, with 96 passed as the preview's size value.
                            ActionDispatch.PatternPreview((NewNoteOptions) settingsState.getValue(), pattern, color,
                                    u.D0_2.h(u.D0_2.f(modifierRoot, 1.0F), 96), composer, 3072);
                            String label;
                            // Maps the four known patterns to their labels; any other entry added
                            // to PagePattern reaches default and throws F2.d_2, so a new pattern
                            // needs a case here.
                            switch (pattern) {
                                case NONE:
                                    label = "空白";
                                    break;
                                case LINES:
                                    label = "横线";
                                    break;
                                case DOTS:
                                    label = "点阵";
                                    break;
                                case GRID:
                                    label = "方格";
                                    break;
                                default:
                                    throw new F2.d_2(0);
                            }
                            long labelSize = i2.c_2.E(13);
                            b1.l_2 fontWeight = selected ? b1.l_2.C : b1.l_2.A;
                            S.U2_2.b(label, null, v2.e_2.c(selected ? accentColor : labelColor), labelSize, fontWeight,
                                    null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245674);
                            composer.q(true);
                        }
                        // Closes the loop group, then the pattern row and the style section, in
                        // that order.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                        u.y_2 colorSectionPolicy = u.w_2.a(u.k_2.g(smallSpacing), columnAlignment, composer, 6);
                        int colorSectionHash = Long.hashCode(composer.T);
                        W.m0_2 colorSectionLocals = composer.m();
                        m0.q_2 colorSectionModifier = m0.a_2.c(composer, modifierRoot);
                        M0.h_2.a.getClass();
                        M0.f_2 factory = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        M0.e_2 policySetter = M0.g_2.f;
                        W.p_2.J(policySetter, composer, colorSectionPolicy);
                        M0.e_2 localsSetter = M0.g_2.e;
                        W.p_2.J(localsSetter, composer, colorSectionLocals);
                        Integer colorSectionHashValue = colorSectionHash;
                        M0.e_2 hashSetter = M0.g_2.g;
                        W.p_2.J(hashSetter, composer, colorSectionHashValue);
                        M0.d_2 hashUpdater = M0.g_2.h;
                        W.p_2.F(composer, hashUpdater);
                        M0.e_2 modifierSetter = M0.g_2.d;
                        W.p_2.J(modifierSetter, composer, colorSectionModifier);
                        ActionDispatch.SectionTitle("纸张颜色", composer, 6);
                        // Color chips flow onto more lines when they do not fit, with 8 between
                        // items both across and down; FlowRowContent gets the size options,
                        // scheme, busy flag, paper-style state and lineColor.
                        m0.q_2 colorGridModifier = A.d_2.c(u.D0_2.f(modifierRoot, 1.0F));
                        u.h_2 horizontalArrangement = u.k_2.g(smallSpacing);
                        u.h_2 verticalArrangement = u.k_2.g(smallSpacing);
                        FlowRowContent colorContent = new FlowRowContent(sizeOptions, scheme, busy, settingsState,
                                color);
                        // The same paper-style state, viewed through its State type so the size
                        // and orientation code can read getValue without a further cast of the
                        // state.
                        androidx.compose.runtime.State settings = settingsState;
                        u.d_2.b(colorGridModifier, horizontalArrangement, verticalArrangement, null, 0, 0,
                                g0.j_2.d(-953069470, colorContent, composer), composer, 1573302, 56);
                        composer.q(true);
                        u.y_2 sizeSectionPolicy = u.w_2.a(u.k_2.g(sectionSpacing), columnAlignment, composer, 6);
                        int sizeSectionHash = Long.hashCode(composer.T);
                        W.m0_2 sizeSectionLocals = composer.m();
                        m0.q_2 sizeSectionModifier = m0.a_2.c(composer, modifierRoot);
                        composer.g0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(policySetter, composer, sizeSectionPolicy);
                        W.p_2.J(localsSetter, composer, sizeSectionLocals);
                        E0.a_2.s(sizeSectionHash, composer, hashSetter, composer, hashUpdater);
                        W.p_2.J(modifierSetter, composer, sizeSectionModifier);
                        ActionDispatch.SectionTitle("尺寸与方向", composer, 6);
                        K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
                        int boxHash = Long.hashCode(composer.T);
                        W.m0_2 boxLocals = composer.m();
                        m0.q_2 boxModifier = m0.a_2.c(composer, modifierRoot);
                        composer.g0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(policySetter, composer, boxPolicy);
                        W.p_2.J(localsSetter, composer, boxLocals);
                        E0.a_2.s(boxHash, composer, hashSetter, composer, hashUpdater);
                        W.p_2.J(modifierSetter, composer, boxModifier);
                        // Size field: full width, 52 passed as its size value, corners of 12 and a
                        // border of 1 in outlineColor.
                        m0.q_2 sizeFieldModifier = u.D0_2.j(u.D0_2.f(modifierRoot, 1.0F), 52, 0.0F, 2);
                        float mediumSpacing = 12;
                        m0.q_2 clippedField = q0.g_2.b(sizeFieldModifier, B.e_2.a(mediumSpacing));
                        float borderWidth = 1;
                        m0.q_2 borderedField = o.p_2.i(clippedField, borderWidth, v2.e_2.c(outlineColor),
                                B.e_2.a(mediumSpacing));
                        boolean enabled = !busy;
                        // Stored only when the slot is empty, so the ResetAction for the field's
                        // click is built once and kept even if enabledState is replaced later.
                        Object openMenu = composer.R();
                        W.Z_2 menuState = enabledState;
                        if (openMenu == empty) {
                            openMenu = new ResetAction(menuState, 19);
                            composer.n0(openMenu);
                        }
                        // The click is disabled when busy; otherwise it runs the ResetAction built
                        // with code 19 around the menu state.
                        m0.q_2 clickableField = o.p_2.l(borderedField, enabled, null, null, (T2.a_2) openMenu, 14);
                        float fieldPadding = 14;
                        m0.q_2 paddedField = u.d_2.A(clickableField, fieldPadding, sectionSpacing);
                        u.z0_2 sizeRowPolicy = u.y0_2.a(u.k_2.g(mediumSpacing), centerRowAlignment, composer, 54);
                        int sizeRowHash = Long.hashCode(composer.T);
                        W.m0_2 sizeRowLocals = composer.m();
                        m0.q_2 sizeRowMaterialized = m0.a_2.c(composer, paddedField);
                        composer.g0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(policySetter, composer, sizeRowPolicy);
                        W.p_2.J(localsSetter, composer, sizeRowLocals);
                        E0.a_2.s(sizeRowHash, composer, hashSetter, composer, hashUpdater);
                        W.p_2.J(modifierSetter, composer, sizeRowMaterialized);
                        // The shown size text comes from the paperSize in the current options, so
                        // it updates whenever the state's value changes.
                        String sizeLabel = ActionDispatch.sizeLabel(((NewNoteOptions) settings.getValue()).paperSize);
                        long sizeLabelSize = i2.c_2.E(14);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        S.U2_2.b(sizeLabel, new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L,
                                sizeLabelSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960,
                                241644);
                        String sizeDescription = ActionDispatch.sizeDescription((NewNoteOptions) settings.getValue());
                        long descriptionSize = i2.c_2.E(12);
                        S.U2_2.b(sizeDescription, null, v2.e_2.c(mutedColor), descriptionSize, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        z0.f_2 dropdownIcon = s2.a_2.j0;
                        long iconTint = v2.e_2.c(mutedColor);
                        S.u0_2.b(dropdownIcon, null, u.D0_2.n(modifierRoot, 16), iconTint, composer, 432, 0);
                        composer.q(true);
                        // The menu is shown only when the stored flag is true and the sheet is not
                        // busy; for example a true flag with busy = true still gives false.
                        boolean menuExpanded = (Boolean) menuState.getValue() && !busy;
                        Object dismissMenu = composer.R();
                        if (dismissMenu == empty) {
                            // Built once like the field's click action, but with code 18; it is
                            // the menu's dismiss callback.
                            dismissMenu = new ResetAction(menuState, 18);
                            composer.n0(dismissMenu);
                        }
                        // Menu items come from a Z1.Z_2 lambda that receives the paper-style
                        // state, scheme and menu state, so choosing a size can update both states.
                        ActionDispatch.SizeMenu(menuExpanded, (T2.a_2) dismissMenu, null, null,
                                g0.j_2.d(-1662963527, new Z1.Z_2(settings, scheme, menuState, false, 12), composer),
                                composer, 24624, 12);
                        composer.q(true);
                        m0.q_2 orientationRowModifier = A.d_2.c(u.D0_2.f(modifierRoot, 1.0F));
                        u.z0_2 orientationRowPolicy = u.y0_2.a(u.k_2.g(smallSpacing), rowAlignment, composer, 6);
                        int orientationRowHash = Long.hashCode(composer.T);
                        W.m0_2 orientationRowLocals = composer.m();
                        m0.q_2 orientationRowMaterialized = m0.a_2.c(composer, orientationRowModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(policySetter, composer, orientationRowPolicy);
                        W.p_2.J(localsSetter, composer, orientationRowLocals);
                        E0.a_2.s(orientationRowHash, composer, hashSetter, composer, hashUpdater);
                        W.p_2.J(modifierSetter, composer, orientationRowMaterialized);
                        composer.d0(-425201188);
                        // One option per Orientation entry; unlike patterns, selection here
                        // follows the orientation in the current options rather than a separate
                        // field.
                        for (Orientation orientation : (Iterable<Orientation>) Orientation.getEntries()) {
                            boolean selected;
                            if (((NewNoteOptions) settings.getValue()).orientation == orientation) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Orientation options are equally weighted, with 44 passed as their
                            // size value, corners of 12 and a border of 1 whether selected or not;
                            // only the fill and border colors change with selection.
                            m0.q_2 optionModifier = o.p_2.i(o.p_2.g(q0.g_2.b(u.D0_2.j(new u.k0_2(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : 1.0F, true), 44, 0.0F, 2), B.e_2.a(mediumSpacing)),
                                    selected ? v2.e_2.c(accentColor.d(18)) : v2.e_2.c(surfaceColor), rectangleShape),
                                    borderWidth, v2.e_2.c(selected ? accentColor : outlineColor),
                                    B.e_2.a(mediumSpacing));
                            U0.i_2 role = new U0.i_2(3);
                            boolean orientationChanged = composer.e(orientation.ordinal());
                            Object onSelect = composer.R();
                            if (orientationChanged || onSelect == empty) {
                                // ActionRunner receives the code 15, this orientation and the
                                // paper-style state; it is rebuilt only when the ordinal reports a
                                // change.
                                onSelect = new ActionRunner(15, orientation, settings);
                                composer.n0(onSelect);
                            }
                            m0.q_2 selectableModifier = u.d_2.A(A.d_2.b(optionModifier, selected, enabled, role,
                                    (T2.a_2) onSelect), mediumSpacing, sectionSpacing);
                            u.z0_2 optionPolicy = u.y0_2.a(u.k_2.d, centerRowAlignment, composer, 54);
                            int optionHash = Long.hashCode(composer.T);
                            W.m0_2 optionLocals = composer.m();
                            m0.q_2 optionMaterialized = m0.a_2.c(composer, selectableModifier);
                            M0.h_2.a.getClass();
                            M0.f_2 optionFactory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(optionFactory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, optionPolicy);
                            W.p_2.J(M0.g_2.e, composer, optionLocals);
                            Integer optionHashValue = optionHash;
                            W.p_2.J(M0.g_2.g, composer, optionHashValue);
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, optionMaterialized);
                            // PORTRAIT gets one label and every other orientation gets the other.
                            String label = orientation == Orientation.PORTRAIT ? "竖向" : "横向";
                            long labelSize = i2.c_2.E(14);
                            S.U2_2.b(label, null, v2.e_2.c(selected ? accentColor : labelColor), labelSize, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            composer.q(true);
                        }
                        // Closes the loop group, then the orientation row and the size section.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                        W.Z_2 titleValueState = titleState;
                        String value = (String) titleValueState.getValue();
                        C.u0_2 keyboardOptions = new C.u0_2(0, 7, 119);
                        T2.a_2 confirm = onConfirm;
                        // The done action is rebuilt whenever the confirm callback reports a
                        // change, so the keyboard always triggers the current onConfirm.
                        boolean confirmChanged = composer.g(confirm);
                        Object onDone = composer.R();
                        if (confirmChanged || onDone == empty) {
                            onDone = new N.m0_2(confirm, 8);
                            composer.n0(onDone);
                        }
                        T2.c_2 onDoneCallback = (T2.c_2) onDone;
                        C.t0_2 keyboardActions = new C.t0_2(onDoneCallback, null, 62);
                        B.d_2 fieldShape = B.e_2.a(mediumSpacing);
                        S.T0_2 textFieldDefaults = S.T0_2.a;
                        long focusedBorderColor = v2.e_2.c(accentColor);
                        long unfocusedBorderColor = v2.e_2.c(outlineColor);
                        S.F2_2 fieldColors = S.T0_2.d(v2.e_2.c(labelColor), v2.e_2.c(labelColor), 0L, 0L,
                                v2.e_2.c(accentColor), focusedBorderColor, unfocusedBorderColor, 0L, composer,
                                2147477244);
                        m0.q_2 titleFieldModifier = u.D0_2.f(modifierRoot, 1.0F);
                        Object onValueChange = composer.R();
                        if (onValueChange == empty) {
                            // Built once and kept; it writes each edit into the title state whose
                            // value the field shows.
                            onValueChange = new StateUpdateCallback(titleValueState, 16);
                            composer.n0(onValueChange);
                        }
                        // The title field is disabled while busy, uses ActionDispatch.titleLabel
                        // as its label, and draws borders in accentColor when focused and
                        // outlineColor otherwise.
                        S.e1_2.b(value, (T2.c_2) onValueChange, titleFieldModifier, enabled, null,
                                ActionDispatch.titleLabel, null, null, null, null, keyboardOptions, keyboardActions,
                                true, 0, 0, fieldShape, fieldColors, composer, 1573296, 12779520, 1867696);
                        // Closes the weighted body column; the divider, caption and buttons that
                        // follow sit in the outer column.
                        composer.q(true);
                        S.u1_2.f(null, 0.0F, v2.e_2.c(outlineColor), composer, 0, 3);
                        String message = caption;
                        // The two branches pass different keys to composer.d0, and the
                        // composer.q(false) after the if/else pairs with whichever one ran.
                        if (message != null) {
                            composer.d0(298118186);
                            long messageColor = v2.e_2.c(scheme.c());
                            long messageSize = i2.c_2.E(13);
                            // The caption is full width with side padding 24 and top padding 10,
                            // colored with scheme.c() at size E(13).
                            S.U2_2.b(message, u.d_2.D(u.d_2.B(u.D0_2.f(modifierRoot, 1.0F), horizontalPadding, 0.0F,
                                    2), 0.0F, sectionSpacing, 0.0F, 0.0F, 13),
                                    messageColor, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    24624, 0, 262120);
                        } else {
                            composer.d0(280538241);
                        }
                        composer.q(false);
                        // The button row is full width, with 20 and 14 passed as its padding
                        // values; its children are spaced 10 apart and aligned by endAlignment.
                        m0.q_2 buttonRowModifier = u.d_2.A(u.D0_2.f(modifierRoot, 1.0F), verticalPadding,
                                fieldPadding);
                        u.c_2 startArrangement = u.k_2.a;
                        m0.g_2 endAlignment = m0.b_2.N;
                        u.z0_2 buttonRowPolicy = u.y0_2.a(new u.h_2(sectionSpacing, new S1.e_2(5, endAlignment)),
                                centerRowAlignment, composer, 54);
                        int buttonRowHash = Long.hashCode(composer.T);
                        W.m0_2 buttonRowLocals = composer.m();
                        m0.q_2 buttonRowMaterialized = m0.a_2.c(composer, buttonRowModifier);
                        M0.h_2.a.getClass();
                        M0.f_2 buttonRowFactory = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(buttonRowFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, composer, buttonRowPolicy);
                        W.p_2.J(M0.g_2.e, composer, buttonRowLocals);
                        Integer buttonRowHashValue = buttonRowHash;
                        W.p_2.J(M0.g_2.g, composer, buttonRowHashValue);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, buttonRowMaterialized);
                        float buttonHeight = 48;
                        // First button: runs the kind-1 callback (onCancel), 48 passed as its
                        // height, disabled while busy, with content from Y1.M_2.
                        S.u1_2.l(onCancel, u.D0_2.j(modifierRoot, buttonHeight, 0.0F, 2), enabled, null, null, null,
                                g0.j_2.d(-2143720640, new Y1.M_2(scheme, 6), composer), composer, 805306416, 504);
                        m0.q_2 confirmModifier = u.D0_2.j(modifierRoot, buttonHeight, 0.0F, 2);
                        B.d_2 buttonShape = B.e_2.a(fieldPadding);
                        u.u0_2 contentPadding = S.r.a;
                        // Confirm button: runs onConfirm, disabled while busy, with a corner
                        // radius of 14 and colors from accentColor and scheme.d(); ButtonContent
                        // gets busy so it can render the busy state.
                        S.u1_2.b(confirm, confirmModifier, enabled, buttonShape,
                                S.r.a(v2.e_2.c(accentColor), v2.e_2.c(scheme.d()), composer, 12), null, null, null,
                                g0.j_2.d(-2069854163, new ButtonContent(busy, (app.theme.Palette) scheme, 0), composer), composer,
                                805306416, 480);
                        // Closes the button row and then the outer column, which balances the
                        // outer block opened at the start of this branch.
                        composer.q(true);
                        composer.q(true);
                        return unit;
                    }
                    // Reached only when composer.U declined, so the sheet is not drawn on this
                    // pass.
                    composer.X();
                    return unit;
                }
        }
    }
}
