package app.editor2;

import app.notes.model.Color2;

public final class ConfigHolder {
    public final String label;
    public final Color2 config;
    public final boolean enabled;

    // Bit 2 of the mask drops the config, bit 4 clears the flag.
    public ConfigHolder(String str, Color2 noteConfig, int i) {
        // For example, mask 6 gives a null config and enabled false, while mask 0 keeps both.
        noteConfig = (i & 2) != 0 ? null : noteConfig;
        boolean z = (i & 4) == 0;
        this.label = str;
        this.config = noteConfig;
        this.enabled = z;
    }
}
