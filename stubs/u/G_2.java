// Hand-written stand-in for Compose foundation's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
package u;

public class G_2 extends M0.LayoutElement {
    public G_2(float width, float height) {
        fillWidth = width;
        fillHeight = height;
    }
}
