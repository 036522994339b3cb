package app.editor2;

/**
 * The menu composables under the name the dropdown menus and the font button call them by
 * (MenuUi.TextButton, MenuUi.fontName); CodeBlockUi holds them.
 */
public abstract class MenuUi extends CodeBlockUi {
}
