// Hand-written stand-in for Compose UI's ShaderBrush: makes the platform shader for a size.
package t0;

public abstract class L_2 {
    /** createShader(size), the size packed as two floats */
    public abstract android.graphics.Shader a(long size);
}
