/*
 * An immutable vertex given as chunk and local x and y values, compared and hashed by all four.
 * equals, hashCode and toString also carry two fixed zero values, printed as offsetX and offsetY,
 * that no field backs, so those values never tell two vertices apart. Double.compare makes NaN
 * equal to itself and 0.0 different from -0.0.
 */
package app.document;

import app.util.BuilderUtils;
import app.editor.TextHelpers;
import app.notes.HashUtils;

public final class Vertex {
    public final double chunkX;
    public final double chunkY;
    public final double localX;
    public final double localY;

    public Vertex(double chunkX, double chunkY, double localX, double localY) {
        this.chunkX = chunkX;
        this.chunkY = chunkY;
        this.localX = localX;
        this.localY = localY;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Vertex) {
                Vertex vertex = (Vertex) obj;
                if (Double.compare(this.chunkX, vertex.chunkX) == 0 && Double.compare(this.chunkY, vertex.chunkY) == 0 && Double.compare(this.localX, vertex.localX) == 0 && Double.compare(this.localY, vertex.localY) == 0 && Double.compare(0.0d, 0.0d) == 0 && Double.compare(0.0d, 0.0d) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Double.hashCode(this.chunkX) * 31;
        double d = this.chunkY;
        // Folds chunkX, chunkY, localX, localY and a constant 0.0 with multiplier 31, then adds
        // the hash of another 0.0, so only the four fields change the result.
        int combineDouble = HashUtils.combineDouble(0.0d, HashUtils.combineDouble(this.localY, HashUtils.combineDouble(this.localX, HashUtils.combineDouble(d, hashCode, 31), 31), 31), 31);
        double d2 = 0.0d;
        return Double.hashCode(d2) + combineDouble;
    }

    public final String toString() {
        StringBuilder buildWithDouble = TextHelpers.buildWithDouble("Vertex(chunkX=", this.chunkX, ", chunkY=");
        buildWithDouble.append(this.chunkY);
        BuilderUtils.appendWithDouble(buildWithDouble, ", localX=", this.localX, ", localY=");
        return TextHelpers.appendDouble(buildWithDouble, this.localY, ", offsetX=0.0, offsetY=0.0)");
    }
}
