// Stand-in for Compose foundation's text context menu builder scope: the items a text field's menu lists.
package app.textmenu;

public class TextMeasureScope {
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
