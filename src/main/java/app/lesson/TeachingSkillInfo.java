/*
 * Value object for a teaching skill holding id, name, description and a list of required skill
 * ids, compared, hashed and printed by all four.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.util.BuilderUtils;

import java.util.ArrayList;

public final class TeachingSkillInfo {
    public final String id;
    public final String name;
    public final ArrayList requiredSkillIds;
    public final String description;

    /**
     * The third argument is the description, and the list is kept as the same instance, so later
     * changes to it alter equality and hash.
     */
    public TeachingSkillInfo(String str, String str2, String str3, ArrayList arrayList) {
        this.id = str;
        this.name = str2;
        this.description = str3;
        this.requiredSkillIds = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Calls equals on this object's fields, so a null field here throws rather than
            // comparing false.
            return (obj instanceof TeachingSkillInfo) && this.id.equals(((TeachingSkillInfo) obj).id) && this.name.equals(((TeachingSkillInfo) obj).name) && this.description.equals(((TeachingSkillInfo) obj).description) && this.requiredSkillIds.equals(((TeachingSkillInfo) obj).requiredSkillIds);
        }
        return true;
    }

    public final int hashCode() {
        return this.requiredSkillIds.hashCode() + BuilderUtils.combineHash(BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.description);
    }

    public final String toString() {
        // The description is printed under the label summary and the list under requires.
        StringBuilder sbConcatFive = TextHelpers.concatFive("TeachingSkillInfo(id=", this.id, ", name=", this.name, ", summary=");
        sbConcatFive.append(this.description);
        sbConcatFive.append(", requires=");
        sbConcatFive.append(this.requiredSkillIds);
        sbConcatFive.append(")");
        return sbConcatFive.toString();
    }
}
