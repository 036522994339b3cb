// Stand-in for AndroidX core's ComplexColorCompat under the shrunk name H0.c_2: a shader (n) or a plain ARGB colour (b).
package H0;

public final class c_2 {
    public final Object n;
    public final int b;

    public c_2(Object shader, int color) {
        n = shader;
        b = color;
    }
}
