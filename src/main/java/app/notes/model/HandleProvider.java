/*
 * Contract for items that export their editable state as a Handle and can apply one back.
 */
package app.notes.model;

public interface HandleProvider {
    Handle createHandle();

    void applyHandle(Handle h);
}
