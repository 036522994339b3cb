// Stand-in for the material colour utilities' ColorSpec under a later name: the named colour roles and palettes of
// a colour specification, which the shrinker merged into app.theme.color.DynamicColorScheme under short names.
package color.dynamic;

import app.theme.color.DynamicColorScheme;

import color.palette.ToneMap;
import color.seed.ColorSeed;

import java.util.Optional;

import z2.z_2;

/**
 * Names each colour role and palette of one scheme specification; every method forwards to a
 * single spec method and adds nothing, and PageStyle builds instances from z2.v_2.a.
 */
public final class ColorRole {
    /**
     * The only state; the role getters return z2.z_2 objects that SchemeSpec.getArgb turns into
     * ARGB ints against a concrete scheme.
     */
    private final DynamicColorScheme spec;

    /**
     * The spec is stored as given; a null spec fails only at the first getter call.
     */
    public ColorRole(DynamicColorScheme spec) {
        this.spec = spec;
    }

    /**
     * Role getters come in families of colour, on-colour, container and on-container; the primary
     * family also has inversePrimary.
     */
    public z_2 primary() {
        return spec.Y();
    }

    public z_2 onPrimary() {
        return spec.E();
    }

    public z_2 primaryContainer() {
        return spec.Z();
    }

    public z_2 onPrimaryContainer() {
        return spec.F();
    }

    public z_2 inversePrimary() {
        return spec.w();
    }

    public z_2 secondary() {
        return spec.i0();
    }

    public z_2 onSecondary() {
        return spec.K();
    }

    public z_2 secondaryContainer() {
        return spec.j0();
    }

    public z_2 onSecondaryContainer() {
        return spec.L();
    }

    public z_2 tertiary() {
        return spec.x0();
    }

    public z_2 onTertiary() {
        return spec.Q();
    }

    public z_2 tertiaryContainer() {
        return spec.y0();
    }

    public z_2 onTertiaryContainer() {
        return spec.R();
    }

    /**
     * The background and surface roles follow, each paired with its on-colour, then the tint and
     * inverse roles.
     */
    public z_2 background() {
        return spec.d();
    }

    public z_2 onBackground() {
        return spec.B();
    }

    public z_2 surface() {
        return spec.m0();
    }

    public z_2 onSurface() {
        return spec.O();
    }

    public z_2 surfaceVariant() {
        return spec.w0();
    }

    public z_2 onSurfaceVariant() {
        return spec.P();
    }

    public z_2 surfaceTint() {
        return spec.v0();
    }

    public z_2 inverseSurface() {
        return spec.x();
    }

    public z_2 inverseOnSurface() {
        return spec.v();
    }

    /**
     * The error family mirrors the primary one without an inverse role.
     */
    public z_2 error() {
        return spec.e();
    }

    public z_2 onError() {
        return spec.C();
    }

    public z_2 errorContainer() {
        return spec.f();
    }

    public z_2 onErrorContainer() {
        return spec.D();
    }

    public z_2 outline() {
        return spec.U();
    }

    public z_2 outlineVariant() {
        return spec.V();
    }

    /**
     * The surface container levels run from surfaceContainerLowest to surfaceContainerHighest,
     * with surfaceBright and surfaceDim listed alongside them.
     */
    public z_2 surfaceBright() {
        return spec.n0();
    }

    public z_2 surfaceContainer() {
        return spec.o0();
    }

    public z_2 surfaceContainerHigh() {
        return spec.p0();
    }

    public z_2 surfaceContainerHighest() {
        return spec.q0();
    }

    public z_2 surfaceContainerLow() {
        return spec.s0();
    }

    public z_2 surfaceContainerLowest() {
        return spec.t0();
    }

    public z_2 surfaceDim() {
        return spec.u0();
    }

    /**
     * Each accent family has four fixed roles: the fixed colour, its dim form, and the plain and
     * variant on-colours.
     */
    public z_2 primaryFixed() {
        return spec.a0();
    }

    public z_2 primaryFixedDim() {
        return spec.b0();
    }

    public z_2 onPrimaryFixed() {
        return spec.G();
    }

    public z_2 onPrimaryFixedVariant() {
        return spec.I();
    }

    public z_2 secondaryFixed() {
        return spec.k0();
    }

    public z_2 secondaryFixedDim() {
        return spec.l0();
    }

    public z_2 onSecondaryFixed() {
        return spec.M();
    }

    public z_2 onSecondaryFixedVariant() {
        return spec.N();
    }

    public z_2 tertiaryFixed() {
        return spec.z0();
    }

    public z_2 tertiaryFixedDim() {
        return spec.A0();
    }

    public z_2 onTertiaryFixed() {
        return spec.S();
    }

    public z_2 onTertiaryFixedVariant() {
        return spec.T();
    }

    /**
     * Palette getters differ from the role getters: they take the scheme inputs as arguments, pass
     * all five through in the same order, and return a ToneMap that SchemeSpec's constructor
     * accepts.
     */
    public ToneMap primaryPalette(int variant, ColorSeed source, boolean dark, int platform, double contrastLevel) {
        return spec.q(variant, source, dark, platform, contrastLevel);
    }

    public ToneMap secondaryPalette(int variant, ColorSeed source, boolean dark, int platform, double contrastLevel) {
        return spec.r(variant, source, dark, platform, contrastLevel);
    }

    public ToneMap tertiaryPalette(int variant, ColorSeed source, boolean dark, int platform, double contrastLevel) {
        return spec.s(variant, source, dark, platform, contrastLevel);
    }

    public ToneMap neutralPalette(int variant, ColorSeed source, boolean dark, int platform, double contrastLevel) {
        return spec.o(variant, source, dark, platform, contrastLevel);
    }

    public ToneMap neutralVariantPalette(int variant, ColorSeed source, boolean dark, int platform, double contrastLevel) {
        return spec.p(variant, source, dark, platform, contrastLevel);
    }

    /**
     * Unlike the other palettes, this returns an Optional, which SchemeSpec's constructor takes as
     * its error argument.
     */
    public Optional errorPalette(int variant, ColorSeed source, boolean dark, int platform, double contrastLevel) {
        return spec.m(variant, source, dark, platform, contrastLevel);
    }
}
