/*
 * Classifies a freehand stroke, given as points, as a line, ellipse or circle, rectangle, polygon,
 * polyline or smooth cubic curve, or returns null when nothing fits. recognizeShape drives the
 * process: it rejects short or tiny input, then calls the stroke closed or open by comparing a gap
 * distance with 0.22 of the bounding-box diagonal. It tries the candidate fits in a fixed order,
 * moving from coarse resampling to denser resampling with the smaller corner windows in
 * windowSizes. Corner indices from findCorners go to fitPolygon or fitPolyline, which check chords
 * with isWithinTolerance and refine vertices through smoothCorners and removeFlatPoints; with
 * snapping on, relaxAlignedSegments straightens near-axis edges using the union-find helpers
 * findRoot and averageByGroup.
 */
package app.curve;

import G2.E_2;

import bezier.CubicBezier;
import app.util.BuilderUtils;
import app.editor.TextHelpers;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.util.GraphicsUtils;
import app.util.MathUtils;

import com.belvalin.core.tools.ShapeKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds only static methods; the one static field, windowSizes, is read but never written in this
 * class.
 */
public final class ShapeRecognizer {

   /**
    * Visits the samples with a G2.c_2 iterator, copies each Sample's x and y into a Point2 in
    * visit order, and recognizes the result with snapping on; fewer than eight samples give null.
    */
   public static RecognizedShape recognizeStroke(E_2 samples) {
      ArrayList points = new ArrayList(G2.q_2.K0(samples, 10));
      G2.c_2 iterator = new G2.c_2(samples);

      while (iterator.hasNext()) {
         Sample sample = (Sample)iterator.next();
         points.add(new Point2(sample.x, sample.y));
      }

      return recognizeShape(points, true);
   }

   /**
    * The samples of a stroke, recognised with snapping on.
    */
   public static RecognizedShape recognize(List samples) {
      ArrayList points = new ArrayList(samples.size());
      // Each element must be a Sample; any other type fails the cast with a ClassCastException.
      for (Object sample : samples) {
         points.add(new Point2(((Sample)sample).x, ((Sample)sample).y));
      }
      return recognizeShape(points, true);
   }

   /**
    * Skips the Sample conversion, so the list must already hold Point2 values; snap decides
    * whether near-axis edges are straightened and boxes snapped.
    */
   public static RecognizedShape recognize(List points, boolean snap) {
      return recognizeShape(points, snap);
   }

   /**
    * Returns the first candidate that fits. Closed strokes try, in order: a polygon from 64
    * samples with up to 12 corners, then an ellipse or circle, then a polygon from 128 samples
    * with up to 6 corners for each window in windowSizes. Open strokes try, in order: a straight
    * line, a polyline from 64 samples with up to 12 corners, a smooth cubic curve, then a polyline
    * from 128 samples with up to 4 corners for each window. Returns null when every candidate
    * fails.
    */
   public static RecognizedShape recognizeShape(List points, boolean snap) {
      // Strokes with fewer than eight points are rejected before any geometry is computed.
      if (points.size() < 8) {
         return null;
      } else {
         Rect2 bounds = GraphicsUtils.computeBounds(points);
         double width = bounds.width;
         double height = bounds.height;
         double diagonal = Math.hypot(width, height);
         // Tiny strokes are rejected: a 10 by 20 stroke has a diagonal of about 22.4, which is
         // below 24.
         if (diagonal < 24.0) {
            return null;
         } else {
            double gap = ((Point2)G2.o_2.X0(points)).distanceTo((Point2)G2.o_2.e1(points));
            int[] sizes;
            // The stroke counts as closed when the gap is at most 22% of the diagonal: with a
            // diagonal of 100, a gap of 22 is closed and a gap of 23 is open.
            if (gap <= 0.22 * diagonal) {
               // Closed stroke: resample the loop with the first point appended, then drop the duplicate end
               List resampled = resample(G2.o_2.l1(points, G2.o_2.X0(points)), 65);
               List samples;
               if (resampled.size() > 64) {
                  samples = resampled.subList(0, 64);
               } else {
                  samples = resampled;
               }

               // Corner detection uses the default window here (size / 12, so 5 for 64 samples)
               // and wraps around the loop; up to 12 corners are accepted.
               RecognizedShape polygon = fitPolygon(samples, findCorners(samples, true, 0), bounds, diagonal, snap, 12);
               if (polygon != null) {
                  return polygon;
               }

               // The ellipse test treats the bounding box as the ellipse, using its center and
               // half sizes; the half sizes are floored at 1e-6 so a flat stroke cannot divide by
               // zero below.
               double centerX = bounds.center().x;
               double centerY = bounds.center().y;
               double radiusX = width / 2.0;
               if (radiusX < 1.0E-6) {
                  radiusX = 1.0E-6;
               }

               double halfHeight = height / 2.0;
               double radiusY;
               if (halfHeight < 1.0E-6) {
                  radiusY = 1.0E-6;
               } else {
                  radiusY = halfHeight;
               }

               // Deviation of each sample from the ellipse inscribed in the bounds
               double squaredError = 0.0;
               Iterator iterator = samples.iterator();

               while (iterator.hasNext()) {
                  Point2 point = (Point2)iterator.next();
                  double dx = (point.x - centerX) / radiusX;
                  double dy = (point.y - centerY) / radiusY;
                  // Normalised radius minus one: the point (centerX + radiusX, centerY) gives dx =
                  // 1 and dy = 0, so its deviation is 0, while a point at the center gives -1.
                  double deviation = Math.sqrt(dx * dx + dy * dy) - 1.0;
                  squaredError += deviation * deviation;
               }

               // The root-mean-square deviation must be at most 0.11 for an ellipse match;
               // otherwise the stroke is retried as a denser polygon.
               double rmsError = Math.sqrt(squaredError / (double)samples.size());
               if (rmsError <= 0.11) {
                  double larger = Math.max(width, height);
                  double smaller = Math.min(width, height);
                  double aspect = 1.0;
                  if (larger > 1.0E-9) {
                     aspect = smaller / larger;
                  }

                  // An aspect below 0.8 keeps the bounding box as an ellipse; otherwise the shape
                  // becomes a circle. With width 100 and height 90 the aspect is 0.9, so the
                  // radius is (100 + 90) / 4 = 47.5 around the box center.
                  if (aspect < 0.8) {
                     return new RecognizedShape(ShapeKind.ELLIPSE, bounds.topLeft(), new Point2(bounds.right(), bounds.bottom()), null);
                  } else {
                     // Nearly round: snap to a circle around the center
                     double radius = (width + height) / 4.0;
                     double circleX = bounds.centerX();
                     double circleY = bounds.centerY();
                     return new RecognizedShape(
                        ShapeKind.ELLIPSE, new Point2(circleX - radius, circleY - radius), new Point2(circleX + radius, circleY + radius), null
                     );
                  }
               } else {
                  // The denser pass repeats the closed resampling at 129 points and keeps the
                  // first 128, then tries each window from windowSizes with at most 6 corners.
                  List denseResampled = resample(G2.o_2.l1(points, G2.o_2.X0(points)), 129);
                  List denseSamples;
                  if (denseResampled.size() > 128) {
                     denseSamples = denseResampled.subList(0, 128);
                  } else {
                     denseSamples = denseResampled;
                  }

                  sizes = windowSizes;

                  // The loop reads windowSizes[0] through windowSizes[2], so that array must keep
                  // at least three entries.
                  for (int attempt = 0; attempt < 3; attempt++) {
                     RecognizedShape densePolygon = fitPolygon(denseSamples, findCorners(denseSamples, true, sizes[attempt]), bounds, diagonal, snap, 6);
                     if (densePolygon != null) {
                        return densePolygon;
                     }
                  }

                  return null;
               }
            } else {
               // The chord tolerance for open fits is the smaller of 6% of the diagonal and a
               // quarter of the shorter side: for a 200 by 40 box that is min(12.2, 10) = 10.
               double tolerance = Math.min(0.06 * diagonal, Math.min(width, height) * 0.25);
               Point2 start = (Point2)G2.o_2.X0(points);
               Point2 end = (Point2)G2.o_2.e1(points);
               double length = start.distanceTo(end);
               // The line test needs a chord of nonzero length. The largest
               // MathUtils.pointLineDistance from any point to start and end must be at most 8% of
               // the chord length, for example 8 units on a 100-unit chord.
               if (length > 1.0E-6) {
                  Iterator iterator = points.iterator();
                  if (!iterator.hasNext()) {
                     throw new NoSuchElementException();
                  }

                  double maxDeviation = MathUtils.pointLineDistance((Point2)iterator.next(), start, end);

                  while (iterator.hasNext()) {
                     maxDeviation = Math.max(maxDeviation, MathUtils.pointLineDistance((Point2)iterator.next(), start, end));
                  }

                  if (maxDeviation / length <= 0.08) {
                     List line;
                     // With snapping on, relaxAlignedSegments straightens a nearly horizontal line
                     // by averaging its two y values, or a nearly vertical one by averaging its
                     // two x values.
                     if (snap) {
                        line = relaxAlignedSegments(G2.m_2.h0(new Point2[]{start, end}), false);
                     } else {
                        line = G2.m_2.h0(new Point2[]{start, end});
                     }

                     return new RecognizedShape(ShapeKind.LINE, (Point2)line.get(0), (Point2)line.get(1), null);
                  }
               }

               // The polyline pass resamples the open stroke to 64 points, finds corners without
               // wrap-around, and accepts up to 12 corners.
               List samples = resample(points, 64);
               RecognizedShape polyline = fitPolyline(samples, findCorners(samples, false, 0), tolerance, snap, 12);
               if (polyline != null) {
                  return polyline;
               } else {
                  // The curve fallback accepts one cubic whose maximum fit error is at most 9% of
                  // the diagonal.
                  double maxError = diagonal * 0.09;
                  ArrayList distinct = new ArrayList(samples.size());
                  Iterator iterator = samples.iterator();

                  // Consecutive samples closer than 1e-9 are merged, so tangents and chord-length
                  // parameters never come from zero-length steps.
                  while (iterator.hasNext()) {
                     Point2 point = (Point2)iterator.next();
                     if (!distinct.isEmpty() && !(((Point2)G2.o_2.e1(distinct)).distanceTo(point) > 1.0E-9)) {
                        continue;
                     }

                     distinct.add(point);
                  }

                  ArrayList curve;
                  // With fewer than four distinct points the curve fit is skipped.
                  if (distinct.size() >= 4) {
                     // Each end tangent points from the end toward its neighbour; a tangent
                     // shorter than 1e-9 cancels the curve fit.
                     Point2 startTangent = ((Point2)distinct.get(1)).minus((Point2)distinct.get(0)).normalized();
                     Point2 endTangent = ((Point2)distinct.get(distinct.size() - 2)).minus((Point2)distinct.get(distinct.size() - 1)).normalized();
                     if (!(startTangent.length() < 1.0E-9) && !(endTangent.length() < 1.0E-9)) {
                        int count = distinct.size();
                        double[] params = new double[count];
                        int distinctCount = distinct.size();

                        // Chord-length parameterisation
                        for (int index = 1; index < distinctCount; index++) {
                           int previous = index - 1;
                           double previousParam = params[previous];
                           // Each params[index] holds the distance walked so far: steps of 3 and 4
                           // units give 0, 3, 7.
                           params[index] = ((Point2)distinct.get(index)).distanceTo((Point2)distinct.get(previous)) + previousParam;
                        }

                        // Each parameter after the first is divided by the value from G2.m_2.z0
                        // when that value is positive; params[0] stays 0.
                        double totalLength = G2.m_2.z0(params);
                        if (totalLength > 0.0) {
                           for (int index = 1; index < count; index++) {
                              params[index] /= totalLength;
                           }
                        }

                        CubicBezier bezier = MathUtils.fitCurve(distinct, params, startTangent, endTangent);
                        double error = MathUtils.maxFitError(distinct, bezier, params);
                        int iteration = 0;

                        // Newton-Raphson reparameterisation until the fit is close enough
                        while (error > maxError && iteration < 4) {
                           // Each pass refines every parameter against the current curve, refits
                           // with the refined values, and only then replaces params; at most four
                           // passes run.
                           int refinedCount = distinct.size();
                           double[] refined = new double[refinedCount];

                           for (int index = 0; index < refinedCount; index++) {
                              Point2 point = (Point2)distinct.get(index);
                              double t = params[index];
                              Point2 onCurve = MathUtils.evaluateCurve(bezier, t);
                              Point2[] secondDerivative = new Point2[2];
                              Point2[] firstDerivative = new Point2[3];
                              // The cubic's derivative is a quadratic Bezier with control vectors
                              // 3(p1 - p0), 3(p2 - p1) and 3(p3 - p2); its second derivative is
                              // linear, with control vectors equal to twice their differences.
                              // Both are evaluated at t below.
                              firstDerivative[0] = bezier.p1.minus(bezier.p0).times(3.0);
                              firstDerivative[1] = bezier.p2.minus(bezier.p1).times(3.0);
                              firstDerivative[2] = bezier.p3.minus(bezier.p2).times(3.0);
                              secondDerivative[0] = firstDerivative[1].minus(firstDerivative[0]).times(2.0);
                              secondDerivative[1] = firstDerivative[2].minus(firstDerivative[1]).times(2.0);
                              double inverse = 1 - t;
                              Point2 derivative = firstDerivative[0].times(inverse * inverse)
                                 .plus(firstDerivative[1].times(2 * inverse * t))
                                 .plus(firstDerivative[2].times(t * t));
                              Point2 derivative2 = secondDerivative[0].times(inverse).plus(secondDerivative[1].times(t));
                              double derivativeSquared = MathUtils.dot(derivative, derivative);
                              // Newton step on the squared distance: t minus (B(t) - P)·B'(t)
                              // divided by (B(t) - P)·B''(t) + |B'(t)|², clamped to [0, 1]. A zero
                              // denominator leaves t unchanged.
                              double denominator = MathUtils.dot(onCurve.minus(point), derivative2) + derivativeSquared;
                              if (denominator != 0.0) {
                                 t = MathUtils.clamp(t - MathUtils.dot(onCurve.minus(point), derivative) / denominator, 0.0, 1.0);
                              }

                              refined[index] = t;
                           }

                           bezier = MathUtils.fitCurve(distinct, refined, startTangent, endTangent);
                           error = MathUtils.maxFitError(distinct, bezier, refined);
                           iteration++;
                           params = refined;
                        }

                        // A fit within maxError is sampled at 65 evenly spaced parameters, t = 0,
                        // 1/64, ..., 1.
                        if (!(error > maxError)) {
                           curve = new ArrayList(65);

                           for (int step = 0; step < 65; step++) {
                              curve.add(MathUtils.evaluateCurve(bezier, step / 64.0));
                           }
                        } else {
                           curve = null;
                        }
                     } else {
                        curve = null;
                     }
                  } else {
                     curve = null;
                  }

                  RecognizedShape curveShape;
                  // The curve shape carries the sampled points and the box they span.
                  if (curve != null && curve.size() >= 3) {
                     Rect2 curveBounds = GraphicsUtils.computeBounds(curve);
                     curveShape = new RecognizedShape(
                        ShapeKind.CURVE, curveBounds.topLeft(), new Point2(curveBounds.right(), curveBounds.bottom()), curve
                     );
                  } else {
                     curveShape = null;
                  }

                  if (curveShape != null) {
                     return curveShape;
                  } else {
                     // Last resort for open strokes: resample to 128 points and try each window
                     // size with at most 4 corners.
                     List denseSamples = resample(points, 128);
                     sizes = windowSizes;

                     for (int attempt = 0; attempt < 3; attempt++) {
                        RecognizedShape densePolyline = fitPolyline(denseSamples, findCorners(denseSamples, false, sizes[attempt]), tolerance, snap, 4);
                        if (densePolyline != null) {
                           return densePolyline;
                        }
                     }

                     return null;
                  }
               }
            }
         }
      }
   }

   /**
    * For eight or more points, returns the indices of sharp turns in ascending order. A point's
    * turning angle compares the step from the point window places back with the step to the point
    * window places ahead. Closed strokes wrap indices; open strokes give angle 0 within window of
    * either end, so no corner is found there. A window of 0 or less becomes size / 12, with a
    * minimum of 2: 5 for 64 points, 10 for 128.
    */
   public static List findCorners(List points, boolean closed, int window) {
      int size = points.size();
      if (size < 8) {
         return G2.w_2.b;
      } else {
         if (window <= 0) {
            window = size / 12;
            if (window < 2) {
               window = 2;
            }
         }

         // Turning angle at each point, measured over the window
         double[] angles = new double[size];

         for (int index = 0; index < size; index++) {
            double angle;
            if (!closed && (index - window < 0 || index + window >= size)) {
               angle = 0.0;
            } else {
               Point2 before = (Point2)points.get((index - window + size) % size);
               Point2 current = (Point2)points.get(index);
               Point2 after = (Point2)points.get((index + window) % size);
               angle = angleBetween(current.minus(before), after.minus(current));
            }

            angles[index] = angle;
         }

         // A corner turns sharply over the window and also over a short neighbourhood
         boolean[] isCorner = new boolean[size];

         for (int index = 0; index < size; index++) {
            boolean corner;
            // A candidate must turn by at least the first threshold over the window and by at
            // least the second, smaller threshold over two points on each side, so a gentle bend
            // with no local kink is rejected.
            if (angles[index] >= 0.8726646259971648) {
               int count = points.size();
               if (closed || index - 2 >= 0 && index + 2 < count) {
                  Point2 before = (Point2)points.get((index - 2 + count) % count);
                  Point2 current = (Point2)points.get(index);
                  Point2 after = (Point2)points.get((index + 2) % count);
                  corner = angleBetween(current.minus(before), after.minus(current)) >= 0.7330382858376184;
               } else {
                  corner = true;
               }
            } else {
               corner = false;
            }

            isCorner[index] = corner;
         }

         // Closed strokes start scanning at the straightest point so no corner run wraps around
         int startIndex = 0;
         if (closed) {
            for (int index = 1; index < size; index++) {
               if (angles[index] < angles[startIndex]) {
                  startIndex = index;
               }
            }
         }

         ArrayList corners = new ArrayList();
         int offset = 0;

         // Offset visits each index once; the inner loop consumes a whole run of candidates and
         // advances offset, so each point belongs to at most one run.
         while (offset < size) {
            int index = (startIndex + offset) % size;
            if (isCorner[index]) {
               int best = index;
               double bestAngle = angles[index];

               // Keep the sharpest point of each run of corner candidates
               while (++offset < size) {
                  int runIndex = (startIndex + offset) % size;
                  if (!isCorner[runIndex]) {
                     break;
                  }

                  double runAngle = angles[runIndex];
                  if (runAngle > bestAngle) {
                     best = runIndex;
                     bestAngle = runAngle;
                  }
               }

               corners.add(best);
            } else {
               offset++;
            }
         }

         // Scanning from startIndex can list corners out of order: with 64 points and start 40,
         // corners found at 50 and then 10 are sorted to 10, 50.
         if (corners.size() > 1) {
            Collections.sort(corners);
         }

         return corners;
      }
   }

   /**
    * Turns corner indices into vertex positions; with fewer than three corners the raw points are
    * returned. Otherwise each segment between consecutive corners gets a least-squares line fit.
    * Each interior corner, or every corner on a closed path, moves to where its two neighbouring
    * fits cross, unless the fits are near parallel, either fit is missing, or the crossing is too
    * far away. Open paths keep their first and last corner unchanged.
    */
   public static ArrayList smoothCorners(List points, List corners, boolean closed) {
      int cornerCount = corners.size();
      ArrayList cornerPoints = new ArrayList(G2.q_2.K0(corners, 10));
      Iterator iterator = corners.iterator();
      while (iterator.hasNext()) {
         // Corner entries must be Number indices into points.
         cornerPoints.add((Point2)points.get(((Number)iterator.next()).intValue()));
      }

      if (cornerCount < 3) {
         return cornerPoints;
      } else {
         int segmentCount;
         if (closed) {
            segmentCount = cornerCount;
         } else {
            segmentCount = cornerCount - 1;
         }

         // Least-squares line through the middle half of each segment: centroid and direction
         F2.h_2[] lines = new F2.h_2[segmentCount];

         int next;
         for (int segment = 0; segment < segmentCount; segment = next) {
            int from = ((Number)corners.get(segment)).intValue();
            next = segment + 1;
            int to = ((Number)corners.get(next % cornerCount)).intValue();
            int pointCount = points.size();
            // Closed segments may wrap, so the span is taken modulo the point count: with 64
            // points, going from 60 to 4 gives a span of 8.
            int span = to - from;
            if (closed) {
               span = (span + pointCount) % pointCount;
            }

            F2.h_2 line = null;
            // A segment spanning fewer than three steps gets no fit, which keeps the corners at
            // both of its ends where they were.
            if (span >= 3) {
               // Only the middle half is used, skipping a quarter at each end near the corners: a
               // span of 20 gives offsets 5 to 15, which is 11 points.
               int startOffset = (int)(span * 0.25);
               if (startOffset < 1) {
                  startOffset = 1;
               }

               int endOffset = span - startOffset;
               int count = endOffset - startOffset;
               if (count >= 1) {
                  count++;
                  double sumXX = 0.0;
                  double sumX;
                  double sumY;
                  if (startOffset <= endOffset) {
                     int offset = startOffset;
                     sumX = 0.0;
                     sumY = 0.0;
                     while (true) {
                        Point2 point = (Point2)points.get((from + offset) % pointCount);
                        sumX += point.x;
                        sumY += point.y;
                        if (offset == endOffset) {
                           break;
                        }

                        offset++;
                     }
                  } else {
                     sumX = 0.0;
                     sumY = 0.0;
                  }

                  double total = count;
                  double meanX = sumX / total;
                  double meanY = sumY / total;
                  double sumYY = 0.0;
                  double sumXY = 0.0;
                  // This second pass uses startOffset as its loop variable and moves it to
                  // endOffset, so it must run after the mean has been computed.
                  if (startOffset <= endOffset) {
                     while (true) {
                        Point2 point = (Point2)points.get((from + startOffset) % pointCount);
                        double dx = point.x - meanX;
                        double dy = point.y - meanY;
                        sumXX = dx * dx + sumXX;
                        sumYY = dy * dy + sumYY;
                        sumXY = dy * dx + sumXY;
                        if (startOffset == endOffset) {
                           break;
                        }

                        startOffset++;
                     }
                  }

                  if (!(sumXX + sumYY < 1.0E-12)) {
                     // Half of atan2(2 Sxy, Sxx - Syy) is the direction of largest spread of the
                     // centered points; a segment whose points nearly coincide (total spread below
                     // 1e-12) gets no fit.
                     double angle = Math.atan2(2.0 * sumXY, sumXX - sumYY) * 0.5;
                     line = new F2.h_2(new Point2(meanX, meanY), new Point2(Math.cos(angle), Math.sin(angle)));
                  }
               }
            }

            lines[segment] = line;
         }

         // Move each corner to the intersection of its neighbouring segment lines when that stays close
         ArrayList result = new ArrayList(cornerCount);

         for (int index = 0; index < cornerCount; index++) {
            int previous = index - 1;
            if (closed) {
               previous = (previous + cornerCount) % cornerCount;
            }

            Point2 corner;
            if (previous >= 0 && index < segmentCount) {
               F2.h_2 before = lines[previous];
               if (before == null) {
                  corner = (Point2)cornerPoints.get(index);
               } else {
                  Object beforeDirectionValue = before.n;
                  F2.h_2 after = lines[index];
                  if (after == null) {
                     corner = (Point2)cornerPoints.get(index);
                  } else {
                     Object afterDirectionValue = after.n;
                     Point2 beforeDirection = (Point2)beforeDirectionValue;
                     double beforeX = beforeDirection.x;
                     Point2 afterDirection = (Point2)afterDirectionValue;
                     // The cross product of the two fitted directions measures how far from
                     // parallel they are; below 0.25 the raw corner is kept.
                     double cross = beforeX * afterDirection.y - beforeDirection.y * afterDirection.x;
                     if (Math.abs(cross) < 0.25) {
                        corner = (Point2)cornerPoints.get(index);
                     } else {
                        Point2 afterOrigin = (Point2)after.b;
                        double afterX = afterOrigin.x;
                        Point2 beforeOrigin = (Point2)before.b;
                        double beforeOriginX = beforeOrigin.x;
                        double afterY = afterOrigin.y;
                        double beforeOriginY = beforeOrigin.y;
                        double offsetTerm = (afterX - beforeOriginX) * afterDirection.y;
                        // The value t places the crossing along the previous segment's fit,
                        // starting from its origin; TextHelpers.computeRatio derives it from the
                        // origin offsets and the cross product.
                        double t = TextHelpers.computeRatio(afterY - beforeOriginY, afterDirection.x, offsetTerm, cross);
                        Point2 intersection = new Point2(beforeDirection.x * t + beforeOriginX, t * beforeDirection.y + beforeOriginY);
                        // A crossing is accepted only within 0.4 times the distance to the nearer
                        // neighbouring raw corner: with neighbours 50 and 80 away, the limit is
                        // 20.
                        double limit = Math.min(
                           ((Point2)cornerPoints.get(index)).distanceTo((Point2)cornerPoints.get((index - 1 + cornerCount) % cornerCount)),
                           ((Point2)cornerPoints.get(index)).distanceTo((Point2)cornerPoints.get((index + 1) % cornerCount))
                        ) * 0.4;
                        corner = intersection.distanceTo((Point2)cornerPoints.get(index)) > limit ? (Point2)cornerPoints.get(index) : intersection;
                     }
                  }
               }
            } else {
               corner = (Point2)cornerPoints.get(index);
            }

            result.add(corner);
         }

         return result;
      }
   }

   /**
    * Builds a closed shape when there are 3 to maxCorners corners and every sample lies within
    * tolerance of the chords between them; vertices are then smoothed and flat ones removed. With
    * snapping on, a quadrilateral whose vertices each sit near a distinct corner of the bounding
    * box becomes that box as a rectangle. Otherwise a quadrilateral whose samples all hug an
    * oriented box becomes that box, and snapping straightens near-axis edges. The result is a
    * rectangle when all four edges are axis-aligned, else a polygon; any failed check returns
    * null.
    */
   public static RecognizedShape fitPolygon(
      List points, List corners, Rect2 bounds, double diagonal, boolean snap, int maxCorners) {
      double height = bounds.height;
      double width = bounds.width;
      int cornerCount = corners.size();
      if (3 <= cornerCount && cornerCount <= maxCorners) {
         double tolerance = Math.min(0.06 * diagonal, Math.min(width, height) * 0.25);
         double left = bounds.left;
         if (isWithinTolerance(points, corners, true, tolerance)) {
            ArrayList vertices = removeFlatPoints(smoothCorners(points, corners, true), true, tolerance);
            if (vertices.size() >= 3) {
               // Snap to the bounds when each vertex lies near its own corner of the bounding box
               boxCornerMatch:
               {
                  if (snap && vertices.size() == 4) {
                     double top = bounds.top;
                     List boxCorners = G2.m_2.h0(new Point2[]{
                        new Point2(left, top),
                        new Point2(bounds.right(), top),
                        new Point2(bounds.right(), bounds.bottom()),
                        new Point2(left, bounds.bottom())
                     });
                     // Matching is looser than the chord tolerance: the smaller of 12% of the
                     // diagonal and 35% of the shorter side.
                     double matchTolerance = Math.min(0.12 * diagonal, Math.min(width, height) * 0.35);
                     boolean[] used = new boolean[boxCorners.size()];
                     int vertexCount = vertices.size();
                     int vertexIndex = 0;

                     // Vertices are matched greedily in order, each to the nearest box corner not
                     // yet taken. One vertex with no corner within matchTolerance abandons the box
                     // snap and moves on to the oriented-box test.
                     while (vertexIndex < vertexCount) {
                        Point2 vertex = (Point2)vertices.get(vertexIndex);
                        vertexIndex++;
                        int boxCount = boxCorners.size();
                        int nearest = -1;
                        double nearestDistance = Double.MAX_VALUE;

                        for (int boxIndex = 0; boxIndex < boxCount; boxIndex++) {
                           if (!used[boxIndex]) {
                              double distance = vertex.distanceTo((Point2)boxCorners.get(boxIndex));
                              if (distance < nearestDistance) {
                                 nearest = boxIndex;
                                 nearestDistance = distance;
                              }
                           }
                        }

                        if (nearest < 0 || nearestDistance > matchTolerance) {
                           break boxCornerMatch;
                        }

                        used[nearest] = true;
                     }

                     return new RecognizedShape(
                        ShapeKind.RECTANGLE, bounds.topLeft(), new Point2(bounds.right(), bounds.bottom()), null
                     );
                  }
               }

               List outline;
               // Fit an oriented box to quadrilaterals whose points all hug the box outline
               orientedBox:
               {
                  if (vertices.size() == 4) {
                     ArrayList edges = new ArrayList(4);

                     int next;
                     for (int edgeIndex = 0; edgeIndex < 4; edgeIndex = next) {
                        next = edgeIndex + 1;
                        edges.add(((Point2)vertices.get(next % 4)).minus((Point2)vertices.get(edgeIndex)));
                     }

                     double firstLength = ((Point2)edges.get(0)).length();
                     double firstPairLength = ((Point2)edges.get(2)).length() + firstLength;
                     double secondLength = ((Point2)edges.get(1)).length();
                     // The pair of opposite edges with the larger total length sets the main axis:
                     // edge lengths 100, 40, 98 and 42 give 198 against 82, so edges 0 and 2 are
                     // used.
                     boolean firstPairLonger = firstPairLength >= ((Point2)edges.get(3)).length() + secondLength;

                     Point2 edgeA;
                     if (firstPairLonger) {
                        edgeA = (Point2)edges.get(0);
                     } else {
                        edgeA = (Point2)edges.get(1);
                     }

                     Point2 edgeB = (Point2)(firstPairLonger ? edges.get(2) : edges.get(3));

                     // Opposite edges run in opposite directions, so their difference gives the main axis
                     double axisX = edgeA.x - edgeB.x;
                     double axisY = edgeA.y - edgeB.y;
                     double axisLength = Math.hypot(axisX, axisY);
                     if (!(axisLength < 1.0E-9)) {
                        double cos = axisX / axisLength;
                        double sin = axisY / axisLength;
                        double maxU = -Double.MAX_VALUE;
                        double maxV = -Double.MAX_VALUE;
                        double minV = Double.MAX_VALUE;
                        double minU = Double.MAX_VALUE;

                        for (Point2 point : (List<Point2>)points) {
                           double x = point.x;
                           double y = point.y;
                           // u and v are the point's coordinates rotated by minus the axis angle,
                           // which makes the box axis-aligned in (u, v); their minimum and maximum
                           // give its extent.
                           double u = y * sin + x * cos;
                           double v = y * cos + -x * sin;
                           minU = Math.min(minU, u);
                           maxU = Math.max(maxU, u);
                           minV = Math.min(minV, v);
                           maxV = Math.max(maxV, v);
                        }

                        Iterator iterator = points.iterator();
                        double v;
                        double uMargin;

                        // The loop stops at the first point lying more than tolerance inside every
                        // box edge, which leaves outline null. Only when every point is within
                        // tolerance of some edge are the four corners rotated back.
                        do {
                           if (!iterator.hasNext()) {
                              Iterable boxCorners = G2.m_2.h0(new Point2[]{
                                 new Point2(minU, minV),
                                 new Point2(maxU, minV),
                                 new Point2(maxU, maxV),
                                 new Point2(minU, maxV)
                              });
                              ArrayList rotated = new ArrayList(G2.q_2.K0(boxCorners, 10));
                              outline = rotated;

                              for (Point2 boxCorner : (Iterable<Point2>)boxCorners) {
                                 double cornerX = boxCorner.x;
                                 double cornerY = boxCorner.y;
                                 // Inverse rotation: x = u cos - v sin and y = u sin + v cos.
                                 rotated.add(new Point2(cornerX * cos - cornerY * sin, cornerY * cos + cornerX * sin));
                              }

                              break orientedBox;
                           }

                           Point2 point = (Point2)iterator.next();
                           double x = point.x;
                           double y = point.y;
                           double u = y * sin + x * cos;
                           v = y * cos + -x * sin;
                           uMargin = Math.min(u - minU, maxU - u);
                        } while (!(Math.min(uMargin, Math.min(v - minV, maxV - v)) > tolerance));
                     }
                  }

                  outline = null;
               }

               // Snapping runs on the oriented box, or on the smoothed vertices when there is
               // none, and includes the edge from the last vertex back to the first.
               if (snap) {
                  if (outline == null) {
                     outline = vertices;
                  }

                  outline = relaxAlignedSegments(outline, true);
               } else if (outline == null) {
                  outline = vertices;
               }

               Rect2 outlineBounds = GraphicsUtils.computeBounds(outline);
               // A degenerate outline with zero width or height returns null.
               if (!(Math.min(outlineBounds.width, outlineBounds.height) < 1.0E-9)) {
                  if (outline.size() == 4) {
                     // A rectangle has only horizontal or vertical edges, two of them horizontal
                     boolean isRectangle;
                     // Every edge must be exactly horizontal or vertical after snapping, and
                     // exactly two must be horizontal; otherwise the four points remain a polygon.
                     int edgeCount = outline.size();
                     int edgeIndex = 0;

                     while (true) {
                        if (edgeIndex < edgeCount) {
                           Point2 from = (Point2)outline.get(edgeIndex);
                           edgeIndex++;
                           Point2 to = (Point2)outline.get(edgeIndex % outline.size());
                           double fromY = from.y;
                           double fromX = from.x;
                           double toY = to.y;
                           double toX = to.x;
                           boolean horizontal = Math.abs(fromY - toY) < 1.0E-9 && Math.abs(fromX - toX) > 1.0E-9;
                           boolean vertical = Math.abs(fromX - toX) < 1.0E-9 && Math.abs(from.y - to.y) > 1.0E-9;
                           if (horizontal || vertical) {
                              continue;
                           }
                        } else {
                           int horizontalEdges = 0;

                           for (int index = 0; index < outline.size(); index++) {
                              if (Math.abs(((Point2)outline.get(index)).y - ((Point2)outline.get((index + 1) % outline.size())).y) < 1.0E-9) {
                                 horizontalEdges++;
                              }
                           }

                           if (horizontalEdges == 2) {
                              isRectangle = true;
                              break;
                           }
                        }

                        isRectangle = false;
                        break;
                     }

                     if (isRectangle) {
                        return new RecognizedShape(ShapeKind.RECTANGLE, outlineBounds.topLeft(), new Point2(outlineBounds.right(), outlineBounds.bottom()), null);
                     }
                  }

                  return new RecognizedShape(ShapeKind.POLYGON, outlineBounds.topLeft(), new Point2(outlineBounds.right(), outlineBounds.bottom()), outline);
               }
            }
         }
      }

      return null;
   }

   /**
    * Needs 1 to maxCorners interior corners. Index 0 and the last index are added around them, and
    * every sample must lie within tolerance of the chords; vertices are then smoothed, flattened
    * and, if snap is set, straightened. A result with zero width or height returns null, so an
    * exactly horizontal or vertical polyline is not reported.
    */
   public static RecognizedShape fitPolyline(List points, List corners, double tolerance, boolean snap, int maxCorners) {
      if (!corners.isEmpty() && corners.size() <= maxCorners) {
         // Open strokes always keep their first and last point
         ArrayList indices = G2.o_2.k1(G2.o_2.k1(G5.b_2.b0(0), corners), G5.b_2.b0(points.size() - 1));
         if (!isWithinTolerance(points, indices, false, tolerance)) {
            return null;
         } else {
            List vertices = removeFlatPoints(smoothCorners(points, indices, false), false, tolerance);
            if (snap) {
               vertices = relaxAlignedSegments(vertices, false);
            }

            Rect2 bounds = GraphicsUtils.computeBounds(vertices);
            return Math.min(bounds.width, bounds.height) < 1.0E-9
               ? null
               : new RecognizedShape(ShapeKind.POLYLINE, bounds.topLeft(), new Point2(bounds.right(), bounds.bottom()), vertices);
         }
      } else {
         return null;
      }
   }

   /**
    * Returns the unsigned angle between the vectors, from 0 to pi radians; a vector shorter than
    * 1e-9 gives 0. The cosine is clamped before acos because rounding can push it just past ±1.
    */
   public static double angleBetween(Point2 first, Point2 second) {
      double firstLength = first.length();
      double secondLength = second.length();
      if (!(firstLength < 1.0E-9) && !(secondLength < 1.0E-9)) {
         double cosine = MathUtils.clamp((first.x * second.x + first.y * second.y) / (firstLength * secondLength), -1.0, 1.0);
         return Math.acos(cosine);
      } else {
         return 0.0;
      }
   }

   /**
    * Repeatedly drops any vertex that lies within tolerance of the line through its neighbours,
    * never going below three vertices for closed paths or two for open ones. After a removal the
    * same index is checked again against its new neighbours. Closed paths wrap their neighbours;
    * open paths never remove their ends. Example: open (0,0), (5,0.1), (10,0) with tolerance 1
    * loses its middle point.
    */
   public static ArrayList removeFlatPoints(ArrayList points, boolean closed, double tolerance) {
      int minCount = closed ? 3 : 2;
      // Works on a copy, so the caller's list is not changed.
      ArrayList result = new ArrayList(points);
      // Open paths keep their first and last point
      int tail = closed ? 0 : 1;
      int index = tail;

      while (result.size() > minCount && index < result.size() - tail) {
         Point2 previous = (Point2)result.get((result.size() + (index - 1)) % result.size());
         int next = index + 1;
         Point2 following = (Point2)result.get(next % result.size());
         Point2 current = (Point2)result.get(index);
         if (MathUtils.pointLineDistance(current, previous, following) <= tolerance) {
            result.remove(index);
            continue;
         }

         index = next;
      }

      return result;
   }

   /**
    * Checks each segment between consecutive corner indices, wrapping from the last corner to the
    * first on closed paths. Every point from the start index up to, but not including, the end
    * index must lie within tolerance of the chord through the two corner points. Fewer than two
    * corners always fail.
    */
   public static boolean isWithinTolerance(List points, List corners, boolean closed, double tolerance) {
      int pointCount = points.size();
      int cornerCount = corners.size();
      if (cornerCount < 2) {
         return false;
      } else {
         int segmentCount;
         if (closed) {
            segmentCount = cornerCount;
         } else {
            segmentCount = cornerCount - 1;
         }

         int segment = 0;
         while (segment < segmentCount) {
            int index = ((Number)corners.get(segment)).intValue();
            segment++;
            int endIndex = ((Number)corners.get(segment % cornerCount)).intValue();
            Point2 start = (Point2)points.get(index);
            Point2 end = (Point2)points.get(endIndex);

            // Every point between two corners must lie close to the chord joining them
            do {
               if (index == endIndex) {
                  break;
               }

               if (MathUtils.pointLineDistance((Point2)points.get(index), start, end) > tolerance) {
                  return false;
               }

               index++;
               index %= pointCount;
            } while (closed || index != 0);
         }

         return true;
      }
   }

   /**
    * Straightens edges that are almost horizontal or almost vertical. The ends of near-horizontal
    * edges share the mean of their y values, and the ends of near-vertical edges share their mean
    * x. Groups chain, so a run of near-horizontal edges ends up at one y: (0,0) to (100,3) gives
    * both ends y 1.5. Returns a new list of the same size; lists under two points come back as the
    * same object.
    */
   public static List relaxAlignedSegments(List list, boolean closed) {
       
       int size = list.size();
       
       if (size < 2) return list;
       
       // Union-find groups of points that share an x (vertical edges) or a y (horizontal edges)
       int[] verticalGroup = new int[size];
       for (int i = 0; i < size; i++) {
           verticalGroup[i] = i;
       }

       int[] horizontalGroup = new int[size];
       for (int i = 0; i < size; i++) {
           horizontalGroup[i] = i;
       }

       int limit = closed ? size : size - 1;
       for (int i = 0; i < limit; i++) {
           Point2 a = (Point2) list.get(i);
           int nextIndex = (i + 1) % size;
           Point2 b = (Point2) list.get(nextIndex);

           double dx = b.x - a.x;
           double dy = b.y - a.y;

           // A zero-length edge has no direction and joins neither group.
           if (Math.hypot(dx, dy) < 1e-9) continue;

           // Absolute values fold every direction into 0 to pi/2, so one pair of thresholds covers
           // edges drawn in either direction.
           double angle = Math.atan2(Math.abs(dy), Math.abs(dx));

           if (angle <= 0.13962634015954636) {
               int rootA = findRoot(horizontalGroup, i);
               int rootB = findRoot(horizontalGroup, nextIndex);
               horizontalGroup[rootA] = rootB;
           } else if (angle >= 1.4311699866353502) {
               int rootA = findRoot(verticalGroup, i);
               int rootB = findRoot(verticalGroup, nextIndex);
               verticalGroup[rootA] = rootB;
           }
       }

       double[] xs = new double[size];
       for (int i = 0; i < size; i++) {
           xs[i] = ((Point2) list.get(i)).x;
       }

       double[] averagedX = averageByGroup(verticalGroup, xs);

       double[] ys = new double[size];
       for (int i = 0; i < size; i++) {
           ys[i] = ((Point2) list.get(i)).y;
       }

       double[] averagedY = averageByGroup(horizontalGroup, ys);

       ArrayList result = new ArrayList(size);
       for (int i = 0; i < size; i++) {
           result.add(new Point2(averagedX[i], averagedY[i]));
       }

       return result;
   }

   /**
    * Gives each index the mean of all values that share its root under findRoot. findRoot
    * compresses paths, so group is rewritten while it is read, but no root changes.
    */
   public static double[] averageByGroup(int[] group, double[] value) {
       HashMap sumMap = new HashMap();
       HashMap countMap = new HashMap();

       for (int i = 0; i < value.length; i++) {
           int root = findRoot(group, i);
           sumMap.put(root, ((Double) sumMap.getOrDefault(root, 0.0)) + value[i]);
           countMap.put(root, ((Integer) countMap.getOrDefault(root, 0)) + 1);
       }

       double[] result = new double[value.length];
       for (int i = 0; i < value.length; i++) {
           int root = findRoot(group, i);
           result[i] = ((Double) sumMap.get(root)) / ((Integer) countMap.get(root));
       }

       return result;
   }
   
   // Union-find lookup with path compression
   public static int findRoot(int[] group, int i) {
       int current = i;

       // The first pass finds the root; the second points every node on the path directly at it,
       // so group is changed in place and later lookups are shorter.
       while (current != group[current]) {
           current = group[current];
       }

       while (i != current) {
           int next = group[i];
           group[i] = current;
           i = next;
       }

       return current;
   }
   
   // Resamples the path into targetCount points spaced evenly along its length
   public static List resample(List src, int targetCount) {
       
       int n = src.size();
       
       // Input with at most one point, or a targetCount of at most 1, is returned as the same
       // list.
       if (n <= 1 || targetCount <= 1) {
           return src;
       }
       
       double total = 0.0;
       for (int i = 1; i < n; i++) {
           total += ((Point2)src.get(i - 1)).distanceTo((Point2)src.get(i));
       }
       
       // A path of zero length gives targetCount copies of one point.
       if (total < 1e-9) {
           ArrayList dup = new ArrayList(targetCount);
           for (int i = 0; i < targetCount; i++) {
               dup.add((Point2)G2.o_2.X0(src));
           }
           
           return dup;
       }
       
       // Spacing between output points: 64 points over a length of 126 gives a step of 2.
       double step = total / (double)(targetCount - 1);
       ArrayList list = new ArrayList(targetCount);
       list.add(G2.o_2.X0(src));
       
       int i = 1;
       double walked = 0.0;
       
       Point2 prev = (Point2)G2.o_2.X0(src);
       
       while (i < src.size() && list.size() < targetCount) {
           Point2 current = (Point2)src.get(i);
           double d = prev.distanceTo(current);
           
           if (d >= 1e-12) {
               double newWalked = walked + d;
               // When the next output point falls on this segment, t is the fraction of the
               // segment needed to reach it. The new point becomes prev and i is not advanced, so
               // the rest of the same segment is walked again.
               if (newWalked >= step) {
                   double t = (step - walked) / d;
                   prev = new Point2(BuilderUtils.interpolate(current.x, prev.x, t, prev.x),
                                     BuilderUtils.interpolate(current.y, prev.y, t, prev.y));
                   list.add(prev);
                   walked = 0.0;
               } else {
                   walked = newWalked;
                   prev = current;
                   i++;
               }
           } else {
               i++;
           }
       }
       
       // Floating-point shortfall can end the walk before targetCount points; the list is padded
       // with G2.o_2.e1(src).
       while (list.size() < targetCount) {
           list.add(G2.o_2.e1(src));
       }
       
       return list;
   }
   
   /**
    * Corner windows tried in this order by the dense passes of recognizeShape, from widest to
    * narrowest.
    */
   public static final int[] windowSizes = new int[]{5, 3, 2};
}
