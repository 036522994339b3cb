// Stand-in for material3's colour scheme under a later name, holding app colours (Color2), written from its callers.
package color.scheme;

import app.notes.model.Color2;

@SuppressWarnings({"unchecked", "unused"})
public class DynamicPalette {
    public Color2 background;
    public Color2 error;
    public Color2 onSurface;
    public Color2 onSurfaceVariant;
    public Color2 outline;
    public Color2 primary;
    public Color2 primaryContainer;
    public Color2 surface;
    public Color2 surfaceBright;
    public Color2 surfaceContainer;
    public Color2 surfaceContainerHigh;
    // Only eleven of the 48 colours are stored and the rest are dropped, unlike material3's
    // ColorScheme, which holds every role it is given.
    public DynamicPalette(Color2 p0, Color2 p1, Color2 p2, Color2 p3, Color2 p4, Color2 p5, Color2 p6, Color2 p7, Color2 p8, Color2 p9, Color2 p10, Color2 p11, Color2 p12, Color2 p13, Color2 p14, Color2 p15, Color2 p16, Color2 p17, Color2 p18, Color2 p19, Color2 p20, Color2 p21, Color2 p22, Color2 p23, Color2 p24, Color2 p25, Color2 p26, Color2 p27, Color2 p28, Color2 p29, Color2 p30, Color2 p31, Color2 p32, Color2 p33, Color2 p34, Color2 p35, Color2 p36, Color2 p37, Color2 p38, Color2 p39, Color2 p40, Color2 p41, Color2 p42, Color2 p43, Color2 p44, Color2 p45, Color2 p46, Color2 p47) {
        // Material3's colour-scheme order: the roles that callers read are kept.
        primary = p0; primaryContainer = p2; background = p13; surface = p15; onSurface = p16; onSurfaceVariant = p18; error = p22; outline = p26;
        surfaceBright = p29; surfaceContainer = p30; surfaceContainerHigh = p31;
    }
}
