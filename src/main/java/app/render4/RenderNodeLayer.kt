/*
 * Wraps one platform RenderNode as a GraphicsLayer: setters store each value in a field and push
 * it to the node, and getters return the field rather than reading the node back. draw records the
 * display list by starting the node, pointing the shared canvas holder and draw state at the new
 * recording canvas for the block, then ending the node; drawTo replays that node into an outer
 * display-list canvas. Pivot, size and outline size interact through setPivot and setPosition,
 * clipping is derived from the clip flag and whether an outline is set, and the node's layer type
 * follows both the requested layer type and the blend mode.
 */
package app.render4

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import app.notes.operation.Density
import app.util2.AppUtils
import app.util2.DensityScope
import app.util2.LayoutDirection
import app.util2.PackedSize
import graphics.BlendModeMapper
import graphics.CanvasHolder
import graphics.CanvasUtils
import graphics.ColorCompanion
import graphics.DrawState
import graphics.RenderEffect
import graphics.draw.LayerDrawContext
import node.DrawBlock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * density is used only for RenderNode.create; canvasHolder and drawContext are shared objects
 * whose state draw overwrites and then restores around each recording.
 */
class RenderNodeLayer(
    density: Density,
    private val canvasHolder: CanvasHolder,
    private val drawContext: LayerDrawContext
) : GraphicsLayer {

    private val renderNode: RenderNode

    private var hasOutline = false
    private var clipEnabled = false
    /**
     * These two mirror what was last sent to the node, so updateClipping calls the node only when
     * a value actually changes.
     */
    private var appliedClipToBounds = false
    private var appliedClipToOutline = false

    /**
     * When true, setPosition recentres the pivot whenever the size changes.
     */
    private var usePivotCenter = false
    /**
     * Packed size with the width in the high 32 bits and the height in the low 32 bits, as read by
     * setPosition, setPivot and draw.
     */
    private var size = 0L
    /**
     * Used only by draw, where it can enlarge the recording area beyond the layer size.
     */
    private var outlineSize = 0L

    private var alpha = 1f
    private var scaleX = 1f
    private var scaleY = 1f
    private var translationX = 0f
    private var translationY = 0f
    private var elevation = 0f
    private var rotation = 0f
    private var spotShadowColor = 0L
    private var ambientShadowColor = 0L
    private var paint: Paint? = null
    private var layerType = 0
    /**
     * 3 is the only blend mode that does not force case 1 in updateLayerProperties.
     */
    private var blendMode = 3
    /**
     * The field keeps the caller's value; setCameraDistance hands the node its negation.
     */
    private var cameraDistance = 8.0f
    private var matrix: Matrix? = null

    init {
        val node = RenderNode.create("Compose", density)
        renderNode = node

        // Only for the first instance: every property is written back with its own value once
        if (firstRun.getAndSet(false)) {
            node.setScaleX(node.scaleX)
            node.setScaleY(node.scaleY)
            node.setTranslationX(node.translationX)
            node.setTranslationY(node.translationY)
            node.setElevation(node.elevation)
            node.rotation = node.rotation
            node.rotationX = node.rotationX
            node.rotationY = node.rotationY
            node.setCameraDistance(node.cameraDistance)
            node.setPivotX(node.pivotX)
            node.setPivotY(node.pivotY)
            node.setClipToOutline(node.clipToOutline)
            node.setClipToBounds(false)
            node.setAlpha(node.alpha)

            node.isValid

            node.setLeftTopRightBottom(0, 0, 0, 0)
            node.offsetLeftAndRight(0)
            node.offsetTopAndBottom(0)

            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeApi28.setAmbientShadowColor(node, RenderNodeApi28.getAmbientShadowColor(node))
                RenderNodeApi28.setSpotShadowColor(node, RenderNodeApi28.getSpotShadowColor(node))
            }

            RenderNodeHelper.discardDisplayList(node)

            node.setLayerType(0)

            node.setHasOverlappingRendering(node.hasOverlappingRendering())
        }

        // Every instance then starts without bounds clipping and with layer type 0 applied while
        // paint is still null; the shadow colour fields are set to ColorCompanion.defaultColor
        // without pushing that value to the node.
        node.setClipToBounds(false)
        applyLayerType(0)
        layerType = 0
        blendMode = 3
        alpha = 1.0f
        scaleX = 1.0f
        scaleY = 1.0f
        spotShadowColor = ColorCompanion.defaultColor
        ambientShadowColor = ColorCompanion.defaultColor
        cameraDistance = 8.0f
    }


    override fun drawTo(drawState: DrawState) {
        // The cast throws ClassCastException unless the canvas is a DisplayListCanvas, so this
        // works only while an outer node is recording.
        val canvas = CanvasUtils.nativeCanvas(drawState)
        ((canvas as DisplayListCanvas)).drawRenderNode(renderNode)
    }

    override fun isValid() = renderNode.isValid

    override fun refreshLayer() = updateLayerProperties()

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
        renderNode.setAlpha(alpha)
    }

    override fun getAlpha() = alpha

    override fun setSpotShadowColor(color: Long) {
        // Below API 28 the call is ignored entirely, so the getter keeps returning the earlier
        // value.
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = color
            RenderNodeApi28.setSpotShadowColor(renderNode, BlendModeMapper.toArgb(color))
        }
    }

    override fun getSpotShadowColor() = spotShadowColor

    override fun setAmbientShadowColor(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = color
            RenderNodeApi28.setAmbientShadowColor(renderNode, BlendModeMapper.toArgb(color))
        }
    }

    override fun getAmbientShadowColor() = ambientShadowColor


    override fun setScaleX(scaleX: Float) {
        this.scaleX = scaleX
        renderNode.setScaleX(scaleX)
    }

    override fun getScaleX() = scaleX

    override fun setScaleY(scaleY: Float) {
        this.scaleY = scaleY
        renderNode.setScaleY(scaleY)
    }

    override fun getScaleY() = scaleY

    override fun setTranslationX(translationX: Float) {
        this.translationX = translationX
        val c = renderNode
        c.setTranslationX(translationX)
    }

    override fun getTranslationX() = translationX

    override fun setTranslationY(translationY: Float) {
        this.translationY = translationY
        val c = renderNode
        c.setTranslationY(translationY)
    }

    override fun getTranslationY() = translationY

    override fun getShadowRadius() = 0f

    override fun setElevation(elevation: Float) {
        this.elevation = elevation
        renderNode.setElevation(elevation)
    }

    override fun getElevation() = elevation

    override fun setRotation(rotation: Float) {
        this.rotation = rotation
        val c = renderNode
        c.setRotation(rotation)
    }

    override fun getRotation() = rotation

    override fun resetRotationX() {
        renderNode.rotationX = 0.0f
    }

    override fun resetRotationY() {
        renderNode.rotationY = 0.0f
    }

    override fun setPivot(pivot: Long) {
        // Both packed halves NaN: the pivot follows the centre of the layer
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            usePivotCenter = true
            val c = renderNode
            // Example: a 200 by 100 size gives a pivot of (100, 50); before setPosition has stored
            // a size, size is 0 and the pivot is (0, 0).
            val packed = this.size
            c.setPivotX((packed shr 32).toInt() / 2.0f)
            renderNode.setPivotY((packed and 0xFFFFFFFFL).toInt() / 2.0f)
        } else {
            usePivotCenter = false
            // Otherwise each half is a raw float bit pattern: the high 32 bits give X and the low
            // 32 bits give Y.
            renderNode.setPivotX(Float.intBitsToFloat((pivot shr 32).toInt()))
            renderNode.setPivotY(Float.intBitsToFloat((pivot and 0xFFFFFFFFL).toInt()))
        }
    }

    override fun getPivotX(): Float {
        return 0f
    }

    override fun getBlendMode() = blendMode

    override fun getRenderEffect(): RenderEffect? = null

    override fun setBlendMode(colorMode: Int) {
        // Passing the current mode returns early, so no Paint is allocated and the layer type is
        // not re-applied.
        if (blendMode == colorMode) {
            return
        }
        blendMode = colorMode
        // The Paint is created once and kept; applyLayerType hands it to the node as the layer
        // paint.
        val p = paint ?: Paint().also { paint = it }
        p.setXfermode(PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(colorMode)))

        updateLayerProperties()
    }

    override fun getLayerType() = layerType

    override fun setLayerType(layerType: Int) {
        this.layerType = layerType
        updateLayerProperties()
    }

    override fun getCameraDistance() = cameraDistance

    override fun setCameraDistance(distance: Float) {
        // getCameraDistance returns the caller's value, for example 8 after the node was given -8.
        val correctedDistance = distance
        cameraDistance = correctedDistance
        val c = renderNode
        c.setCameraDistance(-correctedDistance)
    }

    override fun getMatrix(): Matrix {
        // One Matrix is created lazily and reused; each call overwrites it, so a caller holding an
        // earlier result sees it change.
        val matrix = matrix ?: Matrix().also { matrix = it }

        renderNode.getMatrix(matrix)

        return matrix
    }

    override fun setPosition(x: Int, y: Int, newSize: Long) {
        val c = renderNode
        val w = (newSize shr 32).toInt()
        val h = (newSize and 0xFFFFFFFFL).toInt()

        // Bounds are set on every call; for example x 10, y 20 and size 300 by 100 give (10, 20,
        // 310, 120).
        c.setLeftTopRightBottom(x, y, x + w, y + h)

        // The pivot is recomputed only when the size changes and the centre pivot is active; a
        // move without a resize keeps the pivot.
        if (!PackedSize.packedEquals(this.size, newSize)) {
            if (usePivotCenter) {
                renderNode.setPivotX(w / 2.0f)
                renderNode.setPivotY(h / 2.0f)
            }

            this.size = newSize
        }
    }

    override fun draw(
        densityScope: DensityScope,
        layoutDirection: LayoutDirection,
        canvasWrapper: CanvasWrapper,
        block: DrawBlock
    ) {

        // The recording area is the per-axis maximum of layer size and outline size; size 100 by
        // 50 with outline 120 by 40 records 120 by 50.
        val w = max((size shr 32).toInt(), (outlineSize shr 32).toInt())
        val h = max((size and 0xFFFFFFFFL).toInt(), (outlineSize and 0xFFFFFFFFL).toInt())

        val c = renderNode
        val androidCanvas = c.start(w, h)

        try {
            val wrapper = canvasHolder.androidCanvas
            val canvas = androidCanvas

            // The holder's canvas is swapped to the node's recording canvas so that drawing
            // through the holder's wrapper lands in this display list.
            val prevCanvas = wrapper.canvas
            wrapper.canvas = canvas

            val drawContext = drawContext
            drawContext.drawState.let {
                val size = AppUtils.toSize(size)
                val scope = (it.tertiary as LayerDrawContext).drawParams
                // Every draw-state value overwritten below is captured first and restored in the
                // finally block, so a nested layer draw leaves the outer layer's draw state as it
                // was.
                val prevDensity = scope.density
                val prevLayoutDirection = scope.layoutDirection
                val prevFillStyle = it.getFillStyle()
                val prevSize = it.getDurationValue()
                val prevGraphicsLayer = it.secondary as CanvasWrapper?

                it.setStrokeStyle(densityScope)
                it.setShaderStyle(layoutDirection)
                it.setFillStyle(wrapper)
                it.setDuration(size)
                it.secondary = canvasWrapper
                // beginDraw and endDraw bracket the block, and endDraw runs in the finally block
                // even when the block throws.
                wrapper.beginDraw()

                try {
                    block.draw(drawContext)
                } finally {
                    wrapper.endDraw()
                    it.setStrokeStyle(prevDensity)
                    it.setShaderStyle(prevLayoutDirection)
                    it.setFillStyle(prevFillStyle)
                    it.setDuration(prevSize)
                    it.secondary = prevGraphicsLayer
                }
            }
            wrapper.canvas = prevCanvas
        } finally {
            // end is paired with the start above in a finally block, so once start has returned
            // the node leaves recording mode whatever the block does.
            val c = renderNode
            c.end(androidCanvas)
        }
    }

    override fun setClipToBounds(clip: Boolean) {
        clipEnabled = clip
        updateClipping()
    }

    override fun setOutline(outline: Outline?, newOutlineSize: Long) {
        this.outlineSize = newOutlineSize
        val c = renderNode
        c.setOutline(outline)
        val notNull = outline != null
        hasOutline = notNull
        updateClipping()
    }

    override fun discardDisplayList() {
        RenderNodeHelper.discardDisplayList(renderNode)
    }

    private fun updateClipping() {

        // The clip flag picks one of two exclusive modes: outline clipping when an outline is set,
        // bounds clipping otherwise; with the flag off, both are false.
        val clipToBounds = clipEnabled && !hasOutline

        val clipToOutline = clipEnabled && hasOutline

        // For example, enabling clipping while an outline is set turns on outline clipping, and a
        // later null outline switches the node to bounds clipping.
        if (clipToBounds != appliedClipToBounds) {
            appliedClipToBounds = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != appliedClipToOutline) {
            appliedClipToOutline = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    private fun updateLayerProperties() {
        val layerType = layerType
        // Any blend mode other than 3 forces case 1 whatever type was requested, so the paint's
        // transfer mode takes effect; layerType 0 with blendMode 5 applies case 1.
        if (layerType == 1 || blendMode != 3) {
            applyLayerType(1)
        } else {
            applyLayerType(layerType)
        }
    }

    private fun applyLayerType(layerType: Int) {
        // Case 1 sets node layer type 2 with overlapping rendering on; case 2 keeps type 0 but
        // turns overlapping rendering off; any other value uses type 0 with overlapping rendering
        // on. The paint, possibly null, is passed in every case.
        if (layerType == 1) {
            renderNode.setLayerType(2)
            renderNode.setLayerPaint(paint)

            renderNode.setHasOverlappingRendering(true)
        } else if (layerType == 2) {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(paint)

            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(paint)

            renderNode.setHasOverlappingRendering(true)
        }
    }

    companion object {
        /**
         * Process-wide flag, consumed by the first constructor run.
         */
        private val firstRun = AtomicBoolean(true)
    }
}
