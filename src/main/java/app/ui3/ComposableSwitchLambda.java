/*
 * Bundles eleven small closures (case numbers 0 to 10) behind one two-argument function type, with
 * a constructor per shape of captured values and a case number that `invoke` switches on to pick
 * the body. Most bodies are composable: they take the `Composer` and a changed-flags integer, skip
 * when nothing changed, cache click callbacks in remembered slots, and emit box, column or row
 * nodes by hand. Case 2 creates a document whose name does not clash with a shared set of
 * lower-cased names, case 8 turns drag offsets into a resized rectangle, and case 9 replaces a
 * template result after edits.
 */
package app.ui3;

import app.canvas.ActionButton;
import app.canvas.TextFieldComposable;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.belvalin.core.util.DocumentKind;

import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import activity.FilePickerLauncher;

import app.editor2.FileListState;
import app.editor2.BrowseEntry;
import app.editor2.SettingsComponents;
import app.editor2.ActionHelper2;
import app.editor2.BreadcrumbComponents;
import app.editor2.CanvasController;
import app.editor2.CodeBlockUi;
import app.editor2.ItemClickLambda;
import app.editor2.NoteEditor;

import app.lesson.Edge;
import app.lesson.PluginParser;
import app.lesson.LessonHtmlBuilder;
import app.lesson.TwoDFormulaArtifact;
import app.lesson.TemplateState;

import app.render.ActionCallbackLambda;
import callbacks.IndexClickLambda;

import controls.Decoration;
import controls.ImeOptions;
import app.ui.compose.ImportHandler;
import app.ui.compose.StateSetter;
import app.ui.compose.SwitchLambda;

import e3.CoroutineScope;

import app.draw.ClipModifiers;
import app.files.FileSource;

import focus.FocusModifiers;
import focus.FocusRequester;

import foundation.Surfaces;

import app.geometry.Rect2;

import graphics.Color;
import graphics.Shape;
import graphics.Shapes;

import icons.Icons;

import input.TextFieldValue;

import iterators.ListCursor;

import kotlin.NoWhenBranchMatchedException;
import F2.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.BoxScope;
import layout.ColumnLayouts;
import layout.ColumnScope;
import layout.RowLayouts;
import layout.RowScope;
import layout.SizeModifiers;
import layout.Spacing;

import app.util2.AppUtils;

import measure.MeasurePolicy;

import util.NameUtils;

import node.ComposeNodeApplier;
import node.ComposeNodeFactories;
import node.ModifierKey;
import node.NodeApplier;
import node.SlotKey;

import offset.ClassifierRequest;

import pointer.GestureInput;

import app.render3.CanvasView;

import res.Resources;

import app.compose.ChangeSet;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import runtime.SlotMarker;
import app.editor2.StreamReader;

import snapshots.StateList;

import streams.LayoutCache;

import app.notes.HashUtils;
import app.notes.ChipContent;

import support.FocusEventModifiers;
import support.NodeHelpers;

import color.scheme.ColorScheme;
import theme.ColorValues;

import ui.Alignment;
import ui.BoxAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import vector.VectorIcon;

/**
 * Two-argument lambda shared by several screens; {@code caseId} selects which body runs
 * and the capture fields hold the values that body closes over.
 */
public final class ComposableSwitchLambda implements Function2 {
   /**
    * Chooses the body `invoke` runs; case numbers 1 to 9 each have their own branch, while 10 and
    * any number with no listed case fall to the selection list.
    */
   public final int caseId;
   /**
    * Each capture slot is filled by the constructors in a different order, so `invoke` reads every
    * case's slots in the order its own constructor wrote them, not in field order.
    */
   public final Object capture0;
   public final Object capture1;
   public final Object capture2;
   public final Object capture4;
   public final Object capture3;
   public final Object capture5;

   /**
    * Case 6: the node action button, whose cached callback is keyed only on scope, editor and node
    * id.
    */
   public ComposableSwitchLambda(MutableState isStartNode, MutableState isEndNode, ChangeSet type, CoroutineScope scope, String nodeUuid, NoteEditor editor) {
      this.caseId = 6;
      this.capture1 = scope;
      this.capture0 = editor;
      this.capture2 = nodeUuid;
      this.capture3 = isStartNode;
      this.capture5 = isEndNode;
      this.capture4 = type;
   }

   /**
    * Case 5: the drag handle; the trailing flags argument is accepted but not stored.
    */
   public ComposableSwitchLambda(Modifier mod, Function1 onCancel, Function1 onDelta, Function1 onEnd, Function0 showDrag, Function0 showDrop, int flags) {
      this.caseId = 5;
      this.capture0 = mod;
      this.capture2 = onCancel;
      this.capture3 = onDelta;
      this.capture5 = onEnd;
      this.capture1 = showDrag;
      this.capture4 = showDrop;
   }

   /**
    * Case 10: the source selection list, reached through the `default` branch; flags is not
    * stored.
    */
   public ComposableSwitchLambda(List items, Set selected, String label, Function0 onDismiss, Function1 onToggle, Function2 onConfirm, int flags) {
      this.caseId = 10;
      this.capture0 = items;
      this.capture2 = selected;
      this.capture3 = label;
      this.capture1 = onDismiss;
      this.capture5 = onToggle;
      this.capture4 = onConfirm;
   }

   /**
    * Generic constructor where the caller picks the case number; the three cases without their own
    * constructor (0, 2 and 4) can only be built through it, and `fourth` lands in `capture5` while
    * `fifth` lands in `capture4`.
    */
   public ComposableSwitchLambda(NoteEditor editor, Object first, Object second, Object third, Object fourth, Object fifth, int caseId) {
      this.caseId = caseId;
      this.capture0 = editor;
      this.capture1 = first;
      this.capture2 = second;
      this.capture3 = third;
      this.capture5 = fourth;
      this.capture4 = fifth;
   }

   /**
    * Case 3: the file list dialog with its close button.
    */
   public ComposableSwitchLambda(ColorScheme theme, FileListState listState, BrowseEntry entry, String path, FileSource source, Function0 onClose) {
      this.caseId = 3;
      this.capture0 = theme;
      this.capture2 = listState;
      this.capture3 = entry;
      this.capture5 = path;
      this.capture4 = source;
      this.capture1 = onClose;
   }

   /**
    * Case 8: resizing from an edge, with holder objects shared across drag events so the running
    * total and the current rectangle survive between calls.
    */
   public ComposableSwitchLambda(U2.t_2 dragTotal, U2.u_2 currentRect, U2.u_2 startRect, Edge edge, CanvasController controller, MutableState resizeRect) {
      this.caseId = 8;
      this.capture0 = dragTotal;
      this.capture1 = currentRect;
      this.capture2 = startRect;
      this.capture5 = edge;
      this.capture4 = controller;
      this.capture3 = resizeRect;
   }

   /**
    * Case 9: applying edits to a template result captured when editing started.
    */
   public ComposableSwitchLambda(Pair currentResult, TwoDFormulaArtifact twoD, LessonHtmlBuilder banks, TemplateState state, MutableState editing, MutableState confirming) {
      this.caseId = 9;
      this.capture0 = currentResult;
      this.capture1 = twoD;
      this.capture2 = banks;
      this.capture4 = state;
      this.capture3 = editing;
      this.capture5 = confirming;
   }

   /**
    * Case 7: the template action button.
    */
   public ComposableSwitchLambda(CoroutineScope scope, NoteEditor editor, String nodeUuid, ActionHelper2 target, MutableState state, ChangeSet changes) {
      this.caseId = 7;
      this.capture1 = scope;
      this.capture0 = editor;
      this.capture2 = nodeUuid;
      this.capture5 = target;
      this.capture3 = state;
      this.capture4 = changes;
   }

   /**
    * Case 1: the name text field; `focusRequester` stays untyped and is handed straight to the
    * focus modifier.
    */
   public ComposableSwitchLambda(String title, String supporting, Function0 onPick, Object focusRequester, Function0 accept, MutableState text) {
      this.caseId = 1;
      this.capture0 = title;
      this.capture2 = supporting;
      this.capture1 = onPick;
      this.capture5 = focusRequester;
      this.capture4 = accept;
      this.capture3 = text;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // The argument types depend on the case: composable cases get a `Composer` and an `Integer`,
      // case 2 gets a source name and a `DocumentKind`, case 8 gets the gesture change and drag
      // amount, case 9 gets two lists; a wrong cast throws `ClassCastException` and is rethrown as
      // is.
      try {
         switch (this.caseId) {
            case 0:
               return pickerButton((NoteEditor) this.capture0, (Function0) this.capture1, (FilePickerLauncher) this.capture2, (MutableState) this.capture3, (MutableState) this.capture5, (MutableState) this.capture4, (Composer) arg1, (Integer) arg2);
            case 1:
               return nameField((String) this.capture0, (String) this.capture2, (Function0) this.capture1, this.capture5, (Function0) this.capture4, (MutableState) this.capture3, (Composer) arg1, (Integer) arg2);
            case 2:
               return createUniqueDocument((NoteEditor) this.capture0, (String) this.capture1, (String) this.capture2, (HashSet) this.capture3, (ContentResolver) this.capture5, (Uri) this.capture4, (String) arg1, (DocumentKind) arg2);
            case 3:
               return fileListDialog((ColorScheme) this.capture0, (FileListState) this.capture2, (BrowseEntry) this.capture3, (String) this.capture5, (FileSource) this.capture4, (Function0) this.capture1, (Composer) arg1, (Integer) arg2);
            case 4:
               return sourceBrowser((NoteEditor) this.capture0, (Function1) this.capture1, (ColorScheme) this.capture2, (String) this.capture3, (StateList) this.capture5, (MutableState) this.capture4, (Composer) arg1, (Integer) arg2);
            case 5:
               // Cases 5, 8, 9 and 10 produce nothing themselves, so `Unit.INSTANCE` is returned
               // to meet the function type.
               dragHandle((Modifier) this.capture0, (Function1) this.capture2, (Function1) this.capture3, (Function1) this.capture5, (Function0) this.capture1, (Function0) this.capture4, (Composer) arg1);
               return Unit.INSTANCE;
            case 6:
               return nodeButton((CoroutineScope) this.capture1, (NoteEditor) this.capture0, (String) this.capture2, (MutableState) this.capture3, (MutableState) this.capture5, (ChangeSet) this.capture4, (Composer) arg1, (Integer) arg2);
            case 7:
               return templateButton((CoroutineScope) this.capture1, (NoteEditor) this.capture0, (String) this.capture2, (ActionHelper2) this.capture5, (MutableState) this.capture3, (ChangeSet) this.capture4, (Composer) arg1, (Integer) arg2);
            case 8:
               resizeDrag((U2.t_2) this.capture0, (U2.u_2) this.capture1, (U2.u_2) this.capture2, (Edge) this.capture5, (CanvasController) this.capture4, (MutableState) this.capture3, (GestureInput) arg1, (ClassifierRequest) arg2);
               return Unit.INSTANCE;
            case 9:
               applyEdits((Pair) this.capture0, (TwoDFormulaArtifact) this.capture1, (LessonHtmlBuilder) this.capture2, (TemplateState) this.capture4, (MutableState) this.capture3, (MutableState) this.capture5, (List) arg1, (List) arg2);
               return Unit.INSTANCE;
            default:
               selectionList((List) this.capture0, (Set) this.capture2, (String) this.capture3, (Function0) this.capture1, (Function1) this.capture5, (Function2) this.capture4, (Composer) arg1);
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static void resizeDrag(U2.t_2 dragTotal, U2.u_2 currentRect, U2.u_2 startRect, Edge edge, CanvasController controller, MutableState resizeRect, GestureInput change, ClassifierRequest drag) {
      // The change is consumed before any math so other gesture handlers do not also act on it.
      change.consume();
      // The new drag amount is folded into the running total and written back to the shared
      // holder; resizing always starts from `startRect` using that total, so rounding does not
      // pile up across events.
      long total = dragTotal.b = ClassifierRequest.advance(dragTotal.b, drag.packedValue);
      Rect2 rect = (Rect2) startRect.b;
      // The packed long holds the x offset's float bits in its high 32 bits and the y offset's in
      // its low 32 bits.
      double rawX = Float.intBitsToFloat((int) (total >> 32));
      CanvasView view = controller.canvasView;
      // Dividing by the viewport scale puts screen offsets into the rectangle's own units; for
      // example a drag of 100 at scale 2 moves the edge by 50.
      double dx = rawX / view.getViewport().scale;
      double dy = Float.intBitsToFloat((int) (dragTotal.b & 0xffffffffL)) / view.getViewport().scale;
      double height = rect.height;
      double width = rect.width;
      // A rectangle with zero or negative width or height is not scaled; the start rectangle is
      // published unchanged.
      if (!(width <= 0.0) && !(height <= 0.0)) {
         // Scale from the dragged edge, keeping each side at least 120 units long.
         int ordinal = edge.ordinal();
         double factor;
         // Ordinals 0 and 2 negate the offset, so dragging away from the fixed opposite side grows
         // the rectangle on both axes; any other ordinal throws `NoWhenBranchMatchedException`.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw new NoWhenBranchMatchedException();
                  }
                  factor = dy / height;
               } else {
                  factor = -dy / height;
               }
            } else {
               factor = dx / width;
            }
         } else {
            dx = -dx;
            factor = dx / width;
         }
         // Width 200, height 100, ordinal 1, dx 50 gives factor 0.25 and scale 1.25; the floor is
         // max(0.6, 1.2) = 1.2, so the result is 250 by 125; with dx -50 the scale 0.75 is raised
         // to 1.2, giving 240 by 120.
         double scale = factor + 1.0;
         // The floor applies to both sides at once, and because the scale is uniform the aspect
         // ratio never changes; a side already under 120 pushes the floor above 1, so such a
         // rectangle grows even without a drag.
         double minScale = Math.max(120.0 / width, 120.0 / height);
         if (scale < minScale) {
            scale = minScale;
         }
         double newWidth = width * scale;
         double newHeight = height * scale;
         // The opposite edge stays put; the other axis is kept centred.
         int horizontal = edge.ordinal();
         // Ordinal 0 keeps the right side fixed, 1 keeps `rect.x`, and ordinals 2 and 3 centre
         // horizontally; `top` follows the same pattern with 2 and 3 on the vertical axis.
         double left = horizontal != 0 ? horizontal != 1 ? rect.centerX() - newWidth / 2 : rect.x : rect.right() - newWidth;
         int vertical = edge.ordinal();
         double top = vertical != 2 ? vertical != 3 ? rect.centerY() - newHeight / 2 : rect.y : rect.bottom() - newHeight;
         rect = new Rect2(left, top, newWidth, newHeight);
      }
      // Both the shared holder and the observable state get the new rectangle, so the next event
      // and recomposition see the same value.
      currentRect.b = rect;
      resizeRect.setValue(rect);
   }

   private static void applyEdits(Pair currentResult, TwoDFormulaArtifact twoD, LessonHtmlBuilder banks, TemplateState state, MutableState editing, MutableState confirming, List edited, List sources) {
      // Compared by identity: if the template's result has been replaced since editing began, the
      // edits are rejected with an `IllegalStateException` rather than applied to a different
      // preview.
      if (state.getResult() != currentResult) {
         throw new IllegalStateException("预览已变化，请重新编辑");
      }
      // A `JSONException` from the rebuild is wrapped as an `IllegalArgumentException`, and in
      // that case the flags below stay as they were.
      try { state.setResult(PluginParser.rebuildGraphSpec(twoD, edited, banks, sources)); } catch (org.json.JSONException e) { throw new IllegalArgumentException(e); }
      Boolean value = Boolean.FALSE;
      // Both flags are cleared only after a successful rebuild, which ends the edit and confirm
      // steps together.
      editing.setValue(value);
      confirming.setValue(value);
   }

   private static Unit pickerButton(NoteEditor editor, Function0 onPrev, FilePickerLauncher picker, MutableState step, MutableState replaceSourceAbs, MutableState deleteTargetAbs, Composer composer, int changed) {
      // A changed-flags value whose low two bits equal 2 means no input changed, so unless bit 0
      // forces a run the group is skipped.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The cached click action is rebuilt when editor, back callback or picker differ from the
         // last composition, or on the first pass when the slot is still empty; the three state
         // holders are not compared.
         boolean invalid = composer.changed(editor) | composer.changed(onPrev) | composer.changedInstance(picker);
         Object onClick = composer.rememberedValue();
         if (invalid || onClick == EmptySlot.INSTANCE) {
            RenderConfig action = new RenderConfig(editor, (functions.Action) onPrev, step, replaceSourceAbs, picker, deleteTargetAbs);
            composer.updateRememberedValue(action);
            onClick = action;
         }
         ActionButton.showButton((Function0) onClick, null, false, null, null, null, ButtonLabels.pickerButtonLabel, composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static Unit nodeButton(CoroutineScope scope, NoteEditor editor, String nodeUuid, MutableState isStartNode, MutableState isEndNode, ChangeSet type, Composer composer, int changed) {
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // Only scope, editor and node id are checked, so the two node flags and the change set
         // reach the action only when it is first built or rebuilt for those keys.
         boolean invalid = composer.changedInstance(scope) | composer.changed(editor) | composer.changed(nodeUuid);
         Object onClick = composer.rememberedValue();
         if (invalid || onClick == EmptySlot.INSTANCE) {
            RenderConfig action = new RenderConfig(isStartNode, isEndNode, type, scope, nodeUuid, editor);
            composer.updateRememberedValue(action);
            onClick = action;
         }
         ActionButton.showButton((Function0) onClick, null, false, null, null, null, ActionHelper2.nodeButtonLabel, composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static Unit templateButton(CoroutineScope scope, NoteEditor editor, String nodeUuid, ActionHelper2 target, MutableState state, ChangeSet changes, Composer composer, int changed) {
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The target is compared by instance; state and changes are captured into the action but
         // do not cause a rebuild.
         boolean invalid = composer.changedInstance(scope) | composer.changed(editor) | composer.changed(nodeUuid) | composer.changedInstance(target);
         Object onClick = composer.rememberedValue();
         if (invalid || onClick == EmptySlot.INSTANCE) {
            RenderConfig action = new RenderConfig(scope, state, editor, nodeUuid, target, changes, 8);
            composer.updateRememberedValue(action);
            onClick = action;
         }
         ActionButton.showButton((Function0) onClick, null, false, null, null, null, ActionHelper2.templateButtonLabel, composer, 805306368, 510);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static Object createUniqueDocument(NoteEditor editor, String baseName, String ext, HashSet taken, ContentResolver cr, Uri dirUri, String sourceName, DocumentKind kind) throws FileNotFoundException {
      // The base name is built by the editor and sanitized once, so every retry below starts from
      // the same stem.
      String baseDisplayName = editor.createDocumentName(baseName, ext, sourceName, kind);
      String nameNoExt = NameUtils.sanitize(baseDisplayName);
      int counter = 1;
      Locale locale;
      // Append _1, _2, ... until the lower-cased name is not taken yet.
      while (true) {
         // `Locale.ROOT` makes the case-insensitive comparison independent of the device language.
         locale = Locale.ROOT;
         String lowerName = baseDisplayName.toLowerCase(locale);
         if (!taken.contains(lowerName)) {
            break;
         }
         baseDisplayName = nameNoExt + "_" + counter + kind.getSuffix();
         counter++;
      }
      // Passing the generic binary MIME type leaves the display name as the only thing deciding
      // the file's name.
      Uri target = DocumentsContract.createDocument(cr, dirUri, "application/octet-stream", baseDisplayName);
      LayoutCache result;
      // When the provider creates nothing the method returns null and the taken set is left
      // unchanged.
      if (target == null) {
         result = null;
      } else {
         // Both the requested name and the name the provider reports are recorded, since a
         // provider may adjust the display name; later calls sharing this set then avoid both.
         String name = baseDisplayName.toLowerCase(locale);
         taken.add(name);
         String createdName = editor.queryDisplayName(target);
         if (createdName != null) {
            String createdLower = createdName.toLowerCase(locale);
            taken.add(createdLower);
         }
         result = new LayoutCache(3, cr, target);
      }
      return result;
   }

   private static Unit fileListDialog(ColorScheme theme, FileListState listState, BrowseEntry entry, String path, FileSource source, Function0 onClose, Composer composer, int changed) {
      // Same skip rule as the buttons: a low two-bit value of 2 with bit 0 clear skips the whole
      // dialog.
      boolean shouldRender = (changed & 3) != 2;
      int forced = changed & 1;
      NodeApplier applier = composer.applier;
      if (composer.shouldExecute(forced, shouldRender)) {
         Shape shape = SettingsComponents.cardShape(theme, 16);
         ModifierCompanion base = ModifierCompanion.INSTANCE;
         // Padding of 24 comes first, then width up to 720 and height up to 760, then clip,
         // background and a 1-unit border all using the same card shape so the border follows the
         // clipped corners.
         Modifier panel = Surfaces.border(Surfaces.background(ClipModifiers.clip(SizeModifiers.heightRange(SizeModifiers.widthRange(Spacing.padding(base, 24), 0.0F,
                 720, 1), 0.0F, 760, 1), shape), ColorValues.of(theme.panelColor), Shapes.rectangle), 1, ColorValues.of(theme.borderColor), shape);
         BoxAlignment topStart = Alignment.topStart;
         MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionScopeRef locals = composer.currentCompositionLocalScope();
         Modifier materialized = ModifierFactory.materialize(composer, panel);
         ComposeNodeApplier factory = ComposeNodeFactories.applier;
         // Emit the outer box node.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         SlotKey setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
         SlotKey setCompositionScope = ComposeNodeFactories.setCompositionScope;
         ComposeUtils.set(setCompositionScope, composer, locals);
         Integer keyHashValue = keyHash;
         SlotKey setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
         ComposeUtils.set(setCompositeKeyHash, composer, keyHashValue);
         ModifierKey modifierKey = ComposeNodeFactories.modifierKey;
         ComposeUtils.init(composer, modifierKey);
         SlotKey setModifier = ComposeNodeFactories.setModifier;
         ComposeUtils.set(setModifier, composer, materialized);
         // The file list is emitted inside the outer box before the corner box, so the close
         // button is drawn after it and sits in the top-end corner, padded by 8.
         ActionHelper2.fileList(listState, entry, path, source, null, composer, 0, 16);
         BoxAlignment topEnd = Alignment.topEnd;
         Modifier corner = Spacing.padding(BoxScope.INSTANCE.align(base, topEnd), 8);
         MeasurePolicy cornerPolicy = BoxLayouts.boxPolicy(topStart, false);
         int cornerKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionScopeRef cornerLocals = composer.currentCompositionLocalScope();
         Modifier cornerMaterialized = ModifierFactory.materialize(composer, corner);
         // Emit the corner box holding the icon button.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(setMeasurePolicy, composer, cornerPolicy);
         ComposeUtils.set(setCompositionScope, composer, cornerLocals);
         NodeHelpers.setCompositeKeyHash(cornerKeyHash, composer, setCompositeKeyHash, composer, modifierKey);
         ComposeUtils.set(setModifier, composer, cornerMaterialized);
         VectorIcon icon = Icons.cornerIcon;
         String description = Resources.string(R.string.corner_close, composer);
         long tint = ColorValues.of(theme.iconColor);
         // A method reference wraps `onClose` so the button receives a fresh callback that calls
         // it.
         SettingsComponents.iconButton(icon, description, new Color(tint), false, onClose::invoke, composer, 0, 8);
         // The first `endGroup(true)` closes the corner box node and the second closes the outer
         // box, matching the two `startNode` calls.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static Unit nameField(String title, String supporting, Function0 onPick, Object focusRequester, Function0 accept, MutableState text, Composer composer, int changed) {
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         TextFieldValue value = (TextFieldValue) text.getValue();
         boolean hasTitle = title != null;
         ComposableLambda supportingContent;
         if (supporting == null) {
            // Each branch opens a replaceable group with its own key even when it emits nothing,
            // so switching between null and non-null text replaces the group cleanly instead of
            // mismatching slots.
            composer.startReplaceableGroup(-1711362089);
            composer.endGroup(false);
            supportingContent = null;
         } else {
            composer.startReplaceableGroup(-1711362088);
            supportingContent = ComposableLambdas.create(1488940044, new ChipContent(supporting, 6), composer);
            composer.endGroup(false);
         }
         ComposableLambda titleContent;
         if (title == null) {
            composer.startReplaceableGroup(-1711299748);
            composer.endGroup(false);
            titleContent = null;
         } else {
            composer.startReplaceableGroup(-1711299747);
            titleContent = ComposableLambdas.create(-1194463020, new ChipContent(title, 7), composer);
            composer.endGroup(false);
         }
         // The IME options and decoration values are passed through as they stand to the field
         // below.
         ImeOptions imeOptions = new ImeOptions(0, 7, 119);
         boolean pickChanged = composer.changed(onPick);
         Object doneAction = composer.rememberedValue();
         SlotMarker empty = EmptySlot.INSTANCE;
         // The done action that calls `onPick` is rebuilt only when `onPick` changes.
         if (pickChanged || doneAction == empty) {
            doneAction = new ActionCallbackLambda(new functions.Action() { public Object a() { return onPick.invoke(); } }, 7);
            composer.updateRememberedValue(doneAction);
         }
         Function1 onDone = (Function1) doneAction;
         Decoration decoration = new Decoration(onDone, null, 62);
         Modifier focusModifier = FocusModifiers.focusRequester(ModifierCompanion.INSTANCE, focusRequester);
         boolean focusChanged = composer.changed(onPick) | composer.changed(accept);
         Object focusCallback = composer.rememberedValue();
         // The focus-event callback is keyed on both `onPick` and `accept`, the two callbacks it
         // captures.
         if (focusChanged || focusCallback == empty) {
            focusCallback = new SwitchLambda(4, onPick, accept);
            composer.updateRememberedValue(focusCallback);
         }
         Modifier fieldModifier = FocusEventModifiers.onFocusEvent(focusModifier, (Function1) focusCallback);
         Object onValueChange = composer.rememberedValue();
         // The value-change setter is created once and never rebuilt, because the captured state
         // holder is the same object on every recomposition.
         if (onValueChange == empty) {
            onValueChange = new StateSetter(text, 29);
            composer.updateRememberedValue(onValueChange);
         }
         TextFieldComposable.showField(value, (Function1) onValueChange, fieldModifier, false, null, null, supportingContent, null, titleContent, hasTitle, null, imeOptions, decoration, true,
                 0, 0, null, null, composer, 48, 8146808);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static Unit sourceBrowser(NoteEditor editor, Function1 onPick, ColorScheme theme, String sourceRoot, StateList sourceEntries, MutableState sources, Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forced = changed & 1;
      // Column content is built in three parts: a scrollable breadcrumb row, a spacer, and then a
      // message or the entry list.
      NodeApplier applier = composer.applier;
      if (composer.shouldExecute(forced, shouldRender)) {
         ModifierCompanion base = ModifierCompanion.INSTANCE;
         Modifier columnModifier = SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(base, 1.0F), 380);
         ColumnScope columnPolicy = ColumnLayouts.columnLayout(Arrangements.center, Alignment.centerHorizontally, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionScopeRef locals = composer.currentCompositionLocalScope();
         Modifier materialized = ModifierFactory.materialize(composer, columnModifier);
         ComposeNodeApplier factory = ComposeNodeFactories.applier;
         // Emit the column node.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         SlotKey setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
         ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
         SlotKey setCompositionScope = ComposeNodeFactories.setCompositionScope;
         ComposeUtils.set(setCompositionScope, composer, locals);
         Integer keyHashValue = keyHash;
         SlotKey setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
         ComposeUtils.set(setCompositeKeyHash, composer, keyHashValue);
         ModifierKey modifierKey = ComposeNodeFactories.modifierKey;
         ComposeUtils.init(composer, modifierKey);
         SlotKey setModifier = ComposeNodeFactories.setModifier;
         ComposeUtils.set(setModifier, composer, materialized);
         Modifier rowModifier = Surfaces.scroll(SizeModifiers.fillMaxWidth(base, 1.0F), Surfaces.rememberScroll(composer), false);
         VerticalAlignment centerStart = Alignment.centerStart;
         RowScope rowPolicy = RowLayouts.rowLayout(Arrangements.start, centerStart, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionScopeRef rowLocals = composer.currentCompositionLocalScope();
         Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
         // Emit the scrollable breadcrumb row.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
         ComposeUtils.set(setCompositionScope, composer, rowLocals);
         NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, modifierKey);
         ComposeUtils.set(setModifier, composer, rowMaterialized);
         // The root crumb gets a trailing slash and is shown as current only when `sourceEntries`
         // is empty, meaning no folder below the root is open.
         String rootLabel = sourceRoot + "/";
         boolean atRoot = sourceEntries.isEmpty();
         Object onRootClick = composer.rememberedValue();
         SlotMarker empty = EmptySlot.INSTANCE;
         if (onRootClick == empty) {
            // Created once; it captures the live entry list, so a later click acts on the list as
            // it is then.
            onRootClick = new ItemClickLambda(sourceEntries, 4);
            composer.updateRememberedValue(onRootClick);
         }
         BreadcrumbComponents.breadcrumb(rootLabel, atRoot, (Function0) onRootClick, composer, 384);
         // The loop is wrapped in a replaceable group so a varying number of crumbs does not shift
         // the slots that follow.
         composer.startReplaceableGroup(28408764);
         ListIterator iterator = sourceEntries.listIterator();
         int index = 0;
         while (true) {
            ListCursor cursor = (ListCursor) iterator;
            if (!cursor.hasNext()) {
               break;
            }
            Object entry = cursor.next();
            int nextIndex = index + 1;
            // Guards against the index overflowing past `Integer.MAX_VALUE`; with fewer entries
            // than that it never fires.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            String label = HashUtils.joinPath((String) ((Pair) entry).getSecond(), "/");
            // With three entries, indexes 0, 1 and 2 are visited and only index 2 is marked last,
            // which makes it the current crumb.
            boolean isLast = index == CollectionsKt.getLastIndex(sourceEntries);
            // The click callback is keyed on the index, so a crumb whose position changes gets a
            // callback bound to its new index.
            boolean indexChanged = composer.changedInt(index);
            Object onClick = composer.rememberedValue();
            if (indexChanged || onClick == empty) {
               onClick = new IndexClickLambda(sourceEntries, index, 1);
               composer.updateRememberedValue(onClick);
            }
            BreadcrumbComponents.breadcrumb(label, isLast, (Function0) onClick, composer, 0);
            index = nextIndex;
         }
         // `endGroup(false)` closes the loop's replaceable group and `endGroup(true)` closes the
         // row node.
         composer.endGroup(false);
         composer.endGroup(true);
         Spacing.spacer(composer, SizeModifiers.widthIn(base, 8));
         List entries = (List) sources.getValue();
         // A null list and an empty list show different string resources, and each branch uses its
         // own group key so moving between the three states does not confuse slots.
         if (entries == null) {
            composer.startReplaceableGroup(-1625964630);
            SettingsComponents.textLabel(Resources.string(R.string.no_results, composer), null, composer, 0, 2);
            composer.endGroup(false);
         } else if (entries.isEmpty()) {
            composer.startReplaceableGroup(-1625961998);
            SettingsComponents.textLabel(Resources.string(R.string.entries_loaded, composer), null, composer, 0, 2);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-1625957977);
            Modifier listModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // The item renderer is rebuilt when the entry list instance, editor, pick callback or
            // theme changes.
            boolean invalid = composer.changedInstance(entries) | composer.changed(editor) | composer.changed(onPick) | composer.changed(theme);
            Object itemContent = composer.rememberedValue();
            if (invalid || itemContent == empty) {
               ImportHandler handler = new ImportHandler(entries, editor, onPick, sourceEntries, theme, 9);
               composer.updateRememberedValue(handler);
               itemContent = handler;
            }
            AppUtils.populateList(listModifier, null, null, null, null, null, false, null, (Function1) itemContent, composer, 6, 510);
            composer.endGroup(false);
         }
         // Closes the column node opened at the top of the method.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static void dragHandle(Modifier mod, Function1 onCancel, Function1 onDelta, Function1 onEnd, Function0 showDrag, Function0 showDrop, Composer composer) {
      // Passes on the captured values and a recomputed changed-flags value; bit 0 set forces the
      // handler to recompose rather than skip.
      CodeBlockUi.attachDragHandler((m0.q_2) mod, (T2.c_2) onCancel, (T2.c_2) onDelta, (T2.c_2) onEnd, (T2.a_2) showDrag, (T2.a_2) showDrop, composer, ComposeUtils.updateChangedFlags(1));
   }

   private static void selectionList(List items, Set selected, String label, Function0 onDismiss, Function1 onToggle, Function2 onConfirm, Composer composer) {
      // Like the drag handle, it hands all captured values to the shared list and forces
      // recomposition through the updated flags.
      PluginParser.sourceSelectionList(items, selected, label, onDismiss, onToggle, onConfirm, composer, ComposeUtils.updateChangedFlags(1));
   }

   // Rethrows checked exceptions (such as from createDocument) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at run time, so the original throwable leaves unchanged and the
      // declared return value is never actually produced.
      throw (T) thrown;
   }
}
