// Stand-in for Compose UI's ToggleableState under the later name app.toggle.ToggleState: a checkbox's three states.
package app.toggle;

public enum ToggleState {
    On, Off, Indeterminate
}
