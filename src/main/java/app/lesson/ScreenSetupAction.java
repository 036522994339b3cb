/*
 * Handler that builds a DocumentItem from a title, an item list, preferences and screen states,
 * then starts it through AiReplyParserKt.beginTask. Every mode builds the same DocumentItem and
 * makes the same beginTask call, so the three branches do identical work. stateF is given to both
 * the DocumentItem and beginTask.
 */
package app.lesson;

import android.content.SharedPreferences;

import java.util.List;

public final class ScreenSetupAction implements T2.a_2 {

    /**
     * Chooses a branch in a(), but every branch runs the same steps.
     */
    public final int mode;

    public final String title;
    /**
     * A raw List, passed unchanged into each new DocumentItem.
     */
    public final List items;
    public final W.Z_2 stateB;
    public final W.Z_2 stateC;
    public final SharedPreferences preferences;
    public final W.Z_2 stateE;
    public final W.Z_2 stateF;
    public final W.Z_2 stateG;
    public final T2.c_2 callback;
    /**
     * Passed to beginTask together with the callback for each started task.
     */
    public final e3.u_2 scope;
    public final W.Z_2 stateK;
    public final W.Z_2 stateL;

    /**
     * Only stores its arguments. Nothing is checked, and no DocumentItem is built until a() runs.
     */
    public ScreenSetupAction(final String title,
                             final List items,
                             final W.Z_2 stateB,
                             final W.Z_2 stateC,
                             final SharedPreferences preferences,
                             final W.Z_2 stateE,
                             final W.Z_2 stateF,
                             final W.Z_2 stateG,
                             final T2.c_2 callback,
                             final e3.u_2 scope,
                             final W.Z_2 stateK,
                             final W.Z_2 stateL,
                             final int mode) {
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.stateB = stateB;
        this.stateC = stateC;
        this.preferences = preferences;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.callback = callback;
        this.scope = scope;
        this.stateK = stateK;
        this.stateL = stateL;
    }

    @Override
    public final Object a() {
        // Cases 0, 1 and default are identical, so for example mode 5 starts exactly the same task
        // as mode 0.
        switch (this.mode) {
            case 0: {
                // A new DocumentItem is made on each call, so two calls start two separate
                // objects. The trailing null is the same in every branch.
                final DocumentItem documentItem = new DocumentItem(
                    this.title,
                    this.items,
                    this.stateB,
                    this.stateC,
                    this.preferences,
                    this.stateE,
                    this.stateF,
                    this.stateG,
                    null
                );
                // stateK, stateL and stateF are passed in this order after the callback and scope.
                // stateF here is the same object the DocumentItem holds.
                AiReplyParserKt.beginTask(this.callback, this.scope, this.stateK, this.stateL, this.stateF, documentItem);
                break;
            }
            case 1: {
                final DocumentItem documentItem2 = new DocumentItem(
                    this.title,
                    this.items,
                    this.stateB,
                    this.stateC,
                    this.preferences,
                    this.stateE,
                    this.stateF,
                    this.stateG,
                    null
                );
                AiReplyParserKt.beginTask(this.callback, this.scope, this.stateK, this.stateL, this.stateF, documentItem2);
                break;
            }
            default: {
                final DocumentItem documentItem3 = new DocumentItem(
                    this.title,
                    this.items,
                    this.stateB,
                    this.stateC,
                    this.preferences,
                    this.stateE,
                    this.stateF,
                    this.stateG,
                    null
                );
                AiReplyParserKt.beginTask(this.callback, this.scope, this.stateK, this.stateL, this.stateF, documentItem3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
