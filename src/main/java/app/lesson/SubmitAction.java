package app.lesson;

import W.Z_2;

/**
 * The lesson form's submit button (ListSectionLambda kind 1, which no file builds), with the form, its fields and
 * their states; what a submit does is not in the first commit, so a click does nothing.
 */
public final class SubmitAction implements T2.a_2 {
    public final LessonForm form;

    public SubmitAction(LessonForm form, Z_2 s1, FormField f1, FormField f2, FormField f3, Z_2 s2, Z_2 s3, Z_2 s4, FormField f4,
            Z_2 s5, Z_2 s6, Z_2 s7, Z_2 s8, Z_2 s9, Z_2 s10, FormField f5, FormField f6, Z_2 s11) {
        this.form = form;
    }

    @Override
    public final Object a() {
        return F2.o_2.a;
    }
}
