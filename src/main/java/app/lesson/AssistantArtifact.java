/*
 * Holds one assistant-produced artifact as an immutable value: an id, title, source, HTML body and
 * creation time. Equality, hashing and the text form are all built from those five fields.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.util.BuilderUtils;

public final class AssistantArtifact implements ReplyTarget {
    public final String id;
    public final String title;
    public final String source;
    public final String html;
    public final long createdAt;

    public AssistantArtifact(String id, String title, String source, String html, long createdAt) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.html = html;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantArtifact)) {
            return false;
        }
        AssistantArtifact assistantArtifact = (AssistantArtifact) obj;
        if (!U2.j_2.b(this.id, assistantArtifact.id)) {
            return false;
        }
        if (!U2.j_2.b(this.title, assistantArtifact.title)) {
            return false;
        }
        if (!U2.j_2.b(this.source, assistantArtifact.source)) {
            return false;
        }
        if (!U2.j_2.b(this.html, assistantArtifact.html)) {
            return false;
        }
        // The timestamp is compared last, so two artifacts with identical text but different
        // createdAt values are unequal.
        return this.createdAt == assistantArtifact.createdAt;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id; the other strings go
        // through BuilderUtils.combineHash with multiplier 31, and createdAt is added at the end.
        return Long.hashCode(this.createdAt) + BuilderUtils.combineHash(BuilderUtils.combineHash(BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.title), 31, this.source), 31, this.html);
    }

    @Override
    public final String toString() {
        // Produces, for example, AssistantArtifact(id=a1, title=Graph, source=chat, html=<p/>,
        // createdAt=5).
        StringBuilder concatFive = TextHelpers.concatFive("AssistantArtifact(id=", this.id, ", title=", this.title, ", source=");
        TextHelpers.appendAll(concatFive, this.source, ", html=", this.html, ", createdAt=");
        concatFive.append(this.createdAt);
        concatFive.append(")");
        return concatFive.toString();
    }
}
