package app.lesson;

import android.content.Context;
import java.util.List;

/**
 * The body of the computer's content library dialog (ContentLambda2 kind 1, in its BoxWithConstraints): one button a
 * note (ComposeSlotRenderer kind 21: its title and counts), whose click reads its pages (AuthTask kind 3); 加载更多
 * while the list has a next cursor (LessonScreenAction kind 0); and the picked note's page in view, with its title and
 * steps to the page before and after; the page itself is BitmapPageContent's (its html as a lesson block).
 */
public final class ContentLibraryList implements T2.f_2 {
    private final e3.u_2 scope;
    private final AiRouteSettings routeSettings;
    private final Context context;
    private final W.Z_2 notes, loading, activeClient, error, server, token, pages, cursor, query, status;
    private final W.f0_2 pageIndex;

    public ContentLibraryList(e3.u_2 scope, AiRouteSettings routeSettings, Context context, W.Z_2 notes, W.Z_2 loading,
            W.Z_2 activeClient, W.Z_2 error, W.Z_2 server, W.Z_2 token, W.Z_2 pages, W.f0_2 pageIndex, W.Z_2 cursor,
            W.Z_2 query, W.Z_2 status) {
        this.scope = scope;
        this.routeSettings = routeSettings;
        this.context = context;
        this.notes = notes;
        this.loading = loading;
        this.activeClient = activeClient;
        this.error = error;
        this.server = server;
        this.token = token;
        this.pages = pages;
        this.pageIndex = pageIndex;
        this.cursor = cursor;
        this.query = query;
        this.status = status;
    }

    @Override
    public Object d(Object boxScope, Object composerArg, Object changed) {
        W.G_2 composer = (W.G_2) composerArg;
        boolean idle = !ContentLibraryLambdas.isLoading(loading);
        T2.e_2 column = (c, flags) -> {
            W.G_2 inner = (W.G_2) c;
            for (Object item : (List) notes.getValue()) {
                AiLibraryEntry entry = (AiLibraryEntry) item;
                T2.a_2 open = new app.sync.AuthTask(entry, scope, loading, activeClient, error, context, server, token, pages,
                        (app.compose.ChangeSet) pageIndex);
                S.u1_2.i(open, u.D0_2.f(m0.n_2.a, 1.0F), idle, null, null, null, null,
                        g0.j_2.d(-198711243, new app.flow.ComposeSlotRenderer(21, entry), inner), inner, 805306416, 504);
            }
            if (cursor.getValue() != null) {
                T2.a_2 more = new LessonScreenAction(scope, loading, activeClient, error, routeSettings, context, server, token,
                        query, cursor, notes, status, 0);
                S.u1_2.l(more, null, idle, null, null, null, text("加载更多"), inner, 805306368, 506);
            }
            AiLibraryPages shown = (AiLibraryPages) pages.getValue();
            if (shown != null) {
                int count = shown.pages.size();
                int index = Math.max(0, Math.min(pageIndex.g(), count - 1));
                AiLibraryPage page = (AiLibraryPage) shown.pages.get(index);
                S.U2_2.b(shown.note.title + " · 第 " + (index + 1) + " / " + count + " 页", null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, inner, 0, 0, 262142);
                S.U2_2.b(page.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
                // the page (its html, as a lesson block over no paper) at nine tenths of the width
                java.util.List<app.notes.model.LessonItem> view = java.util.Collections.singletonList(new app.notes.model.LessonItem(
                        page.title, page.html, new app.geometry.Rect2(0.0, 0.0, 800.0, 600.0), new java.util.ArrayList(), false, false, null));
                u.d_2.a(m0.n_2.a, null, g0.j_2.d(-198711245, new app.notes.BitmapPageContent(0.9F, 600.0, 800.0, null, view), inner),
                        inner, 3072, 6);
                T2.a_2 before = () -> {
                    pageIndex.h(Math.max(0, index - 1));
                    return kotlin.Unit.INSTANCE;
                };
                T2.a_2 after = () -> {
                    pageIndex.h(Math.min(count - 1, index + 1));
                    return kotlin.Unit.INSTANCE;
                };
                S.u1_2.l(before, null, index > 0, null, null, null, text("上一页"), inner, 805306368, 506);
                S.u1_2.l(after, null, index < count - 1, null, null, null, text("下一页"), inner, 805306368, 506);
            }
            return kotlin.Unit.INSTANCE;
        };
        M0.Emit.layout(composer, o.p_2.t(m0.n_2.a, o.p_2.s(composer), true), new u.y_2(null), column);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The paired computer's content library (电脑 AI 内容库) from the toolbox's computer column: its button opens the
     * library's dialog (ContentLambda2 kind 0) on the computer's address with its device token; the read button lists
     * the notes, a note's button reads its pages, and 插入到笔记 puts them on the page in view and closes the dialog.
     */
    public static void entry(app.editor2.NoteEditor editor, DeviceConnection paired, e3.u_2 scope, W.G_2 composer) {
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = new Host(editor.context, paired);
            composer.n0(slot);
        }
        Host h = (Host) slot;
        T2.a_2 open = () -> {
            h.shown.setValue(true);
            return kotlin.Unit.INSTANCE;
        };
        T2.a_2 close = () -> {
            NoteLibraryClient running = (NoteLibraryClient) h.activeClient.getValue();
            if (running != null) {
                running.cancel();
            }
            h.shown.setValue(false);
            return kotlin.Unit.INSTANCE;
        };
        T2.c_2 inserted = title -> {
            h.shown.setValue(false);
            editor.showMessage("已插入《" + title + "》");
            return kotlin.Unit.INSTANCE;
        };
        S.u1_2.l(open, null, true, null, null, null, text("电脑 AI 内容库"), composer, 805306368, 506);
        if ((Boolean) h.shown.getValue()) {
            composer.d0(-1677636245);
            i2.c_2.a(close, null, g0.j_2.d(-1677636246, new ContentLambda2(scope, editor, paired.id, paired.name, inserted, close,
                    h.activeClient, h.loading, h.server, h.routeSettings, editor.context, h.token, h.query, h.error, h.cursor,
                    h.notes, h.status, h.pages, h.pageIndex, 0), composer), composer, 0, 2);
            composer.q(false);
        } else {
            composer.d0(-1677636244);
            composer.q(false);
        }
    }

    /** The states of the content library dialog, kept while the computer column is shown. */
    private static final class Host {
        final AiRouteSettings routeSettings;
        final W.Z_2 shown = W.p_2.y(false), activeClient = W.p_2.y(null), loading = W.p_2.y(false), error = W.p_2.y(""),
                query = W.p_2.y(""), cursor = W.p_2.y(null), notes = W.p_2.y(java.util.Collections.emptyList()),
                status = W.p_2.y(""), pages = W.p_2.y(null), server, token;
        final app.compose.ChangeSet pageIndex = new app.compose.ChangeSet(0);

        Host(Context context, DeviceConnection paired) {
            routeSettings = new AiRouteSettings(context);
            server = W.p_2.y(paired.address);
            token = W.p_2.y(paired.token);
        }
    }

    private static g0.e_2 text(String label) {
        return new g0.e_2(-198711244, (T2.f_2) (rowScope, c, flags) -> {
            S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) c, 6, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
