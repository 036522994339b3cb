// Stand-in for kotlinx.coroutines.internal.SystemPropsKt under the shrunk name j3.b_2 (l = systemProp with a default).
package j3;

public final class b_2 {
    private b_2() {
    }

    public static int l(int defaultValue, int defaults, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + '\'');
        }
    }
}
