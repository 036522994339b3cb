// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under the later name app.markers.IteratorMarker.
package app.markers;

public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
