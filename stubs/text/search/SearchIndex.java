// Stand-in for the Compose runtime's composition state that remember events are recorded against (the runtime
// served by runtime-desktop keeps its own): each recorded entry with its slot index.
package text.search;

public class SearchIndex {
    public final java.util.List<Object> recorded = new java.util.ArrayList<>();
}
