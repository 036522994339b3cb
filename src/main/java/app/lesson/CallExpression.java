/*
 * Represents an operator applied to a list of sub-expressions. evaluate first evaluates the
 * operands against the supplied value map and then combines them as doubles. toJson writes the
 * operator and each argument's own JSON in turn. Equality and hashing are based only on the
 * operator and the argument list.
 */
package app.lesson;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallExpression implements Expression {
    public final String op;
    /**
     * Elements are cast to Expression when used. evaluate always reads index 0, and reads index 1
     * only when the list has exactly two elements.
     */
    public final List args;

    public CallExpression(String opName, List operandList) {
        this.op = opName;
        this.args = operandList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallExpression)) {
            return false;
        }
        CallExpression that = (CallExpression) other;
        if (!U2.j_2.b(this.op, that.op)) {
            return false;
        }
        if (!U2.j_2.b(this.args, that.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final double evaluate(Map values) {
        // An empty list makes get(0) throw. With three or more arguments the right operand stays
        // NaN, so binary operators then yield NaN.
        double operand = ((Expression) this.args.get(0)).evaluate(values);
        // Unary operations have no right-hand operand.
        double right = this.args.size() == 2 ? ((Expression) this.args.get(1)).evaluate(values) : Double.NaN;
        String operator = this.op;
        // Binary operators without a second argument compute with NaN, so add with args [2] yields
        // NaN. neg with args [2, 5] still evaluates the 5 but returns -2. Unknown operator names
        // return NaN instead of throwing.
        switch (operator) {
            case "add":
                return operand + right;
            case "sub":
                return operand - right;
            case "mul":
                return operand * right;
            case "div":
                // Division follows IEEE rules: 1/0 gives Infinity and 0/0 gives NaN.
                return operand / right;
            case "pow":
                return Math.pow(operand, right);
            case "neg":
                return -operand;
            case "sqrt":
                return Math.sqrt(operand);
            case "abs":
                return Math.abs(operand);
            case "sin":
                return Math.sin(operand);
            case "cos":
                return Math.cos(operand);
            case "tan":
                return Math.tan(operand);
            case "exp":
                return Math.exp(operand);
            case "ln":
                return Math.log(operand);
            case "log10":
                return Math.log10(operand);
            default:
                return Double.NaN;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as args + 31 * op, using the same two fields that equals
        // compares.
        return this.args.hashCode() + this.op.hashCode() * 31;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Produces an object with op and an args array, and each argument serializes itself
        // recursively, so nested calls become nested JSON.
        JSONObject json = new JSONObject().put("op", this.op);
        JSONArray array = new JSONArray();
        Iterator specsCollection = this.args.iterator();
        while (specsCollection.hasNext()) {
            array.put(((Expression) specsCollection.next()).toJson());
        }
        return json.put("args", array);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Call(op=").append(this.op).append(", args=").append(this.args).append(")").toString();
    }
}
