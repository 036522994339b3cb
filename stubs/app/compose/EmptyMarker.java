// Stand-in for the shipped Compose runtime's empty-slot marker (Composer.Empty) under a later name. DEFAULT is the
// one marker that the composer's rememberedValue() returns for an empty slot, under every name.
package app.compose;

public final class EmptyMarker extends W.c_2 {
    public static final EmptyMarker DEFAULT = new EmptyMarker();

    private EmptyMarker() {
    }
}
