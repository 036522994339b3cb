/*
 * Loads a single LessonItem into LessonPreviewView instances through a one-argument callback.
 * Depending on kind, h either builds a new view from a Context and returns it, or loads the item
 * again into a view it is handed and returns Unit. Every case makes the same
 * loadLessonWithDefaults call, with false, four nulls and 124, so the kinds differ only in whether
 * a view is created.
 */
package app.notes;

import android.content.Context;

import app.lesson.LessonPreviewView;
import app.notes.model.LessonItem;

/**
 * Kinds 0, 2, 4 and 7 or above take a Context and return a new LessonPreviewView. Kinds 1, 3, 5
 * and 6 take an existing view, reload it and return kotlin.Unit.INSTANCE. Passing the other argument type
 * fails the cast.
 */
public final class SettingsViewFactory implements T2.c_2 {
    /**
     * Any int is accepted. Values outside 0 to 6, negative ones included, take the default case
     * and create a view.
     */
    public final int kind;
    /**
     * This is the one item that every call loads. It is set once in the constructor, so repeated
     * calls load the same item.
     */
    public final LessonItem settings;

    public SettingsViewFactory(LessonItem lessonItem, int kind) {
        this.kind = kind;
        this.settings = lessonItem;
    }

    @Override
    public final Object h(Object arg) {
        switch (this.kind) {
            case 0:
                Context context = (Context) arg;
                U2.j_2.f("it", context);
                LessonPreviewView lessonPreviewView = new LessonPreviewView(context);
                LessonItem lessonItem = this.settings;
                // The view is loaded before it is returned, so the caller never receives an
                // unloaded view.
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView, lessonItem, false, null, null, null, 124);
                return lessonPreviewView;
            case 1:
                // The reload kinds cast arg to LessonPreviewView and change that view in place
                // instead of making a new one.
                LessonPreviewView lessonPreviewView2 = (LessonPreviewView) arg;
                U2.j_2.f("it", lessonPreviewView2);
                LessonItem lessonItem2 = this.settings;
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView2, lessonItem2, false, null, null, null, 124);
                return kotlin.Unit.INSTANCE;
            case 2:
                Context context2 = (Context) arg;
                U2.j_2.f("it", context2);
                LessonPreviewView lessonPreviewView3 = new LessonPreviewView(context2);
                LessonItem lessonItem3 = this.settings;
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView3, lessonItem3, false, null, null, null, 124);
                return lessonPreviewView3;
            case 3:
                LessonPreviewView lessonPreviewView4 = (LessonPreviewView) arg;
                U2.j_2.f("it", lessonPreviewView4);
                LessonItem lessonItem4 = this.settings;
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView4, lessonItem4, false, null, null, null, 124);
                return kotlin.Unit.INSTANCE;
            case 4:
                Context context3 = (Context) arg;
                U2.j_2.f("it", context3);
                LessonPreviewView lessonPreviewView5 = new LessonPreviewView(context3);
                LessonItem lessonItem5 = this.settings;
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView5, lessonItem5, false, null, null, null, 124);
                return lessonPreviewView5;
            case 5:
                LessonPreviewView lessonPreviewView6 = (LessonPreviewView) arg;
                U2.j_2.f("it", lessonPreviewView6);
                LessonItem lessonItem6 = this.settings;
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView6, lessonItem6, false, null, null, null, 124);
                return kotlin.Unit.INSTANCE;
            case 6:
                LessonPreviewView lessonPreviewView7 = (LessonPreviewView) arg;
                U2.j_2.f("it", lessonPreviewView7);
                LessonItem lessonItem7 = this.settings;
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView7, lessonItem7, false, null, null, null, 124);
                return kotlin.Unit.INSTANCE;
            // Kinds 7 and above and negative kinds reach this case, which builds a view from a
            // Context just like kind 0.
            default:
                Context context4 = (Context) arg;
                U2.j_2.f("it", context4);
                LessonPreviewView lessonPreviewView8 = new LessonPreviewView(context4);
                LessonItem lessonItem8 = this.settings;
                LessonPreviewView.loadLessonWithDefaults(lessonPreviewView8, lessonItem8, false, null, null, null, 124);
                return lessonPreviewView8;
        }
    }
}
