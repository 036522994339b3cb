package app.editor;

/** Text export steps for the document's XML: a value written between its opening and closing text. */
public final class XmlText {
    private XmlText() {
    }

    /** Appends prefix, value and suffix in that order: (" a=\"", "b", "\"") writes {@code  a="b"}. */
    public static void appendWrapped(String prefix, String value, String suffix, StringBuilder builder) {
        builder.append(prefix).append(value).append(suffix);
    }
}
