// Stand-in for the emoji library's callback of an emoji scan under the later name app.text.MatchCallback: told of each
// match (false stops the scan), then asked for the scan's result.
package app.text;

public interface MatchCallback {
    boolean handleMatch(CharSequence sequence, int start, int end, FlowInput data);

    Object getResult();
}
