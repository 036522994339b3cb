// Hand-written stand-in for Compose UI's multi-content MeasurePolicy.
package K0;

import java.util.List;

public interface X_2 {
    T_2 e(U_2 scope, List list, long constraints);
}
