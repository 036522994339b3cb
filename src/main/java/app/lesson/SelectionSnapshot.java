package app.lesson;

/**
 * A circled selection as the assistant panel shows it (LessonContentSnapshot is one), under MessageBubble's name; the
 * paperlab menu (DropdownMenuContent) calls it CachedDocument, which holds its picture.
 */
public abstract class SelectionSnapshot extends CachedDocument {
}
