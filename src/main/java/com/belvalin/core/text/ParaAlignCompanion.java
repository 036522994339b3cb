package com.belvalin.core.text;

/** Companion holder of [ParaAlign]. */
public final class ParaAlignCompanion {}
