// Hand-written stand-in for Compose UI's graphics layer pieces that app.render4.RenderNodeLayer (its RenderNode layer,
// before API 29) builds on, under later names: the layer interface it implements, the parent layer type (CanvasWrapper),
// the API 28 shadow colour calls and the display list discard on the node, and Float.intBitsToFloat as it calls it.
package app.render4

import android.graphics.Matrix
import android.graphics.Outline
import android.view.RenderNode
import app.util2.DensityScope
import app.util2.LayoutDirection
import graphics.DrawState
import graphics.RenderEffect
import node.DrawBlock

interface GraphicsLayer {
    fun drawTo(drawState: DrawState)
    fun isValid(): Boolean
    fun refreshLayer()
    fun setAlpha(alpha: Float)
    fun getAlpha(): Float
    fun setSpotShadowColor(color: Long)
    fun getSpotShadowColor(): Long
    fun setAmbientShadowColor(color: Long)
    fun getAmbientShadowColor(): Long
    fun setScaleX(scaleX: Float)
    fun getScaleX(): Float
    fun setScaleY(scaleY: Float)
    fun getScaleY(): Float
    fun setTranslationX(translationX: Float)
    fun getTranslationX(): Float
    fun setTranslationY(translationY: Float)
    fun getTranslationY(): Float
    fun getShadowRadius(): Float
    fun setElevation(elevation: Float)
    fun getElevation(): Float
    fun setRotation(rotation: Float)
    fun getRotation(): Float
    fun resetRotationX()
    fun resetRotationY()
    fun setPivot(pivot: Long)
    fun getPivotX(): Float
    fun getBlendMode(): Int
    fun getRenderEffect(): RenderEffect?
    fun setBlendMode(colorMode: Int)
    fun getLayerType(): Int
    fun setLayerType(layerType: Int)
    fun getCameraDistance(): Float
    fun setCameraDistance(distance: Float)
    fun getMatrix(): Matrix
    fun setPosition(x: Int, y: Int, newSize: Long)
    fun draw(densityScope: DensityScope, layoutDirection: LayoutDirection, canvasWrapper: CanvasWrapper, block: DrawBlock)
    fun setClipToBounds(clip: Boolean)
    fun setOutline(outline: Outline?, newOutlineSize: Long)
    fun discardDisplayList()
}

/** The layer a layer is drawn in (the draw context's graphics layer while it draws). */
interface CanvasWrapper

object RenderNodeApi28 {
    fun getAmbientShadowColor(node: RenderNode): Int = node.ambientShadowColor
    fun setAmbientShadowColor(node: RenderNode, color: Int) = node.setAmbientShadowColor(color)
    fun getSpotShadowColor(node: RenderNode): Int = node.spotShadowColor
    fun setSpotShadowColor(node: RenderNode, color: Int) = node.setSpotShadowColor(color)
}

object RenderNodeHelper {
    fun discardDisplayList(node: RenderNode) = node.discardDisplayList()
}

fun Float.Companion.intBitsToFloat(bits: Int): Float = Float.fromBits(bits)
