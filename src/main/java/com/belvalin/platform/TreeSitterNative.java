package com.belvalin.platform;

/**
 * JNI bindings to the native tree-sitter highlighter.
 */
public abstract class TreeSitterNative {
    /** Whether the native library could be loaded. */
    public static final boolean LIBRARY_LOADED;

    static {
        boolean loaded;
        try {
            // The name is given without the "lib" prefix or ".so" suffix, because
            // System.loadLibrary maps it to the platform file name.
            System.loadLibrary("xnotests");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
        LIBRARY_LOADED = loaded;
    }

    public TreeSitterNative() {
        super();
    }

    public static final native String[] nativeCaptureNames(String language, byte[] query);

    public static final native int[] nativeHighlight(String language, byte[] text, byte[] query);
}
