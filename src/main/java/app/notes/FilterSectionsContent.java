/*
 * Provides three different composable bodies through one three-argument callback, with kind
 * choosing which body d runs. Kind 0 fills a FlowRow with three FilterSelector dropdowns for
 * subject, grade and sort, followed by one button. Kind 1 reads a BoxWithConstraints scope and
 * passes a wide flag and optional callbacks to EditorComposables.EditorLayout. Kind 2 fills a
 * FlowRow with a default OptionChip and a ColorPicker for a PageStyle. Each constructor stores its
 * arguments in the same eight fields, so d casts the Object fields back to the types that
 * constructor received. Most callbacks passed down are read from composer.R() and rebuilt and
 * stored with n0 only when that value is W.j_2.a or, in kinds 1 and 2, when a composer.g check on
 * an input returns true.
 */
package app.notes;

import S.u1_2;

import W.Z_2;
import W.f0_2;

import editor.ColorChangeAction;
import editor.ColorPickers;
import editor.EditorComposables;
import app.editor2.FileListState;
import app.editor2.NoteEditor;
import app.editor2.PageStyleAction;
import editor.PageStyleContent;

import java.util.List;

import m.X_2;

import app.notes.model.Color2;
import app.notes.model.PageStyle;

import u.D0_2;
import u.T_2;

public final class FilterSectionsContent implements T2.f_2 {

    /**
     * The constructor sets this to 0, 1 or 2 and it never changes afterwards. d switches on it,
     * and it decides the runtime type behind every Object field.
     */
    public final int kind;
    /**
     * themeState is a Z_2 read by readFlag in kind 0, a DocumentEntry in kind 1 and a PageStyle in
     * kind 2; the other Object fields likewise change type with kind.
     */
    public final Object themeState;
    public final Object callbackState;
    public final Object extraState;
    /**
     * subjectState is the only field typed Z_2 in every constructor. In kind 0 it holds the chosen
     * subject string, in kind 1 a Boolean, and in kind 2 it is passed on to both style actions.
     */
    public final Z_2 subjectState;
    public final Object gradeState;
    public final Object sortState;
    public final Object likesState;

    /**
     * This is the constructor for kind 2. themeState must be the page style that both the chip and
     * the color picker act on, and extraState is the color captured by ColorChangeAction.
     */
    public FilterSectionsContent(Z_2 subjectState, Z_2 gradeState, Z_2 sortState, Z_2 likesState, PageStyle themeState, Color2 extraState, NoteEditor callbackState) {
        this.kind = 2;
        this.subjectState = subjectState;
        this.gradeState = gradeState;
        this.sortState = sortState;
        this.likesState = likesState;
        this.themeState = themeState;
        this.extraState = extraState;
        this.callbackState = callbackState;
    }

    /**
     * This is the constructor for kind 0. callbackState is the f0_2 shared by all three
     * FilterSelectCallbacks, and extraState is the f0_2 wrapped for the button.
     */
    public FilterSectionsContent(Z_2 subjectState, f0_2 callbackState, Z_2 gradeState, Z_2 sortState, Z_2 likesState, f0_2 extraState, Z_2 themeState) {
        this.kind = 0;
        this.subjectState = subjectState;
        this.callbackState = callbackState;
        this.gradeState = gradeState;
        this.sortState = sortState;
        this.likesState = likesState;
        this.extraState = extraState;
        this.themeState = themeState;
    }

    /**
     * This is the constructor for kind 1. gradeState, sortState and callbackState go straight to
     * EditorLayout, while likesState and themeState are combined into the action callback.
     */
    public FilterSectionsContent(FileListState gradeState, w.v_2 sortState, T2.c_2 likesState, app.settings.DocumentEntry themeState, g0.e_2 callbackState, g0.e_2 extraState, Z_2 subjectState) {
        this.kind = 1;
        this.sortState = sortState;
        this.likesState = likesState;
        this.themeState = themeState;
        this.callbackState = callbackState;
        this.extraState = extraState;
        this.subjectState = subjectState;
        this.gradeState = gradeState;
    }

    /**
     * Any kind other than 0 or 1 falls to the default case. Every case returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                T_2 flowRowScope = (T_2) receiver;
                W.G_2 composer = (W.G_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                U2.j_2.f("$this$FlowRow", flowRowScope);
                // When composer.U returns false, the else branch only calls composer.X(), and no
                // selector is emitted in that pass.
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    f0_2 callback = (f0_2) this.callbackState;
                    Z_2 subject = this.subjectState;
                    String subjectValue = (String) subject.getValue();
                    Z_2 grade = (Z_2) this.gradeState;
                    // The first subject option is an empty string, so an empty selection is itself
                    // one of the offered choices.
                    List subjects = G2.m_2.h0(new String[]{"", "数学", "物理", "语文", "英语", "化学", "生物", "其他"});
                    Object subjectCallback = composer.R();
                    W.c_2 empty = W.j_2.a;
                    if (subjectCallback == empty) {
                        // This callback is built only when the read value is W.j_2.a, so later
                        // passes reuse the first one. Its last argument differs per selector: 1
                        // here, 2 for grade and 3 for sort.
                        subjectCallback = new FilterSelectCallback(subject, callback, 1);
                        composer.n0(subjectCallback);
                    }
                    NotebookShareKt.FilterSelector("学科", subjectValue, subjects, null, (T2.c_2) subjectCallback, composer, 24966, 8);
                    String gradeValue = (String) grade.getValue();
                    Z_2 sort = (Z_2) this.sortState;
                    List grades = G2.m_2.h0(new String[]{"", "小学", "初中", "高中", "大学", "其他"});
                    Object gradeCallback = composer.R();
                    if (gradeCallback == empty) {
                        gradeCallback = new FilterSelectCallback(grade, callback, 2);
                        composer.n0(gradeCallback);
                    }
                    NotebookShareKt.FilterSelector("学段", gradeValue, grades, null, (T2.c_2) gradeCallback, composer, 24966, 8);
                    String sortValue = (String) sort.getValue();
                    // Only the exact stored string "likes" shows "最多点赞"; any other value,
                    // including an empty one, shows "最新发布".
                    String s = U2.j_2.b(sortValue, "likes") ? "最多点赞" : "最新发布";
                    Z_2 likes = (Z_2) this.likesState;
                    // When likesState holds true, both orderings are offered; otherwise G5.b_2.b0
                    // builds a list with only "最新发布".
                    List sortOptions = ((Boolean) likes.getValue()).booleanValue() ? G2.m_2.h0(new String[]{"最新发布", "最多点赞"}) : G5.b_2.b0("最新发布");
                    Object sortCallback = composer.R();
                    if (sortCallback == empty) {
                        sortCallback = new FilterSelectCallback(sort, callback, 3);
                        composer.n0(sortCallback);
                    }
                    NotebookShareKt.FilterSelector("排序", s, sortOptions, null, (T2.c_2) sortCallback, composer, 24582, 8);
                    Object buttonClick = composer.R();
                    if (buttonClick == empty) {
                        // The button callback wraps extraState with tag 8 and, like the selector
                        // callbacks, is created once and then reused.
                        buttonClick = new Z1.h_2((f0_2) this.extraState, 8);
                        composer.n0(buttonClick);
                    }
                    // The third argument is the inverse of NotebookShareKt.readFlag on themeState,
                    // and lambdaCache28 is passed among the remaining arguments.
                    u1_2.g((T2.a_2) buttonClick, null, !NotebookShareKt.readFlag((Z_2) this.themeState), null, null, NotebookShareKt.lambdaCache28, composer, 1572870, 58);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                u.v_2 constraintsScope = (u.v_2) receiver;
                W.G_2 composer = (W.G_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                U2.j_2.f("$this$BoxWithConstraints", constraintsScope);
                // If the bits of changed under mask 6 are clear, 4 or 2 is ORed in according to
                // composer.g on the scope, before the skip check below.
                if ((changed & 6) == 0) {
                    changed |= composer.g(constraintsScope) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 19) != 18)) {
                    // wide is true when j1.g_2.b, comparing constraintsScope.c() with 720, returns
                    // zero or more.
                    boolean wide = j1.g_2.b(constraintsScope.c(), 720) >= 0;
                    boolean booleanValue = ((Boolean) this.subjectState.getValue()).booleanValue();
                    W.c_2 empty = W.j_2.a;
                    T2.c_2 extraCallback = null;
                    T2.c_2 actionCallback;
                    // A true subjectState leaves actionCallback null. Otherwise an o.b_2 holding
                    // likesCallback and theme is rebuilt whenever either composer.g call returns
                    // true.
                    if (booleanValue) {
                        // Each branch opens with d0 under its own key and closes with q(false)
                        // before the branches meet again.
                        composer.d0(131751210);
                        composer.q(false);
                        actionCallback = null;
                    } else {
                        composer.d0(131766618);
                        T2.c_2 likesCallback = (T2.c_2) this.likesState;
                        app.settings.DocumentEntry theme = (app.settings.DocumentEntry) this.themeState;
                        boolean actionChanged = composer.g(likesCallback) | composer.g(theme);
                        Object remembered = composer.R();
                        if (actionChanged || remembered == empty) {
                            remembered = new o.b_2(12, likesCallback, theme);
                            composer.n0(remembered);
                        }
                        actionCallback = (T2.c_2) remembered;
                        composer.q(false);
                    }
                    T2.e_2 extra = (T2.e_2) this.extraState;
                    // A null extraState leaves extraCallback null. The single q(false) after this
                    // if closes whichever d0 branch ran.
                    if (extra == null) {
                        composer.d0(131997319);
                    } else {
                        composer.d0(131997320);
                        boolean extraChanged = composer.g(extra);
                        Object remembered = composer.R();
                        if (extraChanged || remembered == empty) {
                            remembered = new X_2(3, extra);
                            composer.n0(remembered);
                        }
                        extraCallback = (T2.c_2) remembered;
                    }
                    composer.q(false);
                    // EditorLayout receives the FileListState and the w.v_2 as given, the wide
                    // flag, both optional callbacks and callbackState cast to g0.e_2.
                    EditorComposables.EditorLayout((FileListState) this.gradeState, (w.v_2) this.sortState, wide, actionCallback, (g0.e_2) this.callbackState, extraCallback, D0_2.c, composer, 1597440);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                T_2 flowRowScope = (T_2) receiver;
                W.G_2 composer = (W.G_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                U2.j_2.f("$this$FlowRow", flowRowScope);
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    String label = Q.c_2.Y(R.string.default_label, composer);
                    PageStyle pageStyle = (PageStyle) this.themeState;
                    NoteEditor noteEditor = (NoteEditor) this.callbackState;
                    Color2 color2 = pageStyle.color;
                    // noColor is true exactly when pageStyle.color is null, and it is the chip's
                    // second argument.
                    boolean noColor = color2 == null;
                    boolean styleChanged = composer.g(noteEditor) | composer.g(pageStyle);
                    Object optionClick = composer.R();
                    W.c_2 empty = W.j_2.a;
                    if (styleChanged || optionClick == empty) {
                        // The chip action is rebuilt whenever composer.g returns true for the
                        // editor or the page style. It receives the same four Z_2 states as the
                        // color action below.
                        optionClick = new PageStyleAction(pageStyle, noteEditor, this.subjectState, (Z_2) this.gradeState, (Z_2) this.sortState, (Z_2) this.likesState, 2);
                        composer.n0(optionClick);
                    }
                    app.editor2.SettingsScreenKt.OptionChip(label, noColor, (T2.a_2) optionClick, composer, 0);
                    // The picker gets a copy of the color made with 255 and 7 as the last copy
                    // arguments. When the style has no color, it gets null and hasColor is false.
                    Color2 opaqueColor = color2 != null ? Color2.copy(color2, 0, 0, 0, 255, 7) : null;
                    boolean hasColor = color2 != null;
                    Color2 extraColor = (Color2) this.extraState;
                    // extraColor joins the inputs that are checked because ColorChangeAction also
                    // captures it.
                    boolean colorChanged = composer.g(noteEditor) | composer.g(pageStyle) | composer.g(extraColor);
                    Object colorChange = composer.R();
                    if (colorChanged || colorChange == empty) {
                        ColorChangeAction colorChangeAction = new ColorChangeAction(pageStyle, extraColor, noteEditor, this.subjectState, (Z_2) this.gradeState, (Z_2) this.sortState, (Z_2) this.likesState, 1);
                        composer.n0(colorChangeAction);
                        colorChange = colorChangeAction;
                    }
                    // The picker content comes from g0.j_2.d wrapping a PageStyleContent for this
                    // style with kind 1.
                    ColorPickers.ColorPicker(opaqueColor, hasColor, (T2.c_2) colorChange, false, false, g0.j_2.d(2079338164, new PageStyleContent(pageStyle, 1), composer), composer, 199680, 16);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
