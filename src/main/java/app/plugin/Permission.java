package app.plugin;

/**
 * What a plugin may do. key is the name that a manifest's "permissions" list and the stored
 * grants use.
 */
public enum Permission {
    INPUT("input.samples", "读取笔迹采样"),
    DOCUMENT_READ("document.read", "读取文档"),
    DOCUMENT_WRITE("document.write", "修改文档"),
    SELECTION_READ("selection.read", "读取选区"),
    AI("ai.tools", "提供 AI 工具"),
    WEB("ui.web", "显示网页面板");

    public static final M2.b_2 ENTRIES = M2.Entries.of(values());

    public final String key;
    /** What the permission settings list shows beside its checkbox. */
    public final String label;

    Permission(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
