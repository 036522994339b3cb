// Stand-in for Compose foundation's edit-command callback of a legacy text input session under a later name: it gets
// the list of edit commands that the IME sends.
package app.ui.compose;

public interface InputHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
