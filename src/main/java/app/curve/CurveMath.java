package app.curve;

import app.util.MathUtils;

import java.util.Arrays;

public abstract class CurveMath
    {

    public static final  int       ZERO        =  0;
    public static final  double    LOG_RANGE    = Math.log(99.0) * 2.0;

    /**
     * Runs {@link #smoothStep} over the whole series, each sample filtered against the
     * smoothed value of its predecessor, with {@code smoothingRates[i]} as the step
     * for sample i. A cutoff at or below zero yields a straight copy.
     */
    public static double[] smoothSeries(double[] data, double[] smoothingRates, double dcCutOff)
        {
        // Returns the same empty array, not a copy.
        if (data.length == 0)
            return data;
        // Copied so the result never shares storage with the input.
        if (dcCutOff <= 0.0)
        	return Arrays.copyOf (data, data.length);
        double[] r = new double[data.length];
        // The first sample passes through unfiltered.
        r[0] = data[0];
        for (int i = 1, cnt = data.length; i < cnt; i++)
            r[i] = smoothStep (r[i - 1], data[i - 1], data[i], smoothingRates[i], dcCutOff);
        return r;
        }

    /**
     * One step of a one-pole exponential smoother over a non-uniformly sampled
     * signal. {@code smoothingRate} is the step since the previous sample: a long
     * step lets the output follow the input, a step near zero keeps the previous
     * value. A cutoff at or below zero returns the raw input unchanged.
     */
    public static double smoothStep (double previous, double lastInput, double currentInput, double smoothingRate, double dcCutoff)
        {
        if (dcCutoff <= 0.0)
            return currentInput;
        // Also keeps the division by smoothingRate on the next line away from zero.
        if (smoothingRate <= 1.0E-09)
            return previous;
            
        // alpha lies in (0,1): a step equal to the cutoff gives e^-1 ≈ 0.37; longer steps push it
        // toward 0.
        double alpha = Math.exp (-smoothingRate / dcCutoff); 
        // Limits: alpha -> 0 yields currentInput, alpha -> 1 yields previous. Example: previous 0,
        // lastInput 0, currentInput 10, step = cutoff: 10 - 0.632 * 10 = 3.68.
        return (alpha * previous + currentInput - alpha * lastInput - (1-alpha) * ((currentInput-lastInput) * dcCutoff)/smoothingRate);
        }

    /**
     * Half-width of one ribbon cross-section: the stroke width, optionally shaped by
     * pressure and blended by the pressure sensitivity, scaled by the velocity
     * thinning factor, which is floored at 0.1.
     */
    public static double computeWidth(double strokeWidth, boolean pressureTapered, double pressureSensitivity, double velocityThin, double pressure, double smoothedVelocity)
        {
        double pressureScale = pressureTapered ? sigmoid (pressure, 8.0) : 1.0;
        // Sensitivity 0 follows the pressure curve fully, 1 ignores it. Sensitivity 0.25 with
        // scale 0.5: 0.75 * 0.5 + 0.25 = 0.625.
        double pressureWidth = strokeWidth * ((1.0 - pressureSensitivity) * pressureScale + pressureSensitivity);
        // The 0.1 floor keeps the width positive: velocityThin -2 at velocity 1 gives -1, floored
        // to 0.1.
        double speedWidth = pressureWidth * Math.max (1.0 + velocityThin * smoothedVelocity, 0.1);
        return speedWidth / 2.0;
        }

    /**
     * Normalized logistic curve: maps pressure [0,1] to [0,1], corrected so 0 -> 0
     * and 1 -> 1 exactly; {@code gain} is the steepness (<= 0 returns the input).
     */
    public static double sigmoid (double pressure, double gain)
        {
        if (gain <= 0.0)
            return pressure;
        // Logistic values at pressure 0 and 1 (about 0.018 and 0.982 for gain 8); rescaling maps
        // them to exactly 0 and 1, and 0.5 stays 0.5.
        double lowerBound = 1.0 / (1.0 + Math.exp ( 0.5 * gain));
        double upperBound = 1.0 / (1.0 + Math.exp (-0.5 * gain));
        return (1.0 / (1.0 + Math.exp (-gain * (pressure - 0.5))) - lowerBound) / (upperBound - lowerBound);
        }

    /**
     * Moves {@code current} toward {@code target} by at most {@code penSize * 2}
     * divided by {@code fallSec} when rising, or by {@code riseSec} otherwise. A
     * non-positive time means no limit in that direction.
     */
    public static double approach(double current, double target, double penSize, double fallSec, double riseSec)
        {
        double risingSec = target > current ? fallSec : riseSec;
        // With MAX_VALUE the clamp is a no-op. penSize 2 with a time of 8 allows a step of 0.5.
        double maxDelta = risingSec > 0.0 ? penSize * 2.0 / risingSec : Double.MAX_VALUE;
        return current + MathUtils.clamp(target - current, -maxDelta, maxDelta);
        }

    /**
     * Width multiplier from the path speed around a point: the speed is measured over
     * a window of 40 time units on each side (shifted to stay inside the stroke),
     * eased by a smoothstep and scaled by {@code taperPercentage}. The cursor keeps
     * the window's sample bounds between calls.
     */
    public static double taperFactor(double[] timestamps, double[] pathLengths, int lengthOfTimeFrame, int index, int[] taperCursor, double taperPercentage, double taperDistance)
        {
        double windowStart = timestamps[ZERO];
        double windowEnd   = timestamps [lengthOfTimeFrame - 1];
        double nowTime = timestamps[index];
        double result1 = nowTime - 40.0;
        double result2 = nowTime + 40.0;
        // Shifting keeps the window 80 wide when possible: first sample 0, now 10 gives [-30,50],
        // moved to [0,80].
        if (result1 < windowStart)                   // shift the window to start at the first sample
            {
            result2 += windowStart - result1;
            result1 = windowStart;
            }
        if (result2 > windowEnd)
            {
            // shift the window to end at the last sample, but not before the first one
            result1 -= result2 - windowEnd;
            // For strokes shorter than 80 time units the window becomes the whole stroke.
            if (!(result1 < windowStart))
                windowStart = result1;
            }
        else
            {
            windowEnd = result2;
            windowStart = result1;
            }
        // The cursor only moves forward, so calls must come in increasing index with a cursor
        // restored by the caller.
        int minIndex = taperCursor [0];
        int maxIndex = taperCursor [1];
        // minIndex never passes index, so the window always includes the current point.
        for (; minIndex < index && timestamps[minIndex] < windowStart; minIndex++);
        for (; maxIndex < lengthOfTimeFrame - 1 && timestamps[maxIndex + 1] <= windowEnd ;maxIndex++);
        taperCursor[0] = minIndex;
        taperCursor[1] = maxIndex;
        // Forces two distinct samples so the length and time differences span an interval; needs
        // lengthOfTimeFrame >= 2.
        if (maxIndex <= minIndex)
            if (maxIndex < (lengthOfTimeFrame - 1))
                maxIndex = (maxIndex + 1) ;
            else
                minIndex = (minIndex - 1);
        double d_length              = pathLengths[maxIndex] - pathLengths[minIndex];
        double deltaTimeTime         = timestamps[maxIndex] - timestamps[minIndex];
        // The floor of 1 bounds the speed when samples share a timestamp.
        double scaledTaperDistance   = d_length * taperDistance / Math.max  (deltaTimeTime, 1.0);
        // A scaled speed of 0.6 or more gives full taper. 0.3 gives t = 0.5, smoothstep 0.5,
        // factor 1 - 0.5 * taperPercentage.
        double t                     = (scaledTaperDistance - 0.0) / (0.6);
        t = MathUtils.clamp((t), 0.0, 1.0);
        double factor = 1.0 - (3.0 - 2.0 * t) * (t * t) * taperPercentage;
        return factor;
        }

    /**
     * Writes one point's payloads: the centerline point, the width, and the two
     * offset corners ({@code center -/+ (-ty, tx) * width}).
     */
    public static void writeQuad (float[] outCenterline, float[] outWidths, float[] leftSide, float[] rightSide, int index, double x_place, double y_place, double tx, double ty,  double width    )
        {
        outWidths[index] = (float) width;
        outCenterline[2*index+0] = (float) x_place;
        outCenterline[2*index+1] = (float) y_place;
        // (-ty, tx) is the tangent turned 90 degrees. Tangent (1,0), width 2, centre (5,5): one
        // side (5,3), the other (5,7).
        double offset_x = - ty * width;
        double offset_y =   tx * width;
        leftSide[2*index+0] = (float)  (x_place - offset_x);
        leftSide[2*index+1] = (float)  (y_place - offset_y);
        rightSide[2*index+0] = (float)  (x_place + offset_x);
        rightSide[2*index+1] = (float)  (y_place + offset_y);
        }
    }
