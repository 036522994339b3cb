/*
 * Holds one stroke sample, with its position, pressure and time, as a value object with plain
 * getters.
 */
package app.curve;

/** A stroke sample: position, pressure and time. */
public final class Sample {

  public final double x;
  public final double y;
  public final double pressure;
  public final double t;

  public Sample(double x, double y, double pressure) {
    // Samples built without a time get t = 0.0, so Sample(1, 2, 0.5) equals Sample(1, 2, 0.5,
    // 0.0).
    this(x, y, pressure, 0.0);
  }

  public Sample(double x, double y, double pressure, double t) {
    this.x = x;
    this.y = y;
    this.pressure = pressure;
    this.t = t;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getPressure() {
    return pressure;
  }

  public double getT() {
    return t;
  }

  @Override public String toString() {
    return "Sample(x=" + x + ", y=" + y + ", pressure=" + pressure + ", t=" + t + ")";
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Sample)) return false;
    Sample that = (Sample) other;
    // Unlike ==, Double.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0.
    // This keeps equals consistent with Double.hashCode below.
    if (Double.compare(this.x, that.x) != 0) return false;
    if (Double.compare(this.y, that.y) != 0) return false;
    if (Double.compare(this.pressure, that.pressure) != 0) return false;
    return Double.compare(this.t, that.t) == 0;
  }

  @Override public int hashCode() {
    int h = 0;
    h = 31 * h + Double.hashCode(x);
    h = 31 * h + Double.hashCode(y);
    h = 31 * h + Double.hashCode(pressure);
    h = 31 * h + Double.hashCode(t);
    return h;
  }
}
