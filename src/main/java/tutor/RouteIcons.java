package tutor;

import S.U2_2;
import W.G_2;

/**
 * The chip contents of the lesson assistant's route row, one per AccountTier: each shows the route's name as
 * AiRouteSettings.routeLabel names it (the free model between pages, a connected model, the computer service).
 */
public final class RouteIcons {
    public static final g0.e_2 freeIcon = label(-1840116415, "页间免费模型");
    public static final g0.e_2 directIcon = label(-1840116414, "连接模型");
    public static final g0.e_2 computerIcon = label(-1840116413, "电脑服务");

    private RouteIcons() {
    }

    private static g0.e_2 label(int key, String text) {
        T2.e_2 content = (composerArg, changedArg) -> {
            G_2 composer = (G_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
                U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        };
        return new g0.e_2(key, content, false);
    }
}
