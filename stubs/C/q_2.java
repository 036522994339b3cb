// Stand-in for Compose foundation's text context menu click lambdas under the short name C.q_2: a menu entry's click
// (kind 5 a text context menu item, whose onClick gets the menu's state; kind 6 a text classification, whose intent
// starts) and, in the two-argument form, the launcher that runs a menu action (cut, copy, paste) in the menu's scope.
package C;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class q_2 implements T2.a_2 {
    private static final int LAUNCHER = -1;

    public final int kind;
    public final Object first;
    public final Object second;

    public q_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public q_2(Object scope, Object action) {
        this(LAUNCHER, scope, action);
    }

    @Override
    public Object a() {
        switch (kind) {
            case LAUNCHER:
                if (second instanceof Function2) {
                    e3.w_2.r((kotlinx.coroutines.CoroutineScope) first, null, (Function2) second, 3);
                }
                break;
            case 5: {
                Object onClick = ((F.d_2) first).onClick;
                if (onClick instanceof Function1) {
                    ((Function1) onClick).invoke(second);
                }
                break;
            }
            default: {
                android.content.Intent intent = ((android.view.textclassifier.TextClassification) second).getIntent();
                if (intent != null) {
                    ((android.content.Context) first).startActivity(intent);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
