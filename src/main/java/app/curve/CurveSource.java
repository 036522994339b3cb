package app.curve;

/** Minimal read-only view of a stroke's points. */
public interface CurveSource {
  /**
   * Each getter below takes a point index; isClosed describes the whole stroke. The centre (x, y), the half-width,
   * and the two offset edges as CurveMath.writeQuad makes them: left at the centre minus the turned tangent times
   * the width, right at the centre plus it.
   */
  int getPointCount();
  double getLeftY(int i);
  double getCenterX(int i);
  double getRightY(int i);
  double getCenterY(int i);
  double getHalfWidth(int i);
  double getLeftX(int i);
  double getRightX(int i);
  boolean isClosed();
}
