/*
 * Draws either a note's comment section or a single text button, depending on which constructor
 * built the instance. In kind 0, a published note gets a title, then a reply field and send button
 * for signed-in users or a prompt otherwise. Below that come the comment list with per-comment
 * actions and a load-more button. Kind 1 draws one button whose action is a LessonRefreshAction
 * built from all stored states. The untyped fields hold different types per kind, so each branch
 * casts them back to what its constructor stored. Actions are remembered in composer slots keyed
 * on their inputs.
 */
package app.notes;

import app.canvas.ActionButton;
import app.canvas.FieldLabel;
import app.canvas.LabelText;
import app.canvas.TextInput;
import app.canvas.Typography;
import app.canvas.TypographyLocals;

import app.compose.ChangeSet;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import e3.CoroutineScope;

import functions.Action;
import functions.Callback;
import T2.Function2;

import app.lambdas.ComposableLambdas;

import U2.Checks;

import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.FlowLayouts;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;

import app.lesson.CancelButtonRenderer;
import app.lesson.ConversationStore;
import app.lesson.LessonRefreshAction;
import app.lesson.TemplateState;

import app.modifier.Alignment;
import app.modifier.Arrangement;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;

import app.nodes.ComposeLocals;
import app.nodes.ComposeNodeApplier;
import app.nodes.ComposeNodeFactories;
import app.nodes.ComposeNodeFactory;
import app.nodes.NodeUpdate;
import app.nodes.SlotKey;

import app.text.StringUtils;

import app.sync.AccountActionLambda;
import app.sync.AccountSession;
import app.sync.DeviceSession;

import app.text.BuilderUtils;

import app.ui.compose.ItemSelectorAction;
import app.ui.compose.StateSetter;

import app.ui3.ActionDispatcher;
import app.ui3.ActionRunner;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements Function2 taking the Composer and the changed flags; kind selects the branch in
 * invoke and never changes after construction.
 */
public final class CommentScreen implements Function2 {
    public final int kind;
    /**
     * Object-typed fields hold one type in kind 0 and another in kind 1; for example, detail is a
     * JSONObject or a ConversationStore. Reading one through the other branch's cast throws
     * ClassCastException.
     */
    public final Object detail;
    public final Object user;
    public final Object callback;
    public final Object navigation;
    public final Object state;
    public final Object lesson;
    public final Object courseKey;
    /**
     * The MutableState fields are shared with the actions built below. sortOrder holds the List of
     * comment JSONObjects that is drawn. isSending holds a JSONObject or null, and that decides
     * whether the cancel button shows.
     */
    public final MutableState isPublished;
    public final MutableState replyInput;
    public final MutableState isSending;
    public final MutableState isEditingState;
    public final MutableState comments;
    public final MutableState sortOrder;
    public final MutableState filter;
    /**
     * In kind 0, a ChangeSet whose int value is compared against the number of drawn comments; in
     * kind 1, a TemplateState.
     */
    public final Object pagerState;
    public final MutableState selection;
    public final MutableState hint;
    public final MutableState errorMessage;
    public final MutableState lastError;
    public final Object listState;

    /**
     * Sets kind 0 and stores the inputs for the comment-section branch; courseKey is a String here
     * but a MutableState in the other constructor.
     */
    public CommentScreen(JSONObject detail, AccountSession user, Callback callback, CoroutineScope navigation, NoteBackend state, DeviceSession lesson, MutableState isPublished, MutableState replyInput, MutableState isSending, String courseKey, MutableState isEditingState, MutableState comments, MutableState sortOrder, ChangeSet pagerState, MutableState filter, ChangeSet listState, MutableState selection, MutableState hint, MutableState errorMessage, MutableState lastError) {
        this.kind = 0;
        this.detail = detail;
        this.user = user;
        this.callback = callback;
        this.navigation = navigation;
        this.state = state;
        this.lesson = lesson;
        this.isPublished = isPublished;
        this.replyInput = replyInput;
        this.isSending = isSending;
        this.courseKey = courseKey;
        this.isEditingState = isEditingState;
        this.comments = comments;
        this.sortOrder = sortOrder;
        this.pagerState = pagerState;
        this.filter = filter;
        this.listState = listState;
        this.selection = selection;
        this.hint = hint;
        this.errorMessage = errorMessage;
        this.lastError = lastError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0: {
                    JSONObject detail = (JSONObject) this.detail;
                    AccountSession user = (AccountSession) this.user;
                    Callback callback = (Callback) this.callback;
                    CoroutineScope navigation = (CoroutineScope) this.navigation;
                    NoteBackend controller = (NoteBackend) this.state;
                    DeviceSession lesson = (DeviceSession) this.lesson;
                    String courseKey = (String) this.courseKey;
                    ChangeSet pagerState = (ChangeSet) this.pagerState;
                    ChangeSet listState = (ChangeSet) this.listState;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    Arrangement verticalAlignment = Alignment.verticalCenter;
                    // The low bits of the changed flags decide whether the body must run or may
                    // skip to the group end.
                    boolean changedFlags = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposeLocals applier = composer.applier;
                    if (composer.shouldRun(force, changedFlags)) {
                        MutableState isPublished = this.isPublished;
                        // The section appears only when isPublished is true and detail's status
                        // equals published. Because && short-circuits, status is read only once
                        // isPublished is true; a detail without status then throws JSONException.
                        if ((Boolean) isPublished.getValue() && Checks.areEqual(detail.getString("status"), "published")) {
                            composer.startReplaceGroup(-1386737754);
                            // The title uses titleMedium from the Typography read out of the
                            // composition locals.
                            LabelText.text("评论与交流", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LocalTypography)).titleMedium, composer, 6, 0, 131070);
                            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                            MutableState isSending = this.isSending;
                            MutableState isEditingState = this.isEditingState;
                            MutableState commentsState = this.comments;
                            MutableState sortOrder = this.sortOrder;
                            MutableState filter = this.filter;
                            MutableState selection = this.selection;
                            EmptyMarker emptyMarker = EmptySlot.marker;
                            // A null user, or one that is not signed in, gets the sign-in prompt
                            // branch instead of the reply field.
                            if (user != null && user.isSignedIn()) {
                                composer.startReplaceGroup(-1386641933);
                                MutableState replyInput = this.replyInput;
                                String value = (String) replyInput.getValue();
                                Modifier inputModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                                // Remembered with no keys: the setter is created on the first
                                // composition and then kept for the life of this slot.
                                Object inputSetter = composer.rememberedValue();
                                if (inputSetter == emptyMarker) {
                                    inputSetter = new StateSetter(replyInput, 22);
                                    composer.updateRememberedValue(inputSetter);
                                }
                                // The field shows replyInput's current text and passes edits to
                                // the remembered setter; its label lambda is built from isSending.
                                TextInput.textField(value, (Callback) inputSetter, inputModifier, false, null, ComposableLambdas.rememberLambda(-326317505, new FieldLabel(isSending, 2), composer), null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                                // From here to the modifier setter, a row layout node is opened by
                                // hand. The measure policy, composite key hash, current locals and
                                // materialized modifier are gathered first. Then startReusableNode
                                // either creates a node while inserting or reuses the existing
                                // one, and each value is stored on it.
                                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 0);
                                int hashCode = Long.hashCode(composer.compoundKeyHash);
                                CompositionScopeRef locals = composer.currentLocals();
                                Modifier rowModifier = ModifierFactory.materialize(composer, modifierCompanion);
                                ComposeNodeFactory.Companion.getClass();
                                ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, rowPolicy);
                                ComposeUtils.set(ComposeNodeFactories.setLocalMap, composer, locals);
                                Integer integer = hashCode;
                                ComposeUtils.set(ComposeNodeFactories.setCompositeKeyHash, composer, integer);
                                ComposeUtils.init(composer, ComposeNodeFactories.applyOnAttach);
                                ComposeUtils.set(ComposeNodeFactories.setModifier, composer, rowModifier);
                                boolean sendEnabled;
                                // Send is enabled only when isEditingState is not set and the
                                // reply text is not blank, so an in-progress edit disables it
                                // whatever the text.
                                if (!NotebookShareKt.isSet(isEditingState) && !StringUtils.isBlank((String) replyInput.getValue())) {
                                    sendEnabled = true;
                                } else {
                                    sendEnabled = false;
                                }
                                // The send action is rebuilt only when callback, navigation,
                                // controller, detail, lesson or courseKey changes. The
                                // MutableState holders and ChangeSets it receives are not
                                // compared.
                                boolean sendChanged = composer.changed(callback) | composer.changedInstance(navigation) | composer.changedInstance(controller) | composer.changedInstance(detail) | composer.changed(lesson) | composer.changed(courseKey);
                                Object sendAction = composer.rememberedValue();
                                if (sendChanged || sendAction == emptyMarker) {
                                    ClassifyTextContinuation classifyTextContinuation = new ClassifyTextContinuation(detail, controller, lesson, courseKey, replyInput, isSending, isPublished, commentsState, sortOrder, pagerState, callback, navigation, isEditingState, filter, listState);
                                    composer.updateRememberedValue(classifyTextContinuation);
                                    sendAction = classifyTextContinuation;
                                }
                                ActionButton.filledButton((Action) sendAction, null, sendEnabled, null, null, null, null, null, NotebookShareKt.sendButtonContent, composer, 805306368, 506);
                                // A non-null JSONObject in isSending adds a cancel button; its
                                // action is remembered once with no keys.
                                if ((JSONObject) isSending.getValue() != null) {
                                    composer.startReplaceGroup(-576821210);
                                    Object cancelAction = composer.rememberedValue();
                                    if (cancelAction == emptyMarker) {
                                        cancelAction = new ItemSelectorAction(isSending, 24);
                                        composer.updateRememberedValue(cancelAction);
                                    }
                                    ActionButton.textButton((Action) cancelAction, null, false, null, null, null, NotebookShareKt.cancelReplyContent, composer, 805306374, 510);
                                } else {
                                    composer.startReplaceGroup(-722085555);
                                }
                                // These three closes run innermost first: the
                                // cancel-or-placeholder group, then the row node, then the
                                // signed-in group.
                                composer.endGroup(false);
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-44710295);
                                // The prompt action is created once and receives selection, the
                                // same state the reply and more actions receive.
                                Object signInAction = composer.rememberedValue();
                                if (signInAction == emptyMarker) {
                                    signInAction = new ItemSelectorAction(selection, 25);
                                    composer.updateRememberedValue(signInAction);
                                }
                                ActionButton.textButton((Action) signInAction, null, false, null, null, null, NotebookShareKt.signInPromptContent, composer, 805306374, 510);
                                composer.endGroup(false);
                            }
                            // When the comment list is empty, a placeholder line is shown, and the
                            // loop below emits nothing.
                            if (((List) sortOrder.getValue()).isEmpty()) {
                                composer.startReplaceGroup(-44706808);
                                LabelText.text("还没有评论，来分享第一条课堂心得。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1406575181);
                                composer.endGroup(false);
                            }
                            composer.startReplaceGroup(-44703945);
                            // Each comment builds a column node holding a divider, a header line,
                            // the body text and a row of action buttons. The row and column are
                            // closed by the two endGroup(true) calls at the end of each iteration.
                            for (JSONObject comment : (List<JSONObject>) sortOrder.getValue()) {
                                // Replies are indented under their parent comment.
                                Modifier itemModifier = SizeModifiers.fillMaxWidth(FlowLayouts.padding(modifierCompanion, comment.has("parentId") ? (float) 20 : 0, 0.0F, 0.0F, 0.0F, 14), 1.0F);
                                // The column node is set up the same way as the reply row: gather
                                // the policy, hash, locals and modifier, then create or reuse the
                                // node and store them.
                                ColumnMeasurePolicy columnPolicy = BoxLayouts.columnMeasurePolicy(Arrangements.top, Alignment.horizontalStart, composer, 0);
                                int hashCode = Long.hashCode(composer.compoundKeyHash);
                                CompositionScopeRef locals = composer.currentLocals();
                                Modifier columnModifier = ModifierFactory.materialize(composer, itemModifier);
                                ComposeNodeFactory.Companion.getClass();
                                ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                SlotKey setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                                ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
                                SlotKey setLocalMap = ComposeNodeFactories.setLocalMap;
                                ComposeUtils.set(setLocalMap, composer, locals);
                                Integer integer = hashCode;
                                SlotKey setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                                ComposeUtils.set(setCompositeKeyHash, composer, integer);
                                NodeUpdate applyOnAttach = ComposeNodeFactories.applyOnAttach;
                                ComposeUtils.init(composer, applyOnAttach);
                                SlotKey setModifier = ComposeNodeFactories.setModifier;
                                ComposeUtils.set(setModifier, composer, columnModifier);
                                ActionButton.divider(null, 0.0F, 0L, composer, 0, 7);
                                // The header joins author, an optional reply marker with replyTo,
                                // and the revision. For example, author u1, replyTo u2 and
                                // revision 3 give u1 回复 u2 · v3; without replyTo it is u1 · v3. A
                                // missing revision throws JSONException.
                                String author = comment.getString("author");
                                String replyText;
                                if (comment.has("replyTo")) {
                                    replyText = BuilderUtils.concat(" 回复 ", comment.getString("replyTo"));
                                } else {
                                    replyText = "";
                                }
                                LabelText.text(author + replyText + " · v" + comment.getInt("revision"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LocalTypography)).labelSmall, composer, 0, 0, 131070);
                                String body;
                                // deleted is checked before hidden, so a comment flagged both
                                // shows the deleted text. optBoolean yields false for a missing
                                // key, so only a comment with neither flag set has its text read
                                // with getString.
                                if (comment.optBoolean("deleted")) {
                                    body = "这条评论已删除";
                                } else if (comment.optBoolean("hidden")) {
                                    body = "这条评论暂不可见";
                                } else {
                                    body = comment.getString("text");
                                }
                                Checks.checkNotNull(body);
                                LabelText.text(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                // Opens the action row inside the column, reusing the constructor
                                // and setter keys already fetched for the column.
                                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 0);
                                int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                                CompositionScopeRef rowLocals = composer.currentLocals();
                                Modifier rowModifier = ModifierFactory.materialize(composer, modifierCompanion);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                                ComposeUtils.set(setLocalMap, composer, rowLocals);
                                HashUtils.setCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer, applyOnAttach);
                                ComposeUtils.set(setModifier, composer, rowModifier);
                                // Reply and more buttons appear only for comments that are neither
                                // deleted nor hidden. Each action is keyed on user and the comment
                                // instance, so a different comment object rebuilds both.
                                if (!comment.optBoolean("deleted") && !comment.optBoolean("hidden")) {
                                    composer.startReplaceGroup(1054333446);
                                    boolean replyChanged = composer.changed(user) | composer.changedInstance(comment);
                                    Object replyAction = composer.rememberedValue();
                                    if (replyChanged || replyAction == emptyMarker) {
                                        // Shares isSending with the cancel button above and
                                        // selection with the sign-in prompt.
                                        replyAction = new ActionDispatcher(3, isSending, comment, user, selection);
                                        composer.updateRememberedValue(replyAction);
                                    }
                                    ActionButton.textButton((Action) replyAction, null, false, null, null, null, NotebookShareKt.replyButtonContent, composer, 805306368, 510);
                                    boolean moreChanged = composer.changed(user) | composer.changedInstance(comment);
                                    Object moreAction = composer.rememberedValue();
                                    if (moreChanged || moreAction == emptyMarker) {
                                        // Receives the hint, errorMessage and lastError states
                                        // along with the comment, user and selection.
                                        moreAction = new ActionRunner(comment, this.hint, this.errorMessage, this.lastError, user, selection);
                                        composer.updateRememberedValue(moreAction);
                                    }
                                    ActionButton.textButton((Action) moreAction, null, false, null, null, null, NotebookShareKt.moreButtonContent, composer, 805306368, 510);
                                } else {
                                    composer.startReplaceGroup(1033142714);
                                }
                                composer.endGroup(false);
                                // Only the author may act on a comment that is not deleted.
                                if (Checks.areEqual(comment.getString("author"), user != null ? user.name : null) && !comment.optBoolean("deleted")) {
                                    // When user is null, null is passed as the name to compare
                                    // with the author.
                                    composer.startReplaceGroup(1054581570);
                                    // Disabled while isEditingState is set, like the send and
                                    // load-more buttons.
                                    boolean ownEnabled = !NotebookShareKt.isSet(isEditingState);
                                    boolean ownChanged = composer.changed(callback) | composer.changedInstance(navigation) | composer.changedInstance(controller) | composer.changed(lesson) | composer.changed(courseKey) | composer.changedInstance(comment);
                                    Object ownAction = composer.rememberedValue();
                                    if (ownChanged || ownAction == emptyMarker) {
                                        // Keyed on callback, navigation, controller, lesson,
                                        // courseKey and the comment. isPublished, the comment list
                                        // states, pagerState, filter and listState are passed
                                        // without being compared.
                                        AccountActionLambda accountActionLambda = new AccountActionLambda(lesson, courseKey, comment, isPublished, commentsState, sortOrder, pagerState, callback, navigation, isEditingState, filter, controller, listState);
                                        composer.updateRememberedValue(accountActionLambda);
                                        ownAction = accountActionLambda;
                                    }
                                    ActionButton.textButton((Action) ownAction, null, ownEnabled, null, null, null, NotebookShareKt.ownCommentActionContent, composer, 805306368, 506);
                                    composer.endGroup(false);
                                } else {
                                    // An empty group here keeps one group opened and closed in
                                    // this branch either way.
                                    composer.startReplaceGroup(1033142714);
                                    composer.endGroup(false);
                                }
                                // Closes the row node first, then the column node, matching the
                                // order they were opened.
                                composer.endGroup(true);
                                composer.endGroup(true);
                            }
                            // Closes the group that wraps the whole comment loop.
                            composer.endGroup(false);
                            // Load more shows while fewer comments are drawn than pagerState's int
                            // value. For example, with 20 drawn and a value of 35 it is shown;
                            // once 35 are drawn it disappears.
                            if (((List) sortOrder.getValue()).size() < pagerState.getIntValue()) {
                                composer.startReplaceGroup(-1384922270);
                                boolean loadEnabled = !NotebookShareKt.isSet(isEditingState);
                                // Keyed on callback, navigation, controller and lesson only;
                                // RenderContext receives neither courseKey nor detail.
                                boolean loadChanged = composer.changed(callback) | composer.changedInstance(navigation) | composer.changedInstance(controller) | composer.changed(lesson);
                                Object loadMoreAction = composer.rememberedValue();
                                if (loadChanged || loadMoreAction == emptyMarker) {
                                    RenderContext renderContext = new RenderContext(lesson, isPublished, commentsState, sortOrder, pagerState, callback, navigation, isEditingState, filter, controller, listState);
                                    composer.updateRememberedValue(renderContext);
                                    loadMoreAction = renderContext;
                                }
                                ActionButton.textButton((Action) loadMoreAction, null, loadEnabled, null, null, null, NotebookShareKt.loadMoreButtonContent, composer, 805306368, 506);
                            } else {
                                composer.startReplaceGroup(-1406575181);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1406575181);
                        }
                        // Closes the published section's group, or the empty group opened when the
                        // section is hidden.
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Runs for kind 1, the only other value set, and casts the shared fields back
                    // to what the second constructor stored.
                    ConversationStore store = (ConversationStore) this.detail;
                    TemplateState userTemplate = (TemplateState) this.user;
                    TemplateState callbackTemplate = (TemplateState) this.callback;
                    TemplateState navigationTemplate = (TemplateState) this.navigation;
                    TemplateState stateTemplate = (TemplateState) this.state;
                    MutableState lessonState = (MutableState) this.lesson;
                    MutableState courseState = (MutableState) this.courseKey;
                    TemplateState pagerTemplate = (TemplateState) this.pagerState;
                    TemplateState listTemplate = (TemplateState) this.listState;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        LessonRefreshAction lessonRefreshAction;
                        // The action is built anew on every run that is not skipped rather than
                        // remembered; only the button's content lambda, from navigationTemplate,
                        // is remembered.
                        lessonRefreshAction = new LessonRefreshAction(store, this.isPublished, userTemplate, callbackTemplate, navigationTemplate, stateTemplate, this.replyInput, this.isSending, this.isEditingState, this.comments, this.sortOrder, this.filter, this.selection, this.hint, this.errorMessage, this.lastError, lessonState, courseState, pagerTemplate, listTemplate);
                        ActionButton.textButton(lessonRefreshAction, null, false, null, null, null, ComposableLambdas.rememberLambda(-1884032033, new CancelButtonRenderer(navigationTemplate, 1), composer), composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that the
            // catch block ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets kind 1; store goes into detail, and the template and state arguments fill the remaining
     * untyped fields, so every field is assigned by construction.
     */
    public CommentScreen(ConversationStore store, MutableState isPublished, TemplateState userTemplate, TemplateState callbackTemplate, TemplateState navigationTemplate, TemplateState stateTemplate, MutableState replyInput, MutableState isSending, MutableState isEditingState, MutableState comments, MutableState sortOrder, MutableState filter, MutableState selection, MutableState hint, MutableState errorMessage, MutableState lastError, MutableState lessonState, MutableState courseState, TemplateState pagerTemplate, TemplateState listTemplate) {
        this.kind = 1;
        this.detail = store;
        this.isPublished = isPublished;
        this.user = userTemplate;
        this.callback = callbackTemplate;
        this.navigation = navigationTemplate;
        this.state = stateTemplate;
        this.replyInput = replyInput;
        this.isSending = isSending;
        this.isEditingState = isEditingState;
        this.comments = comments;
        this.sortOrder = sortOrder;
        this.filter = filter;
        this.selection = selection;
        this.hint = hint;
        this.errorMessage = errorMessage;
        this.lastError = lastError;
        this.lesson = lessonState;
        this.courseKey = courseState;
        this.pagerState = pagerTemplate;
        this.listState = listTemplate;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
