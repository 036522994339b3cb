/*
 * Holds a plan for building a visual aid from an image question: its route, question text and
 * artifact kind, the givens read from the question, and lists of asks, visual objects,
 * interactions, constraints and unreadable parts. Equality, hashing and the text form cover all
 * nine fields, and toJson turns the plan into a JSONObject.
 */
package app.lesson;

import U2.Intrinsics;
import app.editor.TextHelpers;
import app.util.BuilderUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VisualAidPlan {
    public final String route;
    public final String questionText;
    public final ArrayList givens;
    /**
     * Five list fields are typed Object; the getters cast them back to List and toJson casts them
     * to Collection, so each must hold a collection.
     */
    public final Object asks;
    public final Object visualObjects;
    public final Object interactions;
    public final Object constraints;
    public final Object unreadable;
    public final String artifactKind;

    /**
     * route, questionText and artifactKind are checked and throw on null. The lists are not
     * checked, but equals, hashCode and toJson dereference them, so they must be non-null too.
     */
    public VisualAidPlan(String route, String questionText, ArrayList givens, List asks, List visualObjects, List interactions, List constraints, List unreadable, String artifactKind) {
        Intrinsics.checkNotNullParameter("route", route);
        Intrinsics.checkNotNullParameter("questionText", questionText);
        Intrinsics.checkNotNullParameter("artifactKind", artifactKind);
        this.route = route;
        this.questionText = questionText;
        this.givens = givens;
        this.asks = asks;
        this.visualObjects = visualObjects;
        this.interactions = interactions;
        this.constraints = constraints;
        this.unreadable = unreadable;
        this.artifactKind = artifactKind;
    }

    public final List getAsks() {
        return (List) this.asks;
    }

    public final List getGivens() {
        return this.givens;
    }

    public final String getQuestionText() {
        return this.questionText;
    }

    public final String getRoute() {
        return this.route;
    }

    public final List getUnreadable() {
        return (List) this.unreadable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisualAidPlan)) {
            return false;
        }
        VisualAidPlan visualAidPlan = (VisualAidPlan) obj;
        // givens and the list fields use their own equals, so lists with the same elements in the
        // same order compare equal.
        if (!Intrinsics.areEqual(this.route, visualAidPlan.route) || !Intrinsics.areEqual(this.questionText, visualAidPlan.questionText) || !this.givens.equals(visualAidPlan.givens) || !this.asks.equals(visualAidPlan.asks) || !this.visualObjects.equals(visualAidPlan.visualObjects) || !this.interactions.equals(visualAidPlan.interactions) || !this.constraints.equals(visualAidPlan.constraints) || !this.unreadable.equals(visualAidPlan.unreadable) || !Intrinsics.areEqual(this.artifactKind, visualAidPlan.artifactKind)) {
            return false;
        }
        return true;
    }

    public final JSONObject toJson() throws JSONException {
        // Keys are written as route, artifactKind, questionText, givens, asks, visualObjects,
        // interactions and constraints. unreadable takes part in equals, hashCode and toString but
        // is not written here.
        JSONObject json = new JSONObject().put("route", this.route).put("artifactKind", this.artifactKind).put("questionText", this.questionText);
        JSONArray givenArray = new JSONArray();
        ArrayList givens = this.givens;
        int size = givens.size();
        int i = 0;
        // Each given must be an ImageQuestionGiven, or the cast throws. Each one becomes an object
        // holding its literal and source, in list order, and an empty givens list yields an empty
        // array.
        while (i < size) {
            Object item = givens.get(i);
            i++;
            ImageQuestionGiven given = (ImageQuestionGiven) item;
            givenArray.put(new JSONObject().put("literal", given.literal).put("source", given.source));
        }
        JSONObject result = json.put("givens", givenArray).put("asks", new JSONArray((Collection) this.asks)).put("visualObjects", new JSONArray((Collection) this.visualObjects)).put("interactions", new JSONArray((Collection) this.interactions)).put("constraints", new JSONArray((Collection) this.constraints));
        Intrinsics.checkNotNullExpressionValue("put(...)", result);
        return result;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, starting from route and
        // questionText through combineHash.
        return this.artifactKind.hashCode() + ((this.unreadable.hashCode() + ((this.constraints.hashCode() + ((this.interactions.hashCode() + ((this.visualObjects.hashCode() + ((this.asks.hashCode() + ((this.givens.hashCode() + BuilderUtils.combineHash(this.route.hashCode() * 31, 31, this.questionText)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextHelpers.startBuilder("VisualAidPlan(route=", this.route, ", questionText=", this.questionText, ", givens=");
        builder.append(this.givens);
        builder.append(", asks=");
        builder.append(this.asks);
        builder.append(", visualObjects=");
        builder.append(this.visualObjects);
        builder.append(", interactions=");
        builder.append(this.interactions);
        builder.append(", constraints=");
        builder.append(this.constraints);
        builder.append(", unreadable=");
        builder.append(this.unreadable);
        builder.append(", artifactKind=");
        return TextHelpers.appendStrings(builder, this.artifactKind, ")");
    }
}
