/*
 * Assembles a self-contained HTML page for a two-dimensional lesson. It reads bundled assets
 * through the injected reader, checks them, and substitutes them, the JSON spec and the theme into
 * tokens of a template. buildTwoDHtml simply delegates to buildHtml. An unsupported theme raises
 * IllegalArgumentException, and each unusable asset raises IllegalStateException with a
 * user-facing message.
 */
package app.lesson;

import java.util.List;

import org.json.JSONObject;

public final class LessonHtmlBuilder {
    public final T2.c_2 assets;
    public static final c3.e_2 doctypeMatcher;
    public static final c3.e_2 scriptEndMatcher;
    public static final List lessonFiles = G2.m_2.h0(new String[]{"lesson/teaching-skills/teaching-3d/references/orthographic-mesh.js", "lesson/teaching-skills/teaching-3d/references/mesh-viewport.js", "lesson/teaching-skills/teaching-function-graph/references/gradient-descent.js", "lesson/teaching-skills/teaching-physics/references/block-forces.js", "lesson/teaching-skills/teaching-artifact/references/lab-controls.js", "lesson/teaching-skills/teaching-matrix/references/matrix-interaction.js", "lesson/teaching-skills/teaching-coordinate-2d/references/point-distance.js", "lesson/teaching-skills/teaching-data-chart/references/data-chart.js", "lesson/teaching-skills/teaching-function-graph/references/quadratic-interaction.js"});

    static {
        doctypeMatcher = new c3.e_2("^<!doctype\\s+html\\s*>", 0);
        // Both patterns are built once when the class loads and are shared by every builder
        // instance.
        scriptEndMatcher = new c3.e_2("</script", 0);
    }

    public LessonHtmlBuilder(T2.c_2 reader) {
        super();
        this.assets = reader;
    }

    public final String buildTwoDHtml(JSONObject spec, String themeValue) {
        return buildHtml(spec, themeValue);
    }

    public final String buildHtml(JSONObject spec, String themeValue) {
        // Only the themes paper, ink and sand are accepted, and the check runs before any asset is
        // read.
        if (!G2.m_2.F0(new String[]{"paper", "ink", "sand"}).contains(themeValue)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String plotScript;
        String notices;
        String notices2;
        String result;
        String rendered;
        try {
            // Each asset read is wrapped, so any exception from the reader becomes an
            // IllegalStateException with a message specific to that asset, and the original cause
            // is not kept.
            plotScript = c3.g_2.V0((String) this.assets.h("lesson/vendor/function-plot-1.25.4.js")).toString();
        } catch (Exception e) {
            throw new IllegalStateException("内置函数绘图组件不可用，请更新应用后重试");
        }
        String rendererScript2;
        try {
            rendererScript2 = c3.g_2.V0((String) this.assets.h("lesson/two-d-spec-renderer.js")).toString();
        } catch (Exception e2) {
            throw new IllegalStateException("内置二维绘图工具不可用，请更新应用后重试");
        }
        // Inlined scripts must not contain a closing script tag.
        if (plotScript.length() > 0 && rendererScript2.length() > 0 && !scriptEndMatcher.a(plotScript) && !scriptEndMatcher.a(rendererScript2)) {
            try {
                notices = c3.g_2.V0((String) this.assets.h("lesson/vendor/function-plot-NOTICES.txt")).toString();
            } catch (Exception e3) {
                throw new IllegalStateException("函数绘图组件许可信息不可用");
            }
            try {
                notices2 = c3.g_2.V0((String) this.assets.h("lesson/vendor/katex-LICENSE.txt")).toString();
            } catch (Exception e4) {
                throw new IllegalStateException("公式排版组件许可信息不可用");
            }
            // License texts are embedded in an HTML comment, so they must not end it early.
            if (notices.length() <= 0 || c3.g_2.t0(notices, "-->", false) || notices2.length() <= 0 || c3.g_2.t0(notices2, "-->", false)) {
                throw new IllegalStateException("函数绘图组件许可信息不可用");
            }
            try {
                result = (String) this.assets.h("lesson/two-d-spec-template.html");
            } catch (Exception e5) {
                throw new IllegalStateException("内置二维绘图模板不可用");
            }
            // The template is rejected unless c3.g_2.t0 reports true for each of the four tokens
            // RUNTIME, SPEC, VENDOR and LICENSES.
            if (!c3.g_2.t0(result, "__LESSON_RUNTIME__", false) || !c3.g_2.t0(result, "__LESSON_SPEC__", false) || !c3.g_2.t0(result, "__LESSON_VENDOR__", false) || !c3.g_2.t0(result, "__LESSON_LICENSES__", false)) {
                throw new IllegalStateException("内置二维绘图模板不可用");
            }
            // The template goes through c3.o_2.o0 once per token: the renderer script for RUNTIME,
            // the plot script for VENDOR, then both notice texts joined by a fixed KaTeX heading
            // for LICENSES.
            String combined = c3.o_2.o0(c3.o_2.o0(c3.o_2.o0(result, "__LESSON_RUNTIME__", rendererScript2), "__LESSON_VENDOR__", plotScript), "__LESSON_LICENSES__", new StringBuilder().append(notices).append("\n\nKaTeX 0.18.9 (MIT)\n").append(notices2).toString());
            // The theme is wrapped in double quotes, so paper is inserted as "paper".
            rendered = c3.o_2.o0(combined, "__LESSON_THEME__", new StringBuilder().append('\"').append(themeValue).append('\"').toString());
            // '<' is escaped so the embedded spec cannot close the surrounding script element.
            rendered = c3.o_2.o0(rendered, "__LESSON_SPEC__", c3.o_2.o0(spec.toString(), "<", "\\u003c"));
            // The finished page is capped at 280000 characters. A larger spec makes the whole
            // build fail instead of being truncated.
            if (rendered.length() > 280000) {
                throw new IllegalStateException("二维教具过大");
            }
            return rendered;
        }
        throw new IllegalStateException("内置二维绘图工具不可用");
    }
}
