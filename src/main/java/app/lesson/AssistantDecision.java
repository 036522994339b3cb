/*
 * Carries one decision parsed from an assistant reply as an immutable value: a required action and
 * message, plus an optional generation description, tool id and JSON arguments. It is one kind of
 * AiDecisionParseResult, and equals, hashCode and toString cover all five fields.
 */
package app.lesson;

import org.json.JSONObject;

import app.editor.TextHelpers;
import app.util.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AssistantDecision implements AiDecisionParseResult {
    public final String action;

    public final String message;

    public final String generationDescription;

    public final String toolId;

    public final JSONObject arguments;
    public AssistantDecision(String action, String message, String generationDescription, String toolId, JSONObject arguments) {
        // Only action and message are rejected when null. The other three may be null, and each
        // then hashes as 0 and compares equal only to null.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(message, "message");
        this.action = action;
        this.message = message;
        this.generationDescription = generationDescription;
        this.toolId = toolId;
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantDecision)) {
            return false;
        }
        AssistantDecision assistantDecision = (AssistantDecision) obj;
        // Fields are compared in declaration order, and areEqual lets two null values match.
        if (!Intrinsics.areEqual(this.action, assistantDecision.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, assistantDecision.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationDescription, assistantDecision.generationDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolId, assistantDecision.toolId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arguments, assistantDecision.arguments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from action, which the constructor guarantees is non-null, then mixes in each
        // later field with multiplier 31.
        int iHashStringCombine = BuilderUtils.combineHash(this.action.hashCode() * 31, 31, this.message);
        String str = this.generationDescription;
        int i = (iHashStringCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.toolId;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        JSONObject jSONObject = this.arguments;
        return i2 + (jSONObject != null ? jSONObject.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds AssistantDecision(action=..., message=..., generationDescription=..., toolId=...,
        // arguments=...) in declaration order.
        StringBuilder sbConcatFive = TextHelpers.concatFive("AssistantDecision(action=", this.action, ", message=", this.message, ", generationDescription=");
        TextHelpers.appendAll(sbConcatFive, this.generationDescription, ", toolId=", this.toolId, ", arguments=");
        return sbConcatFive.append(this.arguments).append(")").toString();
    }
}
