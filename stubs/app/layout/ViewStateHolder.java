// Hand-written stand-in for Compose UI's PopupLayoutHelper under the later name app.layout.ViewStateHolder: the
// platform-level step a popup host takes after it is laid out (gesture exclusion on newer Android).
package app.layout;

public abstract class ViewStateHolder {
    public abstract void applyExclusionRects(HostView view, int width, int height);
}
