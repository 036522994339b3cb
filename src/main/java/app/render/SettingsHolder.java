package app.render;

import app.render2.RenderHelpers;

/** The editor's name for where saved settings are kept: {@code SettingsHolder.sharedInstance} is RenderHelpers'. */
public final class SettingsHolder extends RenderHelpers {
    private SettingsHolder() {
    }
}
