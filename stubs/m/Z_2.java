// Stand-in for Compose animation-core's TargetBasedAnimation, written from its callers: an animation from one value to
// another under a spec and a value converter. The plain host animates nothing, so it only keeps what it was given.
package m;

public class Z_2 {
    public final B_2 spec;
    public final Object converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public Z_2(B_2 spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
