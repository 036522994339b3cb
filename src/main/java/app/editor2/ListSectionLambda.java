/*
 * Builds one of two composable bodies, chosen by which constructor ran. Kind 0 lays out a file
 * list: it resolves the displayed list, the matching items and a title, then counts folders and
 * files into a summary label. It keeps three handlers across calls through the composer's R and n0
 * slots, passes everything to ChatDialogs.FileListPanel, and may add an empty-list label below.
 * Kind 1 wraps a lesson form's fields and state holders into a SubmitAction and passes it, with
 * FieldText content, to S.u1_2.l. When composer.U returns false, composer.X is called instead and
 * nothing else runs.
 */
package app.editor2;

import android.content.Context;

import app.lesson.FieldText;
import app.lesson.FormField;
import app.lesson.LessonForm;
import app.lesson.SubmitAction;
import app.plugin.LambdaDispatcher;

import java.util.Iterator;
import java.util.List;

public final class ListSectionLambda implements T2.e_2 {

    /**
     * Fields carry different values for each kind, and their names fit neither set. For example,
     * kind 0 keeps a Context in onOpen and a String in footer, while kind 1 keeps a state and a
     * form field there. Check the constructors before reading or adding a field.
     */
    public final W.Z_2 filter;

    public final int kind;

    public final Object onOpen;

    public final W.Z_2 onRefresh;

    public final W.Z_2 onSelect;

    public final W.Z_2 sort;
    public final Object state;
    public final Object viewModel;

    public final Object group;
    public final Object headers;
    public final W.Z_2 footers;
    public final Object filter2;
    public final Object sort2;
    public final W.Z_2 group2;
    public final W.Z_2 onSelect2;
    public final Object onOpen2;
    public final Object items;
    public final Object header;
    public final Object footer;

    /**
     * Sets kind 1 and stores all eighteen arguments. The form and its FormField arguments go into
     * Object fields. The states go into W.Z_2 fields, except mutableState8 to mutableState11,
     * which go into Object fields and are cast back in the body.
     */
    public ListSectionLambda(LessonForm lessonForm, W.Z_2 mutableState, FormField formField, FormField formField2, FormField formField3, W.Z_2 mutableState2, W.Z_2 mutableState3, W.Z_2 mutableState4, FormField formField4, W.Z_2 mutableState5, W.Z_2 mutableState6, W.Z_2 mutableState7, W.Z_2 mutableState8, W.Z_2 mutableState9, W.Z_2 mutableState10, FormField formField5, FormField formField6, W.Z_2 mutableState11) {
        this.kind = 1;
        this.state = lessonForm;
        this.onSelect2 = mutableState;
        this.viewModel = formField;
        this.group = formField2;
        this.items = formField3;
        this.group2 = mutableState2;
        this.sort = mutableState3;
        this.filter = mutableState4;
        this.filter2 = formField4;
        this.onSelect = mutableState5;
        this.footers = mutableState6;
        this.onRefresh = mutableState7;
        this.headers = mutableState8;
        this.sort2 = mutableState9;
        this.onOpen2 = mutableState10;
        this.header = formField5;
        this.footer = formField6;
        this.onOpen = mutableState11;
    }

    /**
     * Sets kind 0. The list argument may be null: the body then counts over G2.w_2.b and shows no
     * empty-text label.
     */
    public ListSectionLambda(FileListState state, NoteEditor viewModel, LocaleStrings localeStrings, List list, W.Z_2 mutableState, k0.r stateList, ScreenDependencies screenDependencies, e3.u_2 coroutineScope, String text, W.Z_2 mutableState2, Context context, k0.r stateList2, W.Z_2 mutableState3, W.Z_2 mutableState4, W.Z_2 mutableState5, String emptyText, W.Z_2 mutableState6, W.Z_2 mutableState7) {
        this.kind = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.group = localeStrings;
        this.items = list;
        this.onSelect2 = mutableState;
        this.filter2 = stateList;
        this.sort2 = screenDependencies;
        this.onOpen2 = coroutineScope;
        this.header = text;
        this.group2 = mutableState2;
        this.onOpen = context;
        this.headers = stateList2;
        this.sort = mutableState3;
        this.filter = mutableState4;
        this.onSelect = mutableState5;
        this.footer = emptyText;
        this.footers = mutableState6;
        this.onRefresh = mutableState7;
    }


    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // These casts recover the kind-0 types from the shared Object fields, following
                // the second constructor's assignments.
                FileListState fileListState = (FileListState) this.state;
                NoteEditor noteEditor = (NoteEditor) this.viewModel;
                LocaleStrings localeStrings = (LocaleStrings) this.group;
                List list = (List) this.items;
                k0.r stateList = (k0.r) this.filter2;
                ScreenDependencies screenDependencies = (ScreenDependencies) this.sort2;
                e3.u_2 coroutineScope = (e3.u_2) this.onOpen2;
                String text = (String) this.header;
                Context context = (Context) this.onOpen;
                k0.r stateList2 = (k0.r) this.headers;
                String emptyText = (String) this.footer;
                W.G_2 composer = (W.G_2) obj;
                int changed = (Integer) obj2;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    List value = (List) this.footers.getValue();
                    List source = G2.w_2.b;
                    // A null value in the footers state is replaced by G2.w_2.b before it reaches
                    // the panel.
                    List list2 = value == null ? source : value;
                    List matchingItems = noteEditor.findMatchingItems();
                    String title = (String) this.onRefresh.getValue();
                    // A null title from the onRefresh state falls back to the folder_root string
                    // resource. The non-null branch still calls d0 with its own key followed by
                    // q(false).
                    if (title == null) {
                        title = E0.a_2.i(composer, -638305130, R.string.folder_root, composer, false);
                    } else {
                        composer.d0(-638305502);
                        composer.q(false);
                    }
                    List list3;
                    if (list == null) {
                        list3 = source;
                    } else {
                        list3 = list;
                    }
                    int dirCount;
                    // Counts the entries whose isDir is true. For entries [folder, file, folder]
                    // this gives dirCount 2, and the loop below gives fileCount 1.
                    if (list3.isEmpty()) {
                        dirCount = 0;
                    } else {
                        Iterator it = list3.iterator();
                        dirCount = 0;
                        while (it.hasNext()) {
                            // A negative count means the counter overflowed
                            if (((BrowseEntry) it.next()).isDir && ++dirCount < 0) {
                                G2.p_2.I0();
                                throw null;
                            }
                        }
                    }
                    // From here on, source is the same list that the folder count walked: list, or
                    // G2.w_2.b when list is null. So both counts cover the same entries.
                    if (list != null) {
                        source = list;
                    }
                    int fileCount;
                    if (source.isEmpty()) {
                        fileCount = 0;
                    } else {
                        Iterator it2 = source.iterator();
                        fileCount = 0;
                        while (it2.hasNext()) {
                            if (!((BrowseEntry) it2.next()).isDir && ++fileCount < 0) {
                                G2.p_2.I0();
                                throw null;
                            }
                        }
                    }
                    String summary = StreamReader.countsLabel(localeStrings, dirCount, fileCount);
                    W.Z_2 mutableState = this.onSelect2;
                    boolean changedA = composer.g(mutableState) | composer.g(stateList);
                    Object remembered = composer.R();
                    W.c_2 emptySlot = W.j_2.a;
                    // The ResetStateAction is rebuilt only when composer.g returns true for
                    // mutableState or stateList, or when R returns the W.j_2.a marker. Otherwise
                    // the instance from R is reused. The same pattern keys the LambdaDispatcher on
                    // screenDependencies.
                    if (changedA || remembered == emptySlot) {
                        remembered = new ResetStateAction(stateList, mutableState, 1);
                        composer.n0(remembered);
                    }
                    T2.a_2 action = (T2.a_2) remembered;
                    boolean changedB = composer.g(screenDependencies);
                    Object remembered2 = composer.R();
                    if (changedB || remembered2 == emptySlot) {
                        remembered2 = new LambdaDispatcher(2, screenDependencies);
                        composer.n0(remembered2);
                    }
                    T2.c_2 callback = (T2.c_2) remembered2;
                    // The ItemClickHandler key covers all eleven of its constructor arguments:
                    // coroutineScope and context through composer.i, the other nine through
                    // composer.g. An argument added to the handler needs a matching check here, or
                    // the remembered handler keeps its old value.
                    boolean changedC = composer.i(coroutineScope) | composer.g(noteEditor) | composer.g(text);
                    W.Z_2 mutableState2 = this.group2;
                    boolean changedD = changedC | composer.g(mutableState2) | composer.i(context) | composer.g(stateList2);
                    W.Z_2 mutableState3 = this.sort;
                    boolean changedE = changedD | composer.g(mutableState3) | composer.g(mutableState);
                    W.Z_2 mutableState4 = this.filter;
                    boolean changedF = changedE | composer.g(mutableState4) | composer.g(stateList);
                    W.Z_2 mutableState5 = this.onSelect;
                    boolean changedG = changedF | composer.g(mutableState5);
                    Object remembered3 = composer.R();
                    if (changedG || remembered3 == emptySlot) {
                        remembered3 = new ItemClickHandler(coroutineScope, context, stateList2, noteEditor, text, mutableState2, mutableState3, mutableState, mutableState4, stateList, mutableState5);
                        composer.n0(remembered3);
                    }
                    ChatDialogs.FileListPanel(fileListState, list2, matchingItems, title, summary, action, callback, (T2.c_2) remembered3, composer, 0);
                    // The label is shown only when emptyText is non-null and list is non-null and
                    // empty. Each branch calls d0 with its own key, and the single q(false) after
                    // them closes whichever one ran.
                    if (emptyText != null && list != null && list.isEmpty()) {
                        composer.d0(1688091444);
                        SettingsComponents.textLabel(emptyText, u.d_2.D(m0.n_2.a, 0.0F, 10, 0.0F, 0.0F, 13), composer, 48, 0);
                    } else {
                        composer.d0(1600919723);
                    }
                    composer.q(false);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LessonForm lessonForm = (LessonForm) this.state;
                FormField formField = (FormField) this.viewModel;
                FormField formField2 = (FormField) this.group;
                FormField formField3 = (FormField) this.items;
                FormField formField4 = (FormField) this.filter2;
                W.Z_2 mutableState6 = (W.Z_2) this.headers;
                W.Z_2 mutableState7 = (W.Z_2) this.sort2;
                W.Z_2 mutableState8 = (W.Z_2) this.onOpen2;
                FormField formField5 = (FormField) this.header;
                FormField formField6 = (FormField) this.footer;
                W.Z_2 mutableState9 = (W.Z_2) this.onOpen;
                W.G_2 composer2 = (W.G_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.U(changed2 & 1, (changed2 & 3) != 2)) {
                    // A new SubmitAction is created on every pass. It receives eighteen arguments
                    // in the kind-1 constructor's parameter order. Note that the locals
                    // mutableState6 to mutableState9 hold that constructor's mutableState8 to
                    // mutableState11. The content comes from g0.j_2.d with key 568760556, wrapping
                    // FieldText on formField3.
                    S.u1_2.l(new SubmitAction(lessonForm, this.onSelect2, formField, formField2, formField3, this.group2, this.sort, this.filter, formField4, this.onSelect, this.footers, this.onRefresh, mutableState6, mutableState7, mutableState8, formField5, formField6, mutableState9),
                            null, false, null, null, null, g0.j_2.d(568760556, new FieldText(formField3, 0), composer2), composer2,
                            805306368, 510);
                } else {
                    composer2.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
