// Stand-in for the material colour utilities' DynamicColor.Builder under a later name (z2.y_2 holds the work).
package color.dynamic;

import java.util.function.Function;

public class NoteInputConnection extends z2.y_2 {
    public String name;
    public Function palette;
    public Function tone;

    public z2.z_2 build() {
        a = name;
        b = palette;
        c = tone;
        return a();
    }
}
