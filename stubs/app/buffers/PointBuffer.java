// Stand-in for the list that Kotlin's buildList hands out (kotlin.collections.builders.ListBuilder)
// under the later name app.buffers.PointBuffer: the builders' ArrayList, app.collections.StrokeList.
package app.buffers;

public class PointBuffer extends app.collections.StrokeList {
}
