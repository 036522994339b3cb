// Hand-written stand-in for Compose UI's MultiContentMeasurePolicy adapter under its short name: a measure policy whose
// measurables are the layout's virtual content nodes (K0.z_2); the multi-content policy gets, for each, the list of
// that content's measurables.
package K0;

import java.util.ArrayList;
import java.util.List;

public class Y_2 implements S_2 {
    public final X_2 policy;

    public Y_2(X_2 policy) {
        this.policy = policy;
    }

    @Override
    public T_2 e(U_2 scope, List list, long constraints) {
        ArrayList<List<Object>> lists = new ArrayList<>();
        for (Object content : list) lists.add(((ContentMeasurable) content).children());
        return policy.e(scope, lists, constraints);
    }

    /** A measurable of a virtual content node: the measurables of its children. */
    public interface ContentMeasurable {
        List<Object> children();
    }
}
