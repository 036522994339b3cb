/*
 * Builds an action that starts the lesson web view through LessonWebViewStarter, but only if the
 * shared TemplateState holds a result; otherwise it does nothing. Calling e first makes a fresh
 * copy with m, tied to the passed continuation, and then runs that copy's p with Unit. Each method
 * switches on the variant number, but variant 0 and every other value do exactly the same work.
 */
package app.lesson;

import android.content.Context;

public final class ClearTemplatesAction extends L2.i_2 implements T2.e_2 {
    public final int variant;
    public final Context context;
    public final TemplateState templateState;

    /**
     * The context and state carry over unchanged into every copy that m creates; only the
     * continuation differs between copies.
     */
    public ClearTemplatesAction(Context context, TemplateState templateState, J2.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.templateState = templateState;
    }

    @Override // T2.e_2
    public final Object e(Object obj, Object obj2) {
        int variant = this.variant;
        e3.u_2 scope = (e3.u_2) obj;
        J2.c_2 continuation = (J2.c_2) obj2;
        switch (variant) {
            case 0: {
                ClearTemplatesAction action = (ClearTemplatesAction) m(continuation, scope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                action.p(unit);
                return unit;
            }
            default: {
                ClearTemplatesAction action = (ClearTemplatesAction) m(continuation, scope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                action.p(unit);
                return unit;
            }
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0: {
                TemplateState state = this.templateState;
                return new ClearTemplatesAction(this.context, state, continuation, 0);
            }
            default: {
                TemplateState state = this.templateState;
                return new ClearTemplatesAction(this.context, state, continuation, 1);
            }
        }
    }

    @Override
    public final Object p(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        TemplateState templateState = this.templateState;
        switch (variant) {
            case 0: {
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                // With getResult() null the starter is skipped and Unit is still returned, so a
                // caller cannot tell the two cases apart by the return value.
                if (templateState.getResult() != null) {
                    app.startup.ResourceSetup starterState = LessonWebViewStarter.state;
                    LessonWebViewStarter.start(context);
                }
                return unit;
            }
            default: {
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(obj);
                if (templateState.getResult() != null) {
                    app.startup.ResourceSetup starterState = LessonWebViewStarter.state;
                    LessonWebViewStarter.start(context);
                }
                return unit;
            }
        }
    }
}
