// Stand-in for the settings of a Compose foundation gesture under the later name app.pipeline.Config, written from its
// one caller (PageLoader case 1): the optional callback that is told the pointer position before the load starts.
package app.pipeline;

public interface Config {
    kotlin.jvm.functions.Function1<Object, Object> getOnRequest();
}
