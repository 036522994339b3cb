package app.lesson;

import W.Z_2;

/**
 * The lesson form's submit button (ListSectionLambda kind 1, which no file builds), with the form, its fields and
 * their states; what a submit does is not in the first commit, so a click does nothing. Kind 3 is the lesson
 * toolbar's send button (LessonToolbarContent): it hands the text field's current text to onSubmit.
 */
public final class SubmitAction implements T2.a_2 {
    public final LessonForm form;
    public T2.c_2 onSubmit;
    public Z_2 textState;
    public int kind;

    public SubmitAction(T2.c_2 onSubmit, Z_2 textState, int kind) {
        this.form = null;
        this.onSubmit = onSubmit;
        this.textState = textState;
        this.kind = kind;
    }

    public SubmitAction(LessonForm form, Z_2 s1, FormField f1, FormField f2, FormField f3, Z_2 s2, Z_2 s3, Z_2 s4, FormField f4,
            Z_2 s5, Z_2 s6, Z_2 s7, Z_2 s8, Z_2 s9, Z_2 s10, FormField f5, FormField f6, Z_2 s11) {
        this.form = form;
    }

    @Override
    public final Object a() {
        if (this.kind == 3) {
            this.onSubmit.h(((c1.x_2) this.textState.getValue()).a.n);
        }
        return kotlin.Unit.INSTANCE;
    }
}
