package app.lesson;

import java.util.ArrayList;
import java.util.List;

/**
 * A visual question as the model read it (VisualQuestionParser.parseVisualQuestion): the route
 * ("uncertain" when something could not be read), the question, its givens (ImageQuestionGiven),
 * what it asks, the figure's objects and interactions, constraints, what was unreadable, and the
 * kind of artifact to build ("html" unless named).
 */
public final class RouteSpec {
    public final String route;
    public final String questionText;
    public final ArrayList givens;
    public final List asks;
    public final List visualObjects;
    public final List interactions;
    public final List constraints;
    public final List unreadable;
    public final String artifactKind;

    public RouteSpec(String route, String questionText, ArrayList givens, List asks, List visualObjects, List interactions, List constraints, List unreadable, String artifactKind) {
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
}
