package tools.config;

public final class ToolbarLayout {
}
