// Hand-written stand-in for Compose foundation's DefaultDebugIndication node under the later name app.ui4.Model: whether
// its interaction source is pressed (hasPages), hovered (hasTargets) or focused (hasCircles), as its collector
// (app.ui.compose.StateCollector mode 2) counts them; a change redraws it (app.editor.BoardOps).
package app.ui4;

public class Model {
    public boolean hasPages;
    public boolean hasTargets;
    public boolean hasCircles;
}
