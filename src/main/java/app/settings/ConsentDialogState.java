package app.settings;

/**
 * The AI settings' consent dialog: showDialog is true while it is shown. Turning AI on opens it rather than enabling AI
 * directly (app.ui.compose.CommandBuffer case 26).
 */
public final class ConsentDialogState {
    public final W.Z_2 showDialog = new W.Z_2(Boolean.FALSE);
}
