// Stand-in for Compose foundation's LegacyPlatformTextInputServiceAdapter under the short name L.d_2: the text field
// node (a) registered with it, null while none is attached.
package L;

public class d_2 {
    public r a;
}
