/*
 * Declares an abstract class in this package that has no members.
 */
package app.curve;

public abstract class ShapeKindMap
    {
    }
