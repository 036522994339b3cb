package app.geometry;

/**
 * An affine map x' = a*x + c*y + e, y' = b*x + d*y + f.
 */
public final class Transform {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public Transform(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public Point2 apply(Point2 p) {
        return new Point2(this.a * p.x + this.c * p.y + this.e, this.b * p.x + this.d * p.y + this.f);
    }

    public double getM00() {
        return this.a;
    }

    public double getM01() {
        return this.b;
    }

    public double getM10() {
        return this.c;
    }

    public double getM11() {
        return this.d;
    }

    /** This map after other: (this.concat(other)).apply(p) == this.apply(other.apply(p)). */
    public Transform concat(Transform o) {
        return new Transform(this.a * o.a + this.c * o.b, this.b * o.a + this.d * o.b,
                this.a * o.c + this.c * o.d, this.b * o.c + this.d * o.d,
                this.a * o.e + this.c * o.f + this.e, this.b * o.e + this.d * o.f + this.f);
    }

    /** One scale for the whole map: the square root of the area factor |a*d - b*c|. */
    public double scaleFactor() {
        return Math.sqrt(Math.abs(this.a * this.d - this.b * this.c));
    }
}
