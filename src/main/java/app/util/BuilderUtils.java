package app.util;

/**
 * Small steps that data classes and geometry share: linear maps, hash steps and toString pieces.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /**
     * A new page with page's size, columns, style and margins and copies of its items (CloseHelper.copyItem), text
     * measured with store where it is a PdfUtils.
     */
    public static app.notes.model.ItemGroup duplicate(app.notes.model.ItemGroup page, Object store) {
        app.pdf.PdfUtils measurer = store instanceof app.pdf.PdfUtils ? (app.pdf.PdfUtils) store : new app.pdf.PdfUtils();
        java.util.ArrayList items = new java.util.ArrayList();
        for (Object item : page.items) {
            items.add(CloseHelper.copyItem((app.notes.model.CanvasItem) item, measurer));
        }
        return new app.notes.model.ItemGroup(page.width, page.height, items, page.columns, page.style, page.margins, new java.util.ArrayList());
    }

    // (a - b) * t + c: with b the start, a the end and c the start again, the point t of the way along
    public static double interpolate(double a, double b, double t, double c) {
        return (a - b) * t + c;
    }

    // Maps value from a frame at from to one at to, scaling the offset
    public static double remap(double value, double from, double scale, double to) {
        return (value - from) * scale + to;
    }

    // A null value adds 0
    public static int combineHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashStringCombine(int hash, int factor, String value) {
        return combineHash(hash, factor, value);
    }

    public static void appendField(StringBuilder builder, String label, double value, String next) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }

    public static void appendWithDouble(StringBuilder builder, String label, double value, String next) {
        appendField(builder, label, value, next);
    }

    public static void appendLabeledDouble(StringBuilder builder, String label, double value, String next) {
        appendField(builder, label, value, next);
    }
}
