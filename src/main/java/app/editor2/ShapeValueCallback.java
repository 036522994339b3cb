package app.editor2;

/**
 * A control of the shape tool panel: stores the value it is handed in its own state, then hands
 * all nine states to the host as the shape tool's config. The edited state comes first, then the
 * host, then the other eight states in the panel's order; kind tells which control it is (0 width,
 * 1 fill, 2 fill opacity, 3 dashes, 4 dash length, 5 gap, 6 neon, 7 neon strength) and so where
 * the edited state sits among the nine.
 */
public final class ShapeValueCallback implements T2.c_2 {
    /** Per kind, the edited state's place in the config's order (0 is the shape kind). */
    private static final int[] PLACES = {1, 2, 3, 6, 7, 8, 4, 5};

    public final int kind;
    public final W.Z_2 edited;
    public final ToolHost host;
    public final W.Z_2[] others;

    public ShapeValueCallback(W.Z_2 edited, ToolHost host, W.Z_2 state1, W.Z_2 state2, W.Z_2 state3, W.Z_2 state4,
            W.Z_2 state5, W.Z_2 state6, W.Z_2 state7, W.Z_2 state8, int kind) {
        this.kind = kind;
        this.edited = edited;
        this.host = host;
        this.others = new W.Z_2[]{state1, state2, state3, state4, state5, state6, state7, state8};
    }

    @Override
    public final Object h(Object value) {
        edited.setValue(value);
        W.Z_2[] states = new W.Z_2[9];
        int place = PLACES[kind];
        for (int i = 0, j = 0; i < 9; i++) {
            states[i] = i == place ? edited : others[j++];
        }
        StreamReader.onShapeSelected(host, states[0], states[1], states[2], states[3], states[4], states[5], states[6],
                states[7], states[8]);
        return kotlin.Unit.INSTANCE;
    }
}
