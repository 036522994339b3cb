/*
 * Immutable record of the disabled teaching skills and the disabled style skills, with value
 * equality on both sets. copy() builds a new instance in which the mask decides which sets are
 * kept from the source.
 */
package app.lesson;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SkillPreferences {
    public final Set disabledTeaching;
    public final Set disabledStyles;

    public SkillPreferences() {
        // Both sets start as G2.y_2.b.
        this(G2.y_2.b, G2.y_2.b);
    }

    /**
     * Bit 1 of the mask keeps the source's teaching set and bit 2 keeps its style set; a cleared
     * bit takes the argument instead. Example: mask 1 keeps the teaching set and uses styles, mask
     * 3 keeps both and ignores both arguments.
     */
    public static SkillPreferences copy(SkillPreferences preferences, LinkedHashSet teaching, LinkedHashSet styles,
            int mask) {
        Set newStyles = styles;
        Set newTeaching = teaching;
        if ((mask & 1) != 0) {
            newTeaching = preferences.disabledTeaching;
        }
        if ((mask & 2) != 0) {
            newStyles = preferences.disabledStyles;
        }
        return new SkillPreferences(newTeaching, newStyles);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkillPreferences)) {
            return false;
        }
        SkillPreferences other = (SkillPreferences) o;
        if (!U2.j_2.b(disabledTeaching, other.disabledTeaching)) {
            return false;
        }
        if (!U2.j_2.b(disabledStyles, other.disabledStyles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sets hash by their contents, so two instances with equal sets, as equals also checks,
        // get the same hash.
        int result = disabledTeaching.hashCode() * 31;
        return disabledStyles.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SkillPreferences(disabledTeaching=" + disabledTeaching + ", disabledStyles=" + disabledStyles + ")";
    }

    public SkillPreferences(Set disabledTeaching, Set disabledStyles) {
        this.disabledTeaching = disabledTeaching;
        this.disabledStyles = disabledStyles;
    }
}
