// Stand-in for a Kotlin list under a later name: the items a lazy list shows by index (LessonItemColumn's artifacts).
package app.collections;

public class MatchGroups extends java.util.ArrayList<Object> {
    public MatchGroups(java.util.Collection<?> items) {
        super(items);
    }
}
