package app.bundle;

/**
 * Whether a stylus button is held: the activity sets it from the stylus button keys while the
 * canvas is read-only, the canvas from the buttons of each stylus event, and the touch controller
 * reads it to treat the stylus as pressing a button.
 */
public final class StylusState {
    public boolean buttonHeld;

    public final boolean isButtonHeld() {
        return buttonHeld;
    }
}
