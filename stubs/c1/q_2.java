// Stand-in for Compose UI's OffsetMapping under its short name (j: original to transformed, k: back).
package c1;

@SuppressWarnings({"unchecked", "unused"})
public interface q_2 {
    /** originalToTransformed: the identity unless a visual transformation says otherwise */
    default int j(int p0) { return p0; }
    default int j(Object p0) { return ((Number) p0).intValue(); }
    /** transformedToOriginal */
    default int k(int p0) { return p0; }
}
