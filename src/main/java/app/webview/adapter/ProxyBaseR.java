/*
 * Declares an empty abstract subclass of G5.b_2 that adds no members or behavior.
 */
package app.webview.adapter;

public abstract class ProxyBaseR extends G5.b_2 {
}
