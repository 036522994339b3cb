/*
 * A leaf of the expression tree that names a variable. It serializes as a JSON object holding the
 * name under key v, and it evaluates to that variable's value in the given map.
 */
package app.lesson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class VariableExpression implements Expression {
    public final String name;
    public VariableExpression(String name) {
        this.name = name;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("v", this.name);
    }

    @Override
    public final double evaluate(Map variables) {
        // A missing name, or one mapped to null, evaluates to NaN instead of throwing, so the gap
        // spreads through any arithmetic built on it. A value that is not a Double throws
        // ClassCastException.
        Object objValue = (Double) variables.get(this.name);
        if (objValue == null) {
            objValue = Double.valueOf(Double.NaN);
        }
        return ((Number) objValue).doubleValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariableExpression)) {
            return false;
        }
        if (Intrinsics.areEqual(this.name, ((VariableExpression) obj).name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // name must be non-null here even though the constructor does not check it.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Variable(name=" + this.name + ")";
    }
}
