// Stand-in for the receiver of a Compose foundation gesture's load step (PageLoader case 1) under the later name
// app.ui2.Loader: it is handed the gesture's options.
package app.ui2;

public interface Loader {
    void load(app.pipeline.Options options);
}
