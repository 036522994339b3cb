/*
 * Runs StyleSkillStore.deleteSkill for one TeachingStyleSkill as a two-argument coroutine body. e
 * builds a fresh copy through m, using its second argument as the continuation, and runs that
 * copy's p with Unit.INSTANCE. p passes its input to a_2.Z, then deletes the skill and returns
 * Unit.INSTANCE. Both variant branches in every method do identical work.
 */
package app.lesson;

import kotlin.Unit;
import J2.c_2;
import L2.i_2;
import T2.e_2;
import a.a_2;
import e3.u_2;

public final class LoadActionCoroutine extends i_2 implements e_2 {
    public final int variant;
    public final StyleSkillStore loader;
    public final TeachingStyleSkill request;

    /**
     * The 2 given to the superclass equals the number of arguments that e takes.
     */
    public LoadActionCoroutine(StyleSkillStore styleSkillStore, TeachingStyleSkill teachingStyleSkill, c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.loader = styleSkillStore;
        this.request = teachingStyleSkill;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument only has to pass the u_2 cast, because m ignores it. The body
                // runs on the copy, so the fields of this instance are left untouched.
                LoadActionCoroutine loadActionCoroutine = (LoadActionCoroutine) m((c_2) obj2, (u_2) obj);
                Unit unit = Unit.INSTANCE;
                loadActionCoroutine.p(unit);
                return unit;
            default:
                LoadActionCoroutine loadActionCoroutine2 = (LoadActionCoroutine) m((c_2) obj2, (u_2) obj);
                Unit unit2 = Unit.INSTANCE;
                loadActionCoroutine2.p(unit2);
                return unit2;
        }
    }

    @Override
    public final c_2 m(c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // A copy keeps the same loader and request. Any nonzero variant becomes 1 in the
                // copy, which changes nothing, since every branch matches case 0.
                return new LoadActionCoroutine(this.loader, this.request, continuation, 0);
            default:
                return new LoadActionCoroutine(this.loader, this.request, continuation, 1);
        }
    }

    @Override
    public final Object p(Object obj) {
        switch (this.variant) {
            case 0:
                Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
                // p never returns the suspended marker. It calls deleteSkill once and returns
                // Unit.INSTANCE, so the body finishes in a single step.
                a_2.Z(obj);
                this.loader.deleteSkill(this.request);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Object coroutineSingletons2 = K2.a_2.COROUTINE_SUSPENDED;
                a_2.Z(obj);
                this.loader.deleteSkill(this.request);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
