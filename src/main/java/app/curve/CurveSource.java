package app.curve;

/** Minimal read-only view of a stroke's points. */
public interface CurveSource {
  /**
   * Each getter below takes a point index; isClosed describes the whole stroke. As every caller reads them:
   * getY and getVelocity give the centre (x, y), getAngle and getX one offset edge, getTime and getPressure the
   * other, getTilt the half-width.
   */
  int getPointCount();
  double getX(int i);
  double getY(int i);
  double getPressure(int i);
  double getVelocity(int i);
  double getTilt(int i);
  double getAngle(int i);
  double getTime(int i);
  boolean isClosed();
}
