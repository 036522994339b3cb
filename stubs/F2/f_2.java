// Stand-in for kotlin.LazyThreadSafetyMode under the shrunk name F2.f_2 ($VALUES as the code reads it).
package F2;

public final class f_2 {
    public static final f_2 SYNCHRONIZED = new f_2();
    public static final f_2 PUBLICATION = new f_2();
    public static final f_2 NONE = new f_2();
    public static final f_2[] $VALUES = {SYNCHRONIZED, PUBLICATION, NONE};

    private f_2() {
    }
}
