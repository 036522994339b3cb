/*
 * Packs up to seven captured values into one no-argument callback whose a() runs the action chosen
 * by mode. Each dedicated constructor fixes mode and places its values in the shared slots first
 * to fifth, state and scope, and the matching branch of a() casts them back, so a constructor's
 * slot layout and its branch must agree. Most branches update value holders through
 * getValue/setValue, pass the captured values to a task object handed to e3.w_2.r with the scope,
 * or call a helper directly. Every branch returns kotlin.Unit.INSTANCE.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.HttpURLConnection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.document.Document;
import app.editor2.BrowseEntry;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import app.editor2.StateSetter;
import app.editor2.StreamReader;
import app.lesson.AiReplyParserKt;
import app.lesson.MessageReporter;
import app.lesson.PluginParser;
import app.lesson.PluginStore;
import app.lesson.StyleSkillStore;
import app.lesson.TeachingPlugin;
import app.lesson.TeachingStyleSkill;
import app.notes.NotebookShareKt;
import app.notes.model.Color2;
import app.notes.model.LessonItem;
import app.notes.model.PageStyle;
import app.notes.model.PluginObject;
import app.plugin.PluginContribution;
import app.plugin.PluginManager;
import app.sync.AccountRepository;
import app.sync.AccountSession;
import app.ui.compose.PluginTask;
import app.update.DownloadState;
import app.update.UpdateManager;

public final class BackgroundTask implements T2.a_2 {
    /**
     * Selects the branch in a(). Modes 0, 1, 3, 4, 5, 8, 9, 10 and 11 come from dedicated
     * constructors, and any other value can come from the generic constructor.
     */
    public final int mode;
    /**
     * Generic slot whose type depends on mode: for example an UpdateManager in mode 11, a
     * LessonItem in modes 6 and 8, a String in modes 0 and 2, and a Rect2 in mode 7.
     */
    public final Object first;
    public final W.Z_2 state;
    public final Object second;
    public final Object third;
    /**
     * Holds the scope passed to e3.w_2.r in most modes, but mode 7 casts it to an IdentityHashMap,
     * and modes 2, 5 and 6 cast it to a value holder.
     */
    public final Object scope;
    public final Object fourth;
    public final Object fifth;

    /**
     * Mode 1 constructor: the callback goes in first and the repository in third, the slots case 1
     * reads them from.
     */
    public BackgroundTask(final T2.c_2 callback, final e3.u_2 coroutineScope, final W.Z_2 mutableState, final W.Z_2 mutableState2, final AccountRepository accountRepository, final W.Z_2 mutableState3, final W.Z_2 mutableState4) {
        this.mode = 1;
        this.first = callback;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.second = mutableState2;
        this.third = accountRepository;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
    }

    @Override
    public final Object a() {
        // Mode 11 from the update constructor has no case of its own, so it falls to default along
        // with any other unlisted mode.
        switch (this.mode) {
            default: {
                final e3.u_2 coroutineScope = (e3.u_2) this.scope;
                final UpdateManager updateManager = (UpdateManager) this.first;
                final W.Z_2 mutableState = this.state;
                final androidx.compose.runtime.State readOnlyState = (W.Z_2) this.second;
                final W.Z_2 mutableState2 = (W.Z_2) this.third;
                final T2.c_2 callback = (T2.c_2) this.fifth;
                final Context context = (Context) this.fourth;
                // The message holder is cleared before every status branch, including the fallback
                // call to checkForUpdate.
                mutableState.setValue("");
                final String status = ((DownloadState) readOnlyState.getValue()).status;
                // Hash-then-equals dispatch: a status that matches a hash but fails equals falls
                // to checkForUpdate, as does any unlisted status. For example, "ready" hands off
                // an install task, "downloading" stops the transfer, and "available" starts a
                // download.
                switch (status.hashCode()) {
                    case 108386723: {
                        if (status.equals("ready")) {
                            // The second holder is set to true before PluginTask variant 29 is
                            // handed off with the callback, manager, context and both holders.
                            mutableState2.setValue(true);
                            e3.w_2.r(coroutineScope, null, new PluginTask(callback, updateManager, context, mutableState, mutableState2, (J2.c_2) null, 29), 3);
                            break;
                        }
                        updateManager.checkForUpdate();
                        break;
                    }
                    case -1211129254: {
                        if (status.equals("downloading")) {
                            // The job and the connection are each null-checked because either may
                            // be absent. Cancelling the job alone would leave an open connection.
                            final kotlinx.coroutines.Job updateJob = updateManager.updateJob;
                            if (updateJob != null) {
                                updateJob.cancel(null);
                            }
                            final HttpURLConnection connection = updateManager.connection;
                            if (connection != null) {
                                connection.disconnect();
                            }
                            break;
                        }
                        updateManager.checkForUpdate();
                        break;
                    }
                    case 96784904: {
                        if (status.equals("error")) {
                            // An error status with a null error object re-checks for an update
                            // instead of retrying the download.
                            if (((DownloadState) readOnlyState.getValue()).error == null) {
                                updateManager.checkForUpdate();
                                break;
                            }
                            updateManager.startDownload();
                            break;
                        }
                        updateManager.checkForUpdate();
                        break;
                    }
                    case -733902135: {
                        if (status.equals("available")) {
                            updateManager.startDownload();
                            break;
                        }
                        updateManager.checkForUpdate();
                        break;
                    }
                    default: {
                        updateManager.checkForUpdate();
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Passes the style skill, its store and four holders to PluginTaskCoroutine
                // variant 20, which is handed to e3.w_2.r on the scope.
                e3.w_2.r((e3.u_2) this.scope, null, new PluginTaskCoroutine((TeachingStyleSkill) this.first, this.state, (StyleSkillStore) this.second, (W.Z_2) this.third, (W.Z_2) this.fourth, (W.Z_2) this.fifth, null, 20), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // Passes both plugins, the state, the store and two holders to PluginTaskCoroutine
                // variant 19 on the scope.
                e3.w_2.r((e3.u_2) this.scope, null, new PluginTaskCoroutine((TeachingPlugin) this.first, (TeachingPlugin) this.second, this.state, (PluginStore) this.third, (W.Z_2) this.fourth, (W.Z_2) this.fifth, null, 19), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final LessonItem lesson = (LessonItem) this.first;
                final androidx.compose.runtime.State readOnlyState2 = this.state;
                final androidx.compose.runtime.State readOnlyState3 = (W.Z_2) this.second;
                final e3.u_2 coroutineScope2 = (e3.u_2) this.scope;
                final Context context = (Context) this.fourth;
                final W.Z_2 mutableState2 = (W.Z_2) this.third;
                final W.Z_2 mutableState3 = (W.Z_2) this.fifth;
                try {
                    // Builds the plugin from the lesson and the two strings currently held. Both
                    // holders must contain Strings, or the casts throw and the exception is caught
                    // below.
                    final TeachingPlugin buildPluginFromLesson = PluginParser.buildPluginFromLesson(lesson, (String) readOnlyState2.getValue(), (String) readOnlyState3.getValue());
                    // The file name is the plugin id followed by a fixed suffix; for example, id
                    // "abc" gives "abc.paperlab-plugin.json".
                    final String s = buildPluginFromLesson.id + ".paperlab-plugin.json";
                    final String string = buildPluginFromLesson.toJson().toString(2);
                    U2.j_2.e("toString(...)", string);
                    // The context, the output holder, the file name, the JSON text and the fifth
                    // holder go to PluginTask variant 27.
                    e3.w_2.r(coroutineScope2, null, new PluginTask((Object) context, (Object) mutableState2, (Object) s, (Object) string, (Object) mutableState3, (J2.c_2) null, 27), 3);
                    return kotlin.Unit.INSTANCE;
                }
                catch (CancellationException ex) {
                    throw ex;
                }
                catch (Exception ex2) {
                    // Any other failure ends up in the fifth holder: either the result of
                    // c3.g_2.U0 applied to 180 and the message, or the fixed fallback text when
                    // the message is null.
                    final String message = ex2.getMessage();
                    mutableState3.setValue((message != null) ? c3.g_2.U0(180, message) : "\u65e0\u6cd5\u6253\u5305\u5f53\u524d\u6559\u5177");
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 7: {
                final app.geometry.Rect2 rect2 = (app.geometry.Rect2) this.first;
                final androidx.compose.runtime.State readOnlyState4 = this.state;
                final CanvasController canvasController = (CanvasController) this.second;
                final Document document = (Document) this.third;
                final IdentityHashMap identityHashMap = (IdentityHashMap) this.scope;
                final W.Z_2 mutableState4 = (W.Z_2) this.fourth;
                final MessageReporter reporter = (MessageReporter) this.fifth;
                try {
                    // Stores the layout built from the controller, document, identity map,
                    // rectangle and the held list, then reports an empty message. On failure the
                    // layout holder keeps its previous value and only the reporter is told.
                    mutableState4.setValue(AiReplyParserKt.buildLayout(canvasController, document, identityHashMap, rect2, (List) readOnlyState4.getValue()));
                    reporter.report("");
                    return kotlin.Unit.INSTANCE;
                }
                catch (Exception ex3) {
                    final String message2 = ex3.getMessage();
                    reporter.report((message2 != null) ? c3.g_2.U0(180, message2) : "\u65e0\u6cd5\u66f4\u65b0\u5708\u9009\u5185\u5bb9");
                    return kotlin.Unit.INSTANCE;
                }
            }
            case 6: {
                // Compacts records using the preferences, the third and scope holders, the lesson
                // wrapped by G5.b_2.b0 and a StateSetter variant 23 over state. Only after that
                // are the fourth and fifth holders set to null.
                AiReplyParserKt.compactRecords((SharedPreferences) this.second, (W.f0_2) this.third, (W.Z_2) this.scope, G5.b_2.b0((LessonItem) this.first), new StateSetter(this.state, 23));
                ((W.Z_2) this.fourth).setValue(null);
                ((W.Z_2) this.fifth).setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // copy$default with mask 14 (binary 1110) keeps the last three fields of the page
                // style, so only the first field takes the new Color2. The copy is then applied
                // through the editor and the four holders.
                StreamReader.applyStyle((NoteEditor) this.third, this.state, (W.Z_2) this.scope, (W.Z_2) this.fourth, (W.Z_2) this.fifth, PageStyle.copy$default((PageStyle) this.first, (Color2) this.second, null, null, null, 14));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final e3.u_2 coroutineScope3 = (e3.u_2) this.scope;
                final androidx.compose.runtime.State readOnlyState5 = this.state;
                final W.Z_2 mutableState5 = (W.Z_2) this.first;
                final NoteEditor noteEditor = (NoteEditor) this.third;
                final W.Z_2 readOnlyState6 = (W.Z_2) this.second;
                final W.f0_2 mutableState6 = (W.f0_2) this.fourth;
                final W.Z_2 mutableState7 = (W.Z_2) this.fifth;
                // When no browse entry is held, nothing happens and no flag is set.
                final BrowseEntry browseEntry = (BrowseEntry) readOnlyState5.getValue();
                if (browseEntry != null) {
                    // The flag is set to true before NoteOperation variant 8 is handed off, and
                    // the same holder is passed into that operation.
                    mutableState5.setValue(true);
                    e3.w_2.r(coroutineScope3, null, new app.notes.operation.NoteOperation(browseEntry, noteEditor, readOnlyState6, readOnlyState5, mutableState6, mutableState7, mutableState5, null, 8), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Passes the editor, plugin object, contribution, action, manager and state to
                // PluginTaskCoroutine variant 10 on the scope.
                e3.w_2.r((e3.u_2) this.scope, null, new PluginTaskCoroutine((NoteEditor) this.third, (PluginObject) this.first, (PluginContribution) this.second, (T2.a_2) this.fourth, (PluginManager) this.fifth, this.state, null, 10), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final String s2 = (String) this.first;
                final W.Z_2 mutableState8 = this.state;
                final W.f0_2 changeSet = (W.f0_2) this.second;
                final W.Z_2 mutableState9 = (W.Z_2) this.third;
                final W.Z_2 mutableState10 = (W.Z_2) this.scope;
                final W.Z_2 mutableState11 = (W.Z_2) this.fifth;
                // The string is accepted when c3.g_2.E0 holds for it, or otherwise when a non-null
                // session is active. Accepting stores the string and resets the counter to 0, the
                // third holder to null and the flag to false. In every other case only the fifth
                // holder's flag is raised.
                if (c3.g_2.E0(s2)) {
                    mutableState8.setValue(s2);
                    NotebookShareKt.setIntState2(changeSet, 0);
                    mutableState9.setValue(null);
                    NotebookShareKt.setBoolState3(mutableState10, false);
                    return kotlin.Unit.INSTANCE;
                }
                final AccountSession accountSession = (AccountSession) this.fourth;
                if (accountSession != null && accountSession.isActive()) {
                    mutableState8.setValue(s2);
                    NotebookShareKt.setIntState2(changeSet, 0);
                    mutableState9.setValue(null);
                    NotebookShareKt.setBoolState3(mutableState10, false);
                    return kotlin.Unit.INSTANCE;
                }
                NotebookShareKt.setBoolState2(mutableState11, true);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final T2.c_2 callback2 = (T2.c_2) this.first;
                final e3.u_2 coroutineScope4 = (e3.u_2) this.scope;
                final W.Z_2 mutableState12 = this.state;
                final W.Z_2 mutableState13 = (W.Z_2) this.second;
                final AccountRepository accountRepository = (AccountRepository) this.third;
                final W.Z_2 mutableState14 = (W.Z_2) this.fourth;
                final W.Z_2 mutableState15 = (W.Z_2) this.fifth;
                // The flag is set and the callback is called with true, and the message is
                // cleared, all before PluginTaskCoroutine variant 4 is handed off, so the task
                // starts from that state.
                mutableState12.setValue(true);
                callback2.h(true);
                mutableState13.setValue("");
                e3.w_2.r(coroutineScope4, null, new PluginTaskCoroutine(accountRepository, callback2, mutableState14, mutableState15, mutableState13, mutableState12, null, 4), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                // Wraps the title, subtitle, editor, scope, context and resolver in
                // ContentUpdateTask mode 1 and gives it to runWhenSplitPanesReady together with
                // the state and the same editor.
                WorkspaceScreenKt.runWhenSplitPanesReady(new ContentUpdateTask((String) this.first, (String) this.second, (NoteEditor) this.third, (e3.u_2) this.scope, (Context) this.fourth, (ContentResolver) this.fifth, 1), this.state, (NoteEditor) this.third);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 5: the page style goes in first, the color in second and the editor in third, matching
     * the copy call in case 5.
     */
    public BackgroundTask(final W.Z_2 mutableState, final W.Z_2 mutableState2, final W.Z_2 mutableState3, final W.Z_2 mutableState4, final PageStyle pageStyle, final Color2 color, final NoteEditor noteEditor) {
        this.mode = 5;
        this.first = pageStyle;
        this.second = color;
        this.third = noteEditor;
        this.state = mutableState;
        this.scope = mutableState2;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
    }

    /**
     * Mode 8: the context goes in fourth, and the third holder receives the result that case 8
     * passes on.
     */
    public BackgroundTask(final LessonItem lesson, final W.Z_2 mutableState, final W.Z_2 mutableState2, final e3.u_2 coroutineScope, final Context context, final W.Z_2 mutableState3, final W.Z_2 mutableState4) {
        this.mode = 8;
        this.first = lesson;
        this.state = mutableState;
        this.second = mutableState2;
        this.scope = coroutineScope;
        this.fourth = context;
        this.third = mutableState3;
        this.fifth = mutableState4;
    }

    /**
     * Mode 4: the first holder is the flag, and state holds the browse entry that case 4 reads.
     */
    public BackgroundTask(final e3.u_2 coroutineScope, final W.Z_2 mutableState, final W.Z_2 mutableState2, final NoteEditor noteEditor, final W.Z_2 mutableState3, final W.f0_2 intState, final W.Z_2 mutableState4) {
        this.mode = 4;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.first = mutableState2;
        this.third = noteEditor;
        this.second = mutableState3;
        this.fourth = intState;
        this.fifth = mutableState4;
    }

    public BackgroundTask(final e3.u_2 coroutineScope, final NoteEditor noteEditor, final PluginObject pluginObject, final PluginContribution contribution, final T2.a_2 action, final PluginManager pluginManager, final W.Z_2 mutableState) {
        this.mode = 3;
        this.scope = coroutineScope;
        this.third = noteEditor;
        this.first = pluginObject;
        this.second = contribution;
        this.fourth = action;
        this.fifth = pluginManager;
        this.state = mutableState;
    }

    public BackgroundTask(final e3.u_2 coroutineScope, final TeachingPlugin plugin, final TeachingPlugin plugin2, final W.Z_2 mutableState, final PluginStore pluginStore, final W.Z_2 mutableState2, final W.Z_2 mutableState3) {
        this.mode = 9;
        this.scope = coroutineScope;
        this.first = plugin;
        this.second = plugin2;
        this.state = mutableState;
        this.third = pluginStore;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    public BackgroundTask(final e3.u_2 coroutineScope, final TeachingStyleSkill styleSkill, final W.Z_2 mutableState, final StyleSkillStore styleSkillStore, final W.Z_2 mutableState2, final W.Z_2 mutableState3, final W.Z_2 mutableState4) {
        this.mode = 10;
        this.scope = coroutineScope;
        this.first = styleSkill;
        this.state = mutableState;
        this.second = styleSkillStore;
        this.third = mutableState2;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
    }

    /**
     * Mode 11 runs the default branch. Note that context goes in fourth and the callback in fifth,
     * which is the reverse of their parameter order.
     */
    public BackgroundTask(final e3.u_2 coroutineScope, final UpdateManager updateManager, final W.Z_2 mutableState, final W.Z_2 mutableState2, final W.Z_2 mutableState3, final T2.c_2 callback, final Context context) {
        this.mode = 11;
        this.scope = coroutineScope;
        this.first = updateManager;
        this.state = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fifth = callback;
        this.fourth = context;
    }

    /**
     * Generic constructor used for modes without a dedicated one, such as 2, 6 and 7. The caller
     * must put each value in the slot the chosen branch casts, or a() fails with a
     * ClassCastException.
     */
    public BackgroundTask(final Object first, final W.Z_2 mutableState, final Object second, final Object third, final Object scope, final Object fourth, final Object fifth, final int mode) {
        this.mode = mode;
        this.first = first;
        this.state = mutableState;
        this.second = second;
        this.third = third;
        this.scope = scope;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Mode 0: the resolver goes in fifth and the state holder is the one passed to
     * runWhenSplitPanesReady.
     */
    public BackgroundTask(final String title, final String subtitle, final NoteEditor noteEditor, final e3.u_2 coroutineScope, final Context context, final ContentResolver resolver, final W.Z_2 mutableState) {
        this.mode = 0;
        this.first = title;
        this.second = subtitle;
        this.third = noteEditor;
        this.scope = coroutineScope;
        this.fourth = context;
        this.fifth = resolver;
        this.state = mutableState;
    }
}
