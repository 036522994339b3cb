package app.util;

import app.model.IntQuad;

import java.util.List;

public final class IntQuads {
    private IntQuads() {
    }

    /** The quad of a list of exactly four numbers; null for any other length. */
    public static IntQuad fromList(List values) {
        if (values.size() != 4) {
            return null;
        }
        return new IntQuad(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue(),
                ((Number) values.get(2)).intValue(), ((Number) values.get(3)).intValue());
    }
}
