/*
 * Holds mesh data: vertex positions, offsets and index arrays, plus a second index array that may
 * be null, as it is in EMPTY.
 */
package app.document;

public final class Mesh {
    public static final Mesh EMPTY = new Mesh(new double[0], new double[0], new int[0], null);
    public final double[] positions;
    public final double[] offsets;
    /** The name the gradient fill reads offsets by. */
    public final double[] extrusions;
    public final int[] indices;
    public final int[] extraIndices;

    public Mesh(double[] positions, double[] offsets, int[] indices, int[] extraIndices) {
        U2.j_2.f("positions", positions);
        U2.j_2.f("offsets", offsets);
        U2.j_2.f("indices", indices);
        this.positions = positions;
        this.offsets = offsets;
        // extrusions is the same array as offsets, so a write through either name is seen by both.
        this.extrusions = offsets;
        this.indices = indices;
        this.extraIndices = extraIndices;
    }

    public final boolean isEmpty() {
        return this.indices.length == 0;
    }
}
