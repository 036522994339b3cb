// Stand-in for the ArrayList that Kotlin's list builders hand out, under the later name app.collections.StrokeList.
package app.collections;

public class StrokeList extends java.util.ArrayList {
}
