package app.events;

/**
 * Told when the page layout's rendered pages change, so that the view showing them redraws.
 */
public interface Listener {
    void onChanged();

    default void onUpdate() {
        onChanged();
    }
}
