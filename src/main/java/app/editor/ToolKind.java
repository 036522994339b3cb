package app.editor;

/**
 * A kind of editor tool; DefaultTool is the one without state of its own.
 */
public abstract class ToolKind {
}
