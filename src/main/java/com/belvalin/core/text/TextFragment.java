package com.belvalin.core.text;

/**
 * A piece of text whose value is still pending: resolve() gives that value, and DispatchFunction1
 * kind 16 drops it by clearing pending.
 */
public class TextFragment {
    public Object pending;

    public Object resolve() {
        return pending;
    }
}
