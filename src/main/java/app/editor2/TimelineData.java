package app.editor2;

import java.util.List;
import java.util.Map;

/** The timeline's loaded notes and their grouping by day, as DrawerKt lists and labels them. */
public final class TimelineData {
    public final List items;
    private final Map dayGroups;

    public TimelineData(List items, Map dayGroups) {
        this.items = items;
        this.dayGroups = dayGroups;
    }

    public final Map groupsByDay() {
        return dayGroups;
    }
}
