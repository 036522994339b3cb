// Stand-in for Compose UI text's AndroidFontResolveInterceptor under its short name: the weight adjustment of the
// system's bold-text setting, added to each weight that is resolved.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public final int weightAdjustment;

    public a_2(int p0) {
        weightAdjustment = p0;
    }
}
