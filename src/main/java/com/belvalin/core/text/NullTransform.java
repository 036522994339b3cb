package com.belvalin.core.text;

/** Maps every paragraph to null. */
public final class NullTransform implements T2.c_2 {
    public static final NullTransform INSTANCE = new NullTransform();

    @Override
    public final Object h(Object it) {
        // This always returns null, whatever the argument, including null.
        return null;
    }
}
