/*
 * Implements T2.a_2 with a kind code; the four shared instances cover codes 0 to 3.
 */
package com.belvalin.core.text;

public final class NullSupplier implements T2.a_2 {

    public final int kind;

    public static final NullSupplier ZERO = new NullSupplier(0);
    public static final NullSupplier ONE = new NullSupplier(1);
    public static final NullSupplier TWO = new NullSupplier(2);
    public static final NullSupplier THREE = new NullSupplier(3);

    public NullSupplier(int kind) {
        this.kind = kind; // 0=zero, 1=one, 2=two, 3=three
    }

    @Override
    public final Object a() {
        // Every branch, default included, returns null, so a() yields null whatever kind holds.
        switch (kind) {
            case 0 -> { return null; }
            case 1 -> { return null; }
            case 2 -> { return null; }
            default -> { return null; }
        }
    }
}
