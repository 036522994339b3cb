/*
 * Produces one HTML page for a lesson visual from a JSON spec, with kind choosing the subject.
 * Most branches load renderer scripts and an HTML template through the builder's assets callback.
 * They reject empty scripts, scripts matched by scriptEndMatcher, and templates failing the
 * runtime or spec token checks. They then pass the template through o0 with __LESSON_RUNTIME__,
 * __LESSON_THEME__ and __LESSON_SPEC__, paired with the scripts, the quoted theme and the spec
 * JSON, and refuse pages over 200000 characters. Kind 5 hands the spec to builder.buildHtml
 * instead.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

public final class LessonHtmlRenderer implements T2.c_2 {
    /**
     * The kind values are 0 solid geometry spec, 1 physics, 2 matrix, 3 quadratic function, 4
     * piecewise function and 5 delegation to buildHtml; any other value selects visual geometry.
     */
    public final int kind;
    /**
     * Supplies the assets callback, lessonFiles, scriptEndMatcher and buildHtml that the branches
     * use.
     */
    public final LessonHtmlBuilder builder;
    /**
     * Must be paper, ink or sand for every kind except 5, and is inserted as a double-quoted
     * string.
     */
    public final String theme;

    public LessonHtmlRenderer(LessonHtmlBuilder lessonHtmlBuilder, String str, int i) {
        this.kind = i;
        this.builder = lessonHtmlBuilder;
        this.theme = str;
    }

    @Override
    public final Object h(Object obj) {
        String strJoin;
        String strContent;
        switch (this.kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                U2.j_2.f("it", jSONObject);
                T2.c_2 callback = this.builder.assets;
                // The theme check runs before any asset is read; an unknown theme throws
                // IllegalArgumentException rather than the IllegalStateException used for asset
                // problems.
                Set setOf = G2.m_2.F0(new String[]{"paper", "ink", "sand"});
                String str = this.theme;
                if (!setOf.contains(str)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // listFiles is built from LessonHtmlBuilder.lessonFiles and the geometry spec
                // renderer path; entries are loaded in list order, and the first one that fails
                // aborts the whole page.
                ArrayList<String> listFiles = G2.o_2.l1(LessonHtmlBuilder.lessonFiles, "lesson/teaching-skills/teaching-solid-geometry/references/geometry-spec-renderer.js");
                ArrayList arrayList = new ArrayList(G2.q_2.K0(listFiles, 10));
                for (String str2 : listFiles) {
                    // Any exception from the callback, including a failed cast to String, becomes
                    // an IllegalStateException with a fixed message, and the original cause is not
                    // attached.
                    try {
                        strContent = c3.g_2.V0((String) callback.h(str2)).toString();
                    } catch (Exception e) {
                        throw new IllegalStateException("内置几何组件不可用，请更新应用后重试");
                    }
                    // An empty script, or one that scriptEndMatcher matches, is refused with the
                    // same message as a load failure.
                    if (strContent.length() <= 0 || LessonHtmlBuilder.scriptEndMatcher.a(strContent)) {
                        throw new IllegalStateException("内置几何组件不可用，请更新应用后重试");
                    }
                    arrayList.add(strContent);
                }
                // The loaded scripts keep their load order and are passed to d1 with "\n" as the
                // separator argument.
                String strJoin2 = G2.o_2.d1(arrayList, "\n", null, null, null, 62);
                String str3;
                try {
                    str3 = (String) callback.h("lesson/teaching-skills/teaching-solid-geometry/references/geometry-spec-template.html");
                } catch (Exception e2) {
                    throw new IllegalStateException("内置几何模板不可用，请更新应用后重试");
                }
                // Only the runtime and spec tokens are checked here; __LESSON_THEME__ is not
                // required by this check.
                if (!c3.g_2.t0(str3, "__LESSON_RUNTIME__", false) || !c3.g_2.t0(str3, "__LESSON_SPEC__", false)) {
                    throw new IllegalStateException("内置几何模板不可用，请更新应用后重试");
                }
                String string = jSONObject.toString();
                U2.j_2.e("toString(...)", string);
                // Escape '<' so the embedded spec cannot close the surrounding script tag.
                String strReplace = c3.o_2.o0(string, "<", "\\u003c");
                // The runtime goes in first, then the theme, and the spec last.
                String strReplace2 = c3.o_2.o0(str3, "__LESSON_RUNTIME__", strJoin2);
                // Example: theme ink becomes "ink" with the quotes included; the set check above
                // limits the theme to three plain words, so no escaping is applied.
                String str4 = "\"" + str + "\"";
                String strReplace4 = c3.o_2.o0(c3.o_2.o0(strReplace2, "__LESSON_THEME__", str4), "__LESSON_SPEC__", strReplace);
                // A page of exactly 200000 characters is returned, while one character more throws
                // with the too-large message.
                if (strReplace4.length() <= 200000) {
                    return strReplace4;
                }
                throw new IllegalStateException("几何教具过大");
            // Physics follows the same flow as case 0, but it uses a single renderer script and no
            // lessonFiles.
            case 1:
                JSONObject jSONObject2 = (JSONObject) obj;
                U2.j_2.f("it", jSONObject2);
                T2.c_2 callback2 = this.builder.assets;
                Set setOf2 = G2.m_2.F0(new String[]{"paper", "ink", "sand"});
                String str5 = this.theme;
                if (!setOf2.contains(str5)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                try {
                    strJoin = c3.g_2.V0((String) callback2.h("lesson/teaching-skills/teaching-physics/references/physics-spec-renderer.js")).toString();
                } catch (Exception e3) {
                    throw new IllegalStateException("内置物理组件不可用，请更新应用后重试");
                }
                if (strJoin.length() <= 0 || LessonHtmlBuilder.scriptEndMatcher.a(strJoin)) {
                    throw new IllegalStateException("内置物理组件不可用，请更新应用后重试");
                }
                String str6;
                try {
                    str6 = (String) callback2.h("lesson/teaching-skills/teaching-physics/references/physics-spec-template.html");
                } catch (Exception e4) {
                    throw new IllegalStateException("内置物理模板不可用，请更新应用后重试");
                }
                if (!c3.g_2.t0(str6, "__LESSON_RUNTIME__", false) || !c3.g_2.t0(str6, "__LESSON_SPEC__", false)) {
                    throw new IllegalStateException("内置物理模板不可用，请更新应用后重试");
                }
                String strReplace5 = c3.o_2.o0(str6, "__LESSON_RUNTIME__", strJoin);
                String string2 = jSONObject2.toString();
                U2.j_2.e("toString(...)", string2);
                String str7 = "\"" + str5 + "\"";
                // The theme and spec passes run after the runtime pass, in the same order as case
                // 0.
                String strReplace7 = c3.o_2.o0(c3.o_2.o0(strReplace5, "__LESSON_THEME__", str7), "__LESSON_SPEC__", c3.o_2.o0(string2, "<", "\\u003c"));
                if (strReplace7.length() <= 200000) {
                    return strReplace7;
                }
                throw new IllegalStateException("物理教具过大");
            // Matrix follows the single-script flow of case 1, using the matrix renderer and
            // template.
            case 2:
                JSONObject jSONObject3 = (JSONObject) obj;
                U2.j_2.f("it", jSONObject3);
                T2.c_2 callback3 = this.builder.assets;
                Set setOf3 = G2.m_2.F0(new String[]{"paper", "ink", "sand"});
                String str8 = this.theme;
                if (!setOf3.contains(str8)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                try {
                    strJoin = c3.g_2.V0((String) callback3.h("lesson/teaching-skills/teaching-matrix/references/matrix-spec-renderer.js")).toString();
                } catch (Exception e5) {
                    throw new IllegalStateException("内置矩阵组件不可用，请更新应用后重试");
                }
                if (strJoin.length() <= 0 || LessonHtmlBuilder.scriptEndMatcher.a(strJoin)) {
                    throw new IllegalStateException("内置矩阵组件不可用，请更新应用后重试");
                }
                String str9;
                try {
                    str9 = (String) callback3.h("lesson/teaching-skills/teaching-matrix/references/matrix-spec-template.html");
                } catch (Exception e6) {
                    throw new IllegalStateException("内置矩阵模板不可用，请更新应用后重试");
                }
                if (!c3.g_2.t0(str9, "__LESSON_RUNTIME__", false) || !c3.g_2.t0(str9, "__LESSON_SPEC__", false)) {
                    throw new IllegalStateException("内置矩阵模板不可用，请更新应用后重试");
                }
                String strReplace8 = c3.o_2.o0(str9, "__LESSON_RUNTIME__", strJoin);
                String string3 = jSONObject3.toString();
                U2.j_2.e("toString(...)", string3);
                String str10 = "\"" + str8 + "\"";
                String strReplace10 = c3.o_2.o0(c3.o_2.o0(strReplace8, "__LESSON_THEME__", str10), "__LESSON_SPEC__", c3.o_2.o0(string3, "<", "\\u003c"));
                if (strReplace10.length() <= 200000) {
                    return strReplace10;
                }
                throw new IllegalStateException("矩阵教具过大");
            // The quadratic function graph follows the single-script flow, using the quadratic
            // renderer and template.
            case 3:
                JSONObject jSONObject4 = (JSONObject) obj;
                U2.j_2.f("it", jSONObject4);
                T2.c_2 callback4 = this.builder.assets;
                Set setOf4 = G2.m_2.F0(new String[]{"paper", "ink", "sand"});
                String str11 = this.theme;
                if (!setOf4.contains(str11)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                try {
                    strJoin = c3.g_2.V0((String) callback4.h("lesson/teaching-skills/teaching-function-graph/references/quadratic-spec-renderer.js")).toString();
                } catch (Exception e7) {
                    throw new IllegalStateException("内置二次函数组件不可用，请更新应用后重试");
                }
                if (strJoin.length() <= 0 || LessonHtmlBuilder.scriptEndMatcher.a(strJoin)) {
                    throw new IllegalStateException("内置二次函数组件不可用，请更新应用后重试");
                }
                String str12;
                try {
                    str12 = (String) callback4.h("lesson/teaching-skills/teaching-function-graph/references/quadratic-spec-template.html");
                } catch (Exception e8) {
                    throw new IllegalStateException("内置二次函数模板不可用，请更新应用后重试");
                }
                if (!c3.g_2.t0(str12, "__LESSON_RUNTIME__", false) || !c3.g_2.t0(str12, "__LESSON_SPEC__", false)) {
                    throw new IllegalStateException("内置二次函数模板不可用，请更新应用后重试");
                }
                String strReplace11 = c3.o_2.o0(str12, "__LESSON_RUNTIME__", strJoin);
                String string4 = jSONObject4.toString();
                U2.j_2.e("toString(...)", string4);
                String str13 = "\"" + str11 + "\"";
                String strReplace13 = c3.o_2.o0(c3.o_2.o0(strReplace11, "__LESSON_THEME__", str13), "__LESSON_SPEC__", c3.o_2.o0(string4, "<", "\\u003c"));
                if (strReplace13.length() <= 200000) {
                    return strReplace13;
                }
                throw new IllegalStateException("二次函数教具过大");
            // The piecewise function graph follows the single-script flow, using the piecewise
            // renderer and template.
            case 4:
                JSONObject jSONObject5 = (JSONObject) obj;
                U2.j_2.f("it", jSONObject5);
                T2.c_2 callback5 = this.builder.assets;
                Set setOf5 = G2.m_2.F0(new String[]{"paper", "ink", "sand"});
                String str14 = this.theme;
                if (!setOf5.contains(str14)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                try {
                    strJoin = c3.g_2.V0((String) callback5.h("lesson/teaching-skills/teaching-function-graph/references/piecewise-spec-renderer.js")).toString();
                } catch (Exception e9) {
                    throw new IllegalStateException("内置分段函数组件不可用，请更新应用后重试");
                }
                if (strJoin.length() <= 0 || LessonHtmlBuilder.scriptEndMatcher.a(strJoin)) {
                    throw new IllegalStateException("内置分段函数组件不可用，请更新应用后重试");
                }
                String str15;
                try {
                    str15 = (String) callback5.h("lesson/teaching-skills/teaching-function-graph/references/piecewise-spec-template.html");
                } catch (Exception e10) {
                    throw new IllegalStateException("内置分段函数模板不可用，请更新应用后重试");
                }
                if (!c3.g_2.t0(str15, "__LESSON_RUNTIME__", false) || !c3.g_2.t0(str15, "__LESSON_SPEC__", false)) {
                    throw new IllegalStateException("内置分段函数模板不可用，请更新应用后重试");
                }
                String strReplace14 = c3.o_2.o0(str15, "__LESSON_RUNTIME__", strJoin);
                String string5 = jSONObject5.toString();
                U2.j_2.e("toString(...)", string5);
                String str16 = "\"" + str14 + "\"";
                String strReplace16 = c3.o_2.o0(c3.o_2.o0(strReplace14, "__LESSON_THEME__", str16), "__LESSON_SPEC__", c3.o_2.o0(string5, "<", "\\u003c"));
                if (strReplace16.length() <= 200000) {
                    return strReplace16;
                }
                throw new IllegalStateException("分段函数教具过大");
            // This kind delegates entirely, so this class applies no theme check or size limit to
            // it.
            case 5:
                JSONObject jSONObject6 = (JSONObject) obj;
                U2.j_2.f("it", jSONObject6);
                return this.builder.buildHtml(jSONObject6, this.theme);
            // Visual geometry is also reached by any unlisted kind value. It uses the multi-script
            // flow of case 0, with listFiles built from lessonFiles and the visual geometry
            // renderer path.
            default:
                JSONObject jSONObject7 = (JSONObject) obj;
                U2.j_2.f("it", jSONObject7);
                T2.c_2 callback6 = this.builder.assets;
                Set setOf6 = G2.m_2.F0(new String[]{"paper", "ink", "sand"});
                String str17 = this.theme;
                if (!setOf6.contains(str17)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList<String> listFiles2 = G2.o_2.l1(LessonHtmlBuilder.lessonFiles, "lesson/teaching-skills/teaching-solid-geometry/references/visual-geometry-renderer.js");
                ArrayList arrayList2 = new ArrayList(G2.q_2.K0(listFiles2, 10));
                for (String str18 : listFiles2) {
                    try {
                        strContent = c3.g_2.V0((String) callback6.h(str18)).toString();
                    } catch (Exception e11) {
                        throw new IllegalStateException("内置视觉几何组件不可用，请更新应用后重试");
                    }
                    if (strContent.length() <= 0 || LessonHtmlBuilder.scriptEndMatcher.a(strContent)) {
                        throw new IllegalStateException("内置视觉几何组件不可用");
                    }
                    arrayList2.add(strContent);
                }
                String strJoin3 = G2.o_2.d1(arrayList2, "\n", null, null, null, 62);
                String str19;
                try {
                    str19 = (String) callback6.h("lesson/teaching-skills/teaching-solid-geometry/references/visual-geometry-template.html");
                } catch (Exception e12) {
                    throw new IllegalStateException("内置视觉几何模板不可用");
                }
                if (!c3.g_2.t0(str19, "__LESSON_RUNTIME__", false) || !c3.g_2.t0(str19, "__LESSON_SPEC__", false)) {
                    throw new IllegalStateException("内置视觉几何模板不可用");
                }
                String strReplace17 = c3.o_2.o0(str19, "__LESSON_RUNTIME__", strJoin3);
                String string6 = jSONObject7.toString();
                U2.j_2.e("toString(...)", string6);
                String str20 = "\"" + str17 + "\"";
                String strReplace19 = c3.o_2.o0(c3.o_2.o0(strReplace17, "__LESSON_THEME__", str20), "__LESSON_SPEC__", c3.o_2.o0(string6, "<", "\\u003c"));
                // The same 200000-character limit applies as in every other branch except kind 5.
                if (strReplace19.length() <= 200000) {
                    return strReplace19;
                }
                throw new IllegalStateException("视觉几何教具过大");
        }
    }
}
