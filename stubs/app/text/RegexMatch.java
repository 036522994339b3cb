// Stand-in for kotlin.text.MatchResult under the later name app.text.RegexMatch (groupValues); c3.c_2 implements it.
package app.text;

import java.util.List;

public interface RegexMatch extends c3.MatchResult {
    default List groupValues() {
        return a();
    }
}
