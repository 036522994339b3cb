package app.lesson;

import android.graphics.Bitmap;

/** A circled selection as the assistant panel shows it: its picture (LessonContentSnapshot is one). */
public abstract class SelectionSnapshot {
    public Bitmap bitmap;
}
