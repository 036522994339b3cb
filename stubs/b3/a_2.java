// Stand-in for kotlin.sequences.Sequence under the shrunk name b3.a_2.
package b3;

public interface a_2 extends kotlin.sequences.Sequence<Object> {
}
