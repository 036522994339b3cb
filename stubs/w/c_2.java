// Hand-written stand-in for Compose foundation's LazyItemScope (the scope of one item's content); app.lazy.ItemScope is
// its later name, which the teaching-aid panel's rows (app.lesson.ListItemsContent) take it as.
package w;

public class c_2 extends app.lazy.ItemScope {
}
