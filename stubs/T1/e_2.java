// Stand-in for androidx.webkit's start-up location (WebViewStartupResultImpl.StartUpLocationImpl) under the shrunk name
// T1.e_2: one per place that blocked WebView's start-up; the stack itself is not kept.
package T1;

public final class e_2 {
}
