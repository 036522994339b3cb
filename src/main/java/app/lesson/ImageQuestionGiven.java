/*
 * Immutable pair of a literal string and its source, both required to be non-null, with equality
 * and hashing over both.
 */
package app.lesson;

import U2.Checks;

public final class ImageQuestionGiven {
    public final String literal;
    public final String source;

    public ImageQuestionGiven(String literal, String source) {
        Checks.parameterNotNull("literal", literal);
        Checks.parameterNotNull("source", source);
        this.literal = literal;
        this.source = source;
    }

    public final String getLiteral() {
        return literal;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageQuestionGiven)) return false;
        final ImageQuestionGiven given = (ImageQuestionGiven) other;
        if (!Checks.areEqual(literal, given.literal)) return false;
        return Checks.areEqual(source, given.source);
    }

    @Override
    public final int hashCode() {
        // Literal's hash times 31 plus source's hash, over the same two fields equals compares.
        int result = literal.hashCode();
        result = result * 31 + source.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ImageQuestionGiven(literal=" + literal + ", source=" + source + ")";
    }
}
