// Stand-in for the Compose runtime's object list (several values under one key) under a later name.
package app.collections;

public class MultiValue extends java.util.ArrayList<Object> {
    public MultiValue(int capacity) {
        super(capacity);
    }
}
