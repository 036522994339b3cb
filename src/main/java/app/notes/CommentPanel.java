/*
 * Renders a flow row of action buttons for a note, using state passed in through the constructor.
 * Each run of drawContent draws one filled primary button. While showComments is true, it also
 * draws one text button per reaction key, plus a copy button and a footer button, each gated by
 * its own MutableState. Each button's action object is kept in the composer's slot table and is
 * rebuilt only when one of its compared inputs has changed. Otherwise the same instance is reused
 * across recompositions. The MutableState holders are shared between this panel and the actions it
 * passes them to.
 */
package app.notes;

import android.content.Context;

import app.canvas.ActionButton;

import app.collections.ListUtils;

import app.compose.ChangeSet;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;

import F2.Pair;
import kotlin.Unit;

import e3.CoroutineScope;

import app.editor.UiActionTask;

import app.editor2.NoteEditor;

import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;

import app.lambdas.ComposableLambdas;

import U2.Checks;

import app.layout.FlowRowScope;

import app.sync.AccountActionLambda;
import app.sync.AccountRepository;
import app.sync.AccountSession;
import app.sync.ComposeLambda;
import app.sync.DeviceSession;

import app.ui3.ActionDispatcher;

import java.util.List;

import org.json.JSONObject;

/**
 * Receives the row scope, the composer and the changed flags as a ComposableFunction3; the first
 * argument is checked and cast as the FlowRow receiver scope.
 */
public final class CommentPanel implements ComposableFunction3 {
    /**
     * All fields are assigned once in the constructor and never reassigned; drawContent copies
     * them into locals before comparing them with composer.changed.
     */
    public final AccountSession user;
    public final Callback onAction;
    public final CoroutineScope navigation;
    public final NoteBackend state;
    public final DeviceSession lesson;
    public final String courseId;
    public final JSONObject detail;
    public final AccountRepository settings;
    public final NoteEditor palette;
    public final String token;
    public final Context context;
    /**
     * Decides the enabled flag of the primary and reaction buttons, and is also passed into each
     * of their actions.
     */
    public final MutableState isLoading;
    public final MutableState isEditing;
    /**
     * listState and scrollState are ChangeSet values handed straight to actions; scrollState and
     * hasMore reach only the reaction-button actions.
     */
    public final ChangeSet listState;
    public final MutableState comments;
    public final MutableState showComments;
    public final MutableState hasMore;
    public final ChangeSet scrollState;
    public final MutableState showCopyAction;
    public final MutableState showFooter;
    public final MutableState ownerState;
    public final MutableState countState;
    public final MutableState flagState;

    public CommentPanel(AccountSession user, Callback onAction, CoroutineScope navigation, NoteBackend state, DeviceSession lesson, String courseId, JSONObject detail, AccountRepository settings, NoteEditor palette, String token, Context context, MutableState isLoading, MutableState isEditing, ChangeSet listState, MutableState comments, MutableState showComments, MutableState hasMore, ChangeSet scrollState, MutableState showCopyAction, MutableState showFooter, MutableState ownerState, MutableState countState, MutableState flagState) {
        this.user = user;
        this.onAction = onAction;
        this.navigation = navigation;
        this.state = state;
        this.lesson = lesson;
        this.courseId = courseId;
        this.detail = detail;
        this.settings = settings;
        this.palette = palette;
        this.token = token;
        this.context = context;
        this.isLoading = isLoading;
        this.isEditing = isEditing;
        this.listState = listState;
        this.comments = comments;
        this.showComments = showComments;
        this.hasMore = hasMore;
        this.scrollState = scrollState;
        this.showCopyAction = showCopyAction;
        this.showFooter = showFooter;
        this.ownerState = ownerState;
        this.countState = countState;
        this.flagState = flagState;
    }

    @Override
    public final Object drawContent(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRow = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Checks.checkParameterNotNull("$this$FlowRow", flowRow);
        // The composer decides from the low bits of the changed flags whether the body must run;
        // when it may skip, skipToGroupEnd keeps the buttons emitted on the previous pass.
        if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
            MutableState isLoading = this.isLoading;
            // Computed on every run and not remembered, so the primary button follows isLoading on
            // the next recomposition.
            boolean enabled = !NotebookShareKt.isSet(isLoading);
            AccountSession user = this.user;
            // Each changed or changedInstance call compares its argument with the value in the
            // composer's next slot and updates that slot. These calls must therefore happen in the
            // same order and number on every pass. The separate |= statements ensure none is
            // skipped after an earlier one returns true.
            boolean changed = composer.changed(user);
            Callback onAction = this.onAction;
            changed |= composer.changed(onAction);
            CoroutineScope navigation = this.navigation;
            changed |= composer.changedInstance(navigation);
            NoteBackend state = this.state;
            changed |= composer.changedInstance(state);
            DeviceSession lesson = this.lesson;
            changed |= composer.changed(lesson);
            String courseId = this.courseId;
            changed |= composer.changed(courseId);
            JSONObject detail = this.detail;
            changed |= composer.changedInstance(detail);
            AccountRepository settings = this.settings;
            changed |= composer.changedInstance(settings);
            NoteEditor palette = this.palette;
            changed |= composer.changed(palette);
            // Reads the slot holding the remembered primary action; it is EmptySlot.marker on the
            // first composition, before anything has been stored.
            Object primaryAction = composer.rememberedValue();
            MutableState isEditing = this.isEditing;
            ChangeSet listState = this.listState;
            MutableState comments = this.comments;
            EmptyMarker emptyMarker = EmptySlot.marker;
            // Example: if only courseId differs from the last pass, changed is true and a new
            // AccountActionLambda carrying the new courseId replaces the stored one. If nothing
            // differs, the stored instance is reused and the button receives the same action
            // object.
            if (changed || primaryAction == emptyMarker) {
                // isEditing, isLoading, listState and comments reach the action but are not
                // compared, so a change in their values alone does not rebuild it.
                primaryAction = new AccountActionLambda(state, lesson, courseId, detail, settings, palette, isEditing, onAction, navigation, isLoading, listState, user, comments);
                composer.updateRememberedValue(primaryAction);
            }
            ActionButton.filledButton((Action) primaryAction, null, enabled, null, null, null, null, null, NotebookShareKt.primaryActionContent, composer, 805306368, 506);
            // Opens a replace group for the whole reaction section; the else branch opens an empty
            // group so the endGroup after the branches always has a group to close.
            if ((Boolean) this.showComments.getValue()) {
                composer.startReplaceGroup(2140279633);
                composer.startReplaceGroup(-1454978436);
                // One toggle button per reaction type: the key is sent, the label is shown.
                for (Pair pair : (List<Pair>) ListUtils.listOf(new Pair[]{new Pair("like", "点赞"), new Pair("favorite", "收藏")})) {
                    String key = (String) pair.first;
                    String label = (String) pair.second;
                    boolean buttonEnabled = !(Boolean) isLoading.getValue();
                    // The bitwise | evaluates every changed call even after one returns true,
                    // which keeps the slot reads aligned. key is part of the comparison, so each
                    // reaction button's action is tied to its own key.
                    boolean itemChanged = composer.changed(user) | composer.changed(onAction) | composer.changedInstance(navigation) | composer.changedInstance(state) | composer.changed(lesson) | composer.changed(courseId) | composer.changed(key) | composer.changedInstance(detail);
                    // Each iteration reads its own remembered slot in list order, so the two
                    // buttons keep separate action instances.
                    Object itemAction = composer.rememberedValue();
                    if (itemChanged || itemAction == emptyMarker) {
                        // Only these actions receive hasMore and scrollState; settings and palette
                        // are neither passed nor compared here.
                        itemAction = new ClassifyCacheContinuation(lesson, courseId, key, detail, this.hasMore, this.scrollState, onAction, navigation, isLoading, isEditing, state, listState, user, comments);
                        composer.updateRememberedValue(itemAction);
                    }
                    // The button content is a composable lambda remembered through rememberLambda
                    // over a ComposeLambda holding label, detail and key.
                    ActionButton.textButton((Action) itemAction, null, buttonEnabled, null, null, null, ComposableLambdas.rememberLambda(294317785, new ComposeLambda(label, detail, key, 1), composer), composer, 805306368, 506);
                }
                // Closes the loop's group; the next group holds either the copy button or an empty
                // placeholder.
                composer.endGroup(false);
                if ((Boolean) this.showCopyAction.getValue()) {
                    composer.startReplaceGroup(-1454964894);
                    String token = this.token;
                    // The copy action is keyed on token, courseId and context only; isEditing is
                    // passed in without being compared.
                    boolean copyChanged = composer.changed(token) | composer.changed(courseId);
                    Context context = this.context;
                    copyChanged |= composer.changedInstance(context);
                    Object copyAction = composer.rememberedValue();
                    if (copyChanged || copyAction == emptyMarker) {
                        copyAction = new ActionDispatcher(2, token, courseId, context, isEditing, false);
                        composer.updateRememberedValue(copyAction);
                    }
                    ActionButton.textButton((Action) copyAction, null, false, null, null, null, NotebookShareKt.copyButtonContent, composer, 805306368, 510);
                } else {
                    // Empty group keeps the group structure the same whether or not the copy
                    // button is shown.
                    composer.startReplaceGroup(2122767392);
                }
                composer.endGroup(false);
                if ((Boolean) this.showFooter.getValue()) {
                    composer.startReplaceGroup(-1454956313);
                    // Rebuilt only when user changes; the owner, count and flag states and
                    // comments are handed to UiActionTask without being compared.
                    boolean userChanged = composer.changed(user);
                    Object footerAction = composer.rememberedValue();
                    if (userChanged || footerAction == emptyMarker) {
                        footerAction = new UiActionTask(this.ownerState, this.countState, this.flagState, user, comments, 2);
                        composer.updateRememberedValue(footerAction);
                    }
                    ActionButton.textButton((Action) footerAction, null, false, null, null, null, NotebookShareKt.footerButtonContent, composer, 805306368, 510);
                } else {
                    // Placeholder group for the hidden footer, closed by the endGroup that
                    // follows.
                    composer.startReplaceGroup(2122767392);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2122767392);
            }
            // Closes either the reaction section's group or the empty group opened when
            // showComments is false.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
