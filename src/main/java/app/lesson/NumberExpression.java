/*
 * A leaf Expression holding a constant double. evaluate ignores the value map and returns the
 * constant, and toJson writes it under the key n.
 */
package app.lesson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NumberExpression implements Expression {
    public final double number;

    public NumberExpression(double number) {
        super();
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberExpression)) {
            return false;
        }
        NumberExpression that = (NumberExpression) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(this.number, that.number) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final double evaluate(Map values) {
        return this.number;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.number);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // org.json's put rejects NaN and infinite doubles with a JSONException, so such constants
        // cannot be serialized.
        final JSONObject result = new JSONObject().put("n", this.number);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Number(number=").append(this.number).append(")").toString();
    }
}
