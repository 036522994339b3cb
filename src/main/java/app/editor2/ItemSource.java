package app.editor2;

/** The library's date words (LocaleStrings) under the name the recents' time label (CanvasDrawer2 kind 0) reads them by. */
public interface ItemSource {
}
