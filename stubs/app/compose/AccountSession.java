// Stand-in for the shipped Compose runtime's composition-context holder under a later name: the remembered observer
// of a reference group, whose reference is the composition context it keeps.
package app.compose;

public abstract class AccountSession implements androidx.compose.runtime.RememberObserver {
    public final ContentReference reference;

    protected AccountSession(ContentReference reference) {
        this.reference = reference;
    }
}
