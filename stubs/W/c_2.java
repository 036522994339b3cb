// Stand-in for the shipped Compose runtime's type of the composer's empty-slot marker (Composer.Empty). Its one
// instance is app.compose.EmptySlot.EMPTY, which G_2.R() returns where the real composer holds its own marker.
package W;

public interface c_2 {
}
