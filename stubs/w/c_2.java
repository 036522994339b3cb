// Hand-written stand-in for Compose foundation's LazyItemScope (the scope of one item's content); app.lazy.ItemScope and
// app.pager.RowScope are its later names, which the teaching-aid panel's rows (app.lesson.ListItemsContent) and the
// assistant's list of works (app.lesson.LessonItemColumn) take it as.
package w;

public class c_2 extends app.lazy.ItemScope implements app.pager.RowScope {
}
