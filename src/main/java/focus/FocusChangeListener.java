/*
 * Contract that receives a previous and a current EditAction in one call.
 */
package focus;

public interface FocusChangeListener {
    void onFocusChanged(EditAction previous, EditAction current);
}
