// Stand-in for the shipped Compose runtime's group keys under a later name: REFERENCE is the real object key of a
// group that holds a composition-context reference (ComposerKt.reference; its group key is 206).
package app.compose;

public final class ComposeKeys {
    public static final Object REFERENCE = androidx.compose.runtime.ComposerKt.getReference();

    private ComposeKeys() {
    }
}
