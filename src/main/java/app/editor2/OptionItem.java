package app.editor2;

/** The option that StreamReader.optionRow shows (ScreenActionLambda's default kind, which no file builds). */
public final class OptionItem {
}
