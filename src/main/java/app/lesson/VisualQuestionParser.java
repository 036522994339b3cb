/*
 * Validates the JSON text produced when a question is read from an image, turns it into a
 * RouteSpec, and runs checks against that spec. parseVisualQuestion is the entry point. It strips
 * an optional code fence and enforces the exact field schema and size limits through
 * readBoundedString and readStringList. The RouteSpec it builds is the input for the other
 * methods: isStaticPolyhedronScene and isStatementOnly classify it with Chinese and English
 * keyword patterns, joinUniqueGivens merges given literals into the question text using
 * normalizeForCompare keys, and matchesDescription checks numbers, letter-digit labels and
 * assignments against a user description after toPlainSubscripts. Every method is static and uses
 * only locals and the three regex constants, so no mutable state is shared.
 */
package app.lesson;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.canvas.ActionHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Declared abstract with only static members, so its methods are called through the class name.
 */
public abstract class VisualQuestionParser {
    /**
     * Matches a decimal number with an optional sign, so "3", "-2.5", "+.5" and ".5" each match as
     * one token; "1e3" yields "1" and "3" separately.
     */
    public static final c3.e_2 NUMBER_PATTERN = new c3.e_2("[+-]?(?:\\d+(?:\\.\\d+)?|\\.\\d+)");
    /**
     * Captures letters followed by digits when not preceded by a letter, such as "AB12". In "x1y2"
     * both "x1" and "y2" match, because "y" follows a digit.
     */
    public static final c3.e_2 LETTER_DIGIT_PATTERN = new c3.e_2("(?<![A-Za-z])([A-Za-z]+[0-9]+)");
    /**
     * Matches one or more "name =" links ending in a number, so "AB = BC = 4" is a single match;
     * the lookbehind stops a match from starting inside a word, such as at the "B" of "AB".
     */
    public static final c3.e_2 ASSIGNMENT_PATTERN = new c3.e_2("(?<![A-Za-z0-9])(?:[A-Za-z][A-Za-z0-9]*\\s*=\\s*)+[+-]?(?:\\d+(?:\\.\\d+)?|\\.\\d+)");

    // A solid-geometry question about flat-faced solids whose scene only needs viewing interactions.
    public static final boolean isStaticPolyhedronScene(RouteSpec spec, String question) {
        List visualObjects = spec.visualObjects;
        String questionText = spec.questionText;
        List interactions = spec.interactions;
        // Only solid_geometry specs with nothing listed as unreadable can qualify; every other
        // spec falls through to the final false.
        if (U2.j_2.b(spec.route, "solid_geometry") && spec.unreadable.isEmpty()) {
            List questionParts = G2.m_2.h0(new String[]{question, questionText});
            ArrayList givens = spec.givens;
            ArrayList literals = new ArrayList<>(G2.q_2.K0(givens, 10));
            for (Object item : givens) {
                literals.add(((ImageQuestionGiven) item).literal);
            }
            // searchText is built from the caller's question, the spec's question text, each
            // given's literal and the visual objects. sceneText is built separately from the
            // question text, visual objects, interactions, constraints and asks, and is used only
            // for the dynamic-word test.
            String searchText = G2.o_2.d1(G2.o_2.k1(G2.o_2.k1(questionParts, literals), visualObjects), " ", null, null, null, 62);
            String sceneText = G2.o_2.d1(G2.o_2.k1(G2.o_2.k1(G2.o_2.k1(G2.o_2.k1(G5.b_2.b0(questionText), visualObjects), interactions),
                    spec.constraints), spec.asks), " ", null, null, null, 62);
            Pattern polyhedron = Pattern.compile("长方体|正方体|立方体|棱柱|棱锥|四面体|多面体|cuboid|cube|prism|pyramid|tetrahedron|polyhedron",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            // A polyhedron word is required and no curved-solid word may appear in searchText, so
            // a question naming both a cube and a sphere is rejected.
            if (polyhedron.matcher(searchText).find()) {
                Pattern curved = Pattern.compile("球|圆柱|圆锥|曲面|sphere|cylinder|cone|curved|surface of revolution",
                        Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                if (!curved.matcher(searchText).find()) {
                    // Folding, nets, cutting or computed sections, motion, collision or animation
                    // wording anywhere in the question or scene text rules out a static scene.
                    Pattern dynamic = Pattern.compile("折叠|展开图|运动|碰撞|播放|动画|轨迹|切割|截取|截出|截面变化|动态截面|完整截面|截面面积|过.{0,20}截面|求.{0,10}截面|剖切|fold(?:ing)?|unfold|net of|motion|collision|animate|trajectory|cut(?:ting)? plane|slice|slicing|dynamic section|plane section|section through|section area",
                            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    String combined = question + " " + sceneText;
                    // An empty interaction list also gives false here, so a qualifying scene must
                    // offer at least one interaction.
                    if (!dynamic.matcher(combined).find() && !interactions.isEmpty()) {
                        // For primitive_scene_v2 the interactions are only screened for playback,
                        // time, point dragging or shape, size and angle changes, instead of the
                        // whole-string match used for other artifact kinds.
                        if (U2.j_2.b(spec.artifactKind, "primitive_scene_v2")) {
                            Pattern animated = Pattern.compile("播放|动画|时间|拖动.{0,8}(点|顶点)|改变.{0,8}(形状|尺寸|截面)|调节.{0,8}(角度|位置)|play|animate|drag.{0,8}(point|vertex)",
                                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                            String interactionText = G2.o_2.d1(interactions, " ", null, null, null, 62);
                            return !animated.matcher(interactionText).find();
                        }
                        // Each interaction must consist entirely of view verbs such as rotate,
                        // zoom, pan, reset or explode, joined by whitespace or the listed
                        // separators. "旋转、缩放" passes, while "drag point A" fails because only
                        // parts, components or the view may be dragged.
                        Pattern viewOnly = Pattern.compile("^(?:(?:旋转|缩放|双指缩放|放大|缩小|平移|拖动视角|拖动各部件|拖动部件|拖离|拆分|爆炸|合拢|重置|复位|观察|选中后直接拖拆|rotate|zoom|pinch zoom|pan|drag (?:parts?|components?|the view)|separate|explode|reassemble|reset|view)[\\s、，,或和与并及+／/后再]*?)+$",
                                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                        // A single interaction outside the view-only vocabulary is enough to
                        // return false.
                        for (Object interaction : interactions) {
                            String trimmedInteraction = c3.g_2.V0((String) interaction).toString();
                            if (!viewOnly.matcher(trimmedInteraction).matches()) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final RouteSpec parseVisualQuestion(String content) throws JSONException {
        String trimmed = c3.g_2.V0(content).toString();
        // The 24000-character cap is applied before any parsing, so oversized replies are rejected
        // without being tokenized.
        if (trimmed.length() > 24000) {
            throw new IllegalArgumentException("视觉读题结果过长");
        }
        // Accepts a reply wrapped whole in a Markdown code fence, optionally tagged json, and
        // replaces the text with the captured body. Text with prose outside the fence does not
        // match and is parsed as is.
        Pattern fencePattern = Pattern.compile("^```(?:json)?\\s*\\n([\\s\\S]*?)\\n```$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = fencePattern.matcher(trimmed);
        c3.c_2 fenced = matcher.matches() ? new c3.c_2(matcher, trimmed) : null;
        if (fenced != null) {
            String body = (String) ((G2.E_2) fenced.a()).get(1);
            if (body != null) {
                trimmed = body;
            }
        }
        // Only the first JSON value is read here; whatever the tokener has not consumed is checked
        // by the loop further down.
        JSONTokener tokener = new JSONTokener(trimmed);
        Object next = tokener.nextValue();
        boolean objectRoot = next instanceof JSONObject;
        if (objectRoot) {
            JSONObject errorCandidate = (JSONObject) next;
            Iterator<String> errorKeys = errorCandidate.keys();
            // An object whose only key is "error", holding a string, is reported through
            // ComposeStateException asking for a clearer question. Without this check it would
            // fall through to the missing-field error below.
            if (b3.i_2.f0(b3.i_2.b0(errorKeys)).equals(G5.b_2.j0("error")) && errorCandidate.opt("error") instanceof String) {
                throw new ComposeStateException("模型无法可靠辨认题目，请补充清晰的描述或题图后重试");
            }
        }
        Set requiredFieldNames = G2.m_2.F0(new String[]{"version", "route", "questionText", "givens", "asks", "visualObjects",
                "interactions"});
        Set optionalFieldNames = G2.m_2.F0(new String[]{"artifactKind", "constraints", "unreadable", "physicsSpec"});
        // Arrays, strings and other non-object roots are rejected here, after the error-object
        // check that needs an object.
        if (!objectRoot) {
            throw new IllegalArgumentException("视觉读题必须是 JSON 对象");
        }
        JSONObject root = (JSONObject) next;
        Iterator<String> keys = root.keys();
        Set ownFieldNames = b3.i_2.f0(b3.i_2.b0(keys));
        // The key set must include all seven required names and contain nothing beyond the four
        // optional ones.
        if (!ownFieldNames.containsAll(requiredFieldNames)) {
            throw new IllegalArgumentException("视觉读题缺少必要字段");
        }
        for (Object fieldName : ownFieldNames) {
            if (!requiredFieldNames.contains(fieldName) && !optionalFieldNames.contains(fieldName)) {
                throw new IllegalArgumentException("视觉读题包含未知字段");
            }
        }
        // Only whitespace may follow the JSON value.
        for (char rest = tokener.next(); rest != '\0'; rest = tokener.next()) {
            if (!Q.b_2.C(rest)) {
                throw new IllegalArgumentException("视觉读题含额外内容");
            }
        }
        // version must be a JSON number equal to 1.0; 1 and 1.0 both pass, while the string "1"
        // fails the instanceof test.
        if (!(root.opt("version") instanceof Number) || root.getDouble("version") != 1.0) {
            throw new IllegalArgumentException("视觉读题版本不受支持");
        }
        // route is limited to 30 characters and must be one of four values, and it steers several
        // later rules.
        String route = readBoundedString(root, "route", 30, false);
        if (!G2.m_2.F0(new String[]{"physics", "solid_geometry", "other", "uncertain"}).contains(route)) {
            throw new IllegalArgumentException("视觉读题类型无效");
        }
        // A missing artifactKind defaults to html; when present it must be html or
        // primitive_scene_v2.
        String artifactKind = root.has("artifactKind") ? readBoundedString(root, "artifactKind", 32, false) : "html";
        if (!G2.m_2.F0(new String[]{"html", "primitive_scene_v2"}).contains(artifactKind)) {
            throw new IllegalArgumentException("视觉教具形式无效");
        }
        // questionText may be empty only for the uncertain route, because that flag is passed as
        // allowEmpty.
        String questionText = readBoundedString(root, "questionText", 2000, U2.j_2.b(route, "uncertain"));
        Object opt = root.opt("givens");
        if (opt instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) opt;
            // givens must be an array of at most 24 entries; a non-array or a longer array skips
            // this block and reaches the final throw.
            if (jSONArray.length() <= 24) {
                Z2.e_2 indices = Q.c_2.c0(0, jSONArray.length());
                ArrayList<ImageQuestionGiven> givens = new ArrayList<>(G2.q_2.K0(indices, 10));
                Iterator indexIterator = indices.iterator();
                while (true) {
                    Z2.f_2 indexCursor = (Z2.f_2) indexIterator;
                    if (!indexCursor.A) {
                        break;
                    }
                    Object item = jSONArray.opt(indexCursor.nextInt());
                    // Each entry must be an object whose key set is exactly literal and source. An
                    // extra or missing key, or a non-object entry, reaches the throw after this
                    // if.
                    if (item instanceof JSONObject) {
                        JSONObject objectValue = (JSONObject) item;
                        Iterator<String> givenKeys = objectValue.keys();
                        if (b3.i_2.f0(b3.i_2.b0(givenKeys)).equals(G2.m_2.F0(new String[]{"literal", "source"}))) {
                            String literal = readBoundedString(objectValue, "literal", 240, false);
                            String source = readBoundedString(objectValue, "source", 30, false);
                            if (!G2.m_2.F0(new String[]{"printed_text", "diagram_label", "user_text"}).contains(source)) {
                                throw new IllegalArgumentException("视觉读题来源无效");
                            }
                            givens.add(new ImageQuestionGiven(literal, source));
                            continue;
                        }
                    }
                    throw new IllegalArgumentException("视觉读题已知条件字段无效");
                }
                // Item count and per-item length limits: asks 8 and 300, visualObjects 16 and 200,
                // interactions 12 and 200, constraints 20 and 240, unreadable 8 and 240. Only the
                // last two may be absent.
                List asks = readStringList(root, "asks", 8, 300, false);
                List visualObjects = readStringList(root, "visualObjects", 16, 200, false);
                List interactions = readStringList(root, "interactions", 12, 200, false);
                List constraints = readStringList(root, "constraints", 20, 240, true);
                List unreadable = readStringList(root, "unreadable", 8, 240, true);
                // Outside the uncertain route the spec must name at least one visual object and
                // one interaction.
                if (!U2.j_2.b(route, "uncertain") && (visualObjects.isEmpty() || interactions.isEmpty())) {
                    throw new IllegalArgumentException("视觉读题缺少图形对象或操作");
                }
                // physicsSpec is accepted only when absent or JSON null; any other value, even an
                // empty object, is rejected.
                if (root.has("physicsSpec") && !U2.j_2.b(root.opt("physicsSpec"), JSONObject.NULL)) {
                    throw new IllegalArgumentException("视觉模式不得使用固定物理模板参数");
                }
                // The uncertain route and a non-empty unreadable list must go together: physics
                // with an unreadable entry fails, and so does uncertain with none.
                if (U2.j_2.b(route, "uncertain") != (!unreadable.isEmpty())) {
                    throw new IllegalArgumentException("关键条件不清时必须说明具体位置");
                }
                return new RouteSpec(route, questionText, givens, asks, visualObjects, interactions, constraints, unreadable, artifactKind);
            }
        }
        throw new IllegalArgumentException("视觉读题已知条件无效");
    }

    // Turns subscript digits and forms like x_{1} into plain x1.
    public static final String toPlainSubscripts(String text) {
        StringBuilder plainBuilder = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            int digit = c3.g_2.B0("₀₁₂₃₄₅₆₇₈₉", c, 0, 6);
            plainBuilder.append(digit >= 0 ? Character.forDigit(digit, 10) : c);
        }
        String plain = plainBuilder.toString();
        // Matches a letter, an underscore and digits, each brace optional, so "x_{12}", "x_12" and
        // "x_{12" all give groups "x" and "12"; in "AB_1" the match starts at "B".
        c3.e_2 regex = new c3.e_2("([A-Za-z])_\\{?([0-9]+)\\}?");
        PageSelector transform = new PageSelector(9);
        return regex.f(plain, transform);
    }

    public static final String joinUniqueGivens(RouteSpec spec) {
        ArrayList questionParts = G2.p_2.F0(new String[]{c3.g_2.V0(spec.questionText).toString()});
        // The question text is the first part and its normalized key the first key, so it takes
        // part in the check for every given.
        ArrayList keyParts = G2.p_2.F0(new String[]{normalizeForCompare((String) G2.o_2.X0(questionParts))});
        for (Object item : spec.givens) {
            String text = c3.g_2.V0(((ImageQuestionGiven) item).literal).toString();
            // Keys come from normalizeForCompare, so literals that differ only in whitespace, the
            // listed punctuation or NFKC compatibility forms give the same key.
            String key = normalizeForCompare(text);
            if (!c3.g_2.E0(key)) {
                boolean alreadyKnown = false;
                for (Object part : keyParts) {
                    // Once any collected key satisfies the c3.g_2.t0 test, the given is dropped
                    // and nothing is recorded for it.
                    if (c3.g_2.t0((String) part, key, false)) {
                        alreadyKnown = true;
                        break;
                    }
                }
                if (alreadyKnown) {
                    continue;
                }
                // Accepted givens keep their input order after the question text, and their keys
                // join the comparison set for later givens.
                questionParts.add(text);
                keyParts.add(key);
            }
        }
        // Parts for which c3.g_2.E0 holds are left out before the newline join.
        ArrayList nonBlankParts = new ArrayList<>();
        for (Object part : questionParts) {
            if (!c3.g_2.E0((String) part)) {
                nonBlankParts.add(part);
            }
        }
        return G2.o_2.d1(nonBlankParts, "\n", null, null, null, 62);
    }

    public static final String normalizeForCompare(String text) {
        // NFKC runs first, so full-width "ＡＢ：３" becomes "AB:3". Whitespace, commas, the
        // ideographic full stop, semicolons and colons are then removed, giving "AB3".
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFKC);
        Pattern compile = Pattern.compile("[\\s，,。；;：:]");
        String stripped = compile.matcher(normalized).replaceAll("");
        return stripped;
    }

    public static final boolean isStatementOnly(RouteSpec spec) {
        String text = spec.questionText;
        List asks = spec.asks;
        // An uncertain spec is never treated as a plain statement.
        if (U2.j_2.b(spec.route, "uncertain")) {
            return false;
        }
        Pattern demandVerb = Pattern.compile("求|证明|求证|计算|判断|作出|作图|画出|find|prove|calculate|determine",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        // concreteConstraint flags relation symbols, words for midpoint, perpendicular, parallel,
        // equal or smooth, or a number followed by a unit such as "3 cm" or "30°".
        Pattern concreteConstraint = Pattern.compile("[=<>⊥⟂∥]|中点|垂直|平行|相等|光滑|\\d+\\s*(?:cm|mm|km|m|kg|N|V|Ω|°|度|米|秒|牛顿)",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        // With no asks, a demand verb in the question text alone marks it as a problem to solve.
        if (asks.isEmpty() && demandVerb.matcher(text).find()) {
            return false;
        }
        // The remaining tests run only when there are no givens; a spec with givens that passed
        // the first test returns true. For example, with no givens and no asks, question text
        // "AB⊥CD" returns false on the ⊥ symbol.
        if (spec.givens.isEmpty()) {
            for (Object ask : asks) {
                if (demandVerb.matcher((String) ask).find()) {
                    return false;
                }
            }
            if (concreteConstraint.matcher(text).find()) {
                return false;
            }
            for (Object constraint : spec.constraints) {
                if (concreteConstraint.matcher((String) constraint).find()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final String readBoundedString(JSONObject json, String name, int maxLength, boolean allowEmpty) {
        Object raw = json.opt(name);
        // The value must be a String, must not satisfy c3.g_2.E0 unless allowEmpty is set, and is
        // measured against maxLength in the same c3.g_2.V0 form that is returned. A number or JSON
        // null fails the instanceof test.
        if (!((raw instanceof String) && (allowEmpty || !c3.g_2.E0((CharSequence) raw)) && c3.g_2.V0((String) raw).toString().length() <= maxLength)) {
            throw new IllegalArgumentException("视觉读题的 " + name + " 无效");
        }
        return c3.g_2.V0((String) raw).toString();
    }

    public static final List readStringList(JSONObject json, String name, int maxItems, int maxLength, boolean allowAbsent) {
        // Only a missing key counts as absent. A key set to JSON null is still reported by has, so
        // it reaches opt and fails the array test below.
        if (allowAbsent && !json.has(name)) {
            return G2.w_2.b;
        }
        Object raw = json.opt(name);
        if (raw instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) raw;
            // A non-array or an array over maxItems goes to the outer throw, whose message differs
            // from the per-item one.
            if (jSONArray.length() <= maxItems) {
                Z2.e_2 indices = Q.c_2.c0(0, jSONArray.length());
                ArrayList result = new ArrayList<>(G2.q_2.K0(indices, 10));
                Iterator indexIterator = indices.iterator();
                while (true) {
                    Z2.f_2 indexCursor = (Z2.f_2) indexIterator;
                    if (!indexCursor.A) {
                        return result;
                    }
                    Object opt = jSONArray.opt(indexCursor.nextInt());
                    // The first element that is not a String, satisfies c3.g_2.E0, or exceeds
                    // maxLength breaks out to the per-item throw, so no partial list is ever
                    // returned.
                    if (!(opt instanceof String) || c3.g_2.E0((CharSequence) opt)) {
                        break;
                    }
                    String element = (String) opt;
                    if (c3.g_2.V0(element).toString().length() > maxLength) {
                        break;
                    }
                    result.add(c3.g_2.V0(element).toString());
                }
                throw new IllegalArgumentException("视觉读题的 " + name + " 项无效");
            }
        }
        throw new IllegalArgumentException("视觉读题的 " + name + " 无效");
    }

    // Every given must come from the user's text, and its numbers, labels and assignments must appear in the description.
    public static final boolean matchesDescription(RouteSpec spec, String description) {
        // Subscripts are made plain on both sides before comparing, so "x₁" in the description and
        // "x_1" in a literal compare as the same text.
        String plainDescription = toPlainSubscripts(description);
        ArrayList givens = spec.givens;
        for (Object item : givens) {
            ImageQuestionGiven part = (ImageQuestionGiven) item;
            // A given whose source is printed text or a diagram label fails at once, whatever its
            // content.
            if (!U2.j_2.b(part.source, "user_text") || !c3.g_2.t0(plainDescription, toPlainSubscripts(part.literal), false)) {
                return false;
            }
        }
        List questionParts = G5.b_2.b0(spec.questionText);
        ArrayList literals = new ArrayList<>(G2.q_2.K0(givens, 10));
        for (Object item : givens) {
            literals.add(((ImageQuestionGiven) item).literal);
        }
        // Tokens are drawn from the question text parts, each given literal, the asks and the
        // constraints, all in plain-subscript form.
        ArrayList textParts = G2.o_2.k1(G2.o_2.k1(G2.o_2.k1(questionParts, literals), spec.asks), spec.constraints);
        ArrayList plainParts = new ArrayList<>(G2.q_2.K0(textParts, 10));
        for (Object item : textParts) {
            plainParts.add(toPlainSubscripts((String) item));
        }
        // The description's numbers are filtered and mapped once into a set, and every number a
        // part yields after the same filter and mapping must be in it.
        Set descriptionNumbers = b3.i_2.f0(new b3.m_2(new b3.d_2(c3.e_2.c(NUMBER_PATTERN, plainDescription), false,
                new ActionHandler(plainDescription, 19)), new PageSelector(10)));
        // Letter-digit labels work the same way: any label in a part, such as "A1" in an ask, must
        // also come out of the description.
        Set descriptionReferences = b3.i_2.f0(new b3.m_2(c3.e_2.c(LETTER_DIGIT_PATTERN, plainDescription), new PageSelector(7)));
        for (Object item : plainParts) {
            String part = (String) item;
            Set partNumbers = b3.i_2.f0(new b3.m_2(new b3.d_2(c3.e_2.c(NUMBER_PATTERN, part), false,
                    new ActionHandler(part, 19)), new PageSelector(10)));
            for (Object number : partNumbers) {
                if (!descriptionNumbers.contains((String) number)) {
                    return false;
                }
            }
            Set partReferences = b3.i_2.f0(new b3.m_2(c3.e_2.c(LETTER_DIGIT_PATTERN, part), new PageSelector(7)));
            for (Object reference : partReferences) {
                if (!descriptionReferences.contains((String) reference)) {
                    return false;
                }
            }
        }
        // Assignment chains from the description and from every part go through the same mapping
        // into pairs. The pairs from all parts are gathered into knownAssignments.
        Set descriptionAssignments = b3.i_2.f0(new b3.e_2(c3.e_2.c(ASSIGNMENT_PATTERN, plainDescription), new PageSelector(8), b3.k_2.G));
        ArrayList knownAssignments = new ArrayList<>();
        for (Object item : plainParts) {
            G2.u_2.N0(b3.i_2.f0(new b3.e_2(c3.e_2.c(ASSIGNMENT_PATTERN, (String) item), new PageSelector(8), b3.k_2.G)), knownAssignments);
        }
        // A part's pair fails only when the description holds some pair with the same second
        // component but not this exact pair. A second component that the description never assigns
        // is allowed.
        for (Object item : knownAssignments) {
            F2.h_2 pair = (F2.h_2) item;
            String first = (String) pair.b;
            String second = (String) pair.n;
            boolean secondDescribed = false;
            for (Object described : descriptionAssignments) {
                if (U2.j_2.b(((F2.h_2) described).n, second)) {
                    secondDescribed = true;
                    break;
                }
            }
            if (secondDescribed && !descriptionAssignments.contains(new F2.h_2(first, second))) {
                return false;
            }
        }
        return true;
    }
}
