package app.ui3;

import app.ui.compose.ScreenContentLambda;

/**
 * Holds thirteen g0.e_2 instances, created once in the static initializer and shared by every
 * caller. Field numbers do not match the wrapped index: lambda1 wraps ScreenContentLambda(4) and
 * lambda4 wraps ScreenContentLambda(19). Go by the initializer, not the name. Each gets its own int key
 * literal and false as the third argument.
 */
public abstract class ComposableSingletons {
    public static final g0.e_2 lambda1;
    public static final g0.e_2 lambda10;
    public static final g0.e_2 lambda11;
    public static final g0.e_2 lambda12;
    public static final g0.e_2 lambda13;
    public static final g0.e_2 lambda2;
    public static final g0.e_2 lambda3;
    public static final g0.e_2 lambda4;
    public static final g0.e_2 lambda5;
    public static final g0.e_2 lambda6;
    public static final g0.e_2 lambda7;
    public static final g0.e_2 lambda8;
    public static final g0.e_2 lambda9;

    static {
        ScreenContentLambda content4 = new ScreenContentLambda(4);
        lambda1 = new g0.e_2(-871421918, content4, false);
        ScreenContentLambda content10 = new ScreenContentLambda(10);
        lambda2 = new g0.e_2(-821901374, content10, false);
        ScreenContentLambda content11 = new ScreenContentLambda(11);
        lambda3 = new g0.e_2(-1028661015, content11, false);
        ScreenContentLambda codec19 = new ScreenContentLambda(19);
        lambda4 = new g0.e_2(-482149266, codec19, false);
        ScreenContentLambda content12 = new ScreenContentLambda(12);
        lambda5 = new g0.e_2(259061239, content12, false);
        ScreenContentLambda content13 = new ScreenContentLambda(13);
        lambda6 = new g0.e_2(590733662, content13, false);
        ScreenContentLambda codec20 = new ScreenContentLambda(20);
        lambda7 = new g0.e_2(2125721570, codec20, false);
        ScreenContentLambda content5 = new ScreenContentLambda(5);
        lambda8 = new g0.e_2(-176546446, content5, false);
        ScreenContentLambda content6 = new ScreenContentLambda(6);
        lambda9 = new g0.e_2(158713484, content6, false);
        ScreenContentLambda content7 = new ScreenContentLambda(7);
        lambda10 = new g0.e_2(519587957, content7, false);
        ScreenContentLambda codec18 = new ScreenContentLambda(18);
        lambda11 = new g0.e_2(1858646700, codec18, false);
        ScreenContentLambda content8 = new ScreenContentLambda(8);
        lambda12 = new g0.e_2(-1928381797, content8, false);
        ScreenContentLambda content9 = new ScreenContentLambda(9);
        lambda13 = new g0.e_2(1558047579, content9, false);
    }
}
