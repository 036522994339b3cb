/*
 * Four named SMAUG-T parameter sets, built once at class load; each pairs a label with a
 * SmaugtParams made from its index, 0 to 3, which fixes that mode's key lengths.
 */
package app.crypto.smaugt;

public final class SmaugtMode {
    public final String name;
    public final SmaugtParams params;

    public static final SmaugtMode MODE_1;
    public static final SmaugtMode MODE_3;
    public static final SmaugtMode MODE_5;
    public static final SmaugtMode MODE_T;

    static {
        MODE_1 = new SmaugtMode("smaugt-mode1", 0);
        MODE_3 = new SmaugtMode("smaugt-mode3", 1);
        MODE_5 = new SmaugtMode("smaugt-mode5", 2);
        // Index 3 yields the same sizes and limits as MODE_1's index 0.
        MODE_T = new SmaugtMode("smaugt-modet", 3);
    }

    public SmaugtMode(String name, int modeIndex) {
        this.name = name;
        this.params = new SmaugtParams(modeIndex);
    }
}
