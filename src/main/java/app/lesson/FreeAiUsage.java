/*
 * Immutable value describing free AI usage: whether it is available, remaining and daily counts,
 * image support, a display name and a list of channels. Equality and hashing cover all six fields.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.util.BuilderUtils;

import java.util.List;

public final class FreeAiUsage {
    public final boolean available;
    public final int remaining;
    public final int dailyLimit;
    public final boolean supportsImages;
    public final String displayName;
    /**
     * Declared as Object, though the constructor accepts only a List.
     */
    public final Object channels;

    public FreeAiUsage(boolean available, int remaining, int dailyLimit, boolean supportsImages, String displayName, List channels) {
        this.available = available;
        this.remaining = remaining;
        this.dailyLimit = dailyLimit;
        this.supportsImages = supportsImages;
        this.displayName = displayName;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order. equals is called on displayName and channels,
        // so both must be non-null.
        if (this == other) {
            return true;
        } else if (!(other instanceof FreeAiUsage)) {
            return false;
        } else {
            FreeAiUsage usage = (FreeAiUsage) other;
            if (this.available != usage.available) {
                return false;
            } else if (this.remaining != usage.remaining) {
                return false;
            } else if (this.dailyLimit != usage.dailyLimit) {
                return false;
            } else if (this.supportsImages != usage.supportsImages) {
                return false;
            } else if (!this.displayName.equals(usage.displayName)) {
                return false;
            } else {
                return this.channels.equals(usage.channels);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same fields in the same order with multiplier 31, starting from available's
        // hash times 31, and adds channels' hash last. Values that are equal therefore hash
        // equally.
        int result = Boolean.hashCode(this.available) * 31;
        result = TextHelpers.hashInt(this.remaining, result, 31);
        result = BuilderUtils.combineHash(TextHelpers.hashBoolean(TextHelpers.hashInt(this.dailyLimit, result, 31), 31, this.supportsImages), 31, this.displayName);
        return this.channels.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FreeAiUsage(available=" + this.available + ", remaining=" + this.remaining + ", dailyLimit=" + this.dailyLimit + ", supportsImages=" + this.supportsImages + ", displayName=" + this.displayName + ", channels=" + this.channels + ")";
    }
}
