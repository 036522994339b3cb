package app.lesson;

import org.json.JSONObject;

/** A selection on the page (its polygons, bounds and elements, or an image) that the assistant is asked to revise. */
public final class AssistantSelectionAction {
    public final JSONObject selection;

    public AssistantSelectionAction(JSONObject selection) {
        this.selection = selection;
    }
}
