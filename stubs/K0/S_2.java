// Hand-written stand-in for Compose UI's MeasurePolicy.
package K0;

import java.util.List;

public interface S_2 {
    /** measure: the children as measurables, the incoming constraints, and a result. */
    T_2 e(U_2 scope, List list, long constraints);
}
