// Stand-in for the shipped Compose UI node's constructor type under the later name
// app.compose.node.ComposeNodeFactory; instance is its companion, the UI stand-in's node constructor.
package app.compose.node;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object> {
    ComposeNodeFactory instance = M0.g_2.b::invoke;
}
