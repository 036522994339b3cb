/*
 * Empty interface shared by the emphasis, list and text change values.
 */
package com.belvalin.core.text;

public interface Change {
}
