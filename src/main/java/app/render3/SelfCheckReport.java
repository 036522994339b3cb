package app.render3;

import java.util.List;

/**
 * What the GL self check found: state holds the problems, passed the checks and figures that
 * succeeded.
 */
public final class SelfCheckReport {
    public final List<String> state;
    public final List<String> passed;

    public SelfCheckReport(List<String> errors, List<String> passed) {
        this.state = errors;
        this.passed = passed;
    }

    /** "ok (…)" with the passed figures when nothing failed, else the problems joined by "; ". */
    public String describeErrors() {
        return state.isEmpty() ? "ok (" + String.join(", ", passed) + ")" : String.join("; ", state);
    }
}
