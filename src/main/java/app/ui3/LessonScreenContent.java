/*
 * Draws the lesson screen body as one of two composable lambdas, and which one depends on the
 * constructor that built the object. The first variant runs inside a constraints box and measures
 * the width to choose a wide or compact arrangement. It then starts a page-loading effect and lays
 * out a row holding an optional side editor and a weighted, clipped box that stacks the page view,
 * lesson panel, font editor and editor overlays. In compact mode it adds a full-screen layer with
 * a back handler, a scrim and an editor. The second variant only shows the lesson panel. Both read
 * the MutableState fields during composition and remember their callbacks so those are rebuilt
 * only when the captured objects change.
 */
package app.ui3;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.editor2.CodeBlockUi;
import app.editor2.EditorFontKt;
import app.editor2.EditorToolbar;
import app.editor2.NoteEditor;
import app.editor2.StreamReader;
import app.editor2.TableUiKt;
import app.lesson.AiReplyParserKt;
import m1.i_2;
import app.plugin.PluginManager;
import app.ui.compose.ItemSelectorAction;
import app.ui.compose.StateSetter;
import app.ui4.Box;
import app.util.MathUtils;
import app.util2.ComparisonUtils;
import U2.ParameterChecks;
import composehelpers.GroupHelpers;
import app.draw.Offset;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import T2.Function2;
import graphics.BlendModeMapper;
import kotlin.Unit;
import layout.Arrangements;
import layout.BoxScope;
import layout.BoxScopeInstance;
import layout.CommandBuffer;
import layout.FillElement;
import layout.LayoutScope;
import layout.RowLayout;
import layout.RowScopeLayout;
import layout.SizeModifiers;
import layout.WeightModifier;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;
import node.ComposeNodeApplier;
import node.ComposeNodeFactories;
import node.ComposeNodeFactory;
import node.Navigator;
import node.UiApplier;
import internal.Precondition;
import shape.CornerSize;
import shape.Duration;
import shape.Easing;

/**
 * Implements a three-argument function so it can be passed as scoped content that receives the
 * scope, the composer and the change flags, in that order.
 */
public final class LessonScreenContent implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 0 for the constraints-box layout, any other value for the
     * panel-only layout. Only the constructors set it.
     */
    public final int caseId;
    public final NoteEditor lesson;
    public final Navigator navigator;
    /**
     * When it holds true, the wide-mode side editor gets width 0 and the compact-mode editor layer
     * is not emitted. It is also wrapped in a StateSetter for the lesson panel.
     */
    public final MutableState drawerOpen;
    /**
     * Its current value is passed to LessonPanelContent as a flag, and the state itself goes to an
     * ItemSelectorAction. Reading it during composition makes the body recompose when it changes.
     */
    public final MutableState panelVisible;

    /**
     * Parameter order tells the two constructors apart: navigator before drawerOpen selects the
     * constraints-box layout (caseId 0).
     */
    public LessonScreenContent(NoteEditor lesson, Navigator navigator, MutableState drawerOpen, MutableState panelVisible) {
        this.caseId = 0;
        this.lesson = lesson;
        this.navigator = navigator;
        this.drawerOpen = drawerOpen;
        this.panelVisible = panelVisible;
    }

    /**
     * drawerOpen before navigator selects the panel-only layout (caseId 1). The stored fields are
     * otherwise the same.
     */
    public LessonScreenContent(NoteEditor lesson, MutableState drawerOpen, Navigator navigator, MutableState panelVisible) {
        this.caseId = 1;
        this.lesson = lesson;
        this.drawerOpen = drawerOpen;
        this.navigator = navigator;
        this.panelVisible = panelVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        final MutableState mutableState2 = this.panelVisible;
        final Navigator navigator = this.navigator;
        final MutableState mutableState = this.drawerOpen;
        final NoteEditor noteEditor = this.lesson;
        switch (i) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // Rejects a null receiver scope before anything is emitted.
                ParameterChecks.requireParameter("$this$BoxWithConstraints", boxScope);
                // When the caller left the scope's change bits unset (bits 2 and 4 both zero),
                // they are filled in here: 4 if the scope instance changed since the last
                // composition, 2 if it did not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changedInstance(boxScope) ? 4 : 2;
                }
                Object applier = composer.applier;
                // The body runs when bit 1 is set or when the bits under mask 19 differ from 18.
                // Otherwise the else branch skips the group and the previously emitted content
                // stays.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    // Compact layout when the available width is below 700
                    final boolean z = ComparisonUtils.compare(boxScope.getMaxWidth(), 700) < 0;
                    // The effect is keyed by document name and the compact flag, so opening
                    // another document or crossing width 700 restarts it. For example, widening
                    // from 650 to 720 flips z from true to false and relaunches it.
                    String documentName = noteEditor.getDocumentName();
                    PluginManager pluginManager = noteEditor.pageRenderer;
                    Boolean boolValueOf = Boolean.valueOf(z);
                    // The coroutine object is rebuilt when the compact flag or the editor instance
                    // changes, or when the slot is still empty on first composition.
                    boolean zH = composer.changedBoolean(z) | composer.changedInstance(noteEditor);
                    Object objR = composer.rememberedValue();
                    if (zH || objR == EmptySlot.EMPTY) {
                        objR = new PageLoadCoroutine(z, noteEditor, null, 0);
                        composer.updateRememberedValue(objR);
                    }
                    ComposeUtils.launchedEffect(documentName, boolValueOf, (Function2) objR, composer);
                    FillElement fillElement = SizeModifiers.FILL_MAX_SIZE;
                    // The outer row fills the whole space. Its children are the optional side
                    // editor and the weighted content box.
                    RowScopeLayout rowScopeLayoutA = RowLayout.measurePolicy(Arrangements.rowArrangement, Alignment.rowAlignment, composer, 0);
                    // Node emission sequence: read the key hash and locals, start a reusable node,
                    // create it when inserting or reuse it otherwise, then write the measure
                    // policy, locals, key hash and modifier. Each such sequence must be closed by
                    // a matching end(true).
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionScopeRef compositionScopeRefM = composer.currentCompositionLocalMap();
                    Modifier modifierC = ModifierFactory.materialize(composer, fillElement);
                    ComposeNodeFactory.companion.getClass();
                    ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer, rowScopeLayoutA);
                    ComposeUtils.updateNode(ComposeNodeFactories.setLocals, composer, compositionScopeRefM);
                    ComposeUtils.updateNode(ComposeNodeFactories.setKeyHash, composer, Integer.valueOf(hashCode));
                    ComposeUtils.applyKeyHash(composer, ComposeNodeFactories.applyKeyHash);
                    ComposeUtils.updateNode(ComposeNodeFactories.setModifier, composer, modifierC);
                    // The side editor is emitted only in wide mode while the overlay is visible. A
                    // replace group is started in both branches, and the end(false) after the if
                    // closes whichever one was opened.
                    if (noteEditor.isOverlayVisible() && !z) {
                        composer.startReplaceGroup(1663754888);
                        // The width is 224 normally and collapses to 0 while drawerOpen holds
                        // true.
                        float f = ((Boolean) mutableState.getValue()).booleanValue() ? 0 : 224;
                        Modifier modifierWidth = SizeModifiers.width(ModifierCompanion.INSTANCE, f);
                        // Each callback here is remembered and replaced only when navigator or the
                        // editor instance changes, so the editor screen receives the same objects
                        // across recompositions. The remember calls must keep their order.
                        boolean zG = composer.changedInstance(navigator) | composer.changedInstance(noteEditor);
                        Object objR2 = composer.rememberedValue();
                        if (zG || objR2 == EmptySlot.EMPTY) {
                            objR2 = new PageEditorContent(navigator, noteEditor, 3);
                            composer.updateRememberedValue(objR2);
                        }
                        T2.e_2 function2 = (T2.e_2) objR2;
                        boolean zG2 = composer.changedInstance(navigator) | composer.changedInstance(noteEditor);
                        Object objR3 = composer.rememberedValue();
                        if (zG2 || objR3 == EmptySlot.EMPTY) {
                            objR3 = new PageCallback((M0.d0_2) navigator, noteEditor, 3);
                            composer.updateRememberedValue(objR3);
                        }
                        T2.c_2 callback = (T2.c_2) objR3;
                        boolean zG3 = composer.changedInstance(navigator) | composer.changedInstance(noteEditor);
                        Object objR4 = composer.rememberedValue();
                        if (zG3 || objR4 == EmptySlot.EMPTY) {
                            objR4 = new PageCallback((M0.d0_2) navigator, noteEditor, 4);
                            composer.updateRememberedValue(objR4);
                        }
                        CodeBlockUi.EditorScreen(noteEditor, null, function2, callback, (T2.c_2) objR4, (m0.q_2) modifierWidth, composer, 0, 2);
                    } else {
                        composer.startReplaceGroup(1591577061);
                    }
                    composer.end(false);
                    if (1.0f <= 0.0d) {
                        Precondition.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The content box takes the remaining row width with weight 1 (fill true),
                    // fills the height, and clips its children to its bounds so overlays cannot
                    // draw outside it.
                    Modifier modifierClip = Offset.clipToBounds(SizeModifiers.fillMax(new WeightModifier(1.0f, true), 1.0f));
                    MeasurePolicy measurePolicy = CommandBuffer.measurePolicy(Alignment.boxAlignment, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionScopeRef compositionScopeRefM2 = composer.currentCompositionLocalMap();
                    Modifier modifierC2 = ModifierFactory.materialize(composer, modifierClip);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.updateNode(ComposeNodeFactories.setLocals, composer, compositionScopeRefM2);
                    GroupHelpers.setKeyHash(hashCode2, composer, ComposeNodeFactories.setKeyHash, composer, ComposeNodeFactories.applyKeyHash);
                    ComposeUtils.updateNode(ComposeNodeFactories.setModifier, composer, modifierC2);
                    // These two callbacks are remembered per editor instance and rebuilt only when
                    // the editor changes.
                    boolean zG4 = composer.changedInstance(noteEditor);
                    Object objR5 = composer.rememberedValue();
                    if (zG4 || objR5 == EmptySlot.EMPTY) {
                        objR5 = new EditorCallback(noteEditor, 3);
                        composer.updateRememberedValue(objR5);
                    }
                    T2.c_2 callback2 = (T2.c_2) objR5;
                    boolean zG5 = composer.changedInstance(noteEditor);
                    Object objR6 = composer.rememberedValue();
                    if (zG5 || objR6 == EmptySlot.EMPTY) {
                        objR6 = new EditorCallback(noteEditor, 4);
                        composer.updateRememberedValue(objR6);
                    }
                    i_2.b(callback2, fillElement, (T2.c_2) objR6, composer, 48, 0);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The lesson panel is shown when either of the two plugin ids is registered
                    // with the editor's plugin manager. Otherwise an empty replace group keeps the
                    // group structure the same shape.
                    if (pluginManager.hasPlugin("paperlab.lesson") || pluginManager.hasPlugin("paperlab.assistant")) {
                        composer.startReplaceGroup(-1394223606);
                        boolean zG6 = composer.changedInstance(mutableState);
                        Object objR7 = composer.rememberedValue();
                        if (zG6 || objR7 == EmptySlot.EMPTY) {
                            objR7 = new StateSetter(mutableState, 10);
                            composer.updateRememberedValue(objR7);
                        }
                        T2.c_2 callback3 = (T2.c_2) objR7;
                        boolean zG7 = composer.changedInstance(navigator) | composer.changedInstance(noteEditor);
                        Object objR8 = composer.rememberedValue();
                        if (zG7 || objR8 == EmptySlot.EMPTY) {
                            objR8 = new PageEditorActions(navigator, noteEditor, 6);
                            composer.updateRememberedValue(objR8);
                        }
                        Object action = objR8;
                        // Reading panelVisible here subscribes this body to it, so a change
                        // recomposes and passes the new flag.
                        boolean zBooleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                        boolean zG8 = composer.changedInstance(mutableState2);
                        Object objR9 = composer.rememberedValue();
                        if (zG8 || objR9 == EmptySlot.EMPTY) {
                            objR9 = new ItemSelectorAction(mutableState2, 12);
                            composer.updateRememberedValue(objR9);
                        }
                        AiReplyParserKt.LessonPanelContent(u.u_2.a, noteEditor, callback3, action, zBooleanValue, (Action) objR9, composer, 6, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-344450785);
                        composer.end(false);
                    }
                    // The font editor is emitted only while the editor has an editing field. The
                    // two group keys differ, so switching between null and non-null replaces the
                    // group instead of reusing its slots.
                    app.editor.EditingField codeEditorStateGetViewTransform = noteEditor.getEditingField();
                    if (codeEditorStateGetViewTransform == null) {
                        composer.startReplaceGroup(-270926133);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-270926132);
                        EditorFontKt.FontEditor(noteEditor, codeEditorStateGetViewTransform, composer, 0);
                        composer.end(false);
                    }
                    // Overlays are emitted after the page view in this fixed order inside the same
                    // box, so later ones are stacked above earlier ones.
                    StreamReader.headerOverlay(noteEditor, composer, 0);
                    StreamReader.footerOverlay(noteEditor, composer, 0);
                    CodeBlockUi.drawFloatingToolbar(noteEditor, composer, 0);
                    // The dialog overlay gets its own callback, which depends on the navigator and
                    // is remembered like the others.
                    boolean zG9 = composer.changedInstance(navigator) | composer.changedInstance(noteEditor);
                    Object objR10 = composer.rememberedValue();
                    if (zG9 || objR10 == EmptySlot.EMPTY) {
                        objR10 = new PageCallback((M0.d0_2) navigator, noteEditor, 5);
                        composer.updateRememberedValue(objR10);
                    }
                    StreamReader.dialogOverlay(noteEditor, (T2.c_2) objR10, composer, 0);
                    StreamReader.popupOverlay(noteEditor, composer, 0);
                    EditorToolbar.renderToolbar(noteEditor, composer, 0);
                    StreamReader.sheetOverlay(noteEditor, composer, 0);
                    TableUiKt.TableEditorPanel(noteEditor, composer, 0);
                    // Both receive the box scope so they can align themselves inside the content
                    // box.
                    WorkspaceScreenKt.ToolbarContent(boxScopeInstance, noteEditor, composer, 6);
                    WorkspaceScreenKt.SidebarContent(boxScopeInstance, noteEditor, composer, 6);
                    // The first end(true) closes the content box node and the second closes the
                    // outer row node.
                    composer.end(true);
                    composer.end(true);
                    // In compact mode a full-size layer is emitted after the row, so it sits above
                    // it.
                    if (z) {
                        composer.startReplaceGroup(-1732215873);
                        // The back handler is enabled only while the overlay is visible, and it
                        // then runs ActionTask variant 12.
                        boolean zIsReady2 = noteEditor.isOverlayVisible();
                        boolean zG10 = composer.changedInstance(noteEditor);
                        Object objR11 = composer.rememberedValue();
                        if (zG10 || objR11 == EmptySlot.EMPTY) {
                            objR11 = new ActionTask(noteEditor, 12);
                            composer.updateRememberedValue(objR11);
                        }
                        MathUtils.backHandler(zIsReady2, (Action) objR11, composer, 0, 0);
                        MeasurePolicy measurePolicy2 = CommandBuffer.measurePolicy(Alignment.boxAlignment, false);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionScopeRef compositionScopeRefM3 = composer.currentCompositionLocalMap();
                        Modifier modifierC3 = ModifierFactory.materialize(composer, fillElement);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy2);
                        ComposeUtils.updateNode(ComposeNodeFactories.setLocals, composer, compositionScopeRefM3);
                        GroupHelpers.setKeyHash(hashCode3, composer, ComposeNodeFactories.setKeyHash, composer, ComposeNodeFactories.applyKeyHash);
                        ComposeUtils.updateNode(ComposeNodeFactories.setModifier, composer, modifierC3);
                        // The compact editor layer is shown only while the overlay is visible and
                        // drawerOpen is false. This mirrors the wide layout, which gives the side
                        // editor width 0 when drawerOpen is true.
                        if (noteEditor.isOverlayVisible() && !((Boolean) mutableState.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-481065639);
                            // A full-size tinted scrim is drawn behind the editor; clicking it
                            // runs ActionTask variant 10.
                            Modifier modifierBackground = Box.background(fillElement, BlendModeMapper.color(1712001312), BlendModeMapper.RECTANGLE);
                            boolean zG11 = composer.changedInstance(noteEditor);
                            Object objR12 = composer.rememberedValue();
                            if (zG11 || objR12 == EmptySlot.EMPTY) {
                                objR12 = new ActionTask(noteEditor, 10);
                                composer.updateRememberedValue(objR12);
                            }
                            CommandBuffer.box(Box.clickable(modifierBackground, false, null, null, (Action) objR12, 15), composer, 0);
                            // The editor is placed at the panel alignment within the layer and
                            // clipped with two corners rounded at 16 and two left square.
                            Modifier modifierAlign = boxScopeInstance.align(ModifierCompanion.INSTANCE, Alignment.panelAlignment);
                            float f2 = 16;
                            float f3 = 0;
                            Duration defaultShape = Easing.DEFAULT;
                            Modifier modifierB = Offset.clip(modifierAlign, new Duration(new CornerSize(f3), new CornerSize(f2), new CornerSize(f2), new CornerSize(f3)));
                            boolean zG12 = composer.changedInstance(noteEditor);
                            Object objR13 = composer.rememberedValue();
                            if (zG12 || objR13 == EmptySlot.EMPTY) {
                                objR13 = new ActionTask(noteEditor, 11);
                                composer.updateRememberedValue(objR13);
                            }
                            Action action2 = (Action) objR13;
                            boolean zG13 = composer.changedInstance(navigator) | composer.changedInstance(noteEditor);
                            Object objR14 = composer.rememberedValue();
                            if (zG13 || objR14 == EmptySlot.EMPTY) {
                                objR14 = new PageEditorContent(navigator, noteEditor, 4);
                                composer.updateRememberedValue(objR14);
                            }
                            T2.e_2 function22 = (T2.e_2) objR14;
                            boolean zG14 = composer.changedInstance(navigator) | composer.changedInstance(noteEditor);
                            Object objR15 = composer.rememberedValue();
                            if (zG14 || objR15 == EmptySlot.EMPTY) {
                                objR15 = new PageCallback((M0.d0_2) navigator, noteEditor, 1);
                                composer.updateRememberedValue(objR15);
                            }
                            T2.c_2 callback4 = (T2.c_2) objR15;
                            boolean zG15 = composer.changedInstance(navigator) | composer.changedInstance(noteEditor);
                            Object objR16 = composer.rememberedValue();
                            if (zG15 || objR16 == EmptySlot.EMPTY) {
                                objR16 = new PageCallback((M0.d0_2) navigator, noteEditor, 2);
                                composer.updateRememberedValue(objR16);
                            }
                            // Unlike the wide layout, this editor screen receives action2 instead
                            // of null, and its last argument is 0 instead of 2.
                            CodeBlockUi.EditorScreen(noteEditor, action2, function22, callback4, (T2.c_2) objR16, (m0.q_2) modifierB, composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(-555628792);
                        }
                        composer.end(false);
                        // end(false) closes the replace group and end(true) closes the full-size
                        // layer node.
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(-1806577495);
                    }
                    // Closes whichever compact-mode replace group was started above.
                    composer.end(false);
                } else {
                    // The flags reported no change, so the previous output is kept as it is.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The panel-only variant runs with a layout scope and emits just the lesson panel,
                // under the same plugin check as the first variant.
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                ParameterChecks.requireParameter("$this$TextbookReader", layoutScope);
                // Fills in the scope's change bits the same way as the first variant.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changedInstance(layoutScope) ? 4 : 2;
                }
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    PluginManager pluginManager2 = noteEditor.pageRenderer;
                    if (pluginManager2.hasPlugin("paperlab.lesson") || noteEditor.pageRenderer.hasPlugin("paperlab.assistant")) {
                        composer2.startReplaceGroup(-1042456971);
                        boolean zG16 = composer2.changedInstance(mutableState);
                        Object objR17 = composer2.rememberedValue();
                        if (zG16 || objR17 == EmptySlot.EMPTY) {
                            objR17 = new StateSetter(mutableState, 9);
                            composer2.updateRememberedValue(objR17);
                        }
                        T2.c_2 callback5 = (T2.c_2) objR17;
                        boolean zG17 = composer2.changedInstance(navigator) | composer2.changedInstance(noteEditor);
                        Object objR18 = composer2.rememberedValue();
                        if (zG17 || objR18 == EmptySlot.EMPTY) {
                            objR18 = new PageEditorActions(navigator, noteEditor, 5);
                            composer2.updateRememberedValue(objR18);
                        }
                        Object action3 = objR18;
                        boolean zBooleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                        boolean zG18 = composer2.changedInstance(mutableState2);
                        Object objR19 = composer2.rememberedValue();
                        if (zG18 || objR19 == EmptySlot.EMPTY) {
                            objR19 = new ItemSelectorAction(mutableState2, 11);
                            composer2.updateRememberedValue(objR19);
                        }
                        // Forwards the caller's bits under mask 14 as the panel's change flags,
                        // whereas the first variant passes the constant 6.
                        AiReplyParserKt.LessonPanelContent(u.u_2.a, noteEditor, callback5, action3, zBooleanValue2, (Action) objR19, composer2, iIntValue2 & 14, 0);
                        composer2.end(false);
                    } else {
                        // An empty replace group keeps the group tree the same whether or not the
                        // plugins are present.
                        composer2.startReplaceGroup(1973658248);
                        composer2.end(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
