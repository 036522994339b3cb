package app.lesson;

/** A lesson block's menu flag (ToolPanelContent): kind 15 opens or closes the menu from its button, 16 closes it. */
public final class MenuStateAction implements T2.a_2 {
    public final W.Z_2 expanded;
    public final int kind;

    public MenuStateAction(W.Z_2 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        expanded.setValue(kind == 15 ? !(Boolean) expanded.getValue() : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
