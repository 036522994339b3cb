// Stand-in for Compose animation's DecayAnimationSpec (generateDecayAnimationSpec) under the later name anim.ComposeMemo.
package anim;

public final class ComposeMemo {
    public final decay.SplineDecay decay;

    public ComposeMemo(decay.SplineDecay decay) {
        this.decay = decay;
    }
}
