// Stand-in for the value a Compose foundation gesture hands to its loader (PageLoader case 1) under the later name
// app.pipeline.Options; its one caller only passes it on.
package app.pipeline;

public interface Options {
}
