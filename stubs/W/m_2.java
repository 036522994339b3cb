// Stand-in for a type of the shipped Compose runtime under its short name, known only as the delegate that
// app.webview.adapter.WebViewAdapter.reset() casts; it has no members that the files call.
package W;

public interface m_2 {
}
