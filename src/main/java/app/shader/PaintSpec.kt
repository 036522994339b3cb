package app.shader

import app.notes.model.Color2
import com.belvalin.core.vector.SpreadMethod

/** How a shape or stroke is painted: one colour, or a linear or radial gradient in document units. */
sealed class PaintSpec

class SolidPaintSpec(@JvmField val color: Color2) : PaintSpec()

/** A colour at [offset], 0 at the gradient's start and 1 at its end. */
class GradientStop(@JvmField val offset: Double, @JvmField val color: Color2)

class LinearGradientSpec(
    @JvmField val startX: Double,
    @JvmField val startY: Double,
    @JvmField val endX: Double,
    @JvmField val endY: Double,
    @JvmField val stops: List<GradientStop>,
    @JvmField val spreadMethod: SpreadMethod,
) : PaintSpec()

/** A radial gradient around the centre, whose offset 0 lies at the focal point. */
class RadialGradientSpec(
    @JvmField val centerX: Double,
    @JvmField val centerY: Double,
    @JvmField val radius: Double,
    @JvmField val focalX: Double,
    @JvmField val focalY: Double,
    @JvmField val stops: List<GradientStop>,
    @JvmField val spreadMethod: SpreadMethod,
) : PaintSpec()
