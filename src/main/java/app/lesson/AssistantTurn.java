/*
 * Immutable pair of a role and a message content, with value equality over both and the content
 * also exposed as text.
 */
package app.lesson;

public final class AssistantTurn {
    public final String role;
    public final String content;
    /** content under the name the copy action reads. */
    public final String text;

    public AssistantTurn(String role, String content) {
        U2.j_2.f("content", content);
        this.role = role;
        this.content = content;
        // text refers to the same String as content, and equals, hashCode and toString ignore it,
        // so it never affects comparisons.
        this.text = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantTurn)) {
            return false;
        }
        AssistantTurn assistantTurn = (AssistantTurn) obj;
        if (!U2.j_2.b(this.role, assistantTurn.role)) {
            return false;
        }
        if (!U2.j_2.b(this.content, assistantTurn.content)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as 31 * role hash + content hash, matching the two fields equals
        // compares, so equal role and content give equal hashes.
        return this.content.hashCode() + (this.role.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantTurn(role=");
        sb.append(this.role);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }
}
