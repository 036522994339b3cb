// Stand-in for a material3 item's colours under the later name app.panels.PanelState: the selected and unselected
// content colours (packed ARGB longs).
package app.panels;

public class PanelState {
    public final long selectedColor;
    public final long unselectedColor;

    public PanelState(long selectedColor, long unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }
}
