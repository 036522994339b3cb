// Hand-written stand-in for Compose foundation's KeyboardOptions under its short name: the keyboard type (1 text,
// 3 number, 6 email, 7 password) and the IME action (3 search, 7 done); a bit of the mask marks a defaulted argument.
package C;

public class u0_2 {
    public final int keyboardType;
    public final int imeAction;

    public u0_2(int keyboardType, int imeAction, int mask) {
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (mask & 8) != 0 ? -1 : imeAction;
    }
}
