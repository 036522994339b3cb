package app.ui4;

import java.util.HashMap;

/** A composition local's default (ValueProvider kind 9): an empty cache of laid-out values by key. */
public final class LayoutCache {
    public final HashMap entries = new HashMap();
}
