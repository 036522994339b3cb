// Stand-in for Compose UI's ImageVector.Builder.GroupParams under the shrunk name z0.d_2: a group's
// name (a), rotation, pivot, scale and translation (b..h), clip path nodes (i) and children (j).
package z0;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public String a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public List i;
    public ArrayList j = new ArrayList();

    public d_2(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX,
            float translateY, List clipPathData, int unused) {
        a = name;
        b = rotation;
        c = pivotX;
        d = pivotY;
        e = scaleX;
        f = scaleY;
        g = translateX;
        h = translateY;
        i = clipPathData;
    }
}
