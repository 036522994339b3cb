// Stand-in for Compose foundation's LazyItemScope under a later name: the scope a lazy list's item content gets.
package app.pager;

public interface RowScope {
}
