package app.curve;

/** Minimal read-only view of a stroke's points. */
public interface CurveSource {
  /**
   * Each getter below takes a point index; isClosed describes the whole stroke.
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
