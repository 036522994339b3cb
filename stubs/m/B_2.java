// Stand-in for a Compose animation-core class, written from its callers: the animation spec that an animation frame is
// rebuilt from (ActionDispatcher case 1 hands it to Z_2).
package m;

public class B_2 {
}
