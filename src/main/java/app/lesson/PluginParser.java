/*
 * Provides Compose UI that lists teaching skills and style skills with toggles, and strict parsers
 * that turn raw JSON text into a TeachingPlugin, a TeachingStyleSkill or a normalized
 * function-graph spec. The parsers reject bad input by throwing IllegalArgumentException or
 * IllegalStateException with a message for the user. Checked exceptions from JSON handling leave
 * unwrapped through sneakyThrow. rebuildGraphSpec feeds edited curves back through parseGraphSpec,
 * and parseLessonSpec reads a spec back out of a lesson's HTML into the TwoDFormulaArtifact that
 * rebuildGraphSpec consumes. buildPluginFromLesson serializes a manifest and reruns
 * parsePluginManifest on it, so generated and imported plugins pass the same checks. The two
 * composables keep their state in the composer's remembered slots, so those reads must happen in
 * the same order on every recomposition.
 */
package app.lesson;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.canvas.ActionButton;
import app.canvas.AppTheme;
import app.canvas.ColorFactory;
import app.canvas.InputFields;
import app.canvas.LabelText;
import app.canvas.ShapeLocals;
import app.canvas.ShapeSet;
import app.canvas.ToggleSwitch;
import app.canvas.Typography;
import app.canvas.TypographyLocals;
import U2.NullChecks;
import X0.N_2;
import app.collections.ArrayUtils;
import G2.CollectionSizes;
import app.collections.EmptyItems;
import app.collections.GroupList;
import app.collections.Joining;
import app.collections.MapUtils;
import app.collections.SetUtils;
import app.composable.ComposableLambdas;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionLocal;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import app.compose.LocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.RecomposeScope;
import e3.CoroutineScope;
import app.editor2.SkillRowUpdater;
import app.expr.ExpressionParser;
import a.FailureFactory;
import app.font.FontWeights;
import functions.Action;
import functions.BiCallback;
import functions.Callback;
import app.graphics.Colors;
import app.lambdas.FilterChipsLambda;
import app.lambdas.ToggleSemanticsLambda;
import app.layout.Arrangements;
import app.layout.ColumnPolicy;
import app.layout.Columns;
import app.layout.Layouts;
import app.layout.RowPolicy;
import app.layout.Rows;
import app.layout.SizeModifiers;
import app.layout.VerticalArrangement;
import app.layout.WeightModifier;
import app.notes.HashUtils;
import app.notes.model.LessonItem;
import app.range.IntRange;
import app.range.StepIterator;
import app.range.StepRange;
import F2.Failure;
import F2.ValuePair;
import app.semantics.Semantics;
import app.sequence.OnceSequence;
import app.sequence.Sequences;
import app.shape.CornerShape;
import app.strings.BuilderUtils;
import app.styleskill.StyleRowActions;
import app.text.RegexMatch;
import app.text.TextCharsets;
import app.text.TextReplace;
import app.text.TextUtils;
import app.ui.modifier.Alignments;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.HorizontalAlign;
import app.ui.modifier.ModifierMaterializer;
import app.ui.modifier.UiModifier;
import app.ui.modifier.VerticalAlign;
import app.ui.node.NodeFactory;
import app.ui.node.NodeHook;
import node.NodeSetter;
import app.ui.node.NodeSetters;
import app.ui3.ComposableSwitchLambda;
import app.util.MathUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Holds only static members and is abstract, so it is used without instances.
 */
public abstract class PluginParser {

    /**
     * Draws one settings row: a full-width column holding a row, then optional trailing content,
     * then a faded divider. The row holds a weighted text column (title, description, status) and
     * a 48-wide switch. changed and defaults carry the caller's per-parameter change bits and
     * default mask. Bit 0x40 of defaults means trailing was not supplied, and it is then treated
     * as null.
     */
    public static final void SkillRow(String title, String description, String status, boolean checked, boolean enabled,
            Callback onCheckedChange, BiCallback trailing, Composer composer, int changed, int defaults) {
        // Opens a restart group so this row can be recomposed on its own. endRestartGroup closes
        // it at the end, on both the execute path and the skip path.
        composer.startRestartGroup(1580696575);
        // Each parameter owns a 3-bit slot: title starts at bit 1, and the next parameters start
        // at bits 4, 7, 10, 13 and 16. A slot gets 4 when the value differs from the last
        // composition and 2 when it is the same. These bits are ORed over whatever the caller
        // already passed in changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changed(status) ? 256 : 128) | (composer.changedBoolean(checked) ? 2048 : 1024)
                | (composer.changedBoolean(enabled) ? 16384 : 8192)
                | (composer.changedInstance(onCheckedChange) ? 131072 : 65536);
        // When the default bit is set, the trailing slot is forced to 0x180000 and the argument is
        // later replaced by null. Otherwise its slot at bit 19 is filled from changedInstance,
        // unless the caller already supplied bits there.
        int trailingDefault = defaults & 0x40;
        BiCallback trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            trailingContent = trailing;
        } else if ((changed & 0x180000) == 0) {
            trailingContent = trailing;
            dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        } else {
            trailingContent = trailing;
        }
        // The mask 0x92493 picks bit 0 plus the 'same' bit (value 2) of all seven slots. The
        // masked value equals 0x92492 only when every slot says unchanged and bit 0 is clear. So
        // any changed argument makes the test true and the body runs; otherwise the group is
        // skipped.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The default is applied after the change check, so a row called with defaults bit
            // 0x40 never shows trailing content, even if a non-null value was passed.
            trailingContent = trailingDefault != 0 ? null : trailingContent;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            // Outer column: children aligned to top and start, filling the width.
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Every layout node here is created in the same fixed order. First start a reusable
            // node, then create it when inserting or reuse it otherwise. Then set the measure
            // policy, local map, composite key hash, resolved locals and modifier. Each
            // startReusableNode is balanced by a composer.end(true) further down.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeUtils.updateNode(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeUtils.updateNode(setCompositeKeyHash, composer, compositeKey);
            NodeHook setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
            ComposeUtils.reconcileNode(composer, setResolvedLocals);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.updateNode(setModifier, composer, columnModifier);
            // Inner row: full width with padding, children 18 apart and vertically centered.
            UiModifier rowModifier = Layouts.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10, 1);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(18), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.updateNode(setLocalMap, composer, rowLocals);
            // updateCompositeKeyHash bundles the key-hash and resolved-locals updates that the
            // outer column made as two separate calls.
            HashUtils.updateCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer, setResolvedLocals);
            ComposeUtils.updateNode(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column takes weight 1 with fill, so it absorbs the row's remaining width
            // beside the fixed-size switch.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // Title, description and status stack 5 apart, aligned to the start.
            ColumnPolicy textPolicy = Columns.measurePolicy(Arrangements.spacedBy(5), start, composer, 6);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentCompositionLocalMap();
            UiModifier textModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setMeasurePolicy, composer, textPolicy);
            ComposeUtils.updateNode(setLocalMap, composer, textLocals);
            HashUtils.updateCompositeKeyHash(textHash, composer, setCompositeKeyHash, composer, setResolvedLocals);
            ComposeUtils.updateNode(setModifier, composer, textModifier);
            CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
            N_2 titleStyle = ((Typography) composer.consume(typographyLocal)).titleSmall;
            // Keeps only the title's slot bits, which are already in LabelText's first slot, so
            // the label sees whether the title changed.
            int titleFlags = dirty & 0xe;
            LabelText.show(title, null, 0L, 0L, FontWeights.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, titleFlags | 0x180000, 0, 131006);
            N_2 bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            CompositionLocal colorsLocal = ColorFactory.LocalColors;
            // dirty >> 3 & 0xe moves the description's slot into LabelText's first slot. The
            // status label below uses >> 6 for the same reason.
            LabelText.show(description, null, ((AppTheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null,
                    null, 0L, null, 0L, 2, false, 3, 0, bodyStyle, composer, dirty >> 3 & 0xe, 24960, 110586);
            N_2 statusStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
            LabelText.show(status, null, ((AppTheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, statusStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            // Closes the text column node.
            composer.end(true);
            // Switch area fixed at 48 in size.
            UiModifier switchModifier = SizeModifiers.size(modifier, 48, 0.0F, 2);
            // True when the title slot holds 4 (changed), or when checked's slot (bits 9 to 11,
            // masked by 0x1c00) holds 2048, which is 4 shifted left 9, meaning checked changed.
            int semanticsChanged = (titleFlags == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            // The semantics lambda is remembered and rebuilt only on first composition or when
            // title or checked changed. So the switch modifier keeps the same instance across
            // unrelated recompositions.
            Object semantics = composer.rememberedValue();
            if (semanticsChanged != 0 || semantics == EmptySlot.EMPTY) {
                semantics = new ToggleSemanticsLambda(3, title, checked);
                composer.updateRememberedValue(semantics);
            }
            // The switch receives this row's change bits re-packed into the slots of its own
            // parameters.
            ToggleSwitch.show(checked, onCheckedChange, Semantics.semantics(switchModifier, false, (Callback) semantics),
                    enabled, null, composer, dirty >> 9 & 0xe | dirty >> 12 & 0x70 | 0xe000 & dirty, 104);
            // Closes the row node.
            composer.end(true);
            // The two branches use different replace-group keys, so the composer never mixes the
            // slots of a row with trailing content with those of a row without it.
            if (trailingContent == null) {
                composer.startReplaceGroup(754976388);
            } else {
                composer.startReplaceGroup(24354077);
                // Passes trailing's slot, shifted down from bit 18, into the lambda's first slot.
                trailingContent.invoke(composer, dirty >> 18 & 0xe);
            }
            composer.end(false);
            // Divider under the row, using the theme's outlineVariant color at 45% alpha.
            ActionButton.divider(null, 0.0F,
                    Colors.withAlpha(0.45F, ((AppTheme) composer.consume(colorsLocal)).outlineVariant), composer, 0, 3);
            // Closes the outer column node.
            composer.end(true);
        } else {
            // Nothing changed, so the previous output of this group is reused.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted. The updater re-invokes SkillRow with
        // the same arguments, passing trailingContent after the default has been applied.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SkillRowUpdater(title, description, status, checked, enabled,
                    onCheckedChange, trailingContent, changed, defaults);
        }
    }

    /**
     * Section for managing teaching skills and style skills. It shows a header with a browse
     * button, an explanatory text, a search field, filter chips and an error or status line. Below
     * that comes one section per kind with a SkillRow each, or an empty-state text with a reset
     * button when nothing matches. installed lists style skills, builtinIds marks the built-in
     * ones, and activeStyleId adds a marker to the matching active style's status.
     */
    public static final void SkillPanel(List installed, Set builtinIds, String activeStyleId, Action onBrowse,
            Callback onUseStyle, BiCallback onRemove, Composer composer, int changed) {
        // The callbacks and the active id are checked eagerly; installed and builtinIds are first
        // dereferenced during filtering further down.
        NullChecks.checkParameter("activeStyleId", activeStyleId);
        NullChecks.checkParameter("onBrowse", onBrowse);
        NullChecks.checkParameter("onUseStyle", onUseStyle);
        NullChecks.checkParameter("onRemove", onRemove);
        composer.startRestartGroup(1162689527);
        int flags = changed | (composer.changedInstance(installed) ? 4 : 2)
                | (composer.changedInstance(builtinIds) ? 32 : 16) | (composer.changed(activeStyleId) ? 256 : 128)
                | (composer.changedInstance(onBrowse) ? 2048 : 1024)
                | (composer.changedInstance(onUseStyle) ? 16384 : 8192);
        // Six 3-bit slots as in SkillRow: installed at bit 1 through onRemove at bit 16.
        int dirty = (composer.changedInstance(onRemove) ? 131072 : 65536) | flags;
        // 0x12493 picks bit 0 and the 'same' bit of the six slots. The body is skipped only when
        // all six report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The repository is remembered per Context. A new Context fetches it again through
            // getInstance; otherwise the instance from the first composition is reused.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            if (contextChanged || rememberedValue == empty) {
                rememberedValue = TeachingSkillRepository.Companion.getInstance(context);
                composer.updateRememberedValue(rememberedValue);
            }
            TeachingSkillRepository repository = (TeachingSkillRepository) rememberedValue;
            // Remembered slots are read in a fixed order: repository, scope, query, filter,
            // message, pending removal, busy. Adding or moving one shifts every later slot, so the
            // order must stay stable across compositions.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is created once and kept for the life of this composition,
                // so work launched from style actions outlives single recompositions.
                rememberedScope = ComposeUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                // The search text starts empty.
                rememberedQuery = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState queryState = (MutableState) rememberedQuery;
            Object rememberedFilter = composer.rememberedValue();
            if (rememberedFilter == empty) {
                // Holds the filter chip value. Its starting constant differs from both constants
                // tested below, so at first both sections can appear.
                rememberedFilter = ComposeUtils.mutableStateOf("\u5168\u90e8");
                composer.updateRememberedValue(rememberedFilter);
            }
            MutableState filterState = (MutableState) rememberedFilter;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                // Feedback text from toggles and retries. While it is blank, the default hint is
                // shown instead.
                rememberedMessage = ComposeUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState messageState = (MutableState) rememberedMessage;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                // Passed to StyleRowActions; starts as null.
                rememberedPending = ComposeUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingRemovalState = (MutableState) rememberedPending;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                // While true, every row's switch is disabled.
                rememberedBusy = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busyState = (MutableState) rememberedBusy;
            // Settings are read on each composition; disabledTeaching and disabledStyles decide
            // the switch states below.
            SkillPreferences settings = repository.getSettings();
            ArrayList skills = repository.skills;
            Object enabledResult;
            // A failure from getEnabledSkills is captured instead of thrown, and the list falls
            // back to an empty list. With an empty list, every teaching skill the user left on
            // shows as unavailable.
            try {
                enabledResult = repository.getEnabledSkills();
            } catch (Throwable e) {
                enabledResult = FailureFactory.create(e);
            }
            List enabledSkills = (List) (enabledResult instanceof Failure ? EmptyItems.INSTANCE : enabledResult);
            AppTheme appTheme = (AppTheme) composer.consume(ColorFactory.LocalColors);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Outer column, children 16 apart.
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(16), Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeUtils.updateNode(setLocalMap, composer, localMap);
            Integer compositeKey = hashCode;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeUtils.updateNode(setCompositeKeyHash, composer, compositeKey);
            NodeHook setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
            ComposeUtils.reconcileNode(composer, setResolvedLocals);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUtils.updateNode(setModifier, composer, columnModifier);
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // Header row: a title text weighted to fill, and the browse button at the end.
            RowPolicy headerPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setMeasurePolicy, composer, headerPolicy);
            ComposeUtils.updateNode(setLocalMap, composer, headerLocals);
            HashUtils.updateCompositeKeyHash(headerHash, composer, setCompositeKeyHash, composer, setResolvedLocals);
            ComposeUtils.updateNode(setModifier, composer, headerMaterialized);
            double weightValue = 1.0F;
            int weightSign = weightValue > 0.0 ? 1 : weightValue == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            CompositionLocal typographyLocal = TypographyLocals.LocalTypography;
            LabelText.show("\u7ba1\u7406\u6b64\u8bbe\u5907\u7684\u6559\u5b66\u6280\u80fd\u4e0e\u98ce\u683c", weight, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleMedium,
                    composer, 6, 0, 131068);
            // dirty >> 9 & 0xe moves onBrowse's slot into the button's first slot.
            ActionButton.textButton(onBrowse, null, false, null, null, null, SkillPanelSingletons.browseButton, composer,
                    dirty >> 9 & 0xe | 0x30000000, 510);
            composer.end(true);
            N_2 bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            LabelText.show("\u542f\u7528\u7684\u6559\u5b66\u6280\u80fd\u53c2\u4e0e\u81ea\u52a8\u5339\u914d\uff1b\u98ce\u683c\u6280\u80fd\u51b3\u5b9a\u6559\u5177\u7684\u5448\u73b0\u65b9\u5f0f\u3002\u7b14\u8bb0\u4e2d\u5df2\u6709\u7684\u6559\u5177\u4f1a\u4fdd\u7559\u3002",
                    null, appTheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6,
                    0, 131066);
            String query = (String) queryState.getValue();
            UiModifier searchModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            CornerShape searchShape = ((ShapeSet) composer.consume(ShapeLocals.LocalShapes)).medium;
            // The query callback is created once. It holds queryState itself, so it never needs
            // rebuilding.
            Object onQueryChange = composer.rememberedValue();
            if (onQueryChange == empty) {
                onQueryChange = new QueryChangeLambda(queryState, 7);
                composer.updateRememberedValue(onQueryChange);
            }
            // The field shows the current query. The callback holds queryState, and changes to
            // that state recompose this panel and rerun the filtering below.
            InputFields.outlined(query, (Callback) onQueryChange, searchModifier, false, null, null,
                    SkillPanelSingletons.searchLabel, null, null, null, null, null, true, 0, 0, searchShape, null,
                    composer, 12583344, 12582912, 6160248);
            // The filter chips are given filterState; its value decides which sections appear
            // below.
            Layouts.flowRow(null, Arrangements.spacedBy(8), null, null, 0, 0,
                    ComposableLambdas.rememberLambda(1288725436, new FilterChipsLambda(filterState, 22), composer),
                    composer, 1572912, 61);
            // A repository error replaces the status line with the error and a retry button. The
            // same error also locks every row's switch below.
            if (!TextUtils.isBlank(repository.getErrorMessage())) {
                composer.startReplaceGroup(-1650772394);
                LabelText.show(repository.getErrorMessage(), null, appTheme.error, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262138);
                boolean repositoryChanged = composer.changedInstance(repository);
                Object onRetry = composer.rememberedValue();
                // The retry callback is rebuilt when the repository instance changes, so it always
                // targets the current one.
                if (repositoryChanged || onRetry == empty) {
                    onRetry = new RetryLoadLambda(10, repository, messageState);
                    composer.updateRememberedValue(onRetry);
                }
                ActionButton.textButton((Action) onRetry, null, false, null, null, null,
                        SkillPanelSingletons.retryButton, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1715812106);
                // Without an error, a non-blank message from a toggle or retry is shown; otherwise
                // a fixed hint is shown.
                String message = (String) messageState.getValue();
                LabelText.show(TextUtils.isBlank(message)
                        ? "\u4ec5\u5f71\u54cd\u6b64\u8bbe\u5907\u4e4b\u540e\u7684\u751f\u6210\u3002" : message, null,
                        appTheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 131066);
                composer.end(false);
            }
            // A teaching skill matches when name concatenated with description contains the
            // trimmed query, which is re-read from state for each skill. There is no separator, so
            // name 'ab' with description 'cd' matches the query 'bc'.
            ArrayList matchingSkills = new ArrayList<>();
            int skillCount = skills.size();
            int skillIndex = 0;
            while (skillIndex < skillCount) {
                Object item = skills.get(skillIndex);
                skillIndex++;
                TeachingSkillInfo skill = (TeachingSkillInfo) item;
                if (TextUtils.contains(skill.name.concat(skill.description),
                        TextUtils.trim((String) queryState.getValue()).toString(), true)) {
                    matchingSkills.add(item);
                }
            }
            // Installed styles may repeat an id; only the first one is shown.
            HashSet seenIds = new HashSet<>();
            ArrayList uniqueStyles = new ArrayList<>();
            Iterator iterator = installed.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // HashSet.add returns false for an id already seen, so a later duplicate is
                // dropped and the first keeps its position.
                if (seenIds.add(((TeachingStyleSkill) item).id)) {
                    uniqueStyles.add(item);
                }
            }
            // Styles are searched across name, description and author joined by joinParts.
            ArrayList matchingStyles = new ArrayList<>();
            int styleCount = uniqueStyles.size();
            int styleIndex = 0;
            while (styleIndex < styleCount) {
                Object item = uniqueStyles.get(styleIndex);
                styleIndex++;
                TeachingStyleSkill style = (TeachingStyleSkill) item;
                if (TextUtils.contains(HashUtils.joinParts(style.name, style.description, style.author),
                        TextUtils.trim((String) queryState.getValue()).toString(), true)) {
                    matchingStyles.add(item);
                }
            }
            // The teaching section is shown only when the filter does not hold the style-only
            // constant and at least one teaching skill matches.
            if (!NullChecks.areEqual((String) filterState.getValue(), "\u98ce\u683c\u6280\u80fd")
                    && !matchingSkills.isEmpty()) {
                composer.startReplaceGroup(-1650137359);
                // Section header row: a title weighted to fill, and the count at the end.
                RowPolicy titlePolicy = Rows.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                int titleHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap titleLocals = composer.currentCompositionLocalMap();
                UiModifier titleModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory titleConstructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(titleConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(NodeSetters.SET_MEASURE_POLICY, composer, titlePolicy);
                ComposeUtils.updateNode(NodeSetters.SET_LOCAL_MAP, composer, titleLocals);
                Integer titleKey = titleHash;
                ComposeUtils.updateNode(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, titleKey);
                ComposeUtils.reconcileNode(composer, NodeSetters.SET_RESOLVED_LOCALS);
                ComposeUtils.updateNode(NodeSetters.SET_MODIFIER, composer, titleModifier);
                if (weightSign <= 0) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                LabelText.show("\u6559\u5b66\u6280\u80fd", new WeightModifier(1.0F, true), 0L, 0L, FontWeights.EMPHASIS,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
                // The counts use all skills, not just the matches: with 3 enabled out of 5, the
                // text starts with '3 / 5 ' followed by a fixed suffix.
                LabelText.show(enabledSkills.size() + " / " + skills.size() + " \u53ef\u7528", null,
                        appTheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262138);
                composer.end(true);
                int matchCount = matchingSkills.size();
                int matchIndex = 0;
                while (matchIndex < matchCount) {
                    Object item = matchingSkills.get(matchIndex);
                    matchIndex++;
                    TeachingSkillInfo skill = (TeachingSkillInfo) item;
                    // The switch is on unless the user disabled the skill in settings.
                    boolean disabled = settings.disabledTeaching.contains(skill.id);
                    boolean checked = !disabled;
                    int unavailable;
                    // A skill the user left on that the repository did not return as enabled is
                    // marked unavailable. A disabled skill is never marked unavailable.
                    if (!disabled && !enabledSkills.contains(skill.id)) {
                        unavailable = 1;
                    } else {
                        unavailable = 0;
                    }
                    // Collects the required ids that are not currently enabled; these are the
                    // skills the status asks the user to turn on.
                    ArrayList requiredIds = skill.requiredSkillIds;
                    ArrayList missingIds = new ArrayList<>();
                    int requiredCount = requiredIds.size();
                    int requiredIndex = 0;
                    while (requiredIndex < requiredCount) {
                        Object requiredId = requiredIds.get(requiredIndex);
                        requiredIndex++;
                        if (!enabledSkills.contains((String) requiredId)) {
                            missingIds.add(requiredId);
                        }
                    }
                    ArrayList missingNames = new ArrayList<>(CollectionSizes.sizeOrDefault(missingIds, 10));
                    int missingCount = missingIds.size();
                    int missingIndex = 0;
                    // Each missing id is shown as the name of the skill with that id, found by a
                    // linear search. An id with no matching skill is shown as the raw id.
                    while (missingIndex < missingCount) {
                        Object missingId = missingIds.get(missingIndex);
                        missingIndex++;
                        String missingName = (String) missingId;
                        int allCount = skills.size();
                        int searchIndex = 0;
                        Object found;
                        do {
                            if (searchIndex >= allCount) {
                                found = null;
                                break;
                            }
                            found = skills.get(searchIndex);
                            searchIndex++;
                        } while (!((TeachingSkillInfo) found).id.equals(missingName));
                        TeachingSkillInfo foundSkill = (TeachingSkillInfo) found;
                        if (foundSkill != null) {
                            missingName = foundSkill.name;
                        }
                        missingNames.add(missingName);
                    }
                    String skillName = skill.name;
                    String skillDescription = skill.description;
                    // Status text is an unavailable prefix followed by the missing names joined
                    // with a fixed separator. Otherwise it is one of two fixed texts, for enabled
                    // and for disabled.
                    String skillStatus = unavailable != 0
                            ? BuilderUtils.concat("\u6682\u4e0d\u53ef\u7528 \u00b7 \u8bf7\u542f\u7528",
                            Joining.joinToString(missingNames, "\u3001", null, null, null, 62))
                            : !disabled ? "\u5185\u7f6e \u00b7 \u5df2\u542f\u7528"
                            : "\u5185\u7f6e \u00b7 \u5df2\u505c\u7528";
                    // Switches are locked while busy or while the repository reports an error.
                    boolean rowEnabled = !(Boolean) busyState.getValue()
                            && TextUtils.isBlank(repository.getErrorMessage());
                    // The toggle callback is rebuilt when the repository or the skill instance
                    // changes; both use changedInstance, which compares identity.
                    boolean toggleChanged = composer.changedInstance(repository) | composer.changedInstance(skill);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new SkillToggleLambda(skill, repository, messageState, 2);
                        composer.updateRememberedValue(onToggle);
                    }
                    // defaults 64 sets SkillRow's bit 0x40, so teaching rows never get trailing
                    // content. changed 0 lets SkillRow compute all change bits itself.
                    SkillRow(skillName, skillDescription, skillStatus, checked, rowEnabled, (Callback) onToggle, null,
                            composer, 0, 64);
                }
            } else {
                // An empty replace group keeps the group structure the same whether or not the
                // section shows.
                composer.startReplaceGroup(-1653510655);
            }
            composer.end(false);
            // The style section mirrors the teaching one: it is hidden when the filter holds the
            // teaching-only constant or when no style matches.
            if (!NullChecks.areEqual((String) filterState.getValue(), "\u6559\u5b66\u6280\u80fd")
                    && !matchingStyles.isEmpty()) {
                composer.startReplaceGroup(-1649238080);
                LabelText.show("\u98ce\u683c\u6280\u80fd", null, 0L, 0L, FontWeights.EMPHASIS, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572870, 0, 262078);
                int matchCount = matchingStyles.size();
                int matchIndex = 0;
                while (matchIndex < matchCount) {
                    Object item = matchingStyles.get(matchIndex);
                    matchIndex++;
                    TeachingStyleSkill style = (TeachingStyleSkill) item;
                    String styleId = style.id;
                    boolean active;
                    // A style counts as active only when the repository has no error and the style
                    // is not in disabledStyles. So a repository error turns every style switch
                    // off.
                    if (TextUtils.isBlank(repository.getErrorMessage())
                            && !repository.getSettings().disabledStyles.contains(styleId)) {
                        active = true;
                    } else {
                        active = false;
                    }
                    // Built-in and installed styles get different origin texts; the flag is also
                    // handed to StyleRowActions.
                    boolean builtin = builtinIds.contains(styleId);
                    String styleName = style.name;
                    String styleDescription = style.description;
                    String origin = builtin ? "\u5185\u7f6e" : "\u5df2\u5b89\u88c5";
                    // The status joins origin, author, and 'v' plus version with a separator, and
                    // adds a marker when this style is active and its id equals activeStyleId. For
                    // example, author A and version 1.2.0 give the origin, A and v1.2.0.
                    String styleStatus = origin + " \u00b7 " + style.author + " \u00b7 v" + style.version
                            + (active && activeStyleId.equals(styleId) ? " \u00b7 \u5f53\u524d\u4f7f\u7528" : "");
                    boolean rowEnabled = !(Boolean) busyState.getValue()
                            && TextUtils.isBlank(repository.getErrorMessage());
                    // Unlike the teaching rows, the style is compared with changed, which uses
                    // equality, rather than by identity.
                    boolean toggleChanged = composer.changedInstance(repository) | composer.changed(style);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new SkillToggleLambda(style, repository, messageState, 3);
                        composer.updateRememberedValue(onToggle);
                    }
                    Callback toggleCallback = (Callback) onToggle;
                    // StyleRowActions is built on each composition and carries the state holders
                    // and callbacks that the trailing content needs. rememberLambda wraps it as
                    // the row's trailing content.
                    StyleRowActions actions = new StyleRowActions(active, activeStyleId, style, onUseStyle, builtin,
                            coroutineScope, onRemove, busyState, pendingRemovalState, messageState);
                    // changed 1572864 is 0x180000, which marks the trailing slot in SkillRow's
                    // dirty bits. defaults 0 keeps the trailing content.
                    SkillRow(styleName, styleDescription, styleStatus, active, rowEnabled, toggleCallback,
                            ComposableLambdas.rememberLambda(-775182612, actions, composer), composer, 1572864, 0);
                }
            } else {
                composer.startReplaceGroup(-1653510655);
            }
            composer.end(false);
            // The condition repeats the two section tests, so the empty state appears exactly when
            // neither section was shown.
            if (!NullChecks.areEqual((String) filterState.getValue(), "\u98ce\u683c\u6280\u80fd")
                    && !matchingSkills.isEmpty()
                    || !NullChecks.areEqual((String) filterState.getValue(), "\u6559\u5b66\u6280\u80fd")
                    && !matchingStyles.isEmpty()) {
                composer.startReplaceGroup(-1653510655);
            } else {
                composer.startReplaceGroup(-1647467143);
                LabelText.show("\u6ca1\u6709\u627e\u5230\u5339\u914d\u7684\u6280\u80fd", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LocalTypography)).titleMedium,
                        composer, 6, 0, 131070);
                // The reset callback is created once and holds both queryState and filterState.
                Object onReset = composer.rememberedValue();
                if (onReset == empty) {
                    onReset = new ResetFilterLambda(8, queryState, filterState);
                    composer.updateRememberedValue(onReset);
                }
                ActionButton.textButton((Action) onReset, null, false, null, null, null,
                        SkillPanelSingletons.resetFilterButton, composer, 805306374, 510);
            }
            // Closes the replace group, then the outer column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Restarts through ComposableSwitchLambda, which carries the original arguments and the
        // changed value.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposableSwitchLambda(installed, builtinIds, activeStyleId, onBrowse,
                    onUseStyle, onRemove, changed);
        }
    }

    /** SkillPanel under the name its restart lambda calls it by. */
    public static final void sourceSelectionList(List installed, Set builtinIds, String activeStyleId, Object onBrowse,
            Object onUseStyle, Object onRemove, Composer composer, int changed) {
        // An argument of the wrong type fails here with ClassCastException.
        SkillPanel(installed, builtinIds, activeStyleId, (Action) onBrowse, (Callback) onUseStyle, (BiCallback) onRemove,
                composer, changed);
    }

    /**
     * Writes the outcome of a toggle into mutableState. On success it writes a message built from
     * label and whether the skill is now enabled. On failure it writes the exception's message, or
     * a fixed fallback when that message is null. Only Exception is caught, so an Error still
     * propagates.
     */
    public static final void ToggleSkill(TeachingSkillRepository teachingSkillRepository, MutableState mutableState,
            String kind, String skillId, String label, boolean enabled) {
        String m;
        try {
            // The message is built only after toggleSetting returns, so a thrown failure never
            // shows the success text.
            teachingSkillRepository.toggleSetting(kind, skillId, enabled);
            StringBuilder sb = new StringBuilder();
            sb.append(label);
            sb.append("\u5df2");
            sb.append(enabled ? "\u542f\u7528" : "\u505c\u7528");
            sb.append("\u3002");
            m = sb.toString();
        } catch (Exception e) {
            String message = e.getMessage();
            m = message == null ? "\u8bbe\u7f6e\u672a\u4fdd\u5b58\uff0c\u8bf7\u91cd\u8bd5\u3002" : message;
        }
        mutableState.setValue(m);
    }

    /**
     * Turns an expression tree back into infix text. A node is a number ('n'), a variable ('v'),
     * or an operator 'op' with 'args'; 'n' is checked first, then 'v'. Example: op add with args
     * {v: x} and {n: 1} gives '(x+1.0)', because numbers go through String.valueOf(double).
     */
    public static final String buildExpression(JSONObject node) throws JSONException {
        if (node.has("n")) {
            return String.valueOf(node.getDouble("n"));
        }
        if (node.has("v")) {
            String string = node.getString("v");
            NullChecks.checkResult("getString(...)", string);
            return string;
        }
        // The first argument is built before op is read, so a node without 'args' fails with
        // JSONException whatever its op.
        JSONArray args = node.getJSONArray("args");
        JSONObject first = args.getJSONObject(0);
        NullChecks.checkResult("getJSONObject(...)", first);
        String left = buildExpression(first);
        String op = node.getString("op");
        // neg and the listed one-argument functions read only args[0]; any extra argument is
        // ignored.
        if (NullChecks.areEqual(op, "neg")) {
            return BuilderUtils.concat("(-", left, ")");
        }
        // Example: op sqrt with argument {v: t} gives 'sqrt(t)'. The call adds its own
        // parentheses, and compound arguments bring theirs.
        if (ArrayUtils.toSet(new String[]{"sin", "cos", "tan", "abs", "sqrt", "exp", "ln", "log10"}).contains(op)) {
            return op + "(" + left + ")";
        }
        // Every other op needs a second argument. Binary results are fully parenthesized, so
        // nesting never depends on operator precedence: mul of (x+1.0) and 2.0 gives
        // '((x+1.0)*2.0)'.
        JSONObject second = args.getJSONObject(1);
        NullChecks.checkResult("getJSONObject(...)", second);
        String right = buildExpression(second);
        if (op == null) {
            throw new IllegalStateException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u4e0d\u53d7\u652f\u6301");
        }
        switch (op) {
            case "add":
                return "(" + left + "+" + right + ")";
            case "div":
                return "(" + left + "/" + right + ")";
            case "mul":
                return "(" + left + "*" + right + ")";
            case "pow":
                return "(" + left + "^" + right + ")";
            case "sub":
                return "(" + left + "-" + right + ")";
            // Unknown operators end the conversion with an exception.
            default:
                throw new IllegalStateException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u4e0d\u53d7\u652f\u6301");
        }
    }

    /**
     * Returns the value at key only when it is a JSONArray of at most maxLength items. A missing
     * key, another type or a longer array throws with key in the message, so maxLength 0 accepts
     * only an empty array.
     */
    public static final JSONArray requireArray(JSONObject object, String key, int maxLength) {
        Object opt = object.opt(key);
        if (!(opt instanceof JSONArray) || ((JSONArray) opt).length() > maxLength) {
            throw new IllegalArgumentException(BuilderUtils.concat("\u51fd\u6570\u5217\u8868 ", key, " \u65e0\u6548").toString());
        }
        return (JSONArray) opt;
    }

    /**
     * Accepts any Number whose absolute value is at most Double.MAX_VALUE. The negated comparison
     * also rejects NaN, because every comparison with NaN is false, and it rejects infinities. A
     * String holding digits is rejected, since only Number instances pass.
     */
    public static final double requireFiniteNumber(JSONObject object, String key) {
        Object opt = object.opt(key);
        if (!(opt instanceof Number) || !(Math.abs(((Number) opt).doubleValue()) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException(BuilderUtils.concat("\u51fd\u6570\u6570\u503c ", key, " \u65e0\u6548").toString());
        }
        return ((Number) opt).doubleValue();
    }

    /**
     * Decides whether a description asks for a 2D function graph. After
     * AiReplyParser.trimDescriptionPrefix, blank text gives false. The three-dimensional pattern
     * is tested first and wins, so '3d plot of y = x' gives false. Otherwise a match of the
     * function/graph pattern, such as 'plot y = x^2', gives true.
     */
    public static final boolean isFunctionPrompt(String description) {
        NullChecks.checkParameter("description", description);
        String trimmed = AiReplyParser.trimDescriptionPrefix(description);
        if (TextUtils.isBlank(trimmed)) {
            return false;
        }
        // Both patterns are compiled on each call with case-insensitive and Unicode-case matching,
        // so '3D' matches like '3d'.
        Pattern compile = Pattern.compile("\u4e09\u7ef4|3d|\u7acb\u4f53|\u7a7a\u95f4\u5750\u6807",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        NullChecks.checkResult("compile(...)", compile);
        if (compile.matcher(trimmed).find()) {
            return false;
        }
        Pattern compile2 = Pattern.compile("\u51fd\u6570|\u629b\u7269\u7ebf|\u6b63\u5f26|\u4f59\u5f26|\u6307\u6570\u66f2\u7ebf|\u5bf9\u6570\u66f2\u7ebf|function|graph|plot|parabola|sinusoid|y\\s*=",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        NullChecks.checkResult("compile(...)", compile2);
        return compile2.matcher(trimmed).find();
    }

    /**
     * Throws when the object has any key not in allowed. No allowed key is required to be present,
     * so presence checks are left to the caller, and an empty object always passes.
     */
    public static final void requireKnownKeys(JSONObject object, String... allowed) {
        Iterator keys = object.keys();
        NullChecks.checkResult("keys(...)", keys);
        for (Iterator keyIterator = ((OnceSequence) Sequences.asSequence(keys)).iterator(); keyIterator.hasNext();) {
            String key = (String) keyIterator.next();
            // ArrayUtils.indexOf scans allowed for the key; a negative result means the key is not
            // listed.
            if (ArrayUtils.indexOf(allowed, key) < 0) {
                throw new IllegalArgumentException("\u51fd\u6570\u53c2\u6570\u542b\u672a\u77e5\u5b57\u6bb5");
            }
        }
    }

    /** parsePluginManifest under the name the plugin store calls. */
    public static TeachingPlugin parse(String raw) {
        return parsePluginManifest(raw);
    }

    /**
     * Parses a plugin manifest. The checks run in this order: size, JSON object, exact key set,
     * trailing text, format and schemaVersion, id, version, category, HTML structure and forbidden
     * tags, then name, author, description and license. The first failing check's message is the
     * one thrown, and every field is returned trimmed.
     */
    public static TeachingPlugin parsePluginManifest(String raw) {
        try {
            NullChecks.checkParameter("raw", raw);
            // The 1048576-byte limit counts UTF-8 bytes, not characters, so 400000 characters that
            // each take three bytes are rejected.
            byte[] bytes = raw.getBytes(TextCharsets.UTF_8);
            NullChecks.checkResult("getBytes(...)", bytes);
            if (bytes.length > 1048576) {
                throw new IllegalArgumentException("\u63d2\u4ef6\u5305\u4e0d\u80fd\u8d85\u8fc7 1 MB");
            }
            // A leading byte-order mark is dropped before parsing. Only the first value is read,
            // so the text after it is checked by hand below.
            JSONTokener tokener = new JSONTokener(TextUtils.removePrefix(raw, "\ufeff"));
            Object value = tokener.nextValue();
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                Iterator<String> keys = object.keys();
                NullChecks.checkResult("keys(...)", keys);
                // The key set must equal TeachingPlugin.FIELD_NAMES exactly. A missing key and an
                // extra key both fail with the message at the bottom.
                if (Sequences.toSet(Sequences.asSequence(keys)).equals(TeachingPlugin.FIELD_NAMES)) {
                    // Only whitespace may follow the manifest object.
                    for (char next = tokener.next(); next != '\0'; next = tokener.next()) {
                        // JSONTokener.next returns 0 at end of input, which ends the loop. Any
                        // other character besides space, newline, carriage return and tab throws.
                        if (!TextUtils.containsChar(" \n\r\t", next)) {
                            throw new IllegalArgumentException("\u63d2\u4ef6 JSON \u5c3e\u90e8\u6709\u591a\u4f59\u5185\u5bb9");
                        }
                    }
                    // format must equal the expected tag, and schemaVersion must be a Number whose
                    // double value is exactly 1.0. So 1 and 1.0 both pass, while a string '1'
                    // fails.
                    if (!NullChecks.areEqual(object.opt("format"), "paperlab-plugin")
                            || !(object.opt("schemaVersion") instanceof Number)
                            || object.getDouble("schemaVersion") != 1.0) {
                        throw new IllegalArgumentException("\u4e0d\u652f\u6301\u7684\u63d2\u4ef6\u683c\u5f0f");
                    }
                    // Ids need at least two dot-separated lowercase segments, each starting with a
                    // letter: 'abc.def-2' passes, while 'abc' and 'Abc.def' fail. The length limit
                    // applies to the untrimmed text and the pattern to the trimmed one.
                    String id = requirePluginString(value, "id", 80);
                    Pattern idPattern = Pattern.compile("[a-z][a-z0-9-]*(?:\\.[a-z][a-z0-9-]*)+");
                    NullChecks.checkResult("compile(...)", idPattern);
                    NullChecks.checkParameter("input", id);
                    if (!idPattern.matcher(id).matches()) {
                        throw new IllegalArgumentException("\u63d2\u4ef6 ID \u9700\u4f7f\u7528\u72ec\u7acb\u547d\u540d\u7a7a\u95f4\uff0c\u4f8b\u5982 teacher.my-demo");
                    }
                    // Versions are three dot-separated integers without leading zeros: '1.10.0'
                    // passes, while '01.0.0' and '1.0' fail.
                    String version = requirePluginString(value, "version", 30);
                    Pattern versionPattern = Pattern.compile("(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)");
                    NullChecks.checkResult("compile(...)", versionPattern);
                    NullChecks.checkParameter("input", version);
                    if (!versionPattern.matcher(version).matches()) {
                        throw new IllegalArgumentException("\u7248\u672c\u9700\u4e3a\u6570\u5b57\uff0c\u4f8b\u5982 1.0.0");
                    }
                    // The category must be one of three fixed values, compared exactly after
                    // trimming.
                    String category = requirePluginString(value, "category", 10);
                    if (!ArrayUtils.toSet(new String[]{"\u7269\u7406", "\u6570\u5b66", "\u5176\u4ed6"}).contains(category)) {
                        throw new IllegalArgumentException("\u63d2\u4ef6\u5206\u7c7b\u65e0\u6548");
                    }
                    // html may be up to 280000 characters. It must contain a main element with id
                    // lesson-root in either quote style, and at least one button, input, select or
                    // textarea tag. It must also contain an inline script element whose opening
                    // tag has no attributes and whose body is not empty.
                    String html = requirePluginString(value, "html", 280000);
                    Pattern rootPattern = Pattern.compile("(?is)<main\\b[^>]*\\bid\\s*=\\s*['\"]lesson-root['\"]");
                    NullChecks.checkResult("compile(...)", rootPattern);
                    NullChecks.checkParameter("input", html);
                    if (!rootPattern.matcher(html).find()
                            || !HashUtils.containsMatch("(?is)<(?:button|input|select|textarea)\\b", "compile(...)", html)
                            || !HashUtils.containsMatch("(?is)<script\\s*>.+?</script\\s*>", "compile(...)", html)) {
                        throw new IllegalArgumentException("\u63d2\u4ef6\u7f3a\u5c11\u6839\u5bb9\u5668\u3001\u4ea4\u4e92\u63a7\u4ef6\u6216\u5185\u8054\u811a\u672c");
                    }
                    // Any iframe, frame, object, embed, base, link or form tag, in any letter case
                    // and anywhere in the text, rejects the plugin.
                    if (HashUtils.containsMatch("(?is)<(?:iframe|frame|object|embed|base|link|form)\\b", "compile(...)", html)) {
                        throw new IllegalArgumentException("\u63d2\u4ef6\u4e0d\u80fd\u52a0\u8f7d\u5916\u90e8\u9875\u9762\u6216\u8d44\u6e90");
                    }
                    // The remaining fields are validated as constructor arguments, left to right.
                    return new TeachingPlugin(id, requirePluginString(value, "name", 80), version,
                            requirePluginString(value, "author", 80), requirePluginString(value, "description", 500),
                            category, requirePluginString(value, "license", 80), html);
                }
            }
            // Reached when the top value is not an object or its key set differs from FIELD_NAMES.
            throw new IllegalArgumentException("\u63d2\u4ef6\u5b57\u6bb5\u4e0d\u5b8c\u6574\u6216\u7248\u672c\u4e0d\u53d7\u652f\u6301");
        } catch (Throwable thrown) {
            // Every throwable leaves unwrapped through sneakyThrow, including a checked
            // JSONException and the null check on raw, which also runs inside the try.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a style-skill file of at most 8192 UTF-8 bytes into a TeachingStyleSkill, after
     * dropping a leading byte-order mark. The key set must be exactly the eight listed keys, and
     * format and schemaVersion must equal fixed values. id follows the plugin id pattern and
     * version is three dot-separated digit groups. Text fields are trimmed before their length
     * limits apply.
     */
    public static TeachingStyleSkill parseStyleSkill(String raw) {
        try {
            // A null raw fails here at getBytes with NullPointerException, which sneakyThrow
            // rethrows.
            byte[] bytes = raw.getBytes(TextCharsets.UTF_8);
            NullChecks.checkResult("getBytes(...)", bytes);
            if (bytes.length > 8192) {
                throw new IllegalArgumentException("\u98ce\u683c\u6280\u80fd\u6587\u4ef6\u4e0d\u80fd\u8d85\u8fc7 8 KB");
            }
            JSONObject object = new JSONObject(TextUtils.removePrefix(raw, "\ufeff"));
            Iterator<String> keys = object.keys();
            NullChecks.checkResult("keys(...)", keys);
            // Missing and extra keys both fail with the same field message.
            if (!Sequences.toSet(Sequences.asSequence(keys))
                    .equals(ArrayUtils.toSet(new String[]{"format", "schemaVersion", "id", "name", "version", "author",
                    "description", "instruction"}))) {
                throw new IllegalArgumentException("\u98ce\u683c\u6280\u80fd\u5b57\u6bb5\u65e0\u6548");
            }
            // schemaVersion is compared with areEqual against the Integer 1, not numerically as in
            // parsePluginManifest.
            if (!NullChecks.areEqual(object.opt("format"), "paperlab-style-skill")
                    || !NullChecks.areEqual(object.opt("schemaVersion"), 1)) {
                throw new IllegalArgumentException("\u98ce\u683c\u6280\u80fd\u7248\u672c\u4e0d\u53d7\u652f\u6301");
            }
            String id = requireSkillString(object, "id", 80);
            Pattern idPattern = Pattern.compile("[a-z][a-z0-9-]*(?:\\.[a-z][a-z0-9-]*)+");
            NullChecks.checkResult("compile(...)", idPattern);
            if (!idPattern.matcher(id).matches()) {
                throw new IllegalArgumentException("\u98ce\u683c\u6280\u80fd ID \u65e0\u6548");
            }
            String version = requireSkillString(object, "version", 30);
            // Unlike plugin versions, leading zeros are allowed here: '01.2.3' passes, while '1.2'
            // fails.
            Pattern versionPattern = Pattern.compile("\\d+\\.\\d+\\.\\d+");
            NullChecks.checkResult("compile(...)", versionPattern);
            if (!versionPattern.matcher(version).matches()) {
                throw new IllegalArgumentException("\u98ce\u683c\u6280\u80fd\u7248\u672c\u65e0\u6548");
            }
            // The instruction may be up to 1200 characters and the description up to 300, both
            // measured after trimming.
            return new TeachingStyleSkill(id, requireSkillString(object, "name", 80), version,
                    requireSkillString(object, "author", 80), requireSkillString(object, "description", 300),
                    requireSkillString(object, "instruction", 1200));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the trimmed string at key. The value must be a non-blank String whose length before
     * trimming is at most maxLength, so surrounding spaces count toward the limit. With maxLength
     * 10, ' abcdefghij' (11 characters) is rejected.
     */
    public static final String requirePluginString(Object obj, String key, int maxLength) {
        Object opt = ((JSONObject) obj).opt(key);
        if (!(opt instanceof String) || TextUtils.isBlank((CharSequence) opt) || ((String) opt).length() > maxLength) {
            throw new IllegalArgumentException(BuilderUtils.concat("\u63d2\u4ef6\u5b57\u6bb5 ", key, " \u65e0\u6548").toString());
        }
        return TextUtils.trim((String) opt).toString();
    }

    /**
     * Returns the trimmed string at key. Unlike requirePluginString, the blank and length checks
     * apply after trimming, so with maxLength 10 the text ' abcdefghij ' passes and returns
     * 'abcdefghij'. A non-string value throws a type message distinct from the blank-or-too-long
     * one.
     */
    public static final String requireSkillString(JSONObject object, String key, int maxLength) throws JSONException {
        if (!(object.opt(key) instanceof String)) {
            throw new IllegalArgumentException(BuilderUtils.concat("\u98ce\u683c\u6280\u80fd ", key, " \u7c7b\u578b\u65e0\u6548").toString());
        }
        String string = object.getString(key);
        NullChecks.checkResult("getString(...)", string);
        String trimmed = TextUtils.trim(string).toString();
        if (TextUtils.isBlank(trimmed) || trimmed.length() > maxLength) {
            throw new IllegalArgumentException(BuilderUtils.concat("\u98ce\u683c\u6280\u80fd ", key, " \u65e0\u6548").toString());
        }
        return trimmed;
    }

    /**
     * Validates a function-graph spec and returns a new, normalized JSONObject. The result holds
     * version 1, the trimmed title and source, the view, up to four parameters, one to six
     * cartesian curves with parsed expressions, and empty points and objects. It is built field by
     * field rather than returned as the input object, and any violation throws with a message.
     */
    public static final JSONObject parseGraphSpec(String raw) throws JSONException {
        NullChecks.checkParameter("raw", raw);
        int length = raw.length();
        // The raw length must be 2 to 24000 characters, checked before trimming; '{}' is the
        // shortest text that gets past this check.
        if (2 > length || length >= 24001) {
            throw new IllegalArgumentException("\u51fd\u6570\u8bfb\u9898\u7ed3\u679c\u4e3a\u7a7a\u6216\u8fc7\u957f");
        }
        // The input is trimmed, so surrounding whitespace is allowed, but the object must be
        // followed directly by end of input, where next() returns 0.
        JSONTokener tokener = new JSONTokener(TextUtils.trim(raw).toString());
        Object value = tokener.nextValue();
        JSONObject spec;
        if (value instanceof JSONObject) {
            spec = (JSONObject) value;
        } else {
            spec = null;
        }
        if (spec == null) {
            throw new IllegalStateException("\u51fd\u6570\u8bfb\u9898\u5fc5\u987b\u8fd4\u56de JSON \u5bf9\u8c61");
        }
        if (tokener.next() != '\0') {
            throw new IllegalArgumentException("\u51fd\u6570\u8bfb\u9898\u542b\u989d\u5916\u5185\u5bb9");
        }
        requireKnownKeys(spec, "version", "title", "source", "view", "parameters", "curves", "points", "objects");
        // version must be a Number whose getInt is 1. getInt truncates, so 1.5 passes as well.
        if (!(spec.opt("version") instanceof Number) || spec.getInt("version") != 1) {
            throw new IllegalArgumentException("\u51fd\u6570\u53c2\u6570\u7248\u672c\u65e0\u6548");
        }
        String title = requireString(spec, "title", 80);
        String source = requireString(spec, "source", 160);
        Object viewValue = spec.opt("view");
        JSONObject view;
        if (viewValue instanceof JSONObject) {
            view = (JSONObject) viewValue;
        } else {
            view = null;
        }
        if (view == null) {
            throw new IllegalStateException("\u51fd\u6570\u89c6\u7a97\u65e0\u6548");
        }
        // The view takes only the four bound keys. Each must be a finite number, so a missing one
        // fails in requireFiniteNumber.
        requireKnownKeys(view, "xMin", "xMax", "yMin", "yMax");
        double xMin = requireFiniteNumber(view, "xMin");
        double xMax = requireFiniteNumber(view, "xMax");
        double yMin = requireFiniteNumber(view, "yMin");
        double yMax = requireFiniteNumber(view, "yMax");
        // Width and height must each be 0.1 to 2000, which also forces xMax > xMin and yMax >
        // yMin, and every bound must lie within plus or minus 10000. Any failure breaks out to the
        // view error at the end. Example: xMin -10 and xMax 10 give width 20, which passes.
        double width = xMax - xMin;
        viewCheck: {
            if (0.1 <= width && width <= 2000.0) {
                double height = yMax - yMin;
                if (0.1 <= height && height <= 2000.0) {
                    Double[] bounds = new Double[4];
                    bounds[0] = xMin;
                    bounds[1] = xMax;
                    bounds[2] = yMin;
                    bounds[3] = yMax;
                    List boundList = ArrayUtils.asList(bounds);
                    if (!boundList.isEmpty()) {
                        Iterator iterator = boundList.iterator();
                        while (iterator.hasNext()) {
                            if (!(Math.abs(((Number) iterator.next()).doubleValue()) <= 10000.0)) {
                                break viewCheck;
                            }
                        }
                    }
                    // The result is started before the parameters are read, and each later section
                    // appends to it.
                    JSONObject result = new JSONObject().put("version", 1).put("title", title).put("source", source)
                            .put("view",
                            new JSONObject().put("xMin", xMin).put("xMax", xMax).put("yMin", yMin).put("yMax", yMax));
                    // Up to four parameters, each an object with only the six known keys.
                    JSONArray parameters = requireArray(spec, "parameters", 4);
                    Set parameterIds = new LinkedHashSet<>();
                    Map parameterValues = new LinkedHashMap<>();
                    JSONArray normalizedParameters = new JSONArray();
                    int parameterCount = parameters.length();
                    int i = 0;
                    while (i < parameterCount) {
                        Object parameterValue = parameters.opt(i);
                        JSONObject parameter;
                        if (parameterValue instanceof JSONObject) {
                            parameter = (JSONObject) parameterValue;
                        } else {
                            parameter = null;
                        }
                        if (parameter == null) {
                            throw new IllegalStateException("\u51fd\u6570\u53c2\u6570\u9879\u65e0\u6548");
                        }
                        requireKnownKeys(parameter, "id", "label", "min", "max", "step", "value");
                        String id = requireString(parameter, "id", 16);
                        // Parameter ids are lowercase letters and digits starting with a letter,
                        // at most 16 long. They must not be x, pi or e, and must be unique;
                        // parameterIds.add returns false on a duplicate.
                        Pattern idPattern = Pattern.compile("[a-z][a-z0-9]*");
                        NullChecks.checkResult("compile(...)", idPattern);
                        NullChecks.checkParameter("input", id);
                        if (!idPattern.matcher(id).matches() || ArrayUtils.toSet(new String[]{"x", "pi", "e"}).contains(id)
                                || !parameterIds.add(id)) {
                            throw new IllegalArgumentException("\u51fd\u6570\u53c2\u6570\u540d\u91cd\u590d\u6216\u65e0\u6548");
                        }
                        double min = requireFiniteNumber(parameter, "min");
                        double max = requireFiniteNumber(parameter, "max");
                        double step = requireFiniteNumber(parameter, "step");
                        double current = requireFiniteNumber(parameter, "value");
                        // A parameter needs a range of 0.001 to 2000, a step above 0 and at most
                        // the range, and a value between min and max. min, max and value must also
                        // lie within plus or minus 10000. Example: min 0, max 5, step 0.5, value 2
                        // passes, while step 6 fails because it exceeds the range of 5.
                        double range = max - min;
                        rangeCheck: {
                            if (0.001 <= range && range <= 2000.0 && step > 0.0 && step <= range && min <= current
                                    && current <= max) {
                                Double[] values = new Double[3];
                                values[0] = min;
                                values[1] = max;
                                values[2] = current;
                                List valueList = ArrayUtils.asList(values);
                                if (!valueList.isEmpty()) {
                                    Iterator iterator = valueList.iterator();
                                    while (iterator.hasNext()) {
                                        if (!(Math.abs(((Number) iterator.next()).doubleValue()) <= 10000.0)) {
                                            break rangeCheck;
                                        }
                                    }
                                }
                                normalizedParameters.put(BuilderUtils.jsonOf("id", id)
                                        .put("label", requireString(parameter, "label", 40)).put("min", min)
                                        .put("max", max).put("step", step).put("value", current));
                                // parameterValues keeps each id's current value in insertion
                                // order; the curve samples below evaluate with these values.
                                parameterValues.put(id, current);
                                i++;
                                continue;
                            }
                        }
                        throw new IllegalArgumentException("\u51fd\u6570\u53c2\u6570\u53d6\u503c\u65e0\u6548");
                    }
                    result.put("parameters", normalizedParameters);
                    // One to six curves. An empty array is rejected separately from a too-long
                    // one.
                    JSONArray curves = requireArray(spec, "curves", 6);
                    if (curves.length() <= 0) {
                        throw new IllegalArgumentException("\u51fd\u6570\u8bfb\u9898\u6ca1\u6709\u53ef\u7ed8\u5236\u66f2\u7ebf");
                    }
                    JSONArray normalizedCurves = new JSONArray();
                    int curveCount = curves.length();
                    int curveIndex = 0;
                    curveLoop: while (curveIndex < curveCount) {
                        Object curveValue = curves.opt(curveIndex);
                        JSONObject curve;
                        if (curveValue instanceof JSONObject) {
                            curve = (JSONObject) curveValue;
                        } else {
                            curve = null;
                        }
                        if (curve == null) {
                            throw new IllegalStateException("\u51fd\u6570\u66f2\u7ebf\u65e0\u6548");
                        }
                        // Only the kind 'cartesian' is accepted.
                        requireKnownKeys(curve, "kind", "label", "y", "domain", "closedStart", "closedEnd");
                        if (!NullChecks.areEqual(requireString(curve, "kind", 20), "cartesian")) {
                            throw new IllegalArgumentException("\u4ec5\u652f\u6301 y=f(x) \u4e0e\u5206\u6bb5\u51fd\u6570");
                        }
                        // formula keeps the user's text, only trimmed, while the expression below
                        // is parsed from a normalized copy. A numeric y is stored as its toString,
                        // so an integer 2 becomes '2'.
                        Object yValue = curve.opt("y");
                        String formula;
                        if (yValue instanceof String) {
                            formula = TextUtils.trim((String) yValue).toString();
                        } else {
                            if (!(yValue instanceof Number)) {
                                throw new IllegalStateException("\u51fd\u6570\u8868\u8fbe\u5f0f y \u65e0\u6548");
                            }
                            formula = ((Number) yValue).toString();
                        }
                        // A formula may use the parameter ids plus x as variables.
                        LinkedHashSet variables = SetUtils.plus(parameterIds, "x");
                        Object ySource = curve.opt("y");
                        Expression expression;
                        if (ySource instanceof Number) {
                            Number number = (Number) ySource;
                            // A constant y must be finite and within plus or minus 1000000 (1E06).
                            if (!(Math.abs(number.doubleValue()) <= Double.MAX_VALUE)
                                    || !(Math.abs(number.doubleValue()) <= 1E06)) {
                                throw new IllegalArgumentException("\u51fd\u6570\u6570\u503c\u8868\u8fbe\u5f0f\u65e0\u6548");
                            }
                            expression = new NumberExpression(number.doubleValue());
                        } else {
                            if (!(ySource instanceof String)) {
                                throw new IllegalStateException("\u51fd\u6570\u8868\u8fbe\u5f0f y \u65e0\u6548");
                            }
                            // Map typographic math symbols to the parser's ASCII operators.
                            String normalized = TextReplace.replace(TextReplace.replace(TextReplace.replace(
                                    TextReplace.replaceChar(TextReplace.replaceChar(TextReplace.replaceChar(
                                    TextReplace.replaceChar(TextUtils.trim((String) ySource).toString(), '\u2212', '-'),
                                    '\u00d7', '*'), '\u00b7', '*'), '\u00f7', '/'),
                                    "\u03c0", "pi"), "\u00b2", "^2"), "\u00b3", "^3");
                            // The limit of 120 applies after normalization. Each symbol replaced
                            // by two characters adds one, so a 120-character formula containing
                            // one such symbol is rejected.
                            if (normalized.length() <= 0 || normalized.length() > 120) {
                                throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u4e3a\u7a7a\u6216\u8fc7\u957f");
                            }
                            // The parser must consume the whole text: after parse and
                            // skipWhitespace, position must equal the length. A tree of more than
                            // 80 nodes is also rejected.
                            ExpressionParser parser = new ExpressionParser(normalized, variables);
                            expression = parser.parse();
                            parser.skipWhitespace();
                            if (parser.position != normalized.length() || parser.nodeCount > 80) {
                                throw new IllegalArgumentException("\u4e8c\u7ef4\u8868\u8fbe\u5f0f\u542b\u4e0d\u652f\u6301\u7684\u7b26\u53f7\u6216\u8fc7\u4e8e\u590d\u6742");
                            }
                        }
                        double[] domain;
                        domainCheck: {
                            // A curve without domain uses the view's x range. With domain, it must
                            // be a two-number array with finite ends, a span of 0.001 to 2000 and
                            // both ends within plus or minus 10000. The domain is not required to
                            // lie inside the view.
                            if (curve.has("domain")) {
                                Object domainValue = curve.opt("domain");
                                JSONArray domainArray;
                                if (domainValue instanceof JSONArray) {
                                    domainArray = (JSONArray) domainValue;
                                } else {
                                    domainArray = null;
                                }
                                if (domainArray == null) {
                                    throw new IllegalStateException("\u51fd\u6570\u5b9a\u4e49\u57df\u65e0\u6548");
                                }
                                if (domainArray.length() != 2
                                        || (!(domainArray.opt(0) instanceof Number) || !(domainArray.opt(1) instanceof Number))) {
                                    throw new IllegalArgumentException("\u51fd\u6570\u5b9a\u4e49\u57df\u65e0\u6548");
                                }
                                double domainStart = domainArray.getDouble(0);
                                double domainEnd = domainArray.getDouble(1);
                                if (Math.abs(domainStart) <= Double.MAX_VALUE && Math.abs(domainEnd) <= Double.MAX_VALUE) {
                                    double span = domainEnd - domainStart;
                                    if (0.001 <= span && span <= 2000.0 && Math.abs(domainStart) <= 10000.0
                                            && Math.abs(domainEnd) <= 10000.0) {
                                        domain = new double[]{domainStart, domainEnd};
                                        break domainCheck;
                                    }
                                }
                                throw new IllegalArgumentException("\u51fd\u6570\u5b9a\u4e49\u57df\u8303\u56f4\u65e0\u6548");
                            }
                            domain = new double[]{xMin, xMax};
                        }
                        // closedStart and closedEnd default to false. When present they must be
                        // JSON booleans, so the string 'true' is rejected.
                        boolean closedStart;
                        if (!curve.has("closedStart")) {
                            closedStart = false;
                        } else {
                            Object flag = curve.opt("closedStart");
                            if (!(flag instanceof Boolean)) {
                                throw new IllegalArgumentException("\u51fd\u6570\u7aef\u70b9\u6807\u8bb0\u65e0\u6548");
                            }
                            closedStart = (Boolean) flag;
                        }
                        boolean closedEnd;
                        if (!curve.has("closedEnd")) {
                            closedEnd = false;
                        } else {
                            Object flag = curve.opt("closedEnd");
                            if (!(flag instanceof Boolean)) {
                                throw new IllegalArgumentException("\u51fd\u6570\u7aef\u70b9\u6807\u8bb0\u65e0\u6548");
                            }
                            closedEnd = (Boolean) flag;
                        }
                        // The curve is accepted once any of 33 evenly spaced samples evaluates to a finite value.
                        StepRange samples = new IntRange(0, 32, 1);
                        if (!(samples instanceof Collection) || !((Collection) samples).isEmpty()) {
                            Iterator iterator = samples.iterator();
                            while (true) {
                                StepIterator stepIterator = (StepIterator) iterator;
                                if (!stepIterator.hasNext) {
                                    break;
                                }
                                int sample = stepIterator.nextInt();
                                double start = domain[0];
                                // x steps evenly from the domain start to its end in 32 intervals,
                                // computed in double because the first factor is a double. For
                                // domain -5 to 5, sample 16 gives 10 * 16 / 32 - 5 = 0, and sample
                                // 32 gives 5.
                                Double x = (domain[1] - start) * sample / 32 + start;
                                // Each sample adds x to the parameter values. The first y that is
                                // finite and within plus or minus 1000000 accepts the curve and
                                // skips the remaining samples.
                                double y = expression.evaluate(MapUtils.plus(parameterValues, new ValuePair("x", x)));
                                if (Math.abs(y) <= Double.MAX_VALUE && Math.abs(y) <= 1E06) {
                                    // The label is validated only here, after the expression has
                                    // evaluated, so a bad label fails after its formula was
                                    // already accepted.
                                    normalizedCurves.put(BuilderUtils.jsonOf("kind", "cartesian")
                                            .put("label", requireString(curve, "label", 80))
                                            .put("formula", formula).put("y", expression.toJson())
                                            .put("domain", new JSONArray().put(domain[0]).put(domain[1]))
                                            .put("closedStart", closedStart).put("closedEnd", closedEnd));
                                    curveIndex++;
                                    continue curveLoop;
                                }
                            }
                        }
                        // Reached only when no sample gave an acceptable value.
                        throw new IllegalArgumentException("\u51fd\u6570\u5728\u5b9a\u4e49\u57df\u5185\u6ca1\u6709\u53ef\u8ba1\u7b97\u503c");
                    }
                    result.put("curves", normalizedCurves);
                    // requireArray with limit 0 already throws when points or objects is missing
                    // or not empty, so both must be present and empty. The result gets fresh empty
                    // arrays.
                    if (requireArray(spec, "points", 0).length() != 0 || requireArray(spec, "objects", 0).length() != 0) {
                        throw new IllegalArgumentException("\u51fd\u6570\u56fe\u50cf\u4e0d\u63a5\u53d7\u51e0\u4f55\u5bf9\u8c61");
                    }
                    result.put("points", new JSONArray()).put("objects", new JSONArray());
                    return result;
                }
            }
        }
        // Reached when the view's width, height or bounds are out of range.
        throw new IllegalArgumentException("\u51fd\u6570\u89c6\u7a97\u8303\u56f4\u65e0\u6548");
    }

    /** readLimitedText under the name the plugin store reads a plugin file by. */
    public static String readStream(InputStream inputStream) throws IOException {
        return readLimitedText(inputStream);
    }

    /**
     * Reads the whole stream into memory in 8 KB chunks and decodes it as UTF-8. A total of
     * exactly 1048576 bytes is allowed, and a chunk that would pass that total throws before it is
     * written. The stream is left open for the caller to close.
     */
    public static String readLimitedText(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read >= 0) {
                // Example: with 1044480 bytes stored, a full chunk of 8192 would reach 1052672, so
                // it throws even though part of the chunk would still fit.
                if (byteArrayOutputStream.size() + read > 1048576) {
                    throw new IllegalArgumentException("\u63d2\u4ef6\u5305\u4e0d\u80fd\u8d85\u8fc7 1 MB");
                }
                byteArrayOutputStream.write(buffer, 0, read);
            } else {
                String text = byteArrayOutputStream.toString("UTF-8");
                NullChecks.checkResult("toString(...)", text);
                return text;
            }
        }
    }

    /**
     * Pulls the 2D spec back out of a lesson's HTML. For each curve it collects a formula, a label
     * and a domain text, and it also reads the page theme. Any exception, such as a missing marker
     * or bad JSON, becomes a Failure, and the method then returns null.
     */
    public static final TwoDFormulaArtifact parseLessonSpec(String html) {
        NullChecks.checkParameter("html", html);
        Object result;
        try {
            // The marker must start within the first 10000 characters.
            int index = TextUtils.indexOf(html, "window.lessonTwoDSpec=", 0, false, 6);
            if (index < 0 || index >= 10000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // 22 is the marker's length, so parsing starts at the character after '='.
            index += 22;
            String substring = html.substring(index);
            NullChecks.checkResult("substring(...)", substring);
            JSONTokener tokener = new JSONTokener(substring);
            Object value = tokener.nextValue();
            JSONObject spec;
            if (value instanceof JSONObject) {
                spec = (JSONObject) value;
            } else {
                spec = null;
            }
            if (spec == null) {
                throw new IllegalStateException("\u4e8c\u7ef4\u53c2\u6570\u65e0\u6548");
            }
            // The object must be followed immediately by ';' with no whitespace, and its version
            // read by optInt must be 1. A missing version reads as 0 and fails.
            if (tokener.next() != ';' || spec.optInt("version") != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONArray curves = spec.getJSONArray("curves");
            int length = curves.length();
            // Between one and six curves, the same limit parseGraphSpec enforces.
            if (1 > length || length >= 7) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            StepRange formulaIndices = MathUtils.until(0, curves.length());
            ArrayList formulas = new ArrayList<>(CollectionSizes.sizeOrDefault(formulaIndices, 10));
            Iterator iterator = formulaIndices.iterator();
            while (((StepIterator) iterator).hasNext) {
                JSONObject curve = curves.getJSONObject(((StepIterator) iterator).nextInt());
                // A blank or missing formula falls back to text rebuilt from the curve's y tree by
                // buildExpression. optString returns an empty string for a missing key, which
                // counts as blank.
                String formula = curve.optString("formula");
                NullChecks.checkNotNull(formula);
                if (TextUtils.isBlank(formula)) {
                    formula = null;
                }
                if (formula == null) {
                    JSONObject y = curve.getJSONObject("y");
                    NullChecks.checkResult("getJSONObject(...)", y);
                    formula = buildExpression(y);
                }
                formulas.add(formula);
            }
            // Labels and domains are gathered in separate passes over the same indices, so all
            // three lists line up by curve index. A curve missing label or domain throws, which
            // yields null.
            StepRange labelIndices = MathUtils.until(0, curves.length());
            ArrayList labels = new ArrayList<>(CollectionSizes.sizeOrDefault(labelIndices, 10));
            Iterator iterator2 = labelIndices.iterator();
            while (((StepIterator) iterator2).hasNext) {
                labels.add(curves.getJSONObject(((StepIterator) iterator2).nextInt()).getString("label"));
            }
            StepRange domainIndices = MathUtils.until(0, curves.length());
            ArrayList domains = new ArrayList<>(CollectionSizes.sizeOrDefault(domainIndices, 10));
            Iterator iterator3 = domainIndices.iterator();
            while (((StepIterator) iterator3).hasNext) {
                JSONArray domain = curves.getJSONObject(((StepIterator) iterator3).nextInt()).getJSONArray("domain");
                // Each domain becomes its start and end, printed as doubles such as -5.0 and 5.0,
                // around a fixed separator.
                domains.add(domain.getDouble(0) + " \u2264 x \u2264 " + domain.getDouble(1));
            }
            // The theme comes from a data-lesson-theme attribute that directly follows '<body' and
            // holds paper, ink or sand. If it is absent, or the body tag has other attributes
            // first, the theme is 'paper'.
            Pattern themePattern = Pattern.compile("<body\\s+data-lesson-theme=[\"'](paper|ink|sand)[\"']");
            NullChecks.checkResult("compile(...)", themePattern);
            Matcher matcher = themePattern.matcher(html);
            NullChecks.checkResult("matcher(...)", matcher);
            RegexMatch match = MathUtils.findMatch(matcher, 0, html);
            String theme;
            if (match == null || (theme = (String) ((GroupList) match.groupValues()).get(1)) == null) {
                theme = "paper";
            }
            result = new TwoDFormulaArtifact(spec, theme, formulas, labels, domains);
        } catch (Throwable th) {
            result = FailureFactory.create(th);
        }
        return (TwoDFormulaArtifact) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Plugins whose id lacks the reserved built-in prefix pass through unchanged. For an id with
     * the prefix, the first entry in list with the same id is looked up. The method throws if
     * there is none or it is not equal to the given plugin; otherwise it returns the list's
     * instance.
     */
    public static TeachingPlugin resolveOfficialPlugin(TeachingPlugin teachingPlugin, ArrayList list) {
        String id = teachingPlugin.id;
        int index = 0;
        if (!TextReplace.startsWith(id, "paperlab.", false)) {
            if (TextReplace.startsWith(id, "paperlab.", false)) {
                throw new IllegalArgumentException("paperlab \u4e3a\u5185\u7f6e\u63d2\u4ef6\u547d\u540d\u7a7a\u95f4\uff0c\u8bf7\u4f7f\u7528\u81ea\u5df1\u7684\u63d2\u4ef6 ID");
            }
            return teachingPlugin;
        }
        int size = list.size();
        Object candidate;
        // Linear search that stops at the first id match.
        do {
            if (index >= size) {
                candidate = null;
                break;
            }
            candidate = list.get(index);
            index++;
        } while (!NullChecks.areEqual(((TeachingPlugin) candidate).id, id));
        TeachingPlugin official = (TeachingPlugin) candidate;
        if (official == null || !official.equals(teachingPlugin)) {
            throw new IllegalArgumentException("\u5b98\u65b9\u63d2\u4ef6\u4e0e\u672c\u673a\u76ee\u5f55\u4e0d\u4e00\u81f4\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528\u6216\u4f7f\u7528\u81ea\u5df1\u7684\u63d2\u4ef6 ID");
        }
        return official;
    }

    /**
     * Rebuilds a graph from edited formula texts. sourceIndices pairs each text with the index of
     * the artifact curve it came from, or null for a new curve; label, domain and endpoint flags
     * are carried over from that source. The new spec keeps the original view and parameters and
     * goes through parseGraphSpec, so all its limits apply. The returned pair holds the normalized
     * title and the HTML built with the artifact's theme.
     */
    public static final ValuePair rebuildGraphSpec(TwoDFormulaArtifact twoDFormulaArtifact, List edited,
            LessonHtmlBuilder runtime, List sourceIndices) throws JSONException {
        NullChecks.checkParameter("edited", edited);
        NullChecks.checkParameter("runtime", runtime);
        NullChecks.checkParameter("sourceIndices", sourceIndices);
        JSONObject spec = twoDFormulaArtifact.spec;
        JSONArray curves = spec.getJSONArray("curves");
        int size = edited.size();
        // One to six formulas.
        if (1 > size || size >= 7) {
            throw new IllegalArgumentException("\u540c\u4e00\u56fe\u50cf\u6700\u591a\u663e\u793a 6 \u6761\u51fd\u6570");
        }
        sourceCheck: {
            // Both lists must have the same size, and each non-null index must address an existing
            // curve. With three curves, indices 0, null, 2 pass, while an index of 3 falls through
            // to the final source error.
            if (sourceIndices.size() == edited.size()) {
                if (!sourceIndices.isEmpty()) {
                    for (Integer sourceIndex : (List<Integer>) sourceIndices) {
                        if (sourceIndex != null) {
                            int curveCount = curves.length();
                            int intValue = sourceIndex;
                            if (intValue >= 0 && intValue < curveCount) {
                                continue;
                            }
                            break sourceCheck;
                        }
                    }
                }
                JSONArray rebuiltCurves = new JSONArray();
                int count = edited.size();
                for (int i = 0; i < count; i++) {
                    String trimmed = TextUtils.trim((String) edited.get(i)).toString();
                    // A leading 'y =' or 'Y=' with any spacing is removed, so ' y = x^2 ' becomes
                    // 'x^2'. An empty result throws with the 1-based formula number.
                    Pattern prefix = Pattern.compile("^[yY]\\s*=");
                    NullChecks.checkResult("compile(...)", prefix);
                    NullChecks.checkParameter("input", trimmed);
                    Matcher matcher = prefix.matcher(trimmed);
                    String label = "";
                    String stripped = matcher.replaceAll("");
                    NullChecks.checkResult("replaceAll(...)", stripped);
                    String body = TextUtils.trim(stripped).toString();
                    if (body.length() <= 0) {
                        String message = BuilderUtils.concat("\u7b2c ", i + 1, " \u6761\u51fd\u6570\u5f0f\u4e0d\u80fd\u4e3a\u7a7a");
                        throw new IllegalArgumentException(message.toString());
                    }
                    Number sourceIndex = (Integer) sourceIndices.get(i);
                    String sourceLabel = null;
                    JSONObject source;
                    if (sourceIndex != null) {
                        NullChecks.checkNotNull(curves);
                        source = curves.getJSONObject(sourceIndex.intValue());
                    } else {
                        source = null;
                    }
                    if (source != null) {
                        sourceLabel = source.optString("label");
                    }
                    if (sourceLabel != null) {
                        label = sourceLabel;
                    }
                    // The source label is replaced by a numbered default when there is no source,
                    // when the artifact had a single curve, or when the label contains 'y ='. For
                    // example, the second formula gets the fixed prefix followed by 2.
                    if (source == null || curves.length() == 1 || HashUtils.containsMatch("[yY]\\s*=", "compile(...)", label)) {
                        label = BuilderUtils.appendNumber(i + 1, "\u51fd\u6570 ");
                    }
                    JSONArray domain;
                    // A new curve takes the view's xMin and xMax as its domain.
                    if (source == null || (domain = source.getJSONArray("domain")) == null) {
                        domain = new JSONArray().put(spec.getJSONObject("view").getDouble("xMin"))
                                .put(spec.getJSONObject("view").getDouble("xMax"));
                    }
                    rebuiltCurves.put(new JSONObject().put("kind", "cartesian").put("label", label).put("y", body)
                            .put("domain", domain)
                            .put("closedStart", source != null ? source.optBoolean("closedStart", false) : false)
                            .put("closedEnd", source != null ? source.optBoolean("closedEnd", false) : false));
                }
                // The title depends only on how many formulas there are, and source is fixed text.
                String json = new JSONObject().put("version", 1)
                        .put("title", edited.size() == 1 ? "\u51fd\u6570\u56fe\u50cf" : "\u591a\u51fd\u6570\u56fe\u50cf")
                        .put("source", "\u51fd\u6570\u5f0f\u5df2\u624b\u52a8\u4fee\u6b63")
                        .put("view", spec.getJSONObject("view")).put("parameters", spec.getJSONArray("parameters"))
                        .put("curves", rebuiltCurves).put("points", new JSONArray()).put("objects", new JSONArray())
                        .toString();
                NullChecks.checkResult("toString(...)", json);
                // parseGraphSpec checks everything again, including parsing each body, so an
                // invalid edit throws here before any HTML is built.
                JSONObject normalized = parseGraphSpec(json);
                String title = normalized.getString("title");
                String html = runtime.buildTwoDHtml(normalized, twoDFormulaArtifact.theme);
                return new ValuePair(title, html);
            }
        }
        throw new IllegalArgumentException("\u51fd\u6570\u6765\u6e90\u65e0\u6548");
    }

    /**
     * Applies the same rules as requirePluginString: a non-blank String, untrimmed length at most
     * maxLength, trimmed on return. Only the message wording differs, for graph fields.
     */
    public static final String requireString(JSONObject object, String key, int maxLength) {
        Object opt = object.opt(key);
        if (!(opt instanceof String) || TextUtils.isBlank((CharSequence) opt) || ((String) opt).length() > maxLength) {
            throw new IllegalArgumentException(BuilderUtils.concat("\u51fd\u6570\u53c2\u6570 ", key, " \u65e0\u6548").toString());
        }
        return TextUtils.trim((String) opt).toString();
    }

    /**
     * Packages a saved lesson as a plugin. The id comes from a hash of the lesson's HTML, the name
     * from its title, and the category from keywords in the title; version and description are
     * fixed. The manifest is serialized and parsed again by parsePluginManifest, so HTML that
     * lacks the required root, controls or script, or holds forbidden tags, fails here with the
     * parser's message.
     */
    public static final TeachingPlugin buildPluginFromLesson(LessonItem lesson, String author, String license) {
        try {
            NullChecks.checkParameter("lesson", lesson);
            String title = lesson.title;
            NullChecks.checkParameter("author", author);
            NullChecks.checkParameter("license", license);
            // SHA-256 gives 32 bytes, so the branch below keeps the first 8, and identical HTML
            // always yields the same id.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = lesson.html.getBytes(TextCharsets.UTF_8);
            NullChecks.checkResult("getBytes(...)", bytes);
            byte[] digest = messageDigest.digest(bytes);
            NullChecks.checkResult("digest(...)", digest);
            // The plugin id is derived from the first 8 bytes of the lesson's hash.
            List prefix;
            if (8 < digest.length) {
                ArrayList firstBytes = new ArrayList<>(8);
                int taken = 0;
                for (byte b : digest) {
                    firstBytes.add(Byte.valueOf(b));
                    if (++taken == 8) {
                        break;
                    }
                }
                prefix = firstBytes;
            } else {
                prefix = ArrayUtils.toList(digest);
            }
            // The 8 bytes are formatted one by one by ByteFormatLambda and joined without a
            // separator.
            String hash = Joining.joinToString(prefix, "", null, null, new ByteFormatLambda(6), 30);
            Pattern physics = Pattern.compile("\u529b|\u7535|\u6ce2|\u80fd\u91cf|\u7269\u7406|\u8fd0\u52a8");
            NullChecks.checkResult("compile(...)", physics);
            NullChecks.checkParameter("input", title);
            // Physics keywords are checked before math keywords, so a title matching both lists
            // gets the first category. A title matching neither gets the third.
            String category = physics.matcher(title).find() ? "\u7269\u7406"
                    : HashUtils.containsMatch("\u51fd\u6570|\u51e0\u4f55|\u77e9\u9635|\u6570\u5b66|\u56fe\u50cf|\u5750\u6807",
                    "compile(...)", title) ? "\u6570\u5b66" : "\u5176\u4ed6";
            String id = BuilderUtils.concat("teacher.lesson-", hash);
            // The title is cut to 80 characters, the manifest's name limit, and a blank title gets
            // a fixed name. Author and license are trimmed but not shortened, so over-long values
            // fail in parsePluginManifest.
            String shortTitle = TextUtils.take(80, title);
            String name = TextUtils.isBlank(shortTitle) ? "\u5206\u4eab\u7684\u6559\u5177" : shortTitle;
            String trimmedAuthor = TextUtils.trim(author).toString();
            String trimmedLicense = TextUtils.trim(license).toString();
            String html = lesson.html;
            String manifest = new TeachingPlugin(id, name, "1.0.0", trimmedAuthor,
                    "\u4ece\u7b14\u8bb0\u6216\u753b\u5e03\u5206\u4eab\u7684\u53ef\u4ea4\u4e92\u6559\u5177", category,
                    trimmedLicense, html)
                    .toJson().toString();
            NullChecks.checkResult("toString(...)", manifest);
            return parsePluginManifest(manifest);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at run time and the original throwable is
        // thrown as is. Callers write throw sneakyThrow(...) only so the compiler sees the path
        // end.
        throw (T) thrown;
    }

    /**
     * Turns a skill on or off in the repository's settings (ScreenCallbacks: "teaching" or "style", the skill's id and
     * name); when the settings cannot be saved, the state shows why.
     */
    public static void toggleSkill(TeachingSkillRepository repository, androidx.compose.runtime.MutableState state, String type,
            String id, String name, boolean enabled) {
        // Unlike ToggleSkill, success leaves state untouched, and on failure the raw exception
        // message is stored without a fallback text.
        try {
            repository.toggleSetting(type, id, enabled);
        } catch (Exception e) {
            state.setValue(e.getMessage());
        }
    }
}
