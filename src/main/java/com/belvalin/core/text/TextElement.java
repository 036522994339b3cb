package com.belvalin.core.text;

/** Marker interface for text elements. */
public interface TextElement {
}
