/*
 * Mutable pair of a double size and int count, both starting at zero.
 */
package com.belvalin.core.text;

public final class Measurement {
    public double size;
    public int count;

}
