// Hand-written stand-in helper: what the size, size range, fill, padding, weight and offset modifiers of Compose foundation hang
// on a node, in dp. NaN stands for "not set". The host reads them when it lays the tree out.
package M0;

public class LayoutElement implements m0.q_2 {
    public float width = Float.NaN, height = Float.NaN;
    /** fillMaxWidth / fillMaxHeight fractions (0: not set). */
    public float fillWidth, fillHeight;
    public float padLeft, padTop, padRight, padBottom;
    /** RowScope/ColumnScope.weight (0: not set). */
    public float weight;
    public float offsetX, offsetY;
    /** widthIn / heightIn bounds (NaN: not set). */
    public float minWidth = Float.NaN, maxWidth = Float.NaN, minHeight = Float.NaN, maxHeight = Float.NaN;

    public static m0.q_2 size(Object modifier, float width, float height) {
        LayoutElement e = new LayoutElement();
        e.width = width;
        e.height = height;
        return chain(modifier, e);
    }

    public static m0.q_2 fill(Object modifier, float width, float height) {
        LayoutElement e = new LayoutElement();
        e.fillWidth = width;
        e.fillHeight = height;
        return chain(modifier, e);
    }

    public static m0.q_2 padding(Object modifier, float left, float top, float right, float bottom) {
        LayoutElement e = new LayoutElement();
        e.padLeft = left;
        e.padTop = top;
        e.padRight = right;
        e.padBottom = bottom;
        return chain(modifier, e);
    }

    /** widthIn / heightIn / sizeIn: bounds in dp, NaN where not set. */
    public static m0.q_2 range(Object modifier, float minWidth, float maxWidth, float minHeight, float maxHeight) {
        LayoutElement e = new LayoutElement();
        e.minWidth = minWidth;
        e.maxWidth = maxWidth;
        e.minHeight = minHeight;
        e.maxHeight = maxHeight;
        return chain(modifier, e);
    }

    public static m0.q_2 weight(Object modifier, float weight) {
        LayoutElement e = new LayoutElement();
        e.weight = weight;
        return chain(modifier, e);
    }

    public static m0.q_2 offset(Object modifier, float x, float y) {
        LayoutElement e = new LayoutElement();
        e.offsetX = x;
        e.offsetY = y;
        return chain(modifier, e);
    }

    /** A dp value that arrives boxed. */
    public static float dp(Object value) {
        if (value instanceof Number) return ((Number) value).floatValue();
        if (value instanceof j1.g_2) return ((j1.g_2) value).b;
        return Float.NaN;
    }

    /** A $default variant's value: the default where its bit is set in the mask. */
    public static float arg(float value, int mask, int bit, float def) {
        return (mask & bit) != 0 ? def : value;
    }

    static m0.q_2 chain(Object modifier, m0.q_2 e) {
        return modifier instanceof m0.q_2 ? ((m0.q_2) modifier).c(e) : e;
    }
}
