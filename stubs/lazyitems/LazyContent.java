// Hand-written stand-in for Compose foundation's LazyListInterval: the composable lambda that draws its items.
package lazyitems;

public class LazyContent {
    public composable.ComposableLambda content;
}
