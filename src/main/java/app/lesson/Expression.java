/*
 * A node of a numeric expression that can be evaluated against variables and serialized to JSON.
 */
package app.lesson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface Expression {
    JSONObject toJson() throws JSONException;

    double evaluate(Map variables);
}
