/*
 * Steps the lesson preview by one page in a direction fixed at construction.
 */
package app.lesson;

public final class PagerStepAction implements T2.a_2 {
    public final int $direction;
    public final LessonPreviewView $pager;

    public PagerStepAction(LessonPreviewView lessonPreviewView, int i) {
        this.$direction = i;
        this.$pager = lessonPreviewView;
    }

    @Override
    public final Object a() {
        // Direction 0 scrolls back with -1; every other value, such as 1, scrolls forward with +1.
        switch (this.$direction) {
            case 0:
                this.$pager.scrollPage(-1);
                break;
            default:
                this.$pager.scrollPage(1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
