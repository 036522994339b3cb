/*
 * Captures the arguments of a stateful lesson row and, when invoked, forwards all thirteen stored
 * values to LessonRows.statefulRow together with the Composer, then returns Unit. The second
 * invoke argument is ignored, and the constructor does not keep changedFlags.
 */
package app.lesson;

import app.compose.ComposeUtils;
import app.compose.Composer;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import T2.Function2;

public final class StatefulContent implements Function2 {
    public final String title;
    public final Callback onClick;
    public final Action actions;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final String tag;
    public final Callback onChange;
    public final Action leading;
    public final Action trailing;
    public final Action header;
    public final Action footer;

    /**
     * The constructor's parameter order matches the order of statefulRow's arguments.
     */
    public StatefulContent(String title, Callback onClick, String subtitle, boolean enabled, boolean selected, boolean expanded, String tag, Callback onChange, Action leading, Action trailing, Action header, Action footer, Action actions, int changedFlags) {
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.tag = tag;
        this.onChange = onChange;
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Change flags come from ComposeUtils.changedFlags(1) on every call, independent of any
        // flags the caller supplies.
        int changed = ComposeUtils.changedFlags(1);
        LessonRows.statefulRow(this.title, this.onClick, this.subtitle, this.enabled, this.selected, this.expanded, this.tag, this.onChange, this.leading, this.trailing, this.header, this.footer, this.actions, composer, changed);
        return Unit.INSTANCE;
    }
}
