/*
 * Routes one incoming value into a field of the shared AiRouteSettings, with the kind chosen at
 * construction deciding which field is written and how long a text value may be.
 */
package app.lesson;

import kotlin.Unit;
import functions.Callback;
import app.text.StringUtils;
import app.ui.compose.DisposeHandle;

/** 按 kind 更新设置状态的回调。 */
public final class SkillStateSetter implements Callback, T2.c_2 {
    public final int kind;
    public final AiRouteSettings state;

    public SkillStateSetter(AiRouteSettings settings, int kind) {
        this.kind = kind;
        this.state = settings;
    }

    @Override
    public final Object h(Object value) {
        // Both interface entry points share invoke, so the same kind switch runs whichever one the
        // caller uses.
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                AiRouteSettings settings = this.state;
                settings.busyState.setValue(true);
                // Kind 0 ignores the value and returns a handle built on the settings, where every
                // other kind returns Unit.
                return new DisposeHandle(10, settings);
            case 1:
                // The text kinds pass caps of 120, 512, 256 and 2048 to StringUtils.take, and a
                // value that is not a String fails this cast.
                value = StringUtils.take(120, (String)value);
                settings = this.state;
                settings.modelState.setValue(value);
                break;
            case 2:
                value = StringUtils.take(512, (String)value);
                this.state.draftState.setValue(value);
                break;
            case 3:
                settings = this.state;
                // Kind 3 stores the value without a cast or a cap, so only this kind accepts a
                // value that is not a String.
                settings.serverState.setValue(value);
                break;
            case 4:
                value = StringUtils.take(256, (String)value);
                this.state.setServerInput((String)value);
                break;
            // Every kind outside 0 to 4 lands here, negative ones included.
            default:
                value = StringUtils.take(2048, (String)value);
                settings = this.state;
                settings.endpointState.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
