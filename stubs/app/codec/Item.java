// Stand-in for a Compose foundation context-menu entry under a later name: its label.
package app.codec;

public class Item {
    public String label;
}
