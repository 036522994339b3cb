package app.render2;

/**
 * FileNameHelpers under the name the note model calls it by.
 */
public final class NameHelpers extends FileNameHelpers {
    private NameHelpers() {
    }
}
