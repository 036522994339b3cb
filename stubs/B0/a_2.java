// Stand-in for Compose UI's HapticFeedback under its short name: performHapticFeedback(type).
package B0;

public interface a_2 {
    void a(int type);
}
