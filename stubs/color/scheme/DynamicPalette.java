// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class DynamicPalette {
    public Object background;
    public Object onSurface;
    public Object onSurfaceVariant;
    public Object outline;
    public Object primary;
    public Object primaryContainer;
    public Object surface;
    public Object surfaceBright;
    public Object surfaceContainer;
    public Object surfaceContainerHigh;
    public DynamicPalette(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21, Object p22, Object p23, Object p24, Object p25, Object p26, Object p27, Object p28, Object p29, Object p30, Object p31, Object p32, Object p33, Object p34, Object p35, Object p36, Object p37, Object p38, Object p39, Object p40, Object p41, Object p42, Object p43, Object p44, Object p45, Object p46, Object p47) {
        // Material3's colour-scheme order: the roles that callers read are kept.
        primary = p0; primaryContainer = p2; background = p13; surface = p15; onSurface = p16; onSurfaceVariant = p18; outline = p26;
        surfaceBright = p29; surfaceContainer = p30; surfaceContainerHigh = p31;
    }
}
