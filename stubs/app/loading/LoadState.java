// Stand-in for Compose animation's Animatable under a later name (the assistant panel's show animation): m.c_2 is one.
package app.loading;

public interface LoadState {
}
