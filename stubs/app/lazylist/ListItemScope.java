// Stand-in for Compose foundation's LazyGridItemScope (the scope of one grid item's content) under a later name.
package app.lazylist;

public class ListItemScope extends lazy.LazyItemScope {
}
