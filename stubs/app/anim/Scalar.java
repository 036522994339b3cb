// Hand-written stand-in for Compose animation's AnimationVector1D under the later name app.anim.Scalar: one float.
package app.anim;

public final class Scalar {
    public float value;

    public Scalar(float value) {
        this.value = value;
    }
}
