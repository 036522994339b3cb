// Stand-in for the emoji library's exclusion-marking callback under the later name app.text.MarkingCallback: an emoji
// that matches the whole of its text is marked excluded (flags bit 4) and the scan stops.
package app.text;

public class MarkingCallback implements MatchCallback {
    public final String text;
    public final int kind;

    public MarkingCallback(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean handleMatch(CharSequence sequence, int start, int end, FlowInput data) {
        if (start == 0 && end == text.length()) {
            data.flags |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
