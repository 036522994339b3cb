package app.render3;

import app.document.LiftTransform;

import java.util.ArrayList;

/** Scene command: the selected items and the lift transform they are dragged, scaled or turned by. */
public final class LessonHandle {
    public final ArrayList items;
    public final LiftTransform transform;

    public LessonHandle(ArrayList items, LiftTransform transform) {
        this.items = items;
        this.transform = transform;
    }
}
