// Stand-in for Compose UI text's TypefaceDirtyTrackerLinkedList under the later name fonttracking.TypefaceTracker:
// a resolution result that may still change (a State), the typeface it held when it was linked, and the tracker
// linked before it.
package fonttracking;

public class TypefaceTracker {
    public final Object result;
    public final TypefaceTracker next;
    /** the result's value when this tracker was made */
    public final Object typeface;

    public TypefaceTracker(Object result, TypefaceTracker next) {
        this.result = result;
        this.next = next;
        this.typeface = result instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State<?>) result).getValue() : result;
    }

}
