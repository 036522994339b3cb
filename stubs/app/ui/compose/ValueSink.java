// Stand-in for Kotlin's function type (TextFieldValue) -> Unit under the later name app.ui.compose.ValueSink: a text
// field's onValueChange; it is a T2.c_2, so h(value) hands the value on.
package app.ui.compose;

public interface ValueSink extends T2.c_2 {
}
