/*
 * Refreshes the lesson preview's scroll buttons on each scroll change of the view it is attached
 * to.
 */
package app.lesson;

import android.view.View;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final LessonPreviewView $host;

    public ScrollListener(LessonPreviewView lessonPreviewView) {
        this.$host = lessonPreviewView;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // The four scroll offsets are not passed on; the host is only told to update.
        this.$host.updateScrollButtons();
    }
}
