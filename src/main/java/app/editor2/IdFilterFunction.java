/*
 * Function over a captured list with two behaviours. Variant 0 is a predicate on an id string,
 * checked against each entry of the list. Any other variant returns a copy of an
 * AssistantConversation with one field set from TeachingSkills.validateSkills(ids).
 */
package app.editor2;

import app.lesson.AssistantConversation;
import app.lesson.TeachingSkills;
import java.util.List;

public final class IdFilterFunction implements T2.c_2 {
    public final int variant;
    public final List ids;

    public IdFilterFunction(List ids, int variant) {
        this.variant = variant;
        this.ids = ids;
    }

    @Override
    public final Object h(Object object) {
        switch (variant) {
            case 0:
                {
                    String id = (String) object;
                    List ids = this.ids;
                    boolean matches = false;
                    // An id matches an entry itself or anything nested below it
                    for (String prefix : (List<String>) ids) {
                        // The loop stops at the first matching entry, and an empty ids list leaves
                        // matches false.
                        if (!id.equals(prefix) && !c3.o_2.q0(id, prefix.concat("/"), false)) {
                            continue;
                        }
                        matches = true;
                        break;
                    }
                    return matches;
                }
            default:
                {
                    AssistantConversation conversation = (AssistantConversation) object;
                    List list = TeachingSkills.validateSkills(this.ids);
                    // When validateSkills returns null the field is set to null; otherwise the
                    // list is first passed through G2.o_2.w1.
                    return AssistantConversation.copy$default(conversation, null, 0L, null, null, false, null, null, null,
                            null, list != null ? G2.o_2.w1(list) : null, 1023);
                }
        }
    }
}
