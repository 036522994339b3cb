package editor;

/**
 * The name the table settings panel reads the TableBorders switch table by: ToolSwitchMaps' table
 * (ALL 1, OUTER 2, HORIZONTAL 3, NONE 4, the order of TableUiKt.borderPresets).
 */
public abstract class TableBordersMappings extends app.editor2.ToolSwitchMaps {
}
