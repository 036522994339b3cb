// Stand-in for Compose UI's MeasurePolicy under the later name layout.ComposeSlot: a policy that the plain host lays out
// as one of its kinds (M0.Policy).
package layout;

public class ComposeSlot extends M0.Policy {
    public ComposeSlot(int kind) {
        super(kind, null);
    }
}
