// Stand-in for Compose UI's PinnableContainer.PinnedHandle under the short name V0.d_2: b() releases the pin.
package V0;

public interface d_2 {
    void b();
}
