/*
 * Holds one assistant chat as an immutable value: identity and title, last-update time, the
 * message list and unsent draft, the produced artifacts with a selected one, an optional revision
 * selection, and chosen skill ids. Changes are made by building a new instance with copy. copy
 * keeps the id and takes each other value either from the caller or, per mask bit, from the old
 * instance. equals, hashCode and toString cover all eleven fields, so two conversations match only
 * when every field matches.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.editor.TextHelpers;
import app.notes.HashUtils;
import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantConversation {
    /**
     * Only the constructor sets it, and copy always carries it over from the source. hashCode
     * calls its hashCode directly, so it must not be null.
     */
    public final String id;
    public final String title;
    /**
     * Compared as a primitive in equals; copy keeps the old value when mask bit 4 is set.
     */
    public final long updatedAt;

    /**
     * Raw message list; copy takes its replacement as an ArrayList, and hashCode dereferences it,
     * so it must be non-null.
     */
    public final List messages;

    public final String draft;
    public final boolean creative;

    /**
     * Must be non-null for hashCode, unlike artifactId below, which adds 0 to the hash when null.
     */
    public final List artifacts;
    public final String artifactId;

    /**
     * Optional. Together with revisionArtifactId it adds 0 to the hash when null and compares
     * equal only to another null.
     */
    public final JSONObject revisionSelection;
    public final String revisionArtifactId;

    /**
     * May be null, in which case hashCode adds 0 for it.
     */
    public final List skillIds;
    public AssistantConversation(String id, String title, long updatedAt, List messages, String draft, boolean creative, List artifacts, String artifactId, JSONObject revisionSelection, String revisionArtifactId, List skillIds) {
        this.id = id;
        this.title = title;
        this.updatedAt = updatedAt;
        this.messages = messages;
        this.draft = draft;
        this.creative = creative;
        this.artifacts = artifacts;
        this.artifactId = artifactId;
        this.revisionSelection = revisionSelection;
        this.revisionArtifactId = revisionArtifactId;
        this.skillIds = skillIds;
    }

    /** copy under the name Kotlin gives the defaults bridge. */
    public static AssistantConversation copy$default(AssistantConversation source, String title, long updatedAt, ArrayList messages, String draft, boolean creative, List artifacts, String artifactId, JSONObject revisionSelection, String revisionArtifactId, List skillIds, int mask) {
        // Passes every argument and the mask straight through, so both entry points build
        // identical results.
        return copy(source, title, updatedAt, messages, draft, creative, artifacts, artifactId, revisionSelection, revisionArtifactId, skillIds, mask);
    }

    // Each value whose bit is set in mask is taken from source instead of the argument.
    public static AssistantConversation copy(AssistantConversation source, String title, long updatedAt, ArrayList messages, String draft, boolean creative, List artifacts, String artifactId, JSONObject revisionSelection, String revisionArtifactId, List skillIds, int mask) {
        // Bit 1 is never tested because id has no parameter, so the result always takes source.id.
        // Example: mask 6 (2|4) keeps the source title and updatedAt and takes messages, draft and
        // every later field from the arguments. Mask 0 takes all ten from the arguments.
        String newTitle = (mask & 2) != 0 ? source.title : title;
        long newUpdatedAt = (mask & 4) != 0 ? source.updatedAt : updatedAt;
        List messagesList = (mask & 8) != 0 ? source.messages : messages;
        String newDraft = (mask & 16) != 0 ? source.draft : draft;
        boolean newCreative = (mask & 32) != 0 ? source.creative : creative;
        List artifactsList = (mask & 64) != 0 ? source.artifacts : artifacts;
        String newArtifactId = (mask & 128) != 0 ? source.artifactId : artifactId;
        JSONObject newRevisionSelection = (mask & 256) != 0 ? source.revisionSelection : revisionSelection;
        String newRevisionArtifactId = (mask & 512) != 0 ? source.revisionArtifactId : revisionArtifactId;
        List skillIdsList = (mask & 1024) != 0 ? source.skillIds : skillIds;
        // Throws NullPointerException for a null source even when no mask bit caused a read from
        // it, before the checks below run.
        source.getClass();
        // Title and draft are validated after the mask is applied, so a null argument is accepted
        // when its bit selects the source value instead.
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newDraft, "draft");
        return new AssistantConversation(source.id, newTitle, newUpdatedAt, messagesList, newDraft, newCreative, artifactsList, newArtifactId, newRevisionSelection, newRevisionArtifactId, skillIdsList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal; otherwise fields are compared in declaration
        // order and the first mismatch returns false.
        if (!(obj instanceof AssistantConversation)) {
            return false;
        }
        AssistantConversation assistantConversation = (AssistantConversation) obj;
        // areEqual treats two nulls as equal, so the nullable fields match when both sides are
        // null.
        if (!Intrinsics.areEqual(this.id, assistantConversation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, assistantConversation.title)) {
            return false;
        }
        if (this.updatedAt != assistantConversation.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, assistantConversation.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draft, assistantConversation.draft)) {
            return false;
        }
        if (this.creative != assistantConversation.creative) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artifacts, assistantConversation.artifacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artifactId, assistantConversation.artifactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revisionSelection, assistantConversation.revisionSelection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revisionArtifactId, assistantConversation.revisionArtifactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skillIds, assistantConversation.skillIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. id, messages and artifacts are
        // dereferenced directly, while the four trailing nullable fields each add 0 when null.
        int hashM = HashUtils.hashLongCombine(BuilderUtils.combineHash(this.id.hashCode() * 31, 31, this.title), 31, this.updatedAt);
        int hashTextHelpersLambda1 = TextHelpers.hashBoolCombine(BuilderUtils.combineHash((this.messages.hashCode() + hashM) * 31, 31, this.draft), 31, this.creative);
        int hashCode = (this.artifacts.hashCode() + hashTextHelpersLambda1) * 31;
        String str = this.artifactId;
        int i = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        JSONObject jSONObject = this.revisionSelection;
        int i2 = (i + (jSONObject == null ? 0 : jSONObject.hashCode())) * 31;
        String str2 = this.revisionArtifactId;
        int i3 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.skillIds;
        return i3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces AssistantConversation(id=..., title=..., ...) with every field in declaration
        // order; lists and the JSON selection print through their own toString.
        StringBuilder sbConcatFive = TextHelpers.concatFive("AssistantConversation(id=", this.id, ", title=", this.title, ", updatedAt=");
        sbConcatFive.append(this.updatedAt);
        sbConcatFive.append(", messages=");
        sbConcatFive.append(this.messages);
        sbConcatFive.append(", draft=");
        sbConcatFive.append(this.draft);
        sbConcatFive.append(", creative=");
        sbConcatFive.append(this.creative);
        sbConcatFive.append(", artifacts=");
        sbConcatFive.append(this.artifacts);
        sbConcatFive.append(", artifactId=");
        sbConcatFive.append(this.artifactId);
        sbConcatFive.append(", revisionSelection=");
        sbConcatFive.append(this.revisionSelection);
        sbConcatFive.append(", revisionArtifactId=");
        sbConcatFive.append(this.revisionArtifactId);
        sbConcatFive.append(", skillIds=");
        sbConcatFive.append(this.skillIds);
        sbConcatFive.append(")");
        return sbConcatFive.toString();
    }
}
