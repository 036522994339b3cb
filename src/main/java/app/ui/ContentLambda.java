/*
 * Runs one of twelve branches through the single two-argument method e, chosen by the kind field
 * fixed at construction: kinds 0 to 10 each have a case, and any other value runs the default. The
 * five Object fields hold captured values whose meaning differs per kind; each branch casts them
 * back to concrete types. Nine branches treat the arguments as a composer and an int flags word,
 * either building layout nodes or forwarding to a composable function. Kind 2 takes two strings
 * and launches a ContentUpdateTask, kind 8 takes a change and a delta to move a rectangle, and the
 * default takes a byte buffer and count to write, hash and report download progress. The
 * constructors differ only in which parameter lands in which field, so each caller must pair its
 * constructor with the field layout its kind reads.
 */
package app.ui;

import app.ui.compose.DispatchCallable;
import app.ui.compose.StateSetter;

import K0.S_2;

import M0.G0_2;

import S.A_2;
import S.B_2;
import S.U2_2;
import S.Z2_2;
import S.a3_2;
import S.u0_2;
import S.u1_2;

import W.G_2;
import W.Z_2;
import W.m0_2;

import app.ui3.ContentUpdateTask;
import app.ui3.WorkspaceScreenKt;

import android.content.ContentResolver;
import android.content.Context;

import kotlinx.coroutines.flow.StateFlow;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.render3.CanvasView;

import o.z0_2;

import app.editor2.BrowseEntry;
import app.editor2.CanvasController;
import app.editor2.FileListState;
import app.editor2.NoteEditor;
import app.editor2.PageDiagnostics;
import app.editor2.SettingsComponents;
import app.editor2.StreamReader;
import app.editor2.TableUiKt;

import t0.N_2;
import t0.z_2;

import app.lesson.ChatController;
import app.lesson.ConversationStore;
import app.lesson.LessonComposables;

import u.D0_2;
import u.w_2;
import u.y0_2;
import u.y_2;

import app.action.ActionLambda;
import app.notes.model.Color2;
import app.editor.wiring.ReaderComposables;
import app.settings.DocumentEntry;
import app.settings.SwitcherLayout;
import app.geometry.Rect2;
import a.ErrorLogger;
import app.theme.AppPalette;
import color.scheme.ThemeColors;
import app.update.DownloadState;
import app.update.UpdateInfo;
import app.update.UpdateManager;

/**
 * Groups several two-argument content callbacks; {@link #kind} selects which one runs.
 */
public final class ContentLambda implements T2.e_2 {
    /**
     * Selects the branch in e: values 0 to 10 pick a case, and any other value falls to the
     * default download-chunk branch. The constructors that take no kind argument fix it to 1, 10
     * or 7.
     */
    public final int kind;
    /**
     * These five captured values are typed Object and cast back inside e, so a value of the wrong
     * type for the chosen kind fails with ClassCastException only when e runs, not when the object
     * is built.
     */
    public final Object holder;
    public final Object state;
    public final Object scope;
    public final Object source;
    public final Object extra;

    /**
     * Takes source as a Z_2 in fourth position, after scope and before extra, so callers must
     * match fields by name rather than by the position used in the other constructors.
     */
    public ContentLambda(Object holder, Object state, Object scope, Z_2 source, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
        this.scope = scope;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Runs the branch for kind. Composable branches return Unit directly; the others break and
     * reach the shared Unit return at the end. Every throwable, checked ones included, leaves
     * through rethrow$ unchanged.
     */
    @Override
    public final Object e(Object arg, Object arg2) {
        try {
            switch (this.kind) {
                // Kind 0 builds one node holding content followed by actionContent: holder is the
                // base modifier, source a state that a remembered StateSetter updates, state the
                // inner content, and scope a composable that receives extra as its action.
                case 0:
                    {
                        m0.q_2 modifier = (m0.q_2) holder;
                        Z_2 target = (Z_2) source;
                        g0.e_2 content = (g0.e_2) state;
                        T2.f_2 actionContent = (T2.f_2) scope;
                        T2.a_2 action = (T2.a_2) extra;
                        G_2 composer = (G_2) arg;
                        int value = (Integer) arg2;
                        // The guard receives bit 0 of the flags and whether the low two bits
                        // differ from 2; when it returns false the branch only calls composer.X
                        // and emits nothing.
                        if (composer.U(value & 1, (value & 3) != 2)) {
                            Object remembered = composer.R();
                            // The StateSetter (variant 4) is created and stored with n0 only while
                            // the slot still holds the sentinel W.j_2.a; on later passes the
                            // stored one is reused, so a different target passed afterwards does
                            // not replace it.
                            if (remembered == W.j_2.a) {
                                remembered = new StateSetter(target, 4);
                                composer.n0(remembered);
                            }
                            m0.q_2 positioned = K0.x_2.m(modifier, (T2.c_2) remembered);
                            S_2 boxPolicy = u.q_2.d(m0.b_2.b, true);
                            // From here to q(true) the node is emitted in the same order used by
                            // every layout node in this class: read the hash and locals,
                            // materialise the modifier, open with g0, create through the factory
                            // when composer.S is set or call q0 otherwise, write policy, locals,
                            // hash and modifier under the M0.g_2 keys, then emit children. Each g0
                            // is paired with the q(true) that closes its branch.
                            int hashCode = Long.hashCode(composer.T);
                            m0_2 locals = composer.m();
                            m0.q_2 materialized = m0.a_2.c(composer, positioned);
                            M0.h_2.a.getClass();
                            M0.f_2 factory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, boxPolicy);
                            W.p_2.J(M0.g_2.e, composer, locals);
                            Integer integer = hashCode;
                            W.p_2.J(M0.g_2.g, composer, integer);
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, materialized);
                            // Content is emitted before actionContent, so inside the node the
                            // action composable always follows the content.
                            content.e(composer, 0);
                            actionContent.d(action, composer, 6);
                            composer.q(true);
                        } else {
                            composer.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                // Kind 1 forwards the captured modifier, shape, colors, elevation and content to
                // u1_2.c unchanged; the incoming flags are only unboxed, which throws on null, and
                // a fixed value from W.p_2.L is passed instead.
                case 1:
                    {
                        m0.q_2 modifier = (m0.q_2) holder;
                        N_2 shape = (N_2) source;
                        A_2 colors = (A_2) scope;
                        B_2 elevation = (B_2) extra;
                        g0.e_2 content = (g0.e_2) state;
                        G_2 composer = (G_2) arg;
                        ((Integer) arg2).getClass();
                        u1_2.c(modifier, shape, colors, elevation, content, composer, W.p_2.L(196615));
                        break;
                    }
                // Kind 2 is not composable: arg and arg2 are two strings, each passed to U2.j_2.f
                // with its name, then bundled with the captured editor, launcher, context and
                // resolver into a ContentUpdateTask of variant 0. launchTask receives that task,
                // the status state and the editor.
                case 2:
                    {
                        NoteEditor editor = (NoteEditor) holder;
                        e3.u_2 launcher = (e3.u_2) state;
                        Context context = (Context) scope;
                        ContentResolver resolver = (ContentResolver) extra;
                        Z_2 status = (Z_2) source;
                        String first = (String) arg;
                        String second = (String) arg2;
                        U2.j_2.f("first", first);
                        U2.j_2.f("second", second);
                        WorkspaceScreenKt.launchTask(
                                new ContentUpdateTask(first, second, editor, launcher, context, resolver, 0), status,
                                editor);
                        break;
                    }
                // Kind 3 shows a column that scrolls with the captured scroll state and is sized
                // by D0_2.j with 420. With no selected entry it lists every entry of
                // PageDiagnostics.licenseEntries as a clickable row; once an entry is selected it
                // shows that entry's asset text instead.
                case 3:
                    {
                        z0_2 scroll = (z0_2) holder;
                        F2.h_2 selected = (F2.h_2) state;
                        Color2 textColor = ((AppPalette) scope).text;
                        Z_2 selection = (Z_2) source;
                        Context context = (Context) extra;
                        G_2 composer = (G_2) arg;
                        int value = (Integer) arg2;
                        boolean active = (value & 3) != 2;
                        int changedBit = value & 1;
                        G0_2 applier = composer.a;
                        if (composer.U(changedBit, active)) {
                            m0.n_2 companion = m0.n_2.a;
                            m0.q_2 scrolled = o.p_2.t(D0_2.j(companion, 0.0F, 420, 1), scroll, true);
                            y_2 columnPolicy = w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                            int hashCode = Long.hashCode(composer.T);
                            m0_2 locals = composer.m();
                            m0.q_2 materialized = m0.a_2.c(composer, scrolled);
                            M0.h_2.a.getClass();
                            M0.f_2 factory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, columnPolicy);
                            W.p_2.J(M0.g_2.e, composer, locals);
                            Integer integer = hashCode;
                            W.p_2.J(M0.g_2.g, composer, integer);
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, materialized);
                            // empty is the sentinel a slot holds before anything is remembered in
                            // it; both branches below compare against it.
                            W.c_2 empty = W.j_2.a;
                            // Each of the two branches opens with d0 under its own key and closes
                            // with q(false) before the outer q(true), so the list and the text
                            // each sit in a separate group.
                            if (selected == null) {
                                composer.d0(573181617);
                                ArrayList entries = PageDiagnostics.licenseEntries;
                                int size = entries.size();
                                int index = 0;
                                // size is read once before the loop, and index is advanced before
                                // the body, so each entry present at the start is visited once; an
                                // empty list emits no rows.
                                while (index < size) {
                                    Object item = entries.get(index);
                                    index++;
                                    F2.h_2 entry = (F2.h_2) item;
                                    m0.q_2 rowSize = D0_2.j(D0_2.f(companion, 1.0F), 48, 0.0F, 2);
                                    // The row's click handler DispatchCallable (variant 27, with
                                    // entry and selection) is rebuilt only when composer.g reports
                                    // entry as changed or the slot is still empty.
                                    boolean changed = composer.g(entry);
                                    Object remembered = composer.R();
                                    if (changed || remembered == empty) {
                                        remembered = new DispatchCallable(27, entry, selection);
                                        composer.n0(remembered);
                                    }
                                    // Each row fills the width, is sized by D0_2.j with 48, and
                                    // becomes clickable with the remembered handler.
                                    m0.q_2 clickable = o.p_2.l(rowSize, false, null, null, (T2.a_2) remembered, 15);
                                    m0.h_2 verticalAlignment = m0.b_2.I;
                                    u.z0_2 rowPolicy = y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
                                    int rowHashCode = Long.hashCode(composer.T);
                                    m0_2 rowLocals = composer.m();
                                    m0.q_2 rowMaterialized = m0.a_2.c(composer, clickable);
                                    M0.h_2.a.getClass();
                                    M0.f_2 rowFactory = M0.g_2.b;
                                    composer.g0();
                                    if (composer.S) {
                                        composer.l(rowFactory);
                                    } else {
                                        composer.q0();
                                    }
                                    W.p_2.J(M0.g_2.f, composer, rowPolicy);
                                    W.p_2.J(M0.g_2.e, composer, rowLocals);
                                    Integer rowInteger = rowHashCode;
                                    W.p_2.J(M0.g_2.g, composer, rowInteger);
                                    W.p_2.F(composer, M0.g_2.h);
                                    W.p_2.J(M0.g_2.d, composer, rowMaterialized);
                                    // The row text is the entry's b field, drawn at size 14 in the
                                    // palette text colour.
                                    U2_2.b((String) entry.b, null, ThemeColors.toColor(textColor), i2.c_2.E(14), null,
                                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                    composer.q(true);
                                }
                                composer.q(false);
                            } else {
                                composer.d0(573720862);
                                // The asset is read only when selected changes or nothing is
                                // remembered yet, so passes with the same selection reuse the
                                // stored string instead of reopening the file.
                                boolean changed = composer.g(selected);
                                Object licenseText = composer.R();
                                if (changed || licenseText == empty) {
                                    Object result;
                                    // The labelled blocks work like try-with-resources: open the
                                    // asset named by selected.n, wrap it in a BufferedReader with
                                    // an 8192-char buffer using the c3.a_2.a charset, read it all
                                    // with Q.a_2.R, then close. Any failure in open, read or close
                                    // leaves block failed with error set; a successful close
                                    // leaves block read with result set.
                                    read: {
                                        Throwable error;
                                        failed: {
                                            BufferedReader reader;
                                            try {
                                                InputStream stream = context.getAssets().open((String) selected.n);
                                                U2.j_2.e("open(...)", stream);
                                                Charset charset = c3.a_2.a;
                                                InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                                reader = new BufferedReader(streamReader, 8192);
                                            } catch (Throwable openError) {
                                                error = openError;
                                                break failed;
                                            }
                                            try {
                                                result = Q.a_2.R(reader);
                                            } catch (Throwable readError) {
                                                try {
                                                    throw readError;
                                                } catch (Throwable rethrown) {
                                                    try {
                                                        // On a read failure Q.b_2.h receives the reader and
                                                        // the read error; whether it throws or the original
                                                        // error is rethrown, the next catch stores a
                                                        // throwable in error, so a failed read always ends
                                                        // on the failure path.
                                                        Q.b_2.h(reader, readError);
                                                        throw rethrown;
                                                    } catch (Throwable closeError) {
                                                        error = closeError;
                                                        break failed;
                                                    }
                                                }
                                            }
                                            try {
                                                reader.close();
                                                break read;
                                            } catch (Throwable closeError) {
                                                error = closeError;
                                            }
                                        }
                                        // Reached only on failure; result is set from
                                        // a.a_2.q(error), and the check below tells this case
                                        // apart from text.
                                        result = a.a_2.q(error);
                                    }
                                    // When F2.k_2.a(result) is non-null a fixed fallback message
                                    // replaces the text; either string is remembered, so a failed
                                    // read is not retried until selected changes.
                                    licenseText = (String) (F2.k_2.a(result) != null
                                            ? "许可文本无法读取，请检查安装包。"
                                            : result);
                                    composer.n0(licenseText);
                                }
                                // The license text is drawn at size 12, with i2.c_2.E(18) in the
                                // ninth argument.
                                U2_2.b((String) licenseText, null, ThemeColors.toColor(textColor), i2.c_2.E(12), null,
                                        null, 0L, null, i2.c_2.E(18), 0, false, 0, 0, null, composer, 24576, 48,
                                        260074);
                                composer.q(false);
                            }
                            composer.q(true);
                        } else {
                            composer.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                // Kind 4 draws a row of square tiles spaced with u.k_2.g(8), one per
                // SwitcherLayout in holder, in list order; the tile whose layout is the same
                // object as source is drawn as selected.
                case 4:
                    {
                        ArrayList layouts = (ArrayList) holder;
                        SwitcherLayout current = (SwitcherLayout) source;
                        AppPalette palette = (AppPalette) state;
                        T2.c_2 onSelect = (T2.c_2) scope;
                        DocumentEntry entry = (DocumentEntry) extra;
                        G_2 composer = (G_2) arg;
                        int value = (Integer) arg2;
                        boolean active = (value & 3) != 2;
                        int changedBit = value & 1;
                        G0_2 applier = composer.a;
                        if (composer.U(changedBit, active)) {
                            u.z0_2 rowPolicy = y0_2.a(u.k_2.g(8), m0.b_2.H, composer, 6);
                            int hashCode = Long.hashCode(composer.T);
                            m0_2 locals = composer.m();
                            m0.n_2 companion = m0.n_2.a;
                            m0.q_2 materialized = m0.a_2.c(composer, companion);
                            M0.h_2.a.getClass();
                            M0.f_2 factory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, rowPolicy);
                            W.p_2.J(M0.g_2.e, composer, locals);
                            Integer integer = hashCode;
                            W.p_2.J(M0.g_2.g, composer, integer);
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, materialized);
                            composer.d0(-2108144000);
                            int size = layouts.size();
                            int index = 0;
                            while (index < size) {
                                Object item = layouts.get(index);
                                index++;
                                SwitcherLayout layout = (SwitcherLayout) item;
                                int selected;
                                if (layout == current) {
                                    selected = 1;
                                } else {
                                    selected = 0;
                                }
                                // Each tile is 62 by 62, shaped by SettingsComponents.cornerShape
                                // with 12, filled with the accent at alpha 24 when selected or
                                // t0.t_2.f otherwise, and bordered with width 1 in the accent at
                                // alpha 64 or the palette outline.
                                N_2 shape = SettingsComponents.cornerShape(palette, 12);
                                Color2 color = palette.accent;
                                float tileSize = 62;
                                m0.q_2 tile = o.p_2.i(o.p_2.g(q0.g_2.b(D0_2.h(D0_2.r(companion, tileSize), tileSize), shape),
                                        selected != 0 ? ThemeColors.toColor(color.withAlpha(24)) : t0.t_2.f, z_2.b), 1,
                                        ThemeColors.toColor(selected != 0 ? color.withAlpha(64) : palette.outline), shape);
                                // The SwitchTask (variant 28) is rebuilt when onSelect, entry or
                                // the layout's ordinal changes; the non-short-circuit | makes all
                                // three checks run on every pass.
                                boolean changed = composer.g(onSelect) | composer.g(entry) | composer.e(layout.ordinal());
                                Object remembered = composer.R();
                                if (changed || remembered == W.j_2.a) {
                                    remembered = new app.compose.SwitchTask(onSelect, entry, layout, 28);
                                    composer.n0(remembered);
                                }
                                m0.q_2 clickable = o.p_2.l(tile, false, null, null, (T2.a_2) remembered, 15);
                                m0.g_2 horizontalAlignment = m0.b_2.M;
                                y_2 columnPolicy = w_2.a(u.k_2.d, horizontalAlignment, composer, 54);
                                int columnHashCode = Long.hashCode(composer.T);
                                m0_2 columnLocals = composer.m();
                                m0.q_2 columnMaterialized = m0.a_2.c(composer, clickable);
                                M0.h_2.a.getClass();
                                M0.f_2 columnFactory = M0.g_2.b;
                                composer.g0();
                                if (composer.S) {
                                    composer.l(columnFactory);
                                } else {
                                    composer.q0();
                                }
                                W.p_2.J(M0.g_2.f, composer, columnPolicy);
                                W.p_2.J(M0.g_2.e, composer, columnLocals);
                                Integer columnInteger = columnHashCode;
                                W.p_2.J(M0.g_2.g, composer, columnInteger);
                                W.p_2.F(composer, M0.g_2.h);
                                W.p_2.J(M0.g_2.d, composer, columnMaterialized);
                                // color still holds the accent here and becomes textSecondary only
                                // for unselected tiles, so the icon and the label share one
                                // content colour that marks the selection.
                                if (selected == 0) {
                                    color = palette.textSecondary;
                                }
                                long contentColor = ThemeColors.toColor(color);
                                // Icon at size 20, a spacer of height 5, then the layout's title
                                // resolved through StreamReader.titleRes at size 11.5, limited by
                                // the 1 in the twelfth argument.
                                u0_2.b(SettingsComponents.iconOf(layout), null, D0_2.n(companion, 20), contentColor,
                                        composer, 432, 0);
                                u.d_2.g(composer, D0_2.h(companion, 5));
                                U2_2.b(Q.c_2.Y(StreamReader.titleRes(layout), composer), null, contentColor,
                                        i2.c_2.D(11.5), null, null, 0L, null, i2.c_2.E(14), 0, false, 1, 0, null,
                                        composer, 24576, 24624, 243690);
                                composer.q(true);
                            }
                            composer.q(false);
                            composer.q(true);
                        } else {
                            composer.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                // Kind 5 forwards the file-list state, the entry, the label, the logger and the
                // action to StreamReader.entryRow, passing a fixed flags value in place of arg2.
                case 5:
                    {
                        FileListState fileListState = (FileListState) holder;
                        BrowseEntry browseEntry = (BrowseEntry) source;
                        String label = (String) state;
                        ErrorLogger errorLogger = (ErrorLogger) scope;
                        T2.a_2 action = (T2.a_2) extra;
                        G_2 composer = (G_2) arg;
                        ((Integer) arg2).getClass();
                        StreamReader.entryRow(fileListState, browseEntry, label, errorLogger, action, composer,
                                W.p_2.L(1));
                        break;
                    }
                // Kind 6 forwards the text, two colours, the editor and the callback to
                // TableUiKt.TableMenuRow with a fixed flags value.
                case 6:
                    {
                        String text = (String) holder;
                        Color2 color = (Color2) source;
                        Color2 color2 = (Color2) state;
                        NoteEditor editor = (NoteEditor) scope;
                        T2.c_2 callback = (T2.c_2) extra;
                        G_2 composer = (G_2) arg;
                        ((Integer) arg2).getClass();
                        TableUiKt.TableMenuRow(text, color, color2, editor, callback, composer, W.p_2.L(1));
                        break;
                    }
                // Kind 7 shows a button labelled LessonComposables.submitLabel that runs a
                // remembered ActionLambda (variant 7) built from the controller, callback and the
                // three states.
                case 7:
                    {
                        ChatController controller = (ChatController) holder;
                        T2.c_2 callback = (T2.c_2) state;
                        androidx.compose.runtime.State input = (Z_2) source;
                        Z_2 firstState = (Z_2) scope;
                        Z_2 secondState = (Z_2) extra;
                        G_2 composer = (G_2) arg;
                        int value = (Integer) arg2;
                        if (composer.U(value & 1, (value & 3) != 2)) {
                            // enabled is false whenever c3.g_2.E0 holds for the current input
                            // text; input's value must be a String or the cast throws.
                            boolean enabled = !c3.g_2.E0((String) input.getValue());
                            // controller is compared with composer.i and callback with composer.g;
                            // a change in either rebuilds the handler, while other changes reuse
                            // the stored one.
                            boolean changed = composer.i(controller) | composer.g(callback);
                            Object remembered = composer.R();
                            if (changed || remembered == W.j_2.a) {
                                remembered = new ActionLambda(controller, callback, input, firstState, secondState, 7);
                                composer.n0(remembered);
                            }
                            u1_2.l((T2.a_2) remembered, null, enabled, null, null, null,
                                    LessonComposables.submitLabel, composer, 805306368, 506);
                        } else {
                            composer.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                // Kind 8 handles one drag step: arg is the change, arg2 the delta. offset.b holds
                // the combined offset since the drag began, and the new rectangle is always
                // computed from the starting rect in start.b, not from the current one.
                case 8:
                    {
                        U2.t_2 offset = (U2.t_2) holder;
                        U2.u_2 current = (U2.u_2) state;
                        U2.u_2 start = (U2.u_2) scope;
                        CanvasController controller = (CanvasController) extra;
                        Z_2 rectState = (Z_2) source;
                        G0.x_2 change = (G0.x_2) arg;
                        s0.a_2 delta = (s0.a_2) arg2;
                        U2.j_2.f("change", change);
                        change.a();
                        // The long in offset.b holds x in the high 32 bits and y in the low 32
                        // bits as float bits. Example: with a combined offset of (30, -12),
                        // viewport scale 2 and a start rect at (100, 50), the new rect sits at
                        // (115, 44).
                        long total = offset.b = s0.a_2.g(offset.b, delta.a);
                        Rect2 rect = (Rect2) start.b;
                        double startX = rect.x;
                        double dx = Float.intBitsToFloat((int) (total >> 32));
                        CanvasView view = controller.canvasView;
                        double newX = startX + dx / view.getViewport().scale;
                        double startY = ((Rect2) start.b).y;
                        // The moved rect is written both to current.b and to rectState, so readers
                        // of either see the same value.
                        rectState.setValue(current.b = Rect2.copyOf(rect, newX,
                                Float.intBitsToFloat((int) (offset.b & 0xffffffffL)) / view.getViewport().scale + startY,
                                0.0, 12));
                        break;
                    }
                // Kind 9 draws a header column spaced with u.k_2.g(4): a title chosen by the
                // managing flag, then a summary line.
                case 9:
                    {
                        List tools = (List) holder;
                        List skills = (List) state;
                        S.T_2 colors = (S.T_2) scope;
                        androidx.compose.runtime.State managing = (Z_2) source;
                        Z_2 loaded = (Z_2) extra;
                        G_2 composer = (G_2) arg;
                        int value = (Integer) arg2;
                        if (composer.U(value & 1, (value & 3) != 2)) {
                            y_2 columnPolicy = w_2.a(u.k_2.g(4), m0.b_2.L, composer, 6);
                            int hashCode = Long.hashCode(composer.T);
                            m0_2 locals = composer.m();
                            m0.q_2 materialized = m0.a_2.c(composer, m0.n_2.a);
                            M0.h_2.a.getClass();
                            M0.f_2 factory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, columnPolicy);
                            W.p_2.J(M0.g_2.e, composer, locals);
                            Integer integer = hashCode;
                            W.p_2.J(M0.g_2.g, composer, integer);
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, materialized);
                            // The title is one of two fixed strings, selected by the Boolean value
                            // of managing; a non-Boolean value makes the cast throw.
                            U2_2.b(((Boolean) managing.getValue()).booleanValue() ? "技能管理"
                                    : "插件与技能", null, 0L, 0L, b1.l_2.C, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 1572864, 0, 262078);
                            // Once ConversationStore.isLoaded(loaded) holds, the summary shows the
                            // tool count and then the skill count; with 3 tools and 2 skills it
                            // starts with 3 and has 2 in the middle. Before that, a fixed loading
                            // message is shown.
                            String summary = ConversationStore.isLoaded(loaded)
                                    ? tools.size() + " 个成品教具 · " + skills.size()
                                    + " 个风格技能"
                                    : "正在读取本机资源…";
                            // The summary style is the k field of the value composer.k returns for
                            // a3_2.a, coloured with colors.s.
                            X0.N_2 style = ((Z2_2) composer.k(a3_2.a)).k;
                            U2_2.b(summary, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                                    composer, 0, 0, 131066);
                            composer.q(true);
                        } else {
                            composer.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                // Kind 10 forwards to ReaderComposables.textbookReader; note that extra holds the
                // first action and source the second, matching the kind-10 constructor.
                case 10:
                    {
                        NoteEditor editor = (NoteEditor) holder;
                        T2.a_2 action = (T2.a_2) extra;
                        T2.a_2 action2 = (T2.a_2) source;
                        T2.f_2 composable = (T2.f_2) scope;
                        g0.e_2 content = (g0.e_2) state;
                        G_2 composer = (G_2) arg;
                        ((Integer) arg2).getClass();
                        ReaderComposables.textbookReader(editor, action, action2, composable, content, composer, W.p_2.L(27649));
                        break;
                    }
                // Any other kind handles one download chunk: arg is the buffer and arg2 the byte
                // count. The first count bytes are written to output and then fed to digest, so if
                // the write throws, the digest and the total skip that chunk.
                default:
                    {
                        FileOutputStream output = (FileOutputStream) holder;
                        MessageDigest digest = (MessageDigest) source;
                        U2.t_2 written = (U2.t_2) state;
                        UpdateManager manager = (UpdateManager) scope;
                        UpdateInfo info = (UpdateInfo) extra;
                        byte[] buffer = (byte[]) arg;
                        int count = (Integer) arg2;
                        output.write(buffer, 0, count);
                        digest.update(buffer, 0, count);
                        // written.b holds the running byte total; chunks of 8192 and then 1000
                        // bytes leave it at 9192.
                        long total = written.b += (long) count;
                        // Each chunk publishes a new DownloadState with status downloading, the
                        // update info and the total; the cast needs manager.downloadState to be a
                        // MutableStateFlow at run time.
                        StateFlow downloadFlow = manager.downloadState;
                        DownloadState progress = new DownloadState("downloading", info, total, null, 8);
                        downloadFlow.getClass();
                        ((kotlinx.coroutines.flow.MutableStateFlow) downloadFlow).setValue(progress);
                        break;
                    }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw here only gives the catch block an ending, and the
            // original throwable propagates with its own type.
            throw rethrow$(thrown);
        }
    }

    /**
     * flags is ignored; the remaining parameters map to the fields exactly as in the six-argument
     * Object constructor below it.
     */
    public ContentLambda(Object holder, Object source, Object state, Object scope, kotlin.Function extra, int flags, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
        this.state = state;
        this.scope = scope;
        this.extra = extra;
    }

    /**
     * Same fields as the first constructor, but source comes last as a Z_2.
     */
    public ContentLambda(Object holder, Object state, Object scope, Object extra, Z_2 source, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
        this.scope = scope;
        this.extra = extra;
        this.source = source;
    }

    /**
     * Generic form whose parameter order (holder, source, state, scope, extra) differs from the
     * first constructor, where state comes second.
     */
    public ContentLambda(Object holder, Object source, Object state, Object scope, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
        this.state = state;
        this.scope = scope;
        this.extra = extra;
    }

    /**
     * Fixes kind to 1 and places each value in the field that case 1 reads; flags is ignored.
     */
    public ContentLambda(m0.q_2 modifier, N_2 shape, A_2 colors, B_2 elevation, g0.e_2 content, int flags) {
        this.kind = 1;
        this.holder = modifier;
        this.source = shape;
        this.scope = colors;
        this.extra = elevation;
        this.state = content;
    }

    /**
     * Fixes kind to 10 with extra as the first action and source as the second, as case 10
     * expects; flags is ignored.
     */
    public ContentLambda(NoteEditor editor, T2.a_2 action, T2.a_2 action2, T2.f_2 composable, g0.e_2 content,
            int flags) {
        this.kind = 10;
        this.holder = editor;
        this.extra = action;
        this.source = action2;
        this.scope = composable;
        this.state = content;
    }

    /**
     * Fixes kind to 7, mapping input to source and the two extra states to scope and extra, as
     * case 7 reads them.
     */
    public ContentLambda(ChatController controller, T2.c_2 callback, Z_2 input, Z_2 firstState, Z_2 secondState) {
        this.kind = 7;
        this.holder = controller;
        this.state = callback;
        this.source = input;
        this.scope = firstState;
        this.extra = secondState;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site, so a
        // checked throwable passes through without a throws clause.
        throw (T) thrown;
    }
}
