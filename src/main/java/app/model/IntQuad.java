package app.model;

/**
 * Four whole numbers kept together, in the order a, b, c, d that they are stored in.
 */
public final class IntQuad {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public IntQuad(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntQuad)) {
            return false;
        }
        IntQuad quad = (IntQuad) other;
        return a == quad.a && b == quad.b && c == quad.c && d == quad.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }
}
