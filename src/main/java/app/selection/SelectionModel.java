package app.selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.document.Document;
import app.editor.HandleDirection;
import app.editor.ObbResize;
import app.editor.ResizeUtils;
import app.geometry.OrientedBox;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import app.notes.model.CanvasItem;
import app.notes.model.SnapTarget;
import app.undo.ChangeCommand;
import app.undo.UndoCommand;

/**
 * The canvas selection: the picked items of one document, their snapshots from the start of the
 * current gesture, and the turned box drawn around them (frame, the current box, and originalBox,
 * the box at the gesture's start). Moves, resizes and rotations are applied to the items from
 * their snapshots, and buildUpdate turns what changed since the snapshots into one undo step.
 */
public final class SelectionModel {
    public final Document document;
    public List items = Collections.emptyList();
    /** The current box around the items, or null when nothing is selected. */
    public OrientedBox frame;
    public OrientedBox originalBox;
    public List snapshots = Collections.emptyList();
    /** The press point of a rotation, from which rotateTo measures the turn. */
    public Point2 anchor;
    public Object extra;

    public SelectionModel(Document document) {
        this.document = document;
    }

    public final Document getDocument() {
        return document;
    }

    public final List getItems() {
        return items;
    }

    public final void setItems(List items) {
        this.items = items;
    }

    public final OrientedBox getCurrentBox() {
        return frame;
    }

    public final void setCurrentBox(OrientedBox box) {
        this.frame = box;
    }

    public final OrientedBox getOriginalBox() {
        return originalBox;
    }

    public final void setOriginalBox(OrientedBox box) {
        this.originalBox = box;
    }

    public final List getSnapshots() {
        return snapshots;
    }

    public final void setSnapshots(List snapshots) {
        this.snapshots = snapshots;
    }

    /**
     * Starts a gesture on the selection (the gesture controller sets the anchor as each move,
     * resize or rotation begins): the items as they are now and the current box become its start,
     * so edits made since the last gesture, such as a colour change, are kept.
     */
    public final void setAnchor(Point2 anchor) {
        this.anchor = anchor;
        this.snapshots = takeSnapshots();
        this.originalBox = frame;
    }

    public final void setExtra(Object extra) {
        this.extra = extra;
    }

    /** Selects picked: snapshots them and frames them in an unturned box around their bounds. */
    public final void select(List picked) {
        this.items = new ArrayList(picked);
        this.snapshots = takeSnapshots();
        Rect2 bounds = null;
        for (Object item : items) {
            Rect2 b = ((CanvasItem) item).getBounds();
            bounds = bounds == null ? b : bounds.union(b);
        }
        this.frame = bounds == null ? null : new OrientedBox(bounds.center(), bounds.getWidth() / 2.0, bounds.getHeight() / 2.0, 0.0);
        this.originalBox = frame;
        this.anchor = null;
        this.extra = null;
    }

    public final void replaceSelection(List picked) {
        select(picked);
    }

    public final void setSelection(List picked) {
        select(picked);
    }

    private ArrayList takeSnapshots() {
        ArrayList list = new ArrayList(items.size());
        for (Object item : items) {
            list.add(((CanvasItem) item).createSnapshot());
        }
        return list;
    }

    /** Puts the items back as they were at the gesture's start and applies t to them. */
    private void applyFromSnapshots(Transform t) {
        for (int i = 0; i < items.size(); i++) {
            CanvasItem item = (CanvasItem) items.get(i);
            item.restoreSnapshot((SnapTarget) snapshots.get(i));
            item.transform(t);
        }
        document.refreshItems(items);
    }

    /** Scales the items so that the dragged handle follows point, from the gesture's start. */
    public final void resizeTo(HandleDirection handle, Point2 point) {
        if (originalBox == null) {
            return;
        }
        ObbResize resize = ResizeUtils.computeResize(originalBox, handle, point);
        applyFromSnapshots(resize.transform);
        this.frame = resize.obb;
    }

    /** The turn (radians) from the anchor to point about box's center. */
    public final double angleTo(OrientedBox box, Point2 point) {
        if (anchor == null) {
            return 0.0;
        }
        Point2 c = box.center;
        return Math.atan2(point.y - c.y, point.x - c.x) - Math.atan2(anchor.y - c.y, anchor.x - c.x);
    }

    /** Turns the items about the box center by the turn from the anchor to point. */
    public final void rotateTo(Point2 point) {
        if (originalBox == null) {
            return;
        }
        double angle = angleTo(originalBox, point);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        Point2 p = originalBox.center;
        applyFromSnapshots(new Transform(cos, sin, -sin, cos, p.x - cos * p.x + sin * p.y, p.y - sin * p.x - cos * p.y));
        this.frame = OrientedBox.copyWith(originalBox, null, originalBox.angle + angle, 7);
    }

    /**
     * Ends a gesture: the change from the snapshots to the items as they are now, as one undo
     * step, or null when a move went nowhere. The items' present state becomes the next start.
     */
    public final UndoCommand buildUpdate(double dx, double dy, boolean moved) {
        if (items.isEmpty() || (moved && dx == 0.0 && dy == 0.0)) {
            return null;
        }
        List before = snapshots;
        ArrayList after = takeSnapshots();
        this.snapshots = after;
        this.originalBox = frame;
        return new ChangeCommand(items, before, after);
    }
}
