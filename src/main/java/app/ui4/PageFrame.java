package app.ui4;

/**
 * A page's frame in the node tree that key events and pointer changes are offered to in turn
 * (DispatchLambda kinds 3 and 4); each answers whether it consumed what it was handed.
 */
public interface PageFrame {
    boolean handleEvent(D0.c_2 event);

    boolean handleInput(G0.x_2 input);
}
