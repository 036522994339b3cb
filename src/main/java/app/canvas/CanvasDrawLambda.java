/*
 * Bundles the captured values of five unrelated single-argument callbacks into one Callback, with
 * kind choosing which body invoke runs on the argument it receives. Kind 0 draws a checkbox (a
 * filled or bordered rounded square plus a partly drawn checkmark) on a CanvasScope. Kinds 1 and 3
 * launch an AssistRequestCoroutine for an incoming String, kind 2 wires up and loads a
 * LessonPreviewView, and any other kind launches an ActionCoroutine for a non-null Uri. The eight
 * Object slots are shared by all kinds and cast back in invoke, so a constructor and its branch
 * must agree on which value sits in which slot. Kinds 0 and 2 have their own constructors; the
 * others come from the general constructor that takes kind as an argument.
 */
package app.canvas;

import android.content.Context;
import android.net.Uri;

import com.belvalin.core.tools.Tool;

import java.util.IdentityHashMap;
import java.util.Map;

import app.notes.ActionCoroutine;
import app.animation.AnimatedValue;
import F2.Pair;
import kotlin.Unit;
import e3.CoroutineLauncher;
import e3.CoroutineScope;
import app.document.Document;
import app.draw.CanvasScope;
import app.draw.FillStyle;
import graphics.draw.Stroke;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import app.editor2.PlaybackController;
import functions.Callback;
import app.geometry.Rect2;
import app.graphics.ColorCompanion;
import app.graphics.GraphicsPath;
import app.graphics.PathMeasurer;
import U2.Intrinsics;
import app.lesson.Cancellable;
import app.lesson.AssistRequestCoroutine;
import app.lesson.LessonPreviewView;
import app.lesson.ListUpdateAction;
import app.lesson.PluginStore;
import app.lesson.StateSetter;
import app.lesson.StrokeUpdater;
import app.lesson.TemplateState;
import app.render2.RenderUtils;
import app.notes.model.Color2;
import app.notes.model.LessonItem;
import app.notes.model.LessonItem;
import app.plugin.PluginManager;
import tools.config.ToolConfig;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class CanvasDrawLambda implements Callback {
    /**
     * Set once by the constructor: 0 and 2 come from the dedicated constructors, and every other
     * value comes from the kind argument of the general constructor.
     */
    public final int kind;
    public final Object state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Slots are not in parameter order: the border stroke goes to fifth and the check colour to
     * second, matching the casts in invoke case 0. The holder supplies the path and measurer
     * objects that each draw reuses.
     */
    public CanvasDrawLambda(State boxColorState, State borderColorState, Stroke borderStroke, State checkColorState, AnimatedValue checkFractionState, AnimatedValue checkCenterState, Stroke checkStroke, Holder holder) {
        this.kind = 0;
        this.state = boxColorState;
        this.first = borderColorState;
        this.fifth = borderStroke;
        this.second = checkColorState;
        this.third = checkFractionState;
        this.fourth = checkCenterState;
        this.sixth = checkStroke;
        this.seventh = holder;
    }

    @Override
    public Object invoke(Object input) {
        switch(this.kind) {
            case 0: {
               State boxColorState = (State) state;
               State borderColorState = (State) first;
               Stroke borderStroke = (Stroke) fifth;
               State checkColorState = (State) second;
               State checkFractionState = (State) third;
               State checkCenterState = (State) fourth;
               Stroke checkStroke = (Stroke) sixth;
               Holder holder = (Holder) seventh;
               CanvasScope scope = (CanvasScope) input;
               // Each colour State holds a ColorCompanion whose packed long value is what
               // drawRoundRect and drawPath take.
               long boxColor = ((ColorCompanion) boxColorState.getValue()).value;
               long borderColor = ((ColorCompanion) borderColorState.getValue()).value;
               float radius = scope.toPx(CheckboxDrawing.cornerRadius);
               float strokeWidth = borderStroke.width;
               float halfStrokeWidth = strokeWidth / 2.0F;
               // Only the width, the high 32 bits of the packed size, is read; both the box and
               // the checkmark are laid out on a width-by-width square, and the height is never
               // consulted.
               float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
               boolean sameColor = ColorCompanion.sameColor(boxColor, borderColor);
               FillStyle fill = FillStyle.INSTANCE;
               // Offsets, sizes and radii are two floats packed into one long.
               if (sameColor) {
                   // When the fill and border colours match, a single filled rounded square
                   // covering the whole width stands in for both, so no separate border is drawn.
                   CanvasScope.drawRoundRect(scope, boxColor, 0L,
                           (long) Float.floatToRawIntBits(width) << 32
                           | Float.floatToRawIntBits(width) & 0xffffffffL,
                           (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                           fill, 226);
               } else {
                   // With different colours the fill is inset by a full stroke width on each side
                   // so it stays inside the border. For example, with width 20, stroke 2 and
                   // radius 2: inset (2, 2), inner size 16 by 16, inner radius max(0, 0) = 0.
                   long inset = (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
                   float innerWidth = width - 2 * strokeWidth;
                   long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerWidth) & 0xffffffffL;
                   // Clamped at zero so that a stroke wider than the corner radius cannot produce
                   // a negative radius.
                   float innerRadius = Math.max(0.0F, radius - strokeWidth);
                   CanvasScope.drawRoundRect(scope, boxColor, inset, innerSize,
                           (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                           fill, 224);
                   // The border rectangle sits on the stroke's centre line, half a stroke in from
                   // the edge, so the stroke reaches exactly to the box edge. With the same
                   // numbers: offset 1, size 18, radius 1, so the stroke covers 0 to 2 and 18 to
                   // 20.
                   long borderOffset = (long) Float.floatToRawIntBits(halfStrokeWidth) << 32 | Float.floatToRawIntBits(halfStrokeWidth) & 0xffffffffL;
                   float borderWidth = width - strokeWidth;
                   long borderSize = (long) Float.floatToRawIntBits(borderWidth) << 32 | Float.floatToRawIntBits(borderWidth) & 0xffffffffL;
                   float borderRadius = radius - halfStrokeWidth;
                   CanvasScope.drawRoundRect(scope, borderColor, borderOffset, borderSize,
                           (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                           borderStroke, 224);
               }
               // The checkmark colour, the drawn fraction and the shape blend factor are read from
               // their states on every draw.
               long checkColor = ((ColorCompanion) checkColorState.getValue()).value;
               float checkFraction = ((Number) checkFractionState.getValue()).floatValue();
               float checkCenter = ((Number) checkCenterState.getValue()).floatValue();
               float checkWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
               // Point coordinates are fractions of the width. The middle x and each y come from
               // RenderUtils.lerp over the listed pair with checkCenter, start x is fixed at 0.2
               // and end x at 0.8, and the pair for startY has equal ends.
               float middleX = RenderUtils.lerp(0.4F, 0.5F, checkCenter);
               float middleY = RenderUtils.lerp(0.7F, 0.5F, checkCenter);
               float startY = RenderUtils.lerp(0.5F, 0.5F, checkCenter);
               float endY = RenderUtils.lerp(0.3F, 0.5F, checkCenter);
               // The holder's paths are reused across draws, so each is reset first; without the
               // reset, the new lines would be appended to the previous draw's path.
               holder.checkPath.reset();
               GraphicsPath checkPath = holder.checkPath;
               checkPath.moveTo(0.2F * checkWidth, startY * checkWidth);
               checkPath.lineTo(middleX * checkWidth, middleY * checkWidth);
               checkPath.lineTo(0.8F * checkWidth, checkWidth * endY);
               PathMeasurer pathMeasure = holder.pathMeasure;
               // The measurer is pointed at the freshly built check path with forceClosed false,
               // so the measured length covers only the two line segments and not a closing line
               // back to the start.
               pathMeasure.measure.setPath(checkPath != null ? checkPath.androidPath : null, false);
               // segmentPath receives the cut piece: for example, checkFraction 0.5 yields the
               // first half of the path's length, and 0 leaves it empty.
               GraphicsPath segmentPath = holder.segmentPath;
               segmentPath.reset();
               // Only the animated fraction of the checkmark is drawn.
               pathMeasure.getSegment(0.0F, pathMeasure.measure.getLength() * checkFraction, segmentPath);
               CanvasScope.drawPath(scope, holder.segmentPath, checkColor, checkStroke, 52);
               return Unit.INSTANCE;
            }
            case 1: {
               // Kinds 1 and 3 hand the incoming String, together with the captured values, to an
               // AssistRequestCoroutine launched in the captured scope; invoke itself only starts
               // it.
               CoroutineScope scope = (CoroutineScope) state;
               Cancellable body = (Cancellable) first;
               Rect2 parsed = (Rect2) second;
               CanvasController controller = (CanvasController) third;
               Document document = (Document) fourth;
               TemplateState template = (TemplateState) fifth;
               TemplateState originalKey = (TemplateState) sixth;
               MutableState normalized = (MutableState) seventh;
               String value = (String) input;
               // The trailing 1 here, against 3 in case 3, is the only argument that differs
               // between the two branches apart from the captured types.
               CoroutineLauncher.launch(scope, null, new AssistRequestCoroutine(body, parsed, controller, document, template, value, originalKey, normalized, null, 1), 3);
               return Unit.INSTANCE;
            }
            case 2:
               // Kind 2: the LessonPreviewView being set up arrives as the argument.
               Map views = (IdentityHashMap) state;
               LessonItem key = (LessonItem) first;
               NoteEditor editor = (NoteEditor) second;
               String source = (String) third;
               TemplateState mode = (TemplateState) fourth;
               MutableState selectedTool = (MutableState) fifth;
               MutableState sketchRevealPaused = (MutableState) sixth;
               MutableState pageMetrics = (MutableState) seventh;
               LessonPreviewView host = (LessonPreviewView) input;
               {
                  // The view is registered under the LessonItem by reference identity, because
                  // IdentityHashMap compares keys with ==; a later call with the same item object
                  // replaces the earlier view.
                  views.put(key, host);
                  host.setOnStroke(new StrokeUpdater(editor, key, 0));
                  host.setOnErase(new ListUpdateAction(editor, key, 0));
                  host.setOnGlobalGesture((kotlin.jvm.functions.Function1) new app.editor2.LambdaDispatch(14, editor, host));
                  // The assistant long-press handler wins when the plugin is enabled and mode is
                  // not active. Otherwise a source of exactly "long_press" gives a setter on
                  // sketchRevealPaused, and any other source leaves long press unset (null).
                  final boolean assistant = editor.plugins.isEnabled("paperlab.assistant") && !mode.isActive();
                  host.setOnLongPress(assistant ? new StateSetter((W.Z_2) selectedTool, 6) : (Intrinsics.areEqual(source, "long_press") ? new StateSetter((W.Z_2) sketchRevealPaused, 7) : null));
                  // The current tool's style is copied with its rgba kept, or replaced by the
                  // editor's selection colour when rgba is null. The eraser style is fetched
                  // separately, and both styles go to loadLesson.
                  ToolConfig assistantConfig = editor.toolController.getToolStyle(editor.currentTool());
                  // pageMetrics, and selectedTool further down, must hold Boolean values here: the
                  // casts unbox them, so a null would throw NullPointerException.
                  boolean hwAccel = (boolean) pageMetrics.getValue();
                  Tool inkTool = editor.currentTool();
                  Color2 overrideHandle = assistantConfig.rgba;
                  assistantConfig = ToolConfig.copy(
                          assistantConfig,
                          0.0,
                          false,
                          0.0,
                          0.0,
                          overrideHandle == null ? editor.selectionColor() : overrideHandle,
                          0.0,
                          false,
                          0.0,
                          0.0,
                          0.0,
                          null,
                          false,
                          false,
                          false,
                          false,
                          0.0,
                          null,
                          0.0,
                          false,
                          1048559
                  );
                  ToolConfig eraserConfig = editor.toolController.getToolStyle(Tool.ERASER);
                  host.loadLesson(key, hwAccel, inkTool, assistantConfig, eraserConfig, editor.canvasState.zoom);
                  host.setRevisionPaused((boolean) selectedTool.getValue());
                  return Unit.INSTANCE;
               }
            // Same as kind 1, but with a Pair, a NoteEditor and the notes-model Document in the
            // captured slots.
            case 3: {
               CoroutineScope scope = (CoroutineScope) state;
               Cancellable body = (Cancellable) this.first;
               Pair parsed = (Pair) this.second;
               NoteEditor controller = (NoteEditor) this.third;
               app.notes.model.Document document = (app.notes.model.Document) this.fourth;
               TemplateState template = (TemplateState) this.fifth;
               TemplateState originalKey = (TemplateState) this.sixth;
               MutableState normalized = (MutableState) this.seventh;
               String value = (String) input;
               CoroutineLauncher.launch(scope, null, new AssistRequestCoroutine(body, parsed, controller, document, template, value, originalKey, normalized, null, 3), 3);
               return Unit.INSTANCE;
            }
            default:
               // Any kind not matched above ends here, including any value other than 1 and 3
               // passed to the general constructor.
               CoroutineScope pluginScope = (CoroutineScope) this.state;
               PluginManager pluginManager = (PluginManager) this.first;
               MutableState firstState = (MutableState) this.second;
               Context context = (Context) this.third;
               MutableState secondState = (MutableState) this.fourth;
               PluginStore pluginStore = (PluginStore) this.fifth;
               MutableState thirdState = (MutableState) this.sixth;
               MutableState fourthState = (MutableState) this.seventh;
               Uri uri = (Uri) input;
               // A null Uri launches nothing and still returns Unit.
               if (uri != null) {
                  CoroutineLauncher.launch(pluginScope, null, new ActionCoroutine(pluginManager, firstState, context, uri, secondState, pluginStore, thirdState, fourthState, null), 3);
               }

               return Unit.INSTANCE;
         }
   }

    /**
     * General constructor for kinds 1, 3 and the Uri branch. The caller's kind decides how invoke
     * casts the untyped slots, so a mismatched kind fails with ClassCastException only when invoke
     * runs.
     */
    public CanvasDrawLambda(final CoroutineScope coroutineScope, final Object c, final Object observe, final Object n, final Object j, final Object p, final Object p2, final MutableState i, final int kind) {
        this.kind = kind;
        this.state = coroutineScope;
        this.first = c;
        this.second = observe;
        this.third = n;
        this.fourth = j;
        this.fifth = p;
        this.sixth = p2;
        this.seventh = i;
    }

    /**
     * Kind 2 slots: the views map in state, the lesson item in first, the editor in second, the
     * long-press source string in third, then mode and the three states.
     */
    public CanvasDrawLambda(final IdentityHashMap views, final LessonItem key, final NoteEditor editor, final String source, final boolean flag, final TemplateState mode, final MutableState selectedTool, final MutableState sketchRevealPaused, final MutableState pageMetrics) {
        this.kind = 2;
        this.state = views;
        this.first = key;
        this.second = editor;
        this.third = source;
        this.fourth = mode;
        this.fifth = selectedTool;
        this.sixth = sketchRevealPaused;
        this.seventh = pageMetrics;
    }

}
