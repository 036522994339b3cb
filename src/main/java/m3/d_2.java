/*
 * Holds a single shared NO_OWNER token, created once when the class loads.
 */
package m3;

import E1.t_2;

public abstract class d_2 {
    public static final t_2 NO_OWNER = new t_2("NO_OWNER", 3);
}
