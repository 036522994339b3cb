// Hand-written stand-in for material3's top app bar layout: runs each slot of the bar with the composer, in reading order.
package S;

public final class D1_2 {
    public static void b(int changed, Object title, Object navigationIcon, Object actions, Object overlay, Object insets, Object bottomContent, Object composer, int changed1) {
        for (Object slot : new Object[] {navigationIcon, title, actions, overlay, bottomContent}) {
            if (slot instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(composer, 0);
        }
    }
}
