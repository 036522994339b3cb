// Hand-written stand-in for Compose foundation's Arrangement.spacedBy (its gap in dp).
package u;

public class h_2 extends app.layout.SpacingConfig {
    public final float space;
    public final Object alignment;

    public h_2(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
