// Stand-in for Compose UI text's LinkAnnotation under a later name: the target of a link in a text.
package app.codec;

public abstract class LinkTarget {
}
