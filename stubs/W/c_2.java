// Stand-in for the shipped Compose runtime's type of the composer's empty-slot marker (Composer.Empty).
// Its one instance is app.compose.EmptyMarker.DEFAULT, which G_2.R() returns where the real composer holds its
// own empty marker.
package W;

public class c_2 {
    protected c_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
