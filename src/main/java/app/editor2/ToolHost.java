/*
 * Host interface for tool settings, handed to ActionDispatch by the state setters here. It exposes
 * counts and lists, the current ShapeConfig, tool binding and session creation, page insertion and
 * selection.
 */
package app.editor2;

import com.belvalin.core.tools.Tool;

import java.util.List;

import app.notes.model.Color2;
import tools.config.ShapeConfig;
import tools.config.ToolConfig;

public interface ToolHost {
    int getCount();

    List getHistory();

    ShapeConfig getToolState();

    void insertPage(int i, Color2 color);

    List getQueue();

    void bindTool(Tool tool, ToolConfig toolConfig);

    ToolConfig createSession(Tool tool);

    void select(int i);

    void setToolState(ShapeConfig shapeConfig);
}
