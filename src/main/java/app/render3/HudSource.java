package app.render3;

/** A surface that reports its state for the editor's debug line: whether it takes work yet, and its status text. */
public interface HudSource {
    boolean getReady();

    String getHud();
}
