/*
 * Holds two int counts and a title, each set once by the constructor with no range checks.
 */
package app.ui3;

public final class LabelSpec {
    public final int minCount;
    public final int maxCount;
    public final String title;

    public LabelSpec(int min, int max, String title) {
        this.minCount = min;
        this.maxCount = max;
        this.title = title;
    }

}
