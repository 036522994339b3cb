// Hand-written stand-in for Compose UI's ObserverModifierNode under the later name nodes.ReadObserver: told when the
// values it read under observeReads change.
package nodes;

public interface ReadObserver {
    void onReadsChanged();
}
