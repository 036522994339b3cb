/*
 * Renders a plugin preview into the composer passed to e. Kind 0 emits one heading text. Any other
 * kind builds a column and, for every PluginObject in source.pages, emits its title, a preview
 * text taken from its toJson output, and a web panel when its html is usable. Any Throwable raised
 * while rendering, including checked JSON errors, leaves e through rethrow unchanged, so callers
 * see the original exception.
 */
package app.plugin;

import S.U2_2;

import W.m0_2;

import app.notes.model.PluginObject;

import org.json.JSONObject;

import u.D0_2;

// kind 0：预览标题；其他：逐个渲染插件对象的预览
public final class PagePreviewList implements T2.e_2 {
    /**
     * kind 0 renders a heading. Any other value renders each PluginObject in source.pages.
     */
    public final int kind;
    public final DocumentRecord source;

    public PagePreviewList(DocumentRecord a, int fakeCollection) {
        this.kind = fakeCollection;
        this.source = a;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        try {
            W.G_2 composer = (W.G_2) p1;
            int i5 = (Integer) p2;
            switch (this.kind) {
                case 0:
                    // When composer.U returns false for these bits, only composer.X() runs and
                    // nothing is emitted; the same gate guards the other branch.
                    if (composer.U(i5 & 1, (i5 & 3) != 2)) {
                        // The heading depends on whether source.options is null: a plugin result
                        // preview versus an object update.
                        U2_2.b(this.source.options == null ? "预览插件结果" : "预览对象更新",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X();
                    }
                    break;
                default:
                    if (composer.U(i5 & 1, (i5 & 3) != 2)) {
                        m0.n_2 companion = m0.n_2.a;
                        m0.q_2 modifier = o.p_2.t(D0_2.j(companion, 0.0F, 480, 1), o.p_2.s(composer), true);

                        u.y_2 column2 = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                        // The hash of composer.T, the value from composer.m() and the materialized
                        // modifier are captured before the node is created, and they are handed to
                        // W.p_2.J below in a fixed order.
                        int r = Long.hashCode(composer.T);
                        m0_2 scopeRef = composer.m();
                        m0.q_2 materialized = m0.a_2.c(composer, modifier);
                        M0.f_2 nodeFactory = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }

                        W.p_2.J(M0.g_2.f, composer, column2);
                        W.p_2.J(M0.g_2.e, composer, scopeRef);
                        Integer hash = r;
                        W.p_2.J(M0.g_2.g, composer, hash);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, materialized);
                        composer.d0(-1221767422);
                        Iterable objects = this.source.pages;
                        // Entries of pages that are not PluginObject are skipped and emit nothing.
                        for (Object obj : objects) {
                            if (obj instanceof PluginObject) {
                                PluginObject pluginObject = (PluginObject) obj;
                                U2_2.b(pluginObject.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                // A toJson result that is not a JSON object makes this constructor
                                // throw JSONException, which ends the whole render through the
                                // catch below.
                                JSONObject jsonObject = new JSONObject(pluginObject.toJson());
                                JSONObject b1Raw = jsonObject.optJSONObject("state");
                                String b1Next = b1Raw == null ? null : b1Raw.toString();
                                if (b1Next == null) {
                                    b1Next = "";
                                }
                                // previewText wins when it is present; otherwise the state
                                // object's JSON text is used, and an object without state falls
                                // back to an empty string. Example: {"state":{"n":1}} with no
                                // previewText shows {"n":1}.
                                String previewText = jsonObject.optString("previewText", b1Next);
                                String text = c3.g_2.U0(4000, previewText);
                                U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                String html = jsonObject.optString("html");
                                // When c3.g_2.E0 accepts the html, html2 is null and no web panel
                                // is built; the two branches pass different constants to
                                // composer.d0 and share the composer.q(false) that follows.
                                String html2 = c3.g_2.E0(html) ? null : html;
                                if (html2 == null) {
                                    composer.d0(1973196826);
                                } else {
                                    composer.d0(1973196827);
                                    WorkspaceKt.WebPanel(html2, D0_2.h(D0_2.f(companion, 1.0F), 260), composer, 48);
                                }
                                composer.q(false);
                            }
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    break;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
