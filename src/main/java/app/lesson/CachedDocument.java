package app.lesson;

import android.graphics.Bitmap;

/**
 * The circled selection under the name the paperlab menu (DropdownMenuContent) gives it: the assistant panel's
 * SelectionSnapshot is one. The menu's selection item is enabled while there is one.
 */
public abstract class CachedDocument {
    public Bitmap bitmap;
}
