/*
 * Packs the bodies of many small composable and callback lambdas into one class. Each instance
 * holds a case number and three captured objects, and invoke switches on that number to cast the
 * objects and run the matching body. Composable cases take a Composer from the first argument, and
 * some also read a change mask from the second; they then either emit UI or skip to the end of
 * their group. Callback cases instead treat both arguments as event data and update states, call
 * callbacks or open file pickers. The constructor that built an instance decides which field holds
 * which captured object, so each case's casts must match the order its creator passed values in.
 */
package app.ui.compose;

import android.net.Uri;

import app.R;
import app.sync.AccountScreenKt;
import app.sync.ComposeLambda;
import activity.FilePickerLauncher;
import app.canvas.ActionButton;
import app.canvas.LabelText;
import app.canvas.ProgressIndicator;
import app.canvas.RequestGate;
import app.canvas.TextFieldComposable;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.editor2.StateCallback;
import androidx.compose.runtime.State;
import app.compose.SwitchTask;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;
import F2.ValuePair;
import app.drawing.Decorations;
import app.editor2.ChatActionButton;
import app.editor2.ChatDialogs;
import app.editor2.DrawerKt;
import app.editor2.EditorFontKt;
import app.editor2.FileListState;
import app.editor2.NoteEditor;
import app.editor2.NoteToolbar;
import app.editor2.PageDiagnostics;
import app.editor2.SettingsComponents;
import app.editor2.SettingsScreenKt;
import app.editor2.StreamReader;
import app.editor2.TimedLabel;
import app.editor.ToolbarAction;
import app.editor2.ViewDropdownConfig;
import app.flow.ComposeSlotRenderer;
import app.pdf.FontEntry;
import app.foundation.Arrangements;
import app.foundation.ColumnPolicies;
import app.foundation.ColumnPolicy;
import app.foundation.FillModifier;
import app.foundation.FlowLayouts;
import app.foundation.MeasureFactory;
import app.foundation.Sizes;
import functions.Action;
import functions.Callback;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;
import app.geometry.Point2;
import app.graphics.Clipping;
import app.input.InputOptions;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambda2;
import app.lang.Bounds;
import app.layout.LayoutModifiers;
import app.layout.MeasurePolicy;
import app.node.ComposeNodeFactories;
import app.node.ModifierKey;
import app.node.NodeConstructor;
import app.node.SlotKey;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.PluginObject;
import app.ui3.EditorPagesState;
import app.ui3.LabelSpec;
import app.ui3.PageButtonContent;
import app.ui3.PageSelection;
import app.ui3.StateUpdater;
import app.ui3.WorkspaceScreenKt;
import app.paint.RectangleShapes;
import app.plugin.DocumentRecord;
import app.plugin.ItemType;
import app.plugin.Permission;
import app.plugin.PluginManager;
import app.plugin.PluginRegistry;
import app.plugin.WorkspaceKt;
import app.render.ButtonLabelLambda;
import app.render.TextFieldController;
import app.scroll.ScrollLogic;
import app.scroll.ScrollSession;
import app.settings.DocumentEntry;
import app.settings.NewNoteOptions;
import app.settings.SortKeyEnum;
import app.settings.SwitcherLayout;
import app.settings.ToolKind;
import app.shape.RoundedShapes;
import app.text.StringUtils;
import app.support.BuilderUtils;
import app.text.TextUnits;
import app.textstyle.TextStyle;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import fonts.FontFace;
import app.typography.FontFamilyKey;
import app.ui.Alignments;
import app.ui.HorizontalAlignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.util.MathUtils;
import app.vector.ImageVector;

import com.belvalin.core.model.PageSize;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/** Composable and callback bodies of several screens, selected by {@code caseId}. */
public final class ComposeBlock implements TwoArgFunction, T2.e_2 {
    /**
     * Second interface's entry point. It only forwards both arguments to invoke, so both
     * interfaces reach the same switch.
     */
    public Object e(Object p1, Object p2) { return invoke(p1, p2); }
    /**
     * Picks the branch run by invoke. It is final, so one instance always runs the same body
     * however often it is invoked.
     */
    public final int caseId;
    /**
     * Captured object whose type depends on caseId. Each case casts it to the type its creator
     * stored, and a mismatch throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object capturedB;
    /**
     * Second captured slot. Most constructors fill it from their first argument, but the
     * Modifier-typed constructor fills it from its third.
     */
    public final Object capturedN;
    /**
     * Third captured slot. Like the others, its type is fixed only by the case that reads it.
     */
    public final Object capturedA;

    /**
     * Builds case 2 directly. The gate goes to capturedB, the modifier to capturedN and the
     * content to capturedA, which is exactly how case 2 casts them back.
     */
    public ComposeBlock(RequestGate gate, Modifier modifier, ThreeArgFunction content, int changed) {
        this.caseId = 2;
        this.capturedB = gate;
        this.capturedN = modifier;
        this.capturedA = content;
    }

    /**
     * Composable cases read a Composer from arg0; callback cases 3, 4, 7, 11 and 15 read both
     * arguments as plain event data. The three locals are shared by several cases: the modifier
     * companion with no elements, the marker a fresh remember slot holds, and the Unit every
     * branch returns.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int caseId = this.caseId;
        ModifierCompanion emptyModifier = ModifierCompanion.instance;
        EmptyMarker empty = EmptySlot.empty;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                Modifier modifier = (Modifier) this.capturedN;
                TextFieldController controller = (TextFieldController) this.capturedB;
                ComposableLambda content = (ComposableLambda) this.capturedA;
                Composer composer = (Composer) arg0;
                // Forwards to the text field box with a flag value built by updateChangedFlags
                // from a fixed constant. arg1 is not read, so the caller's mask never reaches the
                // child.
                TextFieldBlocks.textFieldBox(modifier, controller, content, composer, ComposeUtils.updateChangedFlags(385));
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) this.capturedN;
                MutableState state = (MutableState) this.capturedB;
                ComposableLambda content = (ComposableLambda) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // shouldExecute decides from the mask whether to run the body. When it declines,
                // skipToGroupEnd keeps the earlier output, and both branches leave the group
                // balanced.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The layout callback is remembered. It is built only while the slot still
                    // holds the empty marker, so later passes reuse the first StateCallback
                    // wrapped around state instead of allocating a new one.
                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new StateCallback((W.Z_2) state, 3);
                        composer.updateRememberedValue(callback);
                    }
                    // Layout events of the wrapped modifier go to the remembered callback, and
                    // this combined modifier is what gets materialized for the node below.
                    Modifier observed = LayoutModifiers.onLayout(modifier, (Callback) callback);
                    MeasurePolicy measure = MeasureFactory.measure(Alignments.topStart, true);
                    // The key hash, current scope and materialized modifier are collected before
                    // the node opens, because they are written into its slots right after it is
                    // created or reused.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionScopeRef currentScope = composer.currentScope();
                    Modifier materialize = ModifierFactory.materialize(composer, observed);
                    NodeConstructor factory = ComposeNodeFactories.factory;
                    // startReusableNode opens the node group. On the first composition a new node
                    // comes from the factory; on later passes the existing node is reused and only
                    // updated by the slot writes.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Slots are written in a fixed order: layout policy, scope, key hash, modifier
                    // key, then materialized modifier. Every node emitted in this class repeats
                    // that order.
                    ComposeUtils.setSlotValue(ComposeNodeFactories.layoutSlot, composer, measure);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.scopeSlot, composer, currentScope);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.hashSlot, composer, Integer.valueOf(keyHash));
                    ComposeUtils.applyKey(composer, ComposeNodeFactories.modifierKey);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.modifierSlot, composer, materialize);
                    // Children compose inside the open node with a zero mask, and endGroup(true)
                    // then closes the node, so the content must leave its own groups balanced.
                    content.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RequestGate gate = (RequestGate) this.capturedB;
                Modifier modifier = (Modifier) this.capturedN;
                ThreeArgFunction content = (ThreeArgFunction) this.capturedA;
                Composer composer = (Composer) arg0;
                // Same forwarding shape as case 0: captured values go straight to the gated button
                // with fixed flags, and no skip check is made here.
                ActionButton.gatedButton(gate, modifier, content, composer, ComposeUtils.updateChangedFlags(7));
                return unit;
            }
            case 3: {
                FilePickerLauncher launcher = (FilePickerLauncher) this.capturedN;
                State importing = (MutableState) this.capturedB;
                MutableState pending = (MutableState) this.capturedA;
                NoteEditor pane = (NoteEditor) arg0;
                Point2 point = (Point2) arg1;
                // One image import at a time: while importing is true, a fixed please-wait notice
                // goes to the pane's clipboard text and no picker opens.
                if ((Boolean) importing.getValue()) {
                    pane.setClipboardText("正在导入图片，请稍候");
                } else {
                    // The pane and the tapped point are stored in pending before the picker
                    // launches, so whatever handles the picker result can read where the image
                    // belongs. The picker is filtered to any image MIME type.
                    pending.setValue(new PageSelection(pane, point, false));
                    launcher.launch(new String[]{"image/*"});
                }
                return unit;
            }
            case 4: {
                FilePickerLauncher singleLauncher = (FilePickerLauncher) this.capturedN;
                FilePickerLauncher multiLauncher = (FilePickerLauncher) this.capturedB;
                MutableState pending = (MutableState) this.capturedA;
                NoteEditor pane = (NoteEditor) arg0;
                List pages = (List) arg1;
                // An empty page list does nothing: pending stays unchanged and no picker opens.
                if (!pages.isEmpty()) {
                    // Pending is set before either launch so the result handler finds both the
                    // pane and the chosen page indexes.
                    pending.setValue(new EditorPagesState(pane, pages));
                    // A single page suggests a file name built from the pane's last token and the
                    // one-based page number, padded to at least two digits. Token "notes" with
                    // index 0 gives "notes-p01.png", and index 120 gives "notes-p121.png". Several
                    // pages open the other launcher with no suggested name.
                    if (pages.size() == 1) {
                        singleLauncher.launch(String.format("%s-p%02d.png",
                                Arrays.copyOf(new Object[]{pane.getLastToken(),
                                Integer.valueOf(((Number) pages.get(0)).intValue() + 1)}, 2)));
                    } else {
                        multiLauncher.launch(null);
                    }
                }
                return unit;
            }
            case 5: {
                ColorScheme colorScheme = (ColorScheme) this.capturedN;
                String title = (String) this.capturedB;
                Action onDismiss = (Action) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // The skip check is held in a local here, but the run-or-skip rule is the same as
                // in the other composable cases.
                boolean active = (changed & 3) != 2;
                if (composer.shouldExecute(changed & 1, active)) {
                    // corner (14) is the card's clip radius and border radius, and is later reused
                    // as the height of the spacer above the button, so changing it moves all
                    // three.
                    float corner = 14;
                    // The modifier chain, inside out: clip to the rounded shape, fill with the
                    // surface color, draw a 1-wide border in the border color on the same shape,
                    // then pad with 32 and 26.
                    Modifier cardModifier = FlowLayouts.padding(Decorations.border(Decorations.background(
                            Clipping.clip(emptyModifier, RoundedShapes.rounded(corner)),
                            ThemeColorsKt.toColor(colorScheme.surface), RectangleShapes.rectangle), 1,
                            ThemeColorsKt.toColor(colorScheme.border), RoundedShapes.rounded(corner)), 32, 26);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    // The outer column is top-arranged and centers its children horizontally, so
                    // the spinner box, texts and button line up on one axis.
                    ColumnPolicy column = ColumnPolicies.column(Arrangements.top, centered, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionScopeRef currentScope = composer.currentScope();
                    Modifier materialize = ModifierFactory.materialize(composer, cardModifier);
                    NodeConstructor factory = ComposeNodeFactories.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SlotKey layoutSlot = ComposeNodeFactories.layoutSlot;
                    ComposeUtils.setSlotValue(layoutSlot, composer, column);
                    SlotKey scopeSlot = ComposeNodeFactories.scopeSlot;
                    ComposeUtils.setSlotValue(scopeSlot, composer, currentScope);
                    SlotKey hashSlot = ComposeNodeFactories.hashSlot;
                    ComposeUtils.setSlotValue(hashSlot, composer, Integer.valueOf(keyHash));
                    ModifierKey modifierKey = ComposeNodeFactories.modifierKey;
                    ComposeUtils.applyKey(composer, modifierKey);
                    SlotKey modifierSlot = ComposeNodeFactories.modifierSlot;
                    ComposeUtils.setSlotValue(modifierSlot, composer, materialize);
                    // The inner box is 72 square and centers the circular indicator. The indicator
                    // fills that box in the accent color and also takes gap (4) as its third
                    // argument.
                    Modifier spinnerBox = Sizes.size(emptyModifier, 72);
                    MeasurePolicy boxMeasure = MeasureFactory.measure(Alignments.center, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionScopeRef boxScope = composer.currentScope();
                    Modifier boxMaterialize = ModifierFactory.materialize(composer, spinnerBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setSlotValue(layoutSlot, composer, boxMeasure);
                    ComposeUtils.setSlotValue(scopeSlot, composer, boxScope);
                    // setHashAndKey does the key-hash slot write and the modifier-key step in one
                    // call, in the same position the outer node used separate calls.
                    BuilderUtils.setHashAndKey(boxKeyHash, composer, hashSlot, composer, modifierKey);
                    ComposeUtils.setSlotValue(modifierSlot, composer, boxMaterialize);
                    FillModifier fill = Sizes.fillMaxSize;
                    long accent = ThemeColorsKt.toColor(colorScheme.accent);
                    float gap = 4;
                    ProgressIndicator.circular(fill, accent, gap, 0L, 0, 0.0F, composer, 390, 56);
                    // Closes only the inner box. The spacers, labels and button that follow are
                    // children of the outer column.
                    composer.endGroup(true);
                    // Vertical spacing inside the card: 18 under the spinner, gap (4) between
                    // title and hint, and corner (14) before the button.
                    FlowLayouts.spacer(composer, Sizes.height(emptyModifier, 18));
                    LabelText.render(title, null, ThemeColorsKt.toColor(colorScheme.text), TextUnits.sp(15), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    FlowLayouts.spacer(composer, Sizes.height(emptyModifier, gap));
                    LabelText.render(MathUtils.stringResource(R.string.copy_hint, composer), null,
                            ThemeColorsKt.toColor(colorScheme.secondaryText), TextUnits.sp(13), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    FlowLayouts.spacer(composer, Sizes.height(emptyModifier, corner));
                    // onDismiss is the click action as passed in, with nothing remembered. The
                    // button label is a composable lambda created under a fixed key from the color
                    // scheme.
                    ActionButton.actionButton(onDismiss, null, false, null, null, null,
                            ComposableLambda2.create(932104812, new PageButtonContent(colorScheme, 2), composer),
                            composer, 805306368, 510);
                    // Closes the outer column opened for the card.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                NoteEditor pane = (NoteEditor) this.capturedN;
                Uri uri = (Uri) this.capturedB;
                Action action = (Action) this.capturedA;
                Composer composer = (Composer) arg0;
                // Forwards the pane, the Uri and the action to the plugin install dialog with
                // fixed flags.
                WorkspaceScreenKt.PluginInstallDialog(pane, uri, action, composer, ComposeUtils.updateChangedFlags(7));
                return unit;
            }
            case 7: {
                AtomicBoolean cancelled = (AtomicBoolean) this.capturedN;
                String label = (String) this.capturedB;
                MutableState state = (MutableState) this.capturedA;
                int first = (Integer) arg0;
                int second = (Integer) arg1;
                // Once cancelled is set, later calls leave state untouched. Otherwise the two ints
                // and the label are packed into one LabelSpec and published with a single write.
                if (!cancelled.get()) {
                    LabelSpec spec = new LabelSpec(first, second, label);
                    state.setValue(spec);
                }
                return unit;
            }
            case 8: {
                NoteEditor pane = (NoteEditor) this.capturedN;
                Action firstAction = (Action) this.capturedB;
                Action secondAction = (Action) this.capturedA;
                Composer composer = (Composer) arg0;
                // Both actions are cast to the Kotlin Function0 type that AccountDialog expects,
                // and the dialog receives fixed flags.
                AccountScreenKt.AccountDialog(pane, (kotlin.jvm.functions.Function0) firstAction, (kotlin.jvm.functions.Function0) secondAction, composer,
                        ComposeUtils.updateChangedFlags(433));
                return unit;
            }
            case 9: {
                List items = (List) this.capturedN;
                PluginManager pluginManager = (PluginManager) this.capturedB;
                MutableState selected = (MutableState) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The panel's height is limited to between 0 and 420 and it scrolls vertically
                    // with a remembered scroll state, so a long list stays inside that height.
                    Modifier panelModifier = Decorations.verticalScroll(Sizes.heightIn(emptyModifier, 0.0F, 420, 1),
                            Decorations.rememberScrollState(composer), true);
                    ColumnPolicy column = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionScopeRef currentScope = composer.currentScope();
                    Modifier materialize = ModifierFactory.materialize(composer, panelModifier);
                    NodeConstructor factory = ComposeNodeFactories.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setSlotValue(ComposeNodeFactories.layoutSlot, composer, column);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.scopeSlot, composer, currentScope);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.hashSlot, composer, Integer.valueOf(keyHash));
                    ComposeUtils.applyKey(composer, ComposeNodeFactories.modifierKey);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.modifierSlot, composer, materialize);
                    // The button loop sits in its own replaceable group, so the number of buttons
                    // can change between passes without shifting the slots of the groups after it.
                    composer.startReplaceableGroup(-1783778616);
                    // Only PluginObject items become buttons. Other items are dropped here, in
                    // their original order.
                    ArrayList<Object> pluginObjects = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof PluginObject) {
                            pluginObjects.add(item);
                        }
                    }
                    int size = pluginObjects.size();
                    int index = 0;
                    while (index < size) {
                        Object item = pluginObjects.get(index);
                        index++;
                        PluginObject pluginObject = (PluginObject) item;
                        PluginRegistry registry = pluginManager.registry;
                        ItemType type = ItemType.OBJECT;
                        // isUpToDate checks the object against the registry's object-type entry
                        // and its web grant. It feeds only the button label, not the click action.
                        boolean isUpToDate = WorkspaceKt.isUpToDate(pluginObject, registry.lookup(type),
                                pluginManager.registry.grantOf(type, Permission.WEB));
                        // The click action is remembered per button position. changedInstance
                        // forces a new StateAction when a different object lands in this position,
                        // so a click selects the object shown now rather than one from an earlier
                        // pass.
                        boolean objectChanged = composer.changedInstance(pluginObject);
                        Object onClick = composer.rememberedValue();
                        if (objectChanged || onClick == empty) {
                            onClick = new StateAction(25, pluginObject, selected);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionButton.actionButton((Action) onClick, null, false, null, null, null,
                                ComposableLambda2.create(-56256326, new ButtonLabelLambda(2, pluginObject, isUpToDate),
                                composer), composer, 805306368, 510);
                    }
                    // Closes the loop group opened before the filter.
                    composer.endGroup(false);
                    // The hint is shown when the list holds no plugin object at all.
                    checked: {
                        // Exactly one of two replaceable groups with distinct keys is started, and
                        // the single endGroup after the block closes whichever one opened. Items
                        // [plain item, plugin object] break out with the empty group; an empty
                        // list, or one with no plugin object, falls through to the hint.
                        showEmpty: {
                            if (!items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                // The loop advances until it meets a PluginObject; running out of
                                // items first breaks to the hint branch. Each item is cast to
                                // CanvasItem as it is read.
                                do {
                                    if (!iterator.hasNext()) {
                                        break showEmpty;
                                    }
                                } while (!((CanvasItem) iterator.next() instanceof PluginObject));
                                composer.startReplaceableGroup(526018191);
                                break checked;
                            }
                        }
                        composer.startReplaceableGroup(-1783766233);
                        LabelText.render("当前文档还没有插件对象。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    }
                    composer.endGroup(false);
                    // Closes the scrollable column node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                NoteEditor noteEditor = (NoteEditor) this.capturedN;
                DocumentRecord documentRecord = (DocumentRecord) this.capturedB;
                PluginManager pluginManager = (PluginManager) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses non-short-circuit | so all three checks run on every pass. The
                    // SwitchTask is rebuilt when any of the editor, the record or the manager
                    // differs.
                    boolean anyChanged = composer.changed(noteEditor) | composer.changedInstance(documentRecord)
                            | composer.changedInstance(pluginManager);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == empty) {
                        onClick = new SwitchTask(pluginManager, noteEditor, documentRecord, 9);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button label content is keyed by a fixed id and built from the document
                    // record alone.
                    ActionButton.actionButton((Action) onClick, null, false, null, null, null,
                            ComposableLambda2.create(-198601116, new ComposeSlotRenderer(12, documentRecord), composer),
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Bounds scrolled = (Bounds) this.capturedN;
                ScrollLogic logic = (ScrollLogic) this.capturedB;
                ScrollSession session = (ScrollSession) this.capturedA;
                float floatValue = (Float) arg0;
                // Turns a target position into a delta: the requested change is the new value
                // minus the offset already applied, reversed if the logic says so, then converted
                // to an offset. With offset 10 and value 25, 15 is requested.
                long delta = logic.toOffset(logic.reverseIfNeeded(floatValue - scrolled.offset));
                ScrollLogic sessionLogic = session.logic;
                // Whatever the session's dispatch consumes is converted back to a float and
                // reversed again, so it is measured in the same direction as offset.
                float consumed = logic.reverseIfNeeded(logic.toFloat(sessionLogic.dispatchScroll(sessionLogic.scope,
                        delta, 1)));
                // Only the consumed part is added. If 15 was asked for but 6 consumed, offset
                // becomes 16, and the next call asks for the rest starting from there.
                scrolled.offset += consumed;
                return unit;
            }
            case 12: {
                ImageVector icon = (ImageVector) this.capturedN;
                String label = (String) this.capturedB;
                Action action = (Action) this.capturedA;
                Composer composer = (Composer) arg0;
                // Forwards the icon, the label and the action to the diagnostics action row with
                // fixed flags.
                PageDiagnostics.actionRow(icon, label, action, composer, ComposeUtils.updateChangedFlags(7));
                return unit;
            }
            case 13: {
                ValuePair pair = (ValuePair) this.capturedN;
                MutableState firstState = (MutableState) this.capturedB;
                MutableState secondState = (MutableState) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only pair is compared. Both states are captured in the action built for the
                    // current pair and stay in it until pair changes.
                    boolean pairChanged = composer.changed(pair);
                    Object onClick = composer.rememberedValue();
                    if (pairChanged || onClick == empty) {
                        onClick = new SwitchTask(pair, firstState, secondState, 12);
                        composer.updateRememberedValue(onClick);
                    }
                    ActionButton.actionButton((Action) onClick, null, false, null, null, null,
                            ComposableLambda2.create(-873487056, new ComposeSlotRenderer(16, pair), composer),
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ToolKind tool = (ToolKind) this.capturedN;
                DocumentEntry entry = (DocumentEntry) this.capturedB;
                ColorScheme colorScheme = (ColorScheme) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The tool's label comes from a string resource. It uses the accent color only
                    // when this tool equals the entry's active tool, and the text color otherwise.
                    LabelText.render(MathUtils.stringResource(StreamReader.toolLabel(tool), composer), null,
                            ThemeColorsKt.toColor(tool == entry.activeTool ? colorScheme.accent : colorScheme.text),
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Callback callback = (Callback) this.capturedN;
                DocumentEntry entry = (DocumentEntry) this.capturedB;
                MutableState expanded = (MutableState) this.capturedA;
                SortKeyEnum key = (SortKeyEnum) arg0;
                boolean booleanValue = (Boolean) arg1;
                // expanded is cleared before the callback runs, so the menu closes even if the
                // callback replaces the entry. The callback gets a copy of entry built with the
                // chosen sort key and flag among its arguments.
                expanded.setValue(Boolean.FALSE);
                callback.accept(DocumentEntry.copy(entry, null, null, null, false, false, false, false, false, null,
                        key, booleanValue, null, false, false, 14847));
                return unit;
            }
            case 16: {
                Modifier modifier = (Modifier) this.capturedN;
                ViewDropdownConfig config = (ViewDropdownConfig) this.capturedB;
                Action action = (Action) this.capturedA;
                Composer composer = (Composer) arg0;
                // Both the modifier and the action are cast to the types DrawerItems expects, and
                // the call gets fixed flags.
                DrawerKt.DrawerItems((m0.q_2) modifier, config, (T2.a_2) action, composer, ComposeUtils.updateChangedFlags(7));
                return unit;
            }
            case 17: {
                List list = (List) this.capturedN;
                Color2 color = (Color2) this.capturedB;
                Callback callback = (Callback) this.capturedA;
                Composer composer = (Composer) arg0;
                // Forwards the action list, color and callback to renderActions with fixed flags.
                ChatActionButton.renderActions(list, color, callback, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                Color2 color = (Color2) this.capturedB;
                Callback callback = (Callback) this.capturedA;
                Modifier modifier = (Modifier) this.capturedN;
                Composer composer = (Composer) arg0;
                // Reads its modifier from capturedN, which fits the constructor that stores a
                // Modifier third argument there.
                ChatActionButton.renderItem(color, callback, modifier, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                DocumentEntry entry = (DocumentEntry) this.capturedN;
                SwitcherLayout layout = (SwitcherLayout) this.capturedB;
                Callback callback = (Callback) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // One spacing value (8) drives both arrangements of the flow row, so items are
                    // spaced evenly along and across rows.
                    float spacing = 8;
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(spacing), null, 0,
                            0, ComposableLambda2.create(258746556, new ComposeLambda(entry, layout, callback, 9),
                            composer), composer, 1573296, 57);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ImageVector icon = (ImageVector) this.capturedB;
                String label = (String) this.capturedA;
                m0.q_2 modifier = (m0.q_2) this.capturedN;
                Composer composer = (Composer) arg0;
                // Forwards the icon, the label and the modifier-typed value to iconWithLabel with
                // fixed flags.
                SettingsComponents.iconWithLabel(icon, label, modifier, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                FileListState style = (FileListState) this.capturedN;
                TimedLabel timedLabel = (TimedLabel) this.capturedB;
                Callback callback = (Callback) this.capturedA;
                Composer composer = (Composer) arg0;
                // Forwards the list state, the timed label and the callback to the dialog with
                // fixed flags.
                ChatDialogs.unbanUserDialog(style, timedLabel, callback, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                PageSize size = (PageSize) this.capturedN;
                NewNoteOptions options = (NewNoteOptions) this.capturedB;
                ColorScheme colorScheme = (ColorScheme) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A plain top-start column with no modifier stacks the page-size label at 14sp
                    // over the options label at 12sp in the secondary text color.
                    ColumnPolicy column = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionScopeRef currentScope = composer.currentScope();
                    Modifier materialize = ModifierFactory.materialize(composer, emptyModifier);
                    NodeConstructor factory = ComposeNodeFactories.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setSlotValue(ComposeNodeFactories.layoutSlot, composer, column);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.scopeSlot, composer, currentScope);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.hashSlot, composer, Integer.valueOf(keyHash));
                    ComposeUtils.applyKey(composer, ComposeNodeFactories.modifierKey);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.modifierSlot, composer, materialize);
                    LabelText.render(app.editor2.ActionDispatch.pageSizeLabel(size, composer), null, 0L, TextUnits.sp(14), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                    String optionsLabel = StreamReader.optionsLabel(options);
                    long smallSize = TextUnits.sp(12);
                    LabelText.render(optionsLabel, null, ThemeColorsKt.toColor(colorScheme.secondaryText), smallSize,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                FontEntry fontEntry = (FontEntry) this.capturedN;
                FontFace selectedFace = (FontFace) this.capturedB;
                ColorScheme colorScheme = (ColorScheme) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FontFace face = fontEntry.face;
                    String fontLabel = app.editor2.CodeBlockUi.fontName(face, composer);
                    // The face is compared with equals. The selected face gets the accent color
                    // and every other face the text color.
                    long color = ThemeColorsKt.toColor(face.equals(selectedFace) ? colorScheme.accent : colorScheme.text);
                    FontFamilyKey fontFamily = EditorFontKt.toFontFamily(face);
                    long fontSize = TextUnits.sp(14);
                    // Each label is drawn in its own font family at 14sp through the TextStyle, so
                    // the list previews every font.
                    LabelText.render(fontLabel, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            new TextStyle(0L, fontSize, null, fontFamily, 0L, 0, 0L, 16777181), composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ArrayList list = (ArrayList) this.capturedN;
                String selected = (String) this.capturedB;
                T2.c_2 callback = (T2.c_2) this.capturedA;
                Composer composer = (Composer) arg0;
                // Forwards the list, the selected value and the callback to selectRow with fixed
                // flags.
                SettingsScreenKt.selectRow(list, selected, callback, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                String mode = (String) this.capturedN;
                String current = (String) this.capturedB;
                ColorScheme colorScheme = (ColorScheme) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label;
                    // Only the mode "plain" gets a localized label from resources inside a group.
                    // Any other mode shows its own text, and an empty replaceable group with
                    // another key is opened and closed so both branches change the group structure
                    // in the same way.
                    if (Objects.equals(mode, "plain")) {
                        label = BuilderUtils.groupString(composer, -1607168007, R.string.code_plain, composer, false);
                    } else {
                        composer.startReplaceableGroup(-1607166725);
                        composer.endGroup(false);
                        label = mode;
                    }
                    // Objects.equals makes the accent check work even when mode or current is
                    // null.
                    LabelText.render(label, null,
                            ThemeColorsKt.toColor(Objects.equals(mode, current) ? colorScheme.accent : colorScheme.text),
                            TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                File file = (File) this.capturedN;
                Action firstAction = (Action) this.capturedB;
                Action secondAction = (Action) this.capturedA;
                Composer composer = (Composer) arg0;
                // Forwards the file and both actions to the PDF thumbnail with fixed flags.
                NoteToolbar.pdfThumbnail(file, firstAction, secondAction, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            case 27: {
                Action action = (Action) this.capturedN;
                Callback callback = (Callback) this.capturedB;
                MutableState expanded = (MutableState) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only action and callback are compared, with non-short-circuit |. expanded is
                    // captured in whichever ToolbarAction was built last.
                    boolean anyChanged = composer.changed(action) | composer.changed(callback);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == empty) {
                        onClick = new ToolbarAction(action, callback, expanded, 7);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button is drawn with fixed empty content, so it shows no label of its
                    // own.
                    ActionButton.actionButton((Action) onClick, null, false, null, null, null, StreamReader.emptyContent,
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                String title = (String) this.capturedN;
                T2.c_2 callback = (T2.c_2) this.capturedB;
                T2.a_2 action = (T2.a_2) this.capturedA;
                Composer composer = (Composer) arg0;
                // Forwards the title, the callback and the action to the modal sheet with the same
                // fixed flag constant used in case 0.
                NoteToolbar.modalSheet(title, callback, action, composer, ComposeUtils.updateChangedFlags(385));
                return unit;
            }
            // Catches every caseId not listed above, including any above 28 and any negative
            // value, so an unexpected id still reaches this input form and its casts.
            default: {
                ColorScheme colorScheme = (ColorScheme) this.capturedN;
                MutableState input = (MutableState) this.capturedB;
                MutableState error = (MutableState) this.capturedA;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColumnPolicy column = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionScopeRef currentScope = composer.currentScope();
                    Modifier materialize = ModifierFactory.materialize(composer, emptyModifier);
                    NodeConstructor factory = ComposeNodeFactories.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setSlotValue(ComposeNodeFactories.layoutSlot, composer, column);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.scopeSlot, composer, currentScope);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.hashSlot, composer, Integer.valueOf(keyHash));
                    ComposeUtils.applyKey(composer, ComposeNodeFactories.modifierKey);
                    ComposeUtils.setSlotValue(ComposeNodeFactories.modifierSlot, composer, materialize);
                    // Fixed hint line at 12sp above the input field.
                    LabelText.render("支持网页、图片链接、SVG、Markdown、JSON 和代码块。", null, 0L, TextUnits.sp(12), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    String value = (String) input.getValue();
                    // The field fills the full width and its height is limited to between 0 and
                    // 320.
                    Modifier fieldModifier = Sizes.heightIn(Sizes.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 320, 1);
                    // The change handler is remembered once, only while the slot holds the empty
                    // marker. The StateUpdater wraps the error and input states.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        onValueChange = new StateUpdater(12, (W.Z_2) error, (W.Z_2) input);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldComposable.textField(value, (Callback) onValueChange, fieldModifier, false, null,
                            InputOptions.defaultOptions, null, null, null, null, null, null, false, 0, 5, null, null,
                            composer, 1573296, 805306368, 7864248);
                    // The error label appears only for non-blank error text. The two branches open
                    // groups with different keys and the shared endGroup closes whichever opened,
                    // so showing or hiding the error leaves the field's slots in place.
                    if (!StringUtils.isBlank((String) error.getValue())) {
                        composer.startReplaceableGroup(1042009383);
                        LabelText.render((String) error.getValue(), null, ThemeColorsKt.toColor(colorScheme.errorColor()),
                                TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                    } else {
                        composer.startReplaceableGroup(-2080600122);
                    }
                    composer.endGroup(false);
                    // Closes the column node that holds the hint, field and error label.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores first in capturedN, second in capturedB and third in capturedA.
     */
    public ComposeBlock(Object first, Object second, FunctionBase third, int changed, int id) {
        this.caseId = id;
        this.capturedN = first;
        this.capturedB = second;
        this.capturedA = third;
    }

    /**
     * Same slot order as the previous constructor, but every argument is accepted as a plain
     * Object.
     */
    public ComposeBlock(Object p1, Object p2, Object p3, int id) {
        this.caseId = id;
        this.capturedN = p1;
        this.capturedB = p2;
        this.capturedA = p3;
    }

    /**
     * Unlike the other constructors, p1 goes to capturedB, p2 to capturedA and the Modifier p3 to
     * capturedN. Cases that read a Modifier from capturedN and their other values from capturedB
     * and capturedA depend on this order.
     */
    public ComposeBlock(Object p1, Object p2, Modifier p3, int changed, int id) {
        this.caseId = id;
        this.capturedB = p1;
        this.capturedA = p2;
        this.capturedN = p3;
    }
}
