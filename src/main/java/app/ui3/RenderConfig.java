/*
 * Bundles up to six captured values with a classId and, when runAction is called, runs one of
 * seventeen branches chosen by that id. The branches cover note save or rename, account and
 * sharing dialogs, task registration, tool switching, page margins, lesson records, AI artifact
 * updates and plugin coroutines. Each constructor writes its arguments into the six generic slots
 * in a fixed layout, and the matching case casts them back, so the slot a constructor fills must
 * be the slot its case reads. Most branches only set Compose MutableState values or launch a
 * coroutine on a captured scope.
 */
package app.ui3;

import app.compose.ChangeSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.editor2.ActionHelper2;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import app.editor2.StateSetter;
import app.editor2.StreamReader;
import app.flow.CoroutineBlock;
import app.lesson.AiReplyParserKt;
import app.lesson.AssistantArtifact;
import app.lesson.ConversationStore;
import app.lesson.LessonArtifacts;
import app.lesson.LessonGenerateAction;
import app.lesson.PluginStore;
import app.lesson.TeachingPlugin;
import app.lesson.TeachingStyleSkill;
import app.lesson.TemplateState;
import app.notes.NotebookShareKt;
import app.notes.model.LessonItem;
import app.notes.model.PageMargins;
import activity.FilePickerLauncher;
import app.plugin.PluginManager;
import app.registry.RegistryEntry;
import app.render.ActionCallbackLambda;
import app.sync.AccountRepository;
import app.sync.AccountScreenKt;
import app.sync.AccountSession;
import app.tasks.TaskHandle;
import app.tasks.TaskKey;
import app.tasks.TaskSource;
import app.tasks.TaskState;
import app.ui.compose.PluginTask;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvalin.core.model.PageEdge;
import com.belvalin.core.tools.Tool;

import java.util.Collection;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import lists.BoundaryProxy;
import U2.Intrinsics;
import kotlin.collections.EmptySet;
import lib.collections.ItemSetOps;
import J2.Continuation;
import F2.Pair;
import kotlin.Unit;
import e3.CoroutineLauncher;
import e3.CoroutineScope;
import functions.Action;
import T2.Function2;
import app.text.StringUtils;

public final class RenderConfig implements Action {
    // selects which action this instance runs
    public final int classId;
    /**
     * Generic slots whose types and meaning depend on classId; each case in runAction casts them
     * back to the types that its constructor stored.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;
    public final Object valueE;
    public final Object valueN;

    /**
     * The classId comes from the caller. This slot layout fits cases 12 and 14: action in valueC,
     * store in valueD, result state in valueB, the two flag states in valueN and valueA, and error
     * state in valueE. Case 12 additionally needs the action to be a LessonGenerateAction.
     */
    public RenderConfig(Action action, ConversationStore conversationStore, TemplateState templateState, MutableState mutableState, MutableState mutableState2, TemplateState templateState2, int i6) {
        this.classId = i6;
        this.valueC = action;
        this.valueD = conversationStore;
        this.valueB = templateState;
        this.valueN = mutableState;
        this.valueA = mutableState2;
        this.valueE = templateState2;
    }

    /**
     * Fixes classId 0 and stores the editor in valueC, the completion action in valueD, the
     * launcher in valueE and the three states in valueN, valueA and valueB.
     */
    public RenderConfig(NoteEditor noteEditor, Action action, MutableState mutableState, MutableState mutableState2, FilePickerLauncher filePickerLauncher, MutableState mutableState3) {
        this.classId = 0;
        this.valueC = noteEditor;
        this.valueD = action;
        this.valueN = mutableState;
        this.valueA = mutableState2;
        this.valueE = filePickerLauncher;
        this.valueB = mutableState3;
    }

    /**
     * Fixes classId 3; the session goes in valueD and decides which of the states case 3 changes.
     */
    public RenderConfig(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, AccountSession accountSession, MutableState mutableState5) {
        this.classId = 3;
        this.valueN = mutableState;
        this.valueA = mutableState2;
        this.valueB = mutableState3;
        this.valueC = mutableState4;
        this.valueD = accountSession;
        this.valueE = mutableState5;
    }

    /**
     * Fixes classId 9, with the scope in valueD, the editor in valueC, the string in valueB and
     * the change set in valueE.
     */
    public RenderConfig(MutableState mutableState, MutableState mutableState2, ChangeSet changeSet, CoroutineScope coroutineScope, String str, NoteEditor noteEditor) {
        this.classId = 9;
        this.valueD = coroutineScope;
        this.valueN = mutableState;
        this.valueA = mutableState2;
        this.valueC = noteEditor;
        this.valueB = str;
        this.valueE = changeSet;
    }

    /**
     * Fixes classId 10, with the preferences in valueC and the change set in valueD, as case 10
     * reads them.
     */
    public RenderConfig(MutableState mutableState, MutableState mutableState2, SharedPreferences sharedPreferences, ChangeSet changeSet, MutableState mutableState3, MutableState mutableState4) {
        this.classId = 10;
        this.valueN = mutableState;
        this.valueA = mutableState2;
        this.valueC = sharedPreferences;
        this.valueD = changeSet;
        this.valueB = mutableState3;
        this.valueE = mutableState4;
    }

    /**
     * Fixes classId 16, which has no case of its own, so runAction reaches it through the default
     * branch.
     */
    public RenderConfig(CoroutineScope coroutineScope, Function2 function2, TeachingStyleSkill teachingStyleSkill, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.classId = 16;
        this.valueC = coroutineScope;
        this.valueD = function2;
        this.valueE = teachingStyleSkill;
        this.valueN = mutableState;
        this.valueA = mutableState2;
        this.valueB = mutableState3;
    }

    /**
     * Fixes classId 5; the context goes in valueB and the string in valueE, matching the
     * PluginTask arguments built in case 5.
     */
    public RenderConfig(CoroutineScope coroutineScope, PluginManager pluginManager, Context context, String str, MutableState mutableState, MutableState mutableState2) {
        this.classId = 5;
        this.valueC = coroutineScope;
        this.valueD = pluginManager;
        this.valueB = context;
        this.valueE = str;
        this.valueN = mutableState;
        this.valueA = mutableState2;
    }

    /**
     * Layout valueC, valueN, valueD, valueE, valueA, valueB, which fits cases such as 1 and 15,
     * where valueC holds the coroutine scope.
     */
    public RenderConfig(Object obj, MutableState mutableState, Object obj2, Object obj3, MutableState mutableState2, MutableState mutableState3, int i6) {
        this.classId = i6;
        this.valueC = obj;
        this.valueN = mutableState;
        this.valueD = obj2;
        this.valueE = obj3;
        this.valueA = mutableState2;
        this.valueB = mutableState3;
    }

    /**
     * Places the editor in valueC and the first object in valueD, the layout that case 7 reads,
     * with margins in valueD and the edge state in valueN.
     */
    public RenderConfig(Object obj, MutableState mutableState, NoteEditor noteEditor, Object obj2, Object obj3, MutableState mutableState2, int i6) {
        this.classId = i6;
        this.valueD = obj;
        this.valueN = mutableState;
        this.valueC = noteEditor;
        this.valueA = obj2;
        this.valueB = obj3;
        this.valueE = mutableState2;
    }

    /**
     * Plain positional layout valueC, valueD, valueN, valueA, valueB, valueE, which fits cases
     * such as 2, where valueC is the task state and valueB the new value.
     */
    public RenderConfig(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i6) {
        this.classId = i6;
        this.valueC = obj;
        this.valueD = obj2;
        this.valueN = obj3;
        this.valueA = obj4;
        this.valueB = obj5;
        this.valueE = obj6;
    }

    /**
     * Fixes classId 4; the JSON object in valueC supplies the id that case 4 stores.
     */
    public RenderConfig(JSONObject jSONObject, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AccountSession accountSession, MutableState mutableState4) {
        this.classId = 4;
        this.valueC = jSONObject;
        this.valueN = mutableState;
        this.valueA = mutableState2;
        this.valueB = mutableState3;
        this.valueD = accountSession;
        this.valueE = mutableState4;
    }

    /**
     * Fixes classId 13, with the store in valueD, the editor in valueC and the four template
     * states in the other slots.
     */
    public RenderConfig(ConversationStore conversationStore, NoteEditor noteEditor, TemplateState templateState, TemplateState templateState2, TemplateState templateState3, TemplateState templateState4) {
        this.classId = 13;
        this.valueD = conversationStore;
        this.valueC = noteEditor;
        this.valueN = templateState;
        this.valueA = templateState2;
        this.valueB = templateState3;
        this.valueE = templateState4;
    }

    @Override // lib.functions.Action
    public final Object runAction() {
        switch (this.classId) {
            case 0:
                NoteEditor noteEditor = (NoteEditor) this.valueC;
                Action action = (Action) this.valueD;
                MutableState mutableState = (MutableState) this.valueN;
                MutableState mutableState2 = (MutableState) this.valueA;
                FilePickerLauncher filePickerLauncher = (FilePickerLauncher) this.valueE;
                MutableState mutableState3 = (MutableState) this.valueB;
                // Clears this state first, so it is reset before saving or renaming begins.
                mutableState.setValue(null);
                String loadSettings = noteEditor.getDocumentName();
                // A document that already has a name is saved under it, with action wrapped as the
                // completion callback. Otherwise action is stored in mutableState2 and
                // selectNoteForRename is started.
                if (loadSettings != null) {
                    noteEditor.startSave(loadSettings, new ActionCallbackLambda(action, 4));
                    return Unit.INSTANCE;
                }
                mutableState2.setValue(action);
                WorkspaceScreenKt.selectNoteForRename(mutableState3, filePickerLauncher, noteEditor);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.valueC;
                MutableState mutableState4 = (MutableState) this.valueN;
                AccountRepository accountRepository = (AccountRepository) this.valueD;
                JSONObject jSONObject = (JSONObject) this.valueE;
                MutableState mutableState5 = (MutableState) this.valueA;
                MutableState mutableState6 = (MutableState) this.valueB;
                // The flag is set to true before the coroutine is launched, so it is already true
                // while the work runs; the same state is passed into the coroutine.
                AccountScreenKt.setBoolValue(mutableState4, true);
                CoroutineLauncher.launch$default(coroutineScope, null, new PluginTaskCoroutine(accountRepository, jSONObject, mutableState5, mutableState6, mutableState4, null, 5), 3);
                return Unit.INSTANCE;
            case 2:
                TaskState taskState = (TaskState) this.valueC;
                TaskSource taskSource = (TaskSource) this.valueD;
                TaskKey taskKey = (TaskKey) this.valueN;
                String str = (String) this.valueA;
                Object[] objArr = (Object[]) this.valueE;
                boolean changed;
                // changed records whether the key (compared by identity) or the name (compared by
                // value) differs. Source, value and inputs are overwritten without counting as
                // changes.
                if (taskState.key != taskKey) {
                    taskState.key = taskKey;
                    changed = true;
                } else {
                    changed = false;
                }
                if (!Intrinsics.areEqual(taskState.name, str)) {
                    taskState.name = str;
                    changed = true;
                }
                taskState.source = taskSource;
                taskState.value = this.valueB;
                taskState.inputs = objArr;
                TaskHandle taskHandle = taskState.handle;
                // Example: the same key and name with new inputs leave changed false, so the
                // existing handle stays registered. With a new key, the old entry is unregistered
                // and the handle cleared before register() runs again. With no handle, nothing is
                // registered here.
                if (taskHandle != null && changed) {
                    ((RegistryEntry) taskHandle).unregister();
                    taskState.handle = null;
                    taskState.register();
                }
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState7 = (MutableState) this.valueN;
                MutableState mutableState8 = (MutableState) this.valueA;
                MutableState mutableState9 = (MutableState) this.valueB;
                MutableState mutableState10 = (MutableState) this.valueC;
                AccountSession accountSession = (AccountSession) this.valueD;
                MutableState mutableState11 = (MutableState) this.valueE;
                // A missing or inactive session raises only mutableState11. An active one sets the
                // first flag, clears two states and resets the fourth.
                if (accountSession == null || !accountSession.isActive()) {
                    NotebookShareKt.setBoolState2(mutableState11, true);
                } else {
                    NotebookShareKt.setBoolState3(mutableState7, true);
                    mutableState8.setValue(null);
                    mutableState9.setValue(null);
                    NotebookShareKt.resetBoolState(mutableState10);
                }
                return Unit.INSTANCE;
            case 4:
                JSONObject jSONObject2 = (JSONObject) this.valueC;
                MutableState mutableState12 = (MutableState) this.valueN;
                MutableState mutableState13 = (MutableState) this.valueA;
                MutableState mutableState14 = (MutableState) this.valueB;
                AccountSession accountSession2 = (AccountSession) this.valueD;
                MutableState mutableState15 = (MutableState) this.valueE;
                // As in case 3, the states change only for an active session; otherwise
                // mutableState15 is raised instead.
                if (accountSession2 != null && accountSession2.isActive()) {
                    String id;
                    try {
                        // A JSON object with no id string throws JSONException, which sneakyThrow
                        // rethrows unchecked, so none of the three states is changed in that case.
                        id = jSONObject2.getString("id");
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    mutableState12.setValue(id);
                    mutableState13.setValue("");
                    NotebookShareKt.setBoolState(mutableState14, true);
                } else {
                    NotebookShareKt.setBoolState2(mutableState15, true);
                }
                return Unit.INSTANCE;
            case 5:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.valueC;
                // Launches the plugin task on the captured scope, passing the manager, context,
                // string and both states from their slots.
                CoroutineLauncher.launch$default(coroutineScope2, null, new PluginTask((PluginManager) this.valueD, (Context) this.valueB, (String) this.valueE, (MutableState) this.valueN, (MutableState) this.valueA, null, 12), 3);
                return Unit.INSTANCE;
            case 6:
                Tool tool = (Tool) this.valueC;
                CanvasController canvasController = (CanvasController) this.valueD;
                MutableState mutableState16 = (MutableState) this.valueN;
                MutableState mutableState17 = (MutableState) this.valueA;
                MutableState mutableState18 = (MutableState) this.valueB;
                MutableState mutableState19 = (MutableState) this.valueE;
                // Choosing the tool that is already active raises a flag instead of switching.
                // Eraser, shape and select each have their own flag, and a stroke tool is stored
                // in mutableState19. Example: ERASER while the eraser is active sets
                // mutableState16 to true; ERASER while a pen is active calls switchTool.
                if (tool == Tool.ERASER && canvasController.getTool() == tool) {
                    mutableState16.setValue(Boolean.TRUE);
                } else if (tool == Tool.SHAPE && canvasController.getTool() == tool) {
                    mutableState17.setValue(Boolean.TRUE);
                } else if (tool == Tool.SELECT && canvasController.getTool() == tool) {
                    mutableState18.setValue(Boolean.TRUE);
                } else if (tool.isStroke() && canvasController.getTool() == tool) {
                    mutableState19.setValue(tool);
                } else {
                    canvasController.switchTool(tool);
                }
                return Unit.INSTANCE;
            case 7:
                PageMargins pageMargins = (PageMargins) this.valueD;
                State readOnlyState = (MutableState) this.valueN;
                // Takes the page edge held in valueN, builds new margins with withMargin(edge,
                // null), and passes them with the editor and three states to applyPageMargins.
                StreamReader.applyPageMargins((NoteEditor) this.valueC, (MutableState) this.valueA, (MutableState) this.valueB, (MutableState) this.valueE, pageMargins.withMargin((PageEdge) readOnlyState.getValue(), null));
                return Unit.INSTANCE;
            case 8:
                MutableState mutableState20 = (MutableState) this.valueN;
                NoteEditor noteEditor2 = (NoteEditor) this.valueC;
                String str2 = (String) this.valueA;
                ActionHelper2 actionHelper2 = (ActionHelper2) this.valueB;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.valueD;
                ChangeSet changeSet = (ChangeSet) this.valueE;
                // The state is cleared before the coroutine is launched, so it is reset right away
                // and does not wait for the work to finish.
                mutableState20.setValue(null);
                CoroutineLauncher.launch$default(coroutineScope3, null, new CoroutineBlock(noteEditor2, str2, actionHelper2, changeSet, null, 18), 3);
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState21 = (MutableState) this.valueN;
                NoteEditor noteEditor3 = (NoteEditor) this.valueC;
                String str3 = (String) this.valueB;
                MutableState mutableState22 = (MutableState) this.valueA;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.valueD;
                ChangeSet changeSet2 = (ChangeSet) this.valueE;
                // Sets mutableState21 to false and mutableState22 to true before launching;
                // mutableState22 is also passed into the coroutine block.
                mutableState21.setValue(Boolean.FALSE);
                mutableState22.setValue(Boolean.TRUE);
                CoroutineLauncher.launch$default(coroutineScope4, null, new CoroutineBlock(noteEditor3, str3, mutableState22, changeSet2, null, 17), 3);
                return Unit.INSTANCE;
            case 10:
                MutableState mutableState23 = (MutableState) this.valueN;
                MutableState mutableState24 = (MutableState) this.valueA;
                // The selected set is read and given whole to compactRecords before it is replaced
                // with an empty set, and the state in valueE is then cleared. Reversing these
                // steps would pass an empty set.
                AiReplyParserKt.compactRecords((SharedPreferences) this.valueC, (ChangeSet) this.valueD, (MutableState) this.valueB, (Collection) (Set) mutableState23.getValue(), new StateSetter((W.Z_2) mutableState24, 25));
                mutableState23.setValue(EmptySet.INSTANCE);
                ((MutableState) this.valueE).setValue(null);
                return Unit.INSTANCE;
            case 11:
                LessonItem lessonItem = (LessonItem) this.valueC;
                MutableState mutableState25 = (MutableState) this.valueN;
                SharedPreferences sharedPreferences = (SharedPreferences) this.valueD;
                ChangeSet changeSet3 = (ChangeSet) this.valueE;
                MutableState mutableState26 = (MutableState) this.valueA;
                MutableState mutableState27 = (MutableState) this.valueB;
                // Handles one lesson item the way case 10 handles the selection, wrapping it in a
                // one-element set. Afterwards only that item is removed from the set in
                // mutableState27: {a, b} minus a leaves {b}.
                AiReplyParserKt.compactRecords(sharedPreferences, changeSet3, mutableState26, BoundaryProxy.asSet(lessonItem), new StateSetter((W.Z_2) mutableState25, 26));
                mutableState27.setValue(ItemSetOps.minus((Set) mutableState27.getValue(), lessonItem));
                return Unit.INSTANCE;
            case 12:
                LessonGenerateAction lessonGenerateAction = (LessonGenerateAction) this.valueC;
                ConversationStore conversationStore = (ConversationStore) this.valueD;
                TemplateState templateState = (TemplateState) this.valueB;
                MutableState mutableState28 = (MutableState) this.valueN;
                MutableState mutableState29 = (MutableState) this.valueA;
                TemplateState templateState2 = (TemplateState) this.valueE;
                // The pending result is a pair. Its second element is compared with the active
                // artifact's html and, with the first element, builds a new artifact; with no
                // pending result nothing happens.
                Pair result = templateState.getResult();
                if (result == null) {
                    return Unit.INSTANCE;
                }
                try {
                    Object str4 = result.second;
                    AssistantArtifact activeArtifact = conversationStore.getActiveArtifact();
                    // The artifact is set again only when its html differs, so applying the same
                    // result twice leaves the store's artifact untouched.
                    if (!Intrinsics.areEqual(activeArtifact != null ? activeArtifact.html : null, str4)) {
                        conversationStore.setArtifact(LessonArtifacts.buildToolArtifact((String) result.first, (String) str4), conversationStore.getActiveId());
                    }
                    conversationStore.setLoading(true);
                    mutableState28.setValue("ai");
                    mutableState29.setValue(Boolean.TRUE);
                    // The result is cleared only after the store and both states are updated, so
                    // an exception earlier in the block leaves it pending.
                    templateState.setResult(null);
                    conversationStore.notifyChanged();
                } catch (Exception e) {
                    // On failure, the exception message cut to 180 characters, or a fixed fallback
                    // text when the message is null, goes to templateState2 and the generator is
                    // not run.
                    String message = e.getMessage();
                    templateState2.setQuery(message != null ? StringUtils.truncateTo(180, message)
                            : "\u65e0\u6cd5\u8bfb\u53d6\u7f51\u9875\uff0c\u539f\u4f5c\u54c1\u5df2\u4fdd\u7559");
                    return Unit.INSTANCE;
                }
                // Reached only when the whole update succeeded.
                lessonGenerateAction.a();
                return Unit.INSTANCE;
            case 13:
                ConversationStore conversationStore2 = (ConversationStore) this.valueD;
                NoteEditor noteEditor4 = (NoteEditor) this.valueC;
                TemplateState templateState3 = (TemplateState) this.valueN;
                TemplateState templateState4 = (TemplateState) this.valueA;
                TemplateState templateState5 = (TemplateState) this.valueB;
                TemplateState templateState6 = (TemplateState) this.valueE;
                // Cancels pending work across the store and four template states, clears the busy
                // flag, and then marks the editor as changed.
                AiReplyParserKt.cancelPending(conversationStore2, templateState3, templateState4, templateState5, templateState6);
                conversationStore2.clearBusy();
                noteEditor4.setDirtyFlag(true);
                return Unit.INSTANCE;
            case 14:
                Action lessonGenerator = (Action) this.valueC;
                ConversationStore conversationStore3 = (ConversationStore) this.valueD;
                TemplateState templateState7 = (TemplateState) this.valueB;
                MutableState mutableState30 = (MutableState) this.valueN;
                MutableState mutableState31 = (MutableState) this.valueA;
                TemplateState templateState8 = (TemplateState) this.valueE;
                // Same flow as case 12, except that the generator is a plain Action run through
                // runAction after a successful update.
                Pair result2 = templateState7.getResult();
                if (result2 == null) {
                    return Unit.INSTANCE;
                }
                try {
                    Object str5 = result2.second;
                    AssistantArtifact activeArtifact2 = conversationStore3.getActiveArtifact();
                    if (!Intrinsics.areEqual(activeArtifact2 != null ? activeArtifact2.html : null, str5)) {
                        conversationStore3.setArtifact(LessonArtifacts.buildToolArtifact((String) result2.first, (String) str5), conversationStore3.getActiveId());
                    }
                    conversationStore3.setLoading(true);
                    mutableState30.setValue("ai");
                    mutableState31.setValue(Boolean.TRUE);
                    templateState7.setResult(null);
                    conversationStore3.notifyChanged();
                } catch (Exception e7) {
                    String message2 = e7.getMessage();
                    templateState8.setQuery(message2 != null ? StringUtils.truncateTo(180, message2)
                            : "\u65e0\u6cd5\u8bfb\u53d6\u7f51\u9875\uff0c\u539f\u4f5c\u54c1\u5df2\u4fdd\u7559");
                    return Unit.INSTANCE;
                }
                lessonGenerator.runAction();
                return Unit.INSTANCE;
            case 15:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.valueC;
                MutableState mutableState32 = (MutableState) this.valueN;
                PluginStore pluginStore = (PluginStore) this.valueD;
                TeachingPlugin teachingPlugin = (TeachingPlugin) this.valueE;
                MutableState mutableState33 = (MutableState) this.valueA;
                MutableState mutableState34 = (MutableState) this.valueB;
                // Launches the plugin task with the state from valueN, the store, the plugin and
                // the two remaining states.
                CoroutineLauncher.launch$default(coroutineScope5, null, new PluginTask(mutableState32, (Object) pluginStore, (Object) teachingPlugin, (Object) mutableState33, mutableState34, (Continuation) null, 25), 3);
                return Unit.INSTANCE;
            default:
                // Reached for classId 16 and for any id without its own case; the slots are then
                // cast as the classId 16 constructor fills them.
                CoroutineScope coroutineScope6 = (CoroutineScope) this.valueC;
                Function2 function2 = (Function2) this.valueD;
                TeachingStyleSkill teachingStyleSkill = (TeachingStyleSkill) this.valueE;
                MutableState mutableState35 = (MutableState) this.valueN;
                MutableState mutableState36 = (MutableState) this.valueA;
                MutableState mutableState37 = (MutableState) this.valueB;
                CoroutineLauncher.launch$default(coroutineScope6, null, new PluginTask((Object) function2, (Object) teachingStyleSkill, mutableState35, (Object) mutableState36, mutableState37, (Continuation) null, 28), 3);
                return Unit.INSTANCE;
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original exception propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
