package app.notes;

import java.util.regex.Pattern;

/**
 * The steps of a data class's hashCode: each adds a field's hash to the running value and
 * multiplies by the factor, so fields a, b, c hash as ((a * 31 + b) * 31 + c) with the last
 * addition left to the caller. Also the small string helpers that Kotlin templates, regex tests
 * and grouped string resources compile to under this name.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** remember { MutableInteractionSource() } for a slot that was read empty: stores a new source there and returns it. */
    public static s.k_2 rememberHandler(W.G_2 composer) {
        s.k_2 source = new s.k_2();
        composer.n0(source);
        return source;
    }

    /** The end of a draw context's withTransform: restores its canvas and puts back the size it had. */
    public static void release(app.text.StateHolder drawContext, long size) {
        drawContext.getFillStyle().a();
        ((v0.b_2) drawContext.first).b.d = size;
    }

    public static int combine(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int combineDouble(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashCombineDouble(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashDoubleCombine(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixDouble(double value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashLongCombine(int hash, int factor, long value) {
        return combineLong(hash, factor, value);
    }

    // A null value adds 0
    public static int addHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    // Kotlin string templates: the parts one after another
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // The searchable text of an entry: its parts separated by spaces
    public static String joinParts(String first, String second, String third) {
        return first + " " + second + " " + third;
    }

    // Regex(pattern).containsMatchIn(input); the middle argument is the null-check label of compile
    public static boolean containsMatch(String pattern, String label, String input) {
        return Pattern.compile(pattern).matcher(input).find();
    }

    // A path piece with its separator, as the breadcrumbs label their folders
    public static String joinPath(String part, String separator) {
        return part + separator;
    }

    // stringResource(id) inside its own replaceable group; the last argument is the group end's
    // node flag
    public static String stringResource(W.G_2 composer, int key, int id, W.G_2 resources, boolean isNode) {
        composer.d0(key);
        String value = Q.c_2.Y(id, resources);
        composer.q(isNode);
        return value;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    // A name and its suffix, as "$name.pdf" compiles
    public static String appendSuffix(String name, String suffix) {
        return name + suffix;
    }

    // An origin and a path that starts with its slash
    public static String joinUrl(String origin, String path) {
        return origin + path;
    }

    // A node's composite key hash set when inserting or changed, then block reconciled on the node
    public static void updateSlots(int hash, W.G_2 composer, Object setter, W.G_2 nodeComposer, Object block) {
        composables.ComposeNodes.updateCompositeKeyHash(hash, composer, setter, nodeComposer, block);
    }

    // The same node step under the names the row and text emitters call it by
    public static void updateCompositeKeyHash(int hash, W.G_2 composer, Object setter, W.G_2 nodeComposer, Object block) {
        updateSlots(hash, composer, setter, nodeComposer, block);
    }

    public static void setCompositeKeyHash(int hash, W.G_2 composer, Object setter, W.G_2 nodeComposer, Object block) {
        updateSlots(hash, composer, setter, nodeComposer, block);
    }

    // A layout node's measure policy and composition locals set; the key hash is handed on to Layout
    public static int applyMeasurePolicy(W.G_2 composer, Object policy, W.G_2 nodeComposer, Object locals, int hash) {
        W.p_2.J(M0.g_2.d(), composer, policy);
        W.p_2.J(M0.g_2.f(), nodeComposer, locals);
        return hash;
    }

    // The rest of a layout node's setters: its composite key hash, the node check and its modifier
    public static void Layout(W.G_2 composer, int hash, W.G_2 nodeComposer, W.G_2 modifierComposer, m0.q_2 modifier) {
        W.p_2.J(M0.g_2.c(), composer, Integer.valueOf(hash));
        W.p_2.F(nodeComposer, M0.g_2.a());
        W.p_2.J(M0.g_2.e(), modifierComposer, modifier);
    }

    // remember { MutableInteractionSource() } when the slot is empty: a new source, stored in the slot
    public static s.k_2 createRemembered(W.G_2 composer) {
        s.k_2 source = new s.k_2();
        composer.n0(source);
        return source;
    }
}
