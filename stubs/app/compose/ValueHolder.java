// Stand-in for the shipped Compose runtime's value holder under a later name: a slot or node that holds a value
// (getValue()), which the composer's slot search (app.ui.compose.CommandBuffer case 16) compares with its target.
package app.compose;

public interface ValueHolder {
    Object getValue();
}
