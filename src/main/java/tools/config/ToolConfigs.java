package tools.config;

import com.belvalin.core.tools.Tool;

/**
 * The settings a tool starts with before the user changes them. Every tool starts from the
 * ToolConfig defaults (width 3, pressure on, the primary colour, dashes 10 and 8); the pens that
 * shape their ink by direction, speed or taper turn that on, and the highlighter and the eraser are
 * wide and ignore pressure.
 */
public final class ToolConfigs {
    private ToolConfigs() {
    }

    public static ToolConfig defaultFor(Tool tool) {
        switch (tool) {
            case CALLIGRAPHY:
                return new ToolConfig(0.0d, false, 0.0d, 0.6d, null, 0.0d, false, false, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, 0xFFFF7);
            case SPEED:
                return new ToolConfig(0.0d, false, 0.0d, 0.0d, null, 0.5d, false, false, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, 0xFFFDF);
            case TAPER:
                return new ToolConfig(0.0d, false, 0.0d, 0.0d, null, 0.0d, true, false, 0.0d, 0.0d, 0.0d, 0.0d, 0.15d, false, 0xBFFBF);
            case HIGHLIGHTER:
                return new ToolConfig(16.0d, false, 0.0d, 0.0d, null, 0.0d, false, false, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, 0xFFFFC);
            case ERASER:
                return new ToolConfig(20.0d, false, 0.0d, 0.0d, null, 0.0d, false, false, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, 0xFFFFC);
            default:
                return new ToolConfig(0.0d, false, 0.0d, 0.0d, null, 0.0d, false, false, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, 0xFFFFF);
        }
    }

    public static ToolConfig defaultConfig(Tool tool) {
        return defaultFor(tool);
    }
}
