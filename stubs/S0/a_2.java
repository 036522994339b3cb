// Stand-in for Compose UI's ImageVectorCache.ImageVectorEntry under the shrunk name S0.a_2: the
// loaded vector and the configuration changes that invalidate it.
package S0;

public final class a_2 {
    public final z0.f_2 a;
    public final int b;

    public a_2(z0.f_2 imageVector, int configFlags) {
        a = imageVector;
        b = configFlags;
    }
}
