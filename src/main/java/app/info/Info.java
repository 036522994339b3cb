package app.info;

/**
 * The bundle's setters under the name their readers use: the pending folder (null for none), the
 * incoming value and the creating flag are written together.
 */
public interface Info {
    void onSelectionChanged(String folder, Object incoming, Boolean creating);
}
