// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class DynamicPalette {
    public app.notes.model.Color2 background;
    public Object onSurface;
    public Object onSurfaceVariant;
    public app.notes.model.Color2 outline;
    public app.notes.model.Color2 primary;
    public app.notes.model.Color2 primaryContainer;
    public app.notes.model.Color2 surface;
    public app.notes.model.Color2 surfaceBright;
    public Object surfaceContainer;
    public Object surfaceContainerHigh;
    public DynamicPalette(app.notes.model.Color2 p0, app.notes.model.Color2 p1, app.notes.model.Color2 p2, app.notes.model.Color2 p3, app.notes.model.Color2 p4, app.notes.model.Color2 p5, app.notes.model.Color2 p6, app.notes.model.Color2 p7, app.notes.model.Color2 p8, app.notes.model.Color2 p9, app.notes.model.Color2 p10, app.notes.model.Color2 p11, app.notes.model.Color2 p12, app.notes.model.Color2 p13, app.notes.model.Color2 p14, app.notes.model.Color2 p15, app.notes.model.Color2 p16, app.notes.model.Color2 p17, app.notes.model.Color2 p18, app.notes.model.Color2 p19, app.notes.model.Color2 p20, app.notes.model.Color2 p21, app.notes.model.Color2 p22, app.notes.model.Color2 p23, app.notes.model.Color2 p24, app.notes.model.Color2 p25, app.notes.model.Color2 p26, app.notes.model.Color2 p27, app.notes.model.Color2 p28, app.notes.model.Color2 p29, app.notes.model.Color2 p30, app.notes.model.Color2 p31, app.notes.model.Color2 p32, app.notes.model.Color2 p33, app.notes.model.Color2 p34, app.notes.model.Color2 p35, app.notes.model.Color2 p36, app.notes.model.Color2 p37, app.notes.model.Color2 p38, app.notes.model.Color2 p39, app.notes.model.Color2 p40, app.notes.model.Color2 p41, app.notes.model.Color2 p42, app.notes.model.Color2 p43, app.notes.model.Color2 p44, app.notes.model.Color2 p45, app.notes.model.Color2 p46, app.notes.model.Color2 p47) { }
}
