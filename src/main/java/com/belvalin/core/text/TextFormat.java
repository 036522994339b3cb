package com.belvalin.core.text;

/**
 * The text format a TextComponents.FormatRow stands for (ComposeLambda case 17). No file builds that
 * case and the row reads nothing from it, so it holds no members.
 */
public final class TextFormat {
}
