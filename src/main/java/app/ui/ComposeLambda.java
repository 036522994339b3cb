/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The constructor stores a
 * kind and two captured values, and invoke switches on kind, casting both call arguments and both
 * captured values to the types that branch expects. Most branches take a Composer and an int of
 * change flags and emit UI such as labels, chips, checkboxes and columns, either directly or by
 * forwarding to another composable. The rest update state: they accumulate scroll offsets, file
 * layout results into maps, toggle toolbar item visibility, dispatch recorded effects or paint
 * into a canvas. A caller must pair each kind with captured values of the matching types, or the
 * casts in invoke throw ClassCastException when it runs.
 */
package app.ui;

import app.compose.util.BuilderUtils;
import app.canvas.ActionButton;
import app.canvas.CheckBox;
import app.canvas.ChipButton;
import app.canvas.LabelText;
import app.canvas.RequestGate;
import app.codec.Item;
import app.codec.Key2;
import app.codec.TextRanges;
import app.collections.ListUtils2;
import app.compose.AbandonMarker;
import app.compose.Composer;
import app.compose.ComposeUtils;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.ObserverEntry;
import app.compose.ObserverRecord;
import androidx.compose.runtime.State;
import app.compose.SideEffectEntry;
import app.consent.AvailablePolicy;
import app.consent.PolicyResult;
import app.consent.PolicyUnavailable;
import app.consent.PrivacyPolicy;
import app.consent.PrivacyPolicySection;
import app.contextmenu.ContextMenuState;
import app.contextmenu.TextFieldState;
import e3.CoroutineScope;
import bezier.CubicBezier;
import drawing.Canvas2;
import fonts.FontFace;
import app.editor.EditingField;
import app.editor2.BrowseEntry;
import app.editor2.CodeBlockUi;
import app.editor2.TableUiKt;
import app.editor2.EditorFontKt;
import app.editor2.NoteEditor;
import app.editor2.SettingsComponents;
import app.editor2.SettingsScreenKt;
import app.editor2.StreamReader;
import app.editor2.TextLayoutState;
import app.effects.ComposableLambda;
import app.effects.EffectHandler;
import app.font.FontWeightSpec;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import T2.Function2;
import app.geometry.Rect2;
import app.gesture.GestureInput;
import app.graphics.ImageVector;
import app.icons.BoundaryProxy;
import app.intrinsics.Bounds;
import U2.Intrinsics;
import F2.IllegalState;
import F2.Pair;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.ColorHolder;
import app.layout.ColorProvider;
import app.layout.ColorUnion;
import app.layout.ColorValue;
import app.layout.ColumnScope2;
import app.layout.ColumnScopeLayout;
import app.layout.PaddingModifiers;
import app.layout.SizeModifiers;
import app.layout.VerticalLayouts;
import app.layout.VerticalMeasurePolicy;
import app.layout.LayoutContext;
import app.mapping.OffsetMapping;
import app.modifier.Alignment;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.modifier.VerticalAlignment;
import app.node.ComposeNodeApplier;
import app.node.ComposeNodeFactories;
import app.node.ModifierKey;
import app.node.SlotKey;
import app.notes.model.ItemGroup;
import app.pdf.PathTextMeasurer;
import app.plugin.Permission;
import app.plugin.PluginContribution;
import app.plugin.PluginState;
import app.pointer.ClassifierRequest;
import app.render.TextContextMenuItems;
import app.render.TextFieldController;
import app.render2.UnitHelpers;
import app.scroll.Owner;
import app.text.StringUtils;
import app.textmenu.TextMeasureScope;
import app.ui.compose.NoteActionsCoroutine;
import app.ui2.ContextMenuSource;
import app.ui3.ExportScreenLambda;
import app.ui3.WorkspaceScreenKt;
import app.ui4.Box;
import app.ui4.DispatchLambda;
import app.util.MathUtils;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import text.search.SearchIndex;
import tools.config.ToolbarEntry;
import tools.config.ToolbarLayout;
import tools.config.ToolbarSection;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.belvalin.core.model.PageSize;
import com.belvalin.core.tools.ToolbarItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/** Shared two-argument lambda; {@link #kind} selects which body runs. */
public final class ComposeLambda implements Function2, T2.e_2 {
    /**
     * Forwards to invoke with both arguments unchanged, so both entry points run the same branch
     * for the same kind.
     */
    public Object e(Object p1, Object p2) { return invoke(p1, p2); }
    /**
     * Chooses the branch in invoke; values 0 to 28 each have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Captured value that invoke reads as obj4; its type depends on kind, for example
     * ContextMenuSource for kind 0, Bounds for 13 and a HashMap for 16.
     */
    public final Object first;
    /**
     * Captured value that invoke reads as obj3, paired with first by kind, for example
     * TextFieldState for kind 0 and Owner for kind 13.
     */
    public final Object second;

    public ComposeLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The second int becomes kind here, so new ComposeLambda(x, 5, a, b) runs the effect-dispatch
     * branch whatever x is.
     */
    public ComposeLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds a kind 1 lambda with the menu as first and the state as second, which matches case
     * 1's casts of obj4 to ContextMenuState and obj3 to TextFieldState.
     */
    public ComposeLambda(TextFieldState state, ContextMenuState menu, int i) {
        this.kind = 1;
        this.second = state;
        this.first = menu;
    }

    /**
     * Each branch returns Unit.INSTANCE, except that case 12 throws IllegalState for a policy
     * result of an unexpected type; the meaning of obj and obj2 changes per kind, from Composer
     * plus flags to floats, canvases or gesture data.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compared by identity with rememberedValue results to tell a slot that was never written
        // from one that holds a stored value.
        EmptyMarker emptyMarker = EmptySlot.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Appears only as the false arm of the ternaries in cases 14, 20 and 24, so cond ? true :
        // z there is simply cond.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        // Note the swap: obj3 holds second and obj4 holds first, and every branch below reads them
        // in that order.
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ContextMenuSource source = (ContextMenuSource) obj4;
                TextFieldState state = (TextFieldState) obj3;
                // The second argument is false only when the low two flag bits equal 2; flags 2 or
                // 6 give false, while 0, 1 or 3 give true; when shouldExecute returns false the
                // branch just skips to its group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A new reference object is built only when source changed since the last pass
                    // or the slot is still empty; otherwise the stored one is reused across
                    // recompositions.
                    boolean np = composer.changed(source);
                    Object value = composer.rememberedValue();
                    if (np || value == emptyMarker) {
                        value = ComposeUtils.createRef(new AiConfig(0, source, ContextMenuSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 0));
                        composer.updateRememberedValue(value);
                    }
                    // The remembered value is read as a State, and its current ContextMenuState is
                    // handed to the overlay together with the text field state.
                    ContextMenuOverlay.show(state, (ContextMenuState) ((State) value).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TextFieldState state2 = (TextFieldState) obj3;
                ContextMenuState menu = (ContextMenuState) obj4;
                // Forwards to the same overlay as case 0 but with a ContextMenuState captured
                // directly, so no remembered reference is involved.
                ContextMenuOverlay.show(state2, menu, composer2, ComposeUtils.changedBits(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                DrawableRenderer drawableRenderer = (DrawableRenderer) obj4;
                Drawable drawable = (Drawable) obj3;
                // Delegates drawing of the captured Drawable to the renderer, passing the composer
                // and the bits from changedBits(49).
                drawableRenderer.render(drawable, composer3, ComposeUtils.changedBits(49));
                return unit;
            case 3:
                TextMeasureScope drawContext = (TextMeasureScope) obj;
                Context context = (Context) obj2;
                TextFieldController textController = (TextFieldController) obj4;
                CoroutineScope scope = (CoroutineScope) obj3;
                // Gathers the inputs for the menu items: whether the controller is enabled, the
                // label of the current item if one exists, and the last selection key.
                boolean alt = textController.isEnabled();
                Item rendering = textController.currentItem();
                String label = rendering != null ? rendering.label : null;
                Key2 mappedSelection = null;
                Key2 baseSelection = textController.lastKey;
                // With no last key the mapped selection stays null and is passed to addItems as
                // null.
                if (baseSelection != null) {
                    long selection = baseSelection.packed;
                    OffsetMapping offsetMapping = textController.offsetMapping;
                    // The packed selection keeps one offset in the high 32 bits and the other in
                    // the low 32; for 0x0000000500000009 the offsets 5 and 9 are each mapped
                    // through offsetMapping and then repacked with TextRanges.pack.
                    long packed = TextRanges.pack(offsetMapping.mapOffset((int) (selection >> 32)), offsetMapping.mapOffset((int) (selection & 4294967295L)));
                    mappedSelection = new Key2(packed);
                }
                // A NoteActionsCoroutine built from the controller, scope and context is passed to
                // addItems together with the other menu inputs.
                TextContextMenuItems.addItems(drawContext, context, alt, label, mappedSelection, textController.enabled, new NoteActionsCoroutine(textController, scope, context, 6));
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ((T2.f_2) obj4).d((CubicBezier) obj3, composer4, ComposeUtils.changedBits(1));
                return unit;
            case 5:
                // The first argument is an int index passed through to recordEffect alongside the
                // value and the search index.
                int intValue2 = ((Number) obj).intValue();
                Object v = obj2;
                EffectHandler effectHandler = (EffectHandler) obj4;
                SearchIndex state3 = (SearchIndex) obj3;
                // The branch acts on the value's type: an ObserverRecord is only added to
                // observers, an AbandonMarker is ignored, an ObserverEntry is recorded and then
                // tracked, a SideEffectEntry is recorded and then run, and any other type does
                // nothing.
                if (v instanceof ObserverRecord) {
                    effectHandler.observers.add((ObserverRecord) v);
                } else if (!(v instanceof AbandonMarker)) {
                    if (v instanceof ObserverEntry) {
                        ComposeUtils.recordEffect(state3, intValue2, v);
                        effectHandler.track((ObserverEntry) v);
                    } else if (v instanceof SideEffectEntry) {
                        ComposeUtils.recordEffect(state3, intValue2, v);
                        ((SideEffectEntry) v).run();
                    }
                }
                return unit;
            case 6:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                RequestGate requestGate = (RequestGate) obj4;
                ColorHolder colorHolder = (ColorHolder) obj3;
                if (composer5.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Combines the current provided color with the captured holder into a
                    // ColorUnion and turns it into insets padding for the action button.
                    ColorValue current = ColorProvider.current(composer5).value;
                    ActionButton.show(requestGate, PaddingModifiers.insetsPadding(new ColorUnion(current, colorHolder)), null, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer6 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                String uri = (String) obj4;
                ContentResolver resolver = (ContentResolver) obj3;
                if (composer6.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The document name is looked up through the resolver only for a non-null uri;
                    // a null uri fills the resource's format argument with an empty string.
                    LabelText.show(MathUtils.stringResource(R.string.workspace_source_no_longer_accessible, new Object[]{uri != null ? WorkspaceScreenKt.getSafeDocumentName(resolver, uri) : ""}, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 8:
                PathTextMeasurer pathTextMeasurer2 = (PathTextMeasurer) obj4;
                ItemGroup itemGroup = (ItemGroup) obj3;
                Canvas2 canvas = (Canvas2) obj;
                Rect2 rect2 = (Rect2) obj2;
                // Both the canvas and the crop rectangle are checked for null before the
                // measurer's paint function is invoked with the captured item group.
                Intrinsics.checkNotNullParameter("r", canvas);
                Intrinsics.checkNotNullParameter("crop", rect2);
                ((ComposableFunction3) pathTextMeasurer2.paint).invoke(itemGroup, canvas, rect2);
                return unit;
            case 9:
                Composer composer8 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                PluginState pluginState = (PluginState) obj4;
                State selectedPermissions = (MutableState) obj3;
                if (composer8.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // Opens a top-aligned, leading column node; the same sequence of create
                    // policy, key hash, scope, materialized modifier, create or reuse node, then
                    // set slots repeats for every layout node in this class.
                    VerticalMeasurePolicy permissionsPolicy = VerticalLayouts.create(Arrangements.Top, Alignment.Leading, composer8, 0);
                    int permissionsKeyHash = Long.hashCode(composer8.compositeKeyHash);
                    CompositionScopeRef permissionsScope = composer8.currentScope();
                    Modifier permissionsModifier = ModifierFactory.materialize(composer8, modifierCompanion);
                    ComposeNodeApplier permissionsConstructor = ComposeNodeFactories.CONSTRUCTOR;
                    composer8.startReusableNode();
                    // While inserting, a new node is created from the constructor; on
                    // recomposition the existing node is reused, and in both cases the slot
                    // setters that follow update it.
                    if (composer8.inserting) {
                        composer8.createNode(permissionsConstructor);
                    } else {
                        composer8.useNode();
                    }
                    ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, composer8, permissionsPolicy);
                    ComposeUtils.set(ComposeNodeFactories.SET_DENSITY, composer8, permissionsScope);
                    ComposeUtils.set(ComposeNodeFactories.SET_LAYOUT_DIRECTION, composer8, Integer.valueOf(permissionsKeyHash));
                    ComposeUtils.setKey(composer8, ComposeNodeFactories.SET_COMPOSITE_KEY);
                    ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, composer8, permissionsModifier);
                    // A plain group wraps the whole permission loop, so the set of rows is tracked
                    // as one unit when the number of permissions changes.
                    composer8.startGroup(36068277);
                    // Emits one row node per permission in the manifest set, each holding a
                    // checkbox and the permission's label.
                    for (Permission permission : (Set<Permission>) pluginState.manifest.permissions) {
                        ColumnScopeLayout permissionRowPolicy = ColumnScope2.create(Arrangements.Start, Alignment.Start, composer8, 0);
                        int permissionRowKeyHash = Long.hashCode(composer8.compositeKeyHash);
                        CompositionScopeRef permissionRowScope = composer8.currentScope();
                        Modifier permissionRowModifier = ModifierFactory.materialize(composer8, modifierCompanion);
                        ComposeNodeApplier permissionRowConstructor = ComposeNodeFactories.CONSTRUCTOR;
                        composer8.startReusableNode();
                        if (composer8.inserting) {
                            composer8.createNode(permissionRowConstructor);
                        } else {
                            composer8.useNode();
                        }
                        ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, composer8, permissionRowPolicy);
                        ComposeUtils.set(ComposeNodeFactories.SET_DENSITY, composer8, permissionRowScope);
                        ComposeUtils.set(ComposeNodeFactories.SET_LAYOUT_DIRECTION, composer8, Integer.valueOf(permissionRowKeyHash));
                        ComposeUtils.setKey(composer8, ComposeNodeFactories.SET_COMPOSITE_KEY);
                        ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, composer8, permissionRowModifier);
                        // A row is checked when the current selection set holds this permission.
                        boolean checked = ((Set) selectedPermissions.getValue()).contains(permission);
                        // The callback is rebuilt when the selection state or this permission's
                        // ordinal changes, and also when its slot is still empty.
                        boolean permissionChanged = composer8.changed(selectedPermissions) | composer8.changed(permission.ordinal());
                        Object onCheckedChange = composer8.rememberedValue();
                        if (permissionChanged || onCheckedChange == emptyMarker) {
                            // DispatchLambda with kind 6 captures the permission and the selection
                            // state; the checkbox receives it as its change callback.
                            onCheckedChange = new DispatchLambda(6, permission, selectedPermissions);
                            composer8.updateRememberedValue(onCheckedChange);
                        }
                        CheckBox.show(checked, (Callback) onCheckedChange, null, false, null, composer8, 0, 60);
                        LabelText.show(permission.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                        // endGroup(true) pairs with startReusableNode and closes this row's node,
                        // while endGroup(false) calls pair with startGroup.
                        composer8.endGroup(true);
                    }
                    // Closes the loop group opened before the permission rows.
                    composer8.endGroup(false);
                    // A fixed notice follows the rows inside the outer column.
                    LabelText.show("\u63d2\u4ef6\u65e0\u6cd5\u8bbf\u95ee\u6a21\u578b\u5bc6\u94a5\u3001\u5176\u4ed6\u5e94\u7528\u3001\u7f51\u7edc\u6216\u672c\u5730\u7a0b\u5e8f\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                    // Closes the outer column node opened before the loop.
                    composer8.endGroup(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer9 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                PluginContribution contribution = (PluginContribution) obj4;
                String selectedKey = (String) obj3;
                if (composer9.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The chip is shown only for the contribution whose key equals the selected
                    // key; the other branch opens an empty group with a different key so the two
                    // layouts stay distinct groups.
                    if (Intrinsics.areEqual(contribution.key(), selectedKey)) {
                        composer9.startGroup(123437038);
                        ChipButton.show(BoundaryProxy.icon(), null, null, 0L, composer9, 48, 12);
                    } else {
                        composer9.startGroup(-475302604);
                    }
                    composer9.endGroup(false);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                ((T2.f_2) obj4).d(obj3, composer10, ComposeUtils.changedBits(1));
                return unit;
            case 12:
                Composer composer11 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                PolicyResult policyState = (PolicyResult) obj4;
                ColorScheme scheme = (ColorScheme) obj3;
                HorizontalAlignment leading = Alignment.Leading;
                if (composer11.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // The outer column's modifier applies the remembered box with its flag set to
                    // true and then padding of 24.
                    Modifier scrollModifier = PaddingModifiers.padding(Box.boxWith(modifierCompanion, Box.rememberBox(composer11), true), 24);
                    // Children of the outer column are spaced by 22; the details column below uses
                    // 7 and each section column uses 10.
                    VerticalMeasurePolicy policyColumn = VerticalLayouts.create(Arrangements.spacedBy(22), leading, composer11, 6);
                    int policyKeyHash = Long.hashCode(composer11.compositeKeyHash);
                    CompositionScopeRef policyScope = composer11.currentScope();
                    Modifier policyModifier = ModifierFactory.materialize(composer11, scrollModifier);
                    ComposeNodeApplier constructor = ComposeNodeFactories.CONSTRUCTOR;
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(constructor);
                    } else {
                        composer11.useNode();
                    }
                    SlotKey setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
                    ComposeUtils.set(setMeasurePolicy, composer11, policyColumn);
                    SlotKey setDensity = ComposeNodeFactories.SET_DENSITY;
                    ComposeUtils.set(setDensity, composer11, policyScope);
                    SlotKey setLayoutDirection = ComposeNodeFactories.SET_LAYOUT_DIRECTION;
                    ComposeUtils.set(setLayoutDirection, composer11, Integer.valueOf(policyKeyHash));
                    ModifierKey setCompositeKey = ComposeNodeFactories.SET_COMPOSITE_KEY;
                    ComposeUtils.setKey(composer11, setCompositeKey);
                    SlotKey setModifier = ComposeNodeFactories.SET_MODIFIER;
                    ComposeUtils.set(setModifier, composer11, policyModifier);
                    // When the policy cannot be read, a single accent-colored notice is shown in
                    // place of the details and sections.
                    if (Intrinsics.areEqual(policyState, PolicyUnavailable.INSTANCE)) {
                        composer11.startGroup(261747185);
                        LabelText.show("\u5b8c\u6574\u9690\u79c1\u8bf4\u660e\u65e0\u6cd5\u8bfb\u53d6\u3002\u8bf7\u66f4\u65b0\u6216\u91cd\u65b0\u5b89\u88c5\u5e94\u7528\u540e\u518d\u542f\u7528 AI\uff1b\u4f60\u4ecd\u53ef\u79bb\u7ebf\u4f7f\u7528\u7b14\u8bb0\u548c\u672c\u5730\u6559\u5177\u3002", null, ThemeColorsKt.colorOf(scheme.accent()), UnitHelpers.packIntToLong(14), null, null, 0L, null, UnitHelpers.packIntToLong(22), 0, false, 0, 0, null, composer11, 24582, 48, 260074);
                        composer11.endGroup(false);
                    } else {
                        // Any state other than PolicyUnavailable or AvailablePolicy throws. The empty
                        // group is opened and closed first so the group stack stays balanced when
                        // the exception leaves.
                        if (!(policyState instanceof AvailablePolicy)) {
                            composer11.startGroup(261746858);
                            composer11.endGroup(false);
                            throw new IllegalState(0);
                        }
                        // An AvailablePolicy opens a group that holds the details column followed
                        // by one column per section.
                        composer11.startGroup(-475420625);
                        PrivacyPolicy policy = ((AvailablePolicy) policyState).policy;
                        VerticalMeasurePolicy detailsColumn = VerticalLayouts.create(Arrangements.spacedBy(7), leading, composer11, 6);
                        int detailsKeyHash = Long.hashCode(composer11.compositeKeyHash);
                        CompositionScopeRef detailsScope = composer11.currentScope();
                        Modifier detailsModifier = ModifierFactory.materialize(composer11, modifierCompanion);
                        composer11.startReusableNode();
                        if (composer11.inserting) {
                            composer11.createNode(constructor);
                        } else {
                            composer11.useNode();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer11, detailsColumn);
                        ComposeUtils.set(setDensity, composer11, detailsScope);
                        // Passes the key hash together with both slot keys in one call, where the
                        // other nodes in this class call set and setKey separately.
                        BuilderUtils.updateKeyHash(detailsKeyHash, composer11, setLayoutDirection, composer11, setCompositeKey);
                        ComposeUtils.set(setModifier, composer11, detailsModifier);
                        String title = policy.appName;
                        String contact = policy.contactUrl;
                        String email = policy.contactEmail;
                        LabelText.show(title, null, 0L, UnitHelpers.packIntToLong(16), FontWeightSpec.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1597440, 0, 262062);
                        LabelText.show("\u7248\u672c " + policy.policyVersion + " \u00b7 \u66f4\u65b0\u4e8e " + policy.updatedAt, null, ThemeColorsKt.colorOf(scheme.secondary), UnitHelpers.packIntToLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24576, 0, 262122);
                        // A policy that fails isValid gets an extra notice in the tertiary color;
                        // a valid one opens an empty group.
                        if (!policy.isValid()) {
                            composer11.startGroup(1127536053);
                            LabelText.show("\u6d4b\u8bd5\u7248\u9690\u79c1\u8bf4\u660e\uff0c\u53d1\u5e03\u4fe1\u606f\u5f85\u786e\u8ba4", null, ThemeColorsKt.colorOf(scheme.tertiary), UnitHelpers.packIntToLong(13), null, null, 0L, null, UnitHelpers.packIntToLong(20), 0, false, 0, 0, null, composer11, 24582, 48, 260074);
                        } else {
                            composer11.startGroup(588180609);
                        }
                        composer11.endGroup(false);
                        PaddingModifiers.spacer(composer11, SizeModifiers.size(modifierCompanion, 3));
                        String developer = policy.developerName;
                        // A blank developer name is shown as the placeholder text that pending
                        // also holds.
                        boolean developerBlank = StringUtils.isBlank(developer);
                        String pending = "\u5f85\u786e\u8ba4";
                        LabelText.show("\u5f00\u53d1\u8005\uff1a" + String.valueOf(developerBlank ? "\u5f85\u786e\u8ba4" : developer), null, 0L, UnitHelpers.packIntToLong(13), null, null, 0L, null, UnitHelpers.packIntToLong(21), 0, false, 0, 0, null, composer11, 24576, 48, 260078);
                        // Email and contact rows are each shown only when non-empty; every empty
                        // case opens the same empty-group key, so each check still leaves exactly
                        // one group.
                        if (email.length() > 0) {
                            composer11.startGroup(1127549771);
                            LabelText.show("\u8054\u7cfb\u90ae\u7bb1\uff1a".concat(email), null, 0L, UnitHelpers.packIntToLong(13), null, null, 0L, null, UnitHelpers.packIntToLong(21), 0, false, 0, 0, null, composer11, 24576, 48, 260078);
                        } else {
                            composer11.startGroup(588180609);
                        }
                        composer11.endGroup(false);
                        if (contact.length() > 0) {
                            composer11.startGroup(1127554633);
                            LabelText.show("\u8054\u7cfb\u5165\u53e3\uff1a".concat(contact), null, 0L, UnitHelpers.packIntToLong(13), null, null, 0L, null, UnitHelpers.packIntToLong(21), 0, false, 0, 0, null, composer11, 24576, 48, 260078);
                        } else {
                            composer11.startGroup(588180609);
                        }
                        composer11.endGroup(false);
                        // The placeholder contact row appears only when both fields are empty:
                        // with email "" and contact "" one placeholder row is shown, while with
                        // only an email set just the email row is shown.
                        if (email.length() == 0 && contact.length() == 0) {
                            composer11.startGroup(1127560407);
                            LabelText.show("\u8054\u7cfb\u5165\u53e3\uff1a\u5f85\u786e\u8ba4", null, 0L, UnitHelpers.packIntToLong(13), null, null, 0L, null, UnitHelpers.packIntToLong(21), 0, false, 0, 0, null, composer11, 24582, 48, 260078);
                        } else {
                            composer11.startGroup(588180609);
                        }
                        composer11.endGroup(false);
                        String publicUrl = policy.policyUrl;
                        // A blank policy URL is shown as the pending placeholder text.
                        LabelText.show("\u516c\u5f00\u8bf4\u660e\u7f51\u5740\uff1a" + (!StringUtils.isBlank(publicUrl) ? publicUrl : pending), null, 0L, UnitHelpers.packIntToLong(13), null, null, 0L, null, UnitHelpers.packIntToLong(21), 0, false, 0, 0, null, composer11, 24576, 48, 260078);
                        // Closes the details column node before the section columns are emitted as
                        // its siblings.
                        composer11.endGroup(true);
                        ArrayList sections = policy.sections;
                        int sectionCount = sections.size();
                        int sectionIndex = 0;
                        // The index is incremented before the element is cast, and the bound is
                        // read once, so every one of sectionCount entries is visited in list
                        // order.
                        while (sectionIndex < sectionCount) {
                            Object sectionElement = sections.get(sectionIndex);
                            sectionIndex++;
                            PrivacyPolicySection section = (PrivacyPolicySection) sectionElement;
                            VerticalMeasurePolicy sectionColumn = VerticalLayouts.create(Arrangements.spacedBy(10), leading, composer11, 6);
                            int sectionKeyHash = Long.hashCode(composer11.compositeKeyHash);
                            CompositionScopeRef sectionScope = composer11.currentScope();
                            Modifier sectionModifier = ModifierFactory.materialize(composer11, modifierCompanion);
                            ComposeNodeApplier sectionConstructor = ComposeNodeFactories.CONSTRUCTOR;
                            composer11.startReusableNode();
                            if (composer11.inserting) {
                                composer11.createNode(sectionConstructor);
                            } else {
                                composer11.useNode();
                            }
                            ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, composer11, sectionColumn);
                            ComposeUtils.set(ComposeNodeFactories.SET_DENSITY, composer11, sectionScope);
                            ComposeUtils.set(ComposeNodeFactories.SET_LAYOUT_DIRECTION, composer11, Integer.valueOf(sectionKeyHash));
                            ComposeUtils.setKey(composer11, ComposeNodeFactories.SET_COMPOSITE_KEY);
                            ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, composer11, sectionModifier);
                            LabelText.show(section.title, null, 0L, UnitHelpers.packIntToLong(16), FontWeightSpec.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1597440, 0, 262062);
                            // A group wraps the paragraph loop so a section's paragraph count can
                            // change between passes.
                            composer11.startGroup(-1110773336);
                            ArrayList paragraphs = section.paragraphs;
                            int paragraphCount = paragraphs.size();
                            int paragraphIndex = 0;
                            while (paragraphIndex < paragraphCount) {
                                Object paragraphElement = paragraphs.get(paragraphIndex);
                                paragraphIndex++;
                                String paragraph = (String) paragraphElement;
                                long fontSize = UnitHelpers.packIntToLong(14);
                                long lineHeight = UnitHelpers.packIntToLong(24);
                                // Each paragraph is drawn in the onSurface color with the same
                                // size and line height.
                                LabelText.show(paragraph, null, ThemeColorsKt.colorOf(scheme.onSurface), fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer11, 24576, 48, 260074);
                            }
                            composer11.endGroup(false);
                            // Closes the section column node; the endGroup(false) before it closes
                            // the paragraph group.
                            composer11.endGroup(true);
                        }
                        // Closes the AvailablePolicy group opened with key -475420625.
                        composer11.endGroup(false);
                    }
                    // Closes the outer column node on both the unavailable and the available path.
                    composer11.endGroup(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 13:
                Bounds bounds = (Bounds) obj4;
                Owner owner = (Owner) obj3;
                float delta = (Float) obj;
                ((Float) obj2).floatValue();
                float previous = bounds.value;
                // The owner receives only the change since the last stored value, and what it
                // returns is added back on; with previous 10 and delta 25 it gets 15, and if it
                // returns 5 the stored value becomes 15, not 25.
                bounds.value = owner.dispatch(delta - previous) + previous;
                return unit;
            case 14:
                Composer composer12 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                Pair pair = (Pair) obj4;
                ColorScheme scheme2 = (ColorScheme) obj3;
                if (composer12.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2 ? true : z)) {
                    // The title comes from the pair's second element; a null pair or a null second
                    // falls back to a fixed title.
                    String str = pair != null ? (String) pair.second : null;
                    if (str == null)
                        str = "开源许可与字体署名";
                    LabelText.show(str, null, ThemeColorsKt.colorOf(scheme2.onSurface), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262138);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer13 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                Action action = (Action) obj4;
                Action mainAction = (Action) obj3;
                // Emits a column spaced by 8 holding an optional primary action button followed by
                // the main action with the secondary icon style.
                if (composer13.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ColumnScopeLayout createColumnPolicy = ColumnScope2.create(Arrangements.spacedBy(8), Alignment.Start, composer13, 6);
                    int defaultNode = Long.hashCode(composer13.compositeKeyHash);
                    CompositionScopeRef currentScope = composer13.currentScope();
                    Modifier materialized = ModifierFactory.materialize(composer13, modifierCompanion);

                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(ComposeNodeFactories.CONSTRUCTOR);
                    } else {
                        composer13.useNode();
                    }
                    ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, composer13, createColumnPolicy);
                    ComposeUtils.set(ComposeNodeFactories.SET_DENSITY, composer13, currentScope);
                    ComposeUtils.set(ComposeNodeFactories.SET_LAYOUT_DIRECTION, composer13, Integer.valueOf(defaultNode));
                    ComposeUtils.setKey(composer13, ComposeNodeFactories.SET_COMPOSITE_KEY);
                    ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, composer13, materialized);
                    // A null action opens an empty group with another key instead, so only the
                    // main button appears.
                    if (action != null) {
                        composer13.startGroup(1212670048);

                        ActionButton.render(action, null, false, null, null, null, StreamReader.ICON_PRIMARY, composer13, 805306368, 510);
                    } else {
                        composer13.startGroup(-1189353846);
                    }
                    composer13.endGroup(false);
                    ActionButton.render(mainAction, null, false, null, null, null, StreamReader.ICON_SECONDARY, composer13, 805306368, 510);
                    composer13.endGroup(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 16:

                BrowseEntry e = (BrowseEntry) obj;
                LayoutContext layoutResult = (LayoutContext) obj2;
                Intrinsics.checkNotNullParameter("e", e);
                // Directory entries are stored in the first map and other entries in the second,
                // both keyed by documentUri.
                HashMap<String, LayoutContext> targetMap = (HashMap) obj4;

                HashMap<String, LayoutContext> otherMap = (HashMap) obj3;
                String uri2 = e.documentUri;
                if (!e.isDir) {
                    targetMap = otherMap;
                }
                // A null layout removes the entry's key; otherwise the result is stored under it,
                // so for a directory with uri "a" and a result, the first map gets "a" mapped to
                // that result.
                if (layoutResult == null) {
                    targetMap.remove(uri2);
                } else {
                    targetMap.put(uri2, layoutResult);
                }
                return unit;
            case 17:
                NoteEditor editor = (NoteEditor) obj4;
                ItemGroup noteForRender = (ItemGroup) obj3;
                Canvas2 renderer = (Canvas2) obj;
                Rect2 region = (Rect2) obj2;
                Intrinsics.checkNotNullParameter("renderer", renderer);
                Intrinsics.checkNotNullParameter("region", region);
                // Rendering happens only when the editor's canvas state has a render callback;
                // without one the call does nothing.
                ExportScreenLambda callback = editor.canvasState.renderCallback;
                if (callback != null) {
                    callback.invoke(noteForRender, renderer, region);
                }
                return unit;
            case 18:
                Composer composer14 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                o.z0_2 boxContent = (o.z0_2) obj4;
                ComposableLambda composableLambda = (ComposableLambda) obj3;
                if (composer14.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // The box content is applied to the modifier with its flag false, and the
                    // column centers its children vertically before the captured content is
                    // invoked inside it.
                    Modifier scrolled = Box.boxWith(modifierCompanion, boxContent, false);
                    VerticalAlignment center = Alignment.Center;
                    ColumnScopeLayout column22 = ColumnScope2.create(Arrangements.Start, center, composer14, 48);
                    int defaultNode3 = Long.hashCode(composer14.compositeKeyHash);
                    CompositionScopeRef currentScope3 = composer14.currentScope();
                    Modifier materialized2 = ModifierFactory.materialize(composer14, scrolled);
                    ComposeNodeApplier CONSTRUCTOR2 = ComposeNodeFactories.CONSTRUCTOR;
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(CONSTRUCTOR2);
                    } else {
                        composer14.useNode();
                    }
                    ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, composer14, column22);
                    ComposeUtils.set(ComposeNodeFactories.SET_DENSITY, composer14, currentScope3);
                    ComposeUtils.set(ComposeNodeFactories.SET_LAYOUT_DIRECTION, composer14, Integer.valueOf(defaultNode3));
                    ComposeUtils.setKey(composer14, ComposeNodeFactories.SET_COMPOSITE_KEY);
                    ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, composer14, materialized2);
                    // The captured content is composed inside the column node, with 0 as its
                    // flags.
                    composableLambda.invoke(composer14, 0);
                    composer14.endGroup(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer15 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                String str2 = (String) obj4;
                ComposableLambda content = (ComposableLambda) obj3;
                // Forwards the title and content to the settings section header with
                // changedBits(49).
                SettingsComponents.sectionHeader(str2, (g0.e_2) content, composer15, ComposeUtils.changedBits(49));
                return unit;
            case 20:
                Composer composer16 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                FontFace face = (FontFace) obj4;
                ColorScheme scheme3 = (ColorScheme) obj3;
                if (composer16.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2 ? true : z)) {
                    String stringResource = MathUtils.stringResource(R.string.settings_system_font_hint, composer16);
                    // The hint uses the tertiary color when no font face is given and onSurface
                    // once one is set.
                    long colorOf = ThemeColorsKt.colorOf(face == null ? scheme3.tertiary : scheme3.onSurface);
                    long tS = UnitHelpers.packIntToLong(14);
                    LabelText.show(stringResource, null, colorOf, tS, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 24576, 0, 262122);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 21:
                int intValue14 = ((Number) obj).intValue();
                int intValue15 = ((Number) obj2).intValue();
                NoteEditor editor2 = (NoteEditor) obj4;
                MutableState mutableState2 = (MutableState) obj3;
                // Starts from the current layout; if either index finds no entry the unchanged
                // layout is still passed to updateLayout.
                ToolbarLayout codeBlockUi = SettingsScreenKt.layoutOf(mutableState2, editor2);
                ArrayList arrayList = codeBlockUi.sections;
                ToolbarSection toolbarSection = (ToolbarSection) ListUtils2.getOrNull(arrayList, intValue14);
                if (toolbarSection != null) {
                    List list = toolbarSection.items;
                    ToolbarEntry toolbarItemConfig = (ToolbarEntry) ListUtils2.getOrNull(list, intValue15);
                    if (toolbarItemConfig != null) {
                        ArrayList mutableList = ListUtils2.toMutableList(list);
                        // Flips the visibility of the entry at the given section and item index;
                        // with indices 1 and 2 and visible true, section 1's item 2 is replaced by
                        // an entry with visible false.
                        boolean visible = !toolbarItemConfig.visible;
                        ToolbarItem item2 = toolbarItemConfig.item;
                        Intrinsics.checkNotNullParameter("item", item2);
                        mutableList.set(intValue15, new ToolbarEntry(item2, visible));
                        ArrayList mutableList2 = ListUtils2.toMutableList(arrayList);
                        // The edited item list is wrapped back into a section with withItems, and
                        // the section list into a new ToolbarLayout.
                        mutableList2.set(intValue14, ToolbarSection.withItems(mutableList));
                        codeBlockUi = new ToolbarLayout(mutableList2);
                    }
                }
                SettingsScreenKt.updateLayout(editor2, mutableState2, codeBlockUi);
                return unit;
            case 22:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                PageSize pageSize = (PageSize) obj4;
                Callback callback2 = (Callback) obj3;
                // Forwards the page size and its change callback to the page size picker.
                SettingsScreenKt.PageSizePicker(pageSize, callback2, composer17, ComposeUtils.changedBits(1));
                return unit;
            case 23:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                w.v_2 navigator = (w.v_2) obj4;
                m0.q_2 modifier7 = (m0.q_2) obj3;
                // Forwards both captured values to the drag handle renderer.
                CodeBlockUi.renderDragHandle(navigator, modifier7, composer18, ComposeUtils.changedBits(1));
                return unit;
            case 24:
                Composer composer19 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                ImageVector imageVector = (ImageVector) obj4;
                String label2 = (String) obj3;
                if (composer19.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2 ? true : z)) {
                    // The chip color is the secondary color of the color scheme read from
                    // LocalColorScheme, and the chip height is 19.
                    long colorOf2 = ThemeColorsKt.colorOf(((ColorScheme) composer19.consume(ThemeColorsKt.LocalColorScheme)).secondary);
                    ChipButton.show(imageVector, label2, SizeModifiers.height(modifierCompanion, 19), colorOf2, composer19, 384, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 25:
                GestureInput gesture = (GestureInput) obj;
                ClassifierRequest request = (ClassifierRequest) obj2;
                TextLayoutState editor3 = (TextLayoutState) obj4;
                MutableState mutableState3 = (MutableState) obj3;
                Intrinsics.checkNotNullParameter("c", gesture);
                // The gesture is consumed before the offset is applied.
                gesture.consume();
                // The request packs two float bit patterns. The high 32 bits are added to
                // left and the low 32 to top, so a high half of 0x3FC00000 adds 1.5f.
                editor3.left += Float.intBitsToFloat((int) (request.packed >> 32));
                editor3.top += Float.intBitsToFloat((int) (request.packed & 4294967295L));
                // Once left and top are moved, any pending edit is flushed through the captured
                // state.
                TableUiKt.flushPendingEdit(editor3, (W.Z_2) mutableState3, null);
                return unit;
            case 26:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                NoteEditor editor4 = (NoteEditor) obj4;
                EditingField editingField = (EditingField) obj3;
                // Forwards the editor and the field being edited to the font editor.
                EditorFontKt.FontEditor(editor4, editingField, composer20, ComposeUtils.changedBits(1));
                return unit;
            case 27:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                NoteEditor editor5 = (NoteEditor) obj4;
                FontFace font = (FontFace) obj3;
                // Forwards the editor and font face to the titled section drawing.
                CodeBlockUi.drawTitledSection(editor5, font, composer21, ComposeUtils.changedBits(1));
                return unit;
            case 28:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                FontFace font2 = (FontFace) obj4;
                Callback statLine = (Callback) obj3;
                // Forwards the font face and callback to the summary renderer.
                CodeBlockUi.renderSummary(font2, (T2.c_2) statLine, composer22, ComposeUtils.changedBits(1));
                return unit;
            default:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                String s = (String) obj4;
                Action action2 = (Action) obj3;
                // Handles every kind not listed above by forwarding a string and an action to
                // IconLabel, using changedBits(7) where the other forwarding branches use
                // changedBits(1).
                CodeBlockUi.IconLabel(s, action2, composer23, ComposeUtils.changedBits(7));
                return unit;
        }
    }
}
