/*
 * ToolKind subclass that adds nothing but its shared INSTANCE singleton.
 */
package app.editor;

public final class DefaultTool extends ToolKind {

    public static final DefaultTool INSTANCE = new DefaultTool();
}
