// Stand-in for a Compose UI / foundation / material3 class, written from its callers. Kind 2 is
// SettingsScreenKt.ColorOption's picked-colour handler: the colour goes to onPick, and the picker
// closes (showPicker false) when closeOnPick is set.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class g2_2 implements T2.c_2 {
    private final Object onPick;
    private final boolean closeOnPick;
    private final Object showPicker;

    public g2_2(Object p0, boolean p1, Object p2, int p3) {
        onPick = p0;
        closeOnPick = p1;
        showPicker = p2;
    }

    @Override
    public Object h(Object color) {
        ((T2.c_2) onPick).h(color);
        if (closeOnPick) {
            ((W.Z_2) showPicker).setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
