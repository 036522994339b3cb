/*
 * Immutable set of thirty text styles: fifteen base slots and fifteen emphasized slots, where each
 * emphasized slot holds the same object as its base slot. The constructor takes eight styles and a
 * bit mask that decides, slot by slot, whether the argument or a V.J_2 default is used. equals,
 * hashCode and toString each cover all thirty fields, so a field added to the class must be added
 * to all three.
 */
package app.canvas;

public final class Typography {
    /**
     * Base slots, filled by the constructor either from its arguments or from V.J_2.
     */
    public final X0.N_2 displayLarge;
    public final X0.N_2 displayMedium;
    public final X0.N_2 displaySmall;
    public final X0.N_2 headlineLarge;
    public final X0.N_2 headlineMedium;
    public final X0.N_2 headlineSmall;
    public final X0.N_2 titleLarge;
    public final X0.N_2 titleMedium;
    public final X0.N_2 titleSmall;
    public final X0.N_2 bodyLarge;
    public final X0.N_2 bodyMedium;
    public final X0.N_2 bodySmall;
    public final X0.N_2 labelLarge;
    public final X0.N_2 labelMedium;
    public final X0.N_2 labelSmall;
    /**
     * Emphasized slots; each is assigned from its matching base slot at the end of the
     * constructor.
     */
    public final X0.N_2 displayLargeEmphasized;
    public final X0.N_2 displayMediumEmphasized;
    public final X0.N_2 displaySmallEmphasized;
    public final X0.N_2 headlineLargeEmphasized;
    public final X0.N_2 headlineMediumEmphasized;
    public final X0.N_2 headlineSmallEmphasized;
    public final X0.N_2 titleLargeEmphasized;
    public final X0.N_2 titleMediumEmphasized;
    public final X0.N_2 titleSmallEmphasized;
    public final X0.N_2 bodyLargeEmphasized;
    public final X0.N_2 bodyMediumEmphasized;
    public final X0.N_2 bodySmallEmphasized;
    public final X0.N_2 labelLargeEmphasized;
    public final X0.N_2 labelMediumEmphasized;
    public final X0.N_2 labelSmallEmphasized;

    /**
     * A set bit in i picks the V.J_2 default and a clear bit takes the argument. Bits 64 and 128
     * cover titleLarge and titleMedium, and bits 512 through 16384 cover the three body and three
     * label styles. For i = 64, titleLarge becomes V.J_2.m while titleMedium takes textStyle2.
     */
    public Typography(X0.N_2 textStyle, X0.N_2 textStyle2, X0.N_2 textStyle3, X0.N_2 textStyle4, X0.N_2 textStyle5, X0.N_2 textStyle6, X0.N_2 textStyle7, X0.N_2 textStyle8, int i) {
        // The three display styles, the three headline styles and titleSmall ignore both the
        // arguments and i and always come from V.J_2.
        this.displayLarge = V.J_2.d;
        this.displayMedium = V.J_2.e;
        this.displaySmall = V.J_2.f;
        this.headlineLarge = V.J_2.g;
        this.headlineMedium = V.J_2.h;
        this.headlineSmall = V.J_2.i;
        this.titleLarge = (i & 64) != 0 ? V.J_2.m : textStyle;
        this.titleMedium = (i & 128) != 0 ? V.J_2.n : textStyle2;
        this.titleSmall = V.J_2.o;
        this.bodyLarge = (i & 512) != 0 ? V.J_2.a : textStyle3;
        this.bodyMedium = (i & 1024) != 0 ? V.J_2.b : textStyle4;
        this.bodySmall = (i & 2048) != 0 ? V.J_2.c : textStyle5;
        this.labelLarge = (i & 4096) != 0 ? V.J_2.j : textStyle6;
        this.labelMedium = (i & 8192) != 0 ? V.J_2.k : textStyle7;
        this.labelSmall = (i & 16384) != 0 ? V.J_2.l : textStyle8;
        // These must run after the base assignments above; moving them earlier would copy nulls.
        // Because they alias, an emphasized style always equals its plain one and hashes alike.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Returns the field as set by the constructor: V.J_2.c when bit 2048 of i was set, else the
     * fifth style argument.
     */
    public final X0.N_2 getBodySmall() {
        return this.bodySmall;
    }

    /**
     * Returns V.J_2.n when bit 128 of i was set, else the second style argument.
     */
    public final X0.N_2 getTitleMedium() {
        return this.titleMedium;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // After a same-reference check, compares all thirty fields pairwise with U2.j_2.b; null or
        // an object of any other class gives false.
        return (obj instanceof Typography) && U2.j_2.b(this.displayLarge, ((Typography) obj).displayLarge) && U2.j_2.b(this.displayMedium, ((Typography) obj).displayMedium) && U2.j_2.b(this.displaySmall, ((Typography) obj).displaySmall) && U2.j_2.b(this.headlineLarge, ((Typography) obj).headlineLarge) && U2.j_2.b(this.headlineMedium, ((Typography) obj).headlineMedium) && U2.j_2.b(this.headlineSmall, ((Typography) obj).headlineSmall) && U2.j_2.b(this.titleLarge, ((Typography) obj).titleLarge) && U2.j_2.b(this.titleMedium, ((Typography) obj).titleMedium) && U2.j_2.b(this.titleSmall, ((Typography) obj).titleSmall) && U2.j_2.b(this.bodyLarge, ((Typography) obj).bodyLarge) && U2.j_2.b(this.bodyMedium, ((Typography) obj).bodyMedium) && U2.j_2.b(this.bodySmall, ((Typography) obj).bodySmall) && U2.j_2.b(this.labelLarge, ((Typography) obj).labelLarge) && U2.j_2.b(this.labelMedium, ((Typography) obj).labelMedium) && U2.j_2.b(this.labelSmall, ((Typography) obj).labelSmall) && U2.j_2.b(this.displayLargeEmphasized, ((Typography) obj).displayLargeEmphasized) && U2.j_2.b(this.displayMediumEmphasized, ((Typography) obj).displayMediumEmphasized) && U2.j_2.b(this.displaySmallEmphasized, ((Typography) obj).displaySmallEmphasized) && U2.j_2.b(this.headlineLargeEmphasized, ((Typography) obj).headlineLargeEmphasized) && U2.j_2.b(this.headlineMediumEmphasized, ((Typography) obj).headlineMediumEmphasized) && U2.j_2.b(this.headlineSmallEmphasized, ((Typography) obj).headlineSmallEmphasized) && U2.j_2.b(this.titleLargeEmphasized, ((Typography) obj).titleLargeEmphasized) && U2.j_2.b(this.titleMediumEmphasized, ((Typography) obj).titleMediumEmphasized) && U2.j_2.b(this.titleSmallEmphasized, ((Typography) obj).titleSmallEmphasized) && U2.j_2.b(this.bodyLargeEmphasized, ((Typography) obj).bodyLargeEmphasized) && U2.j_2.b(this.bodyMediumEmphasized, ((Typography) obj).bodyMediumEmphasized) && U2.j_2.b(this.bodySmallEmphasized, ((Typography) obj).bodySmallEmphasized) && U2.j_2.b(this.labelLargeEmphasized, ((Typography) obj).labelLargeEmphasized) && U2.j_2.b(this.labelMediumEmphasized, ((Typography) obj).labelMediumEmphasized) && U2.j_2.b(this.labelSmallEmphasized, ((Typography) obj).labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        // Folds the fields through E0.a_2.e with 31, starting from displayLarge.hashCode() * 31
        // and working outward from displayMedium to labelMediumEmphasized, then adds
        // labelSmallEmphasized.hashCode() without a multiplier; the nesting order is part of the
        // result. A null labelSmall, which can come from the eighth argument, makes this throw
        // NullPointerException.
        return this.labelSmallEmphasized.hashCode() + E0.a_2.e(this.labelMediumEmphasized, E0.a_2.e(this.labelLargeEmphasized, E0.a_2.e(this.bodySmallEmphasized, E0.a_2.e(this.bodyMediumEmphasized, E0.a_2.e(this.bodyLargeEmphasized, E0.a_2.e(this.titleSmallEmphasized, E0.a_2.e(this.titleMediumEmphasized, E0.a_2.e(this.titleLargeEmphasized, E0.a_2.e(this.headlineSmallEmphasized, E0.a_2.e(this.headlineMediumEmphasized, E0.a_2.e(this.headlineLargeEmphasized, E0.a_2.e(this.displaySmallEmphasized, E0.a_2.e(this.displayMediumEmphasized, E0.a_2.e(this.displayLargeEmphasized, E0.a_2.e(this.labelSmall, E0.a_2.e(this.labelMedium, E0.a_2.e(this.labelLarge, E0.a_2.e(this.bodySmall, E0.a_2.e(this.bodyMedium, E0.a_2.e(this.bodyLarge, E0.a_2.e(this.titleSmall, E0.a_2.e(this.titleMedium, E0.a_2.e(this.titleLarge, E0.a_2.e(this.headlineSmall, E0.a_2.e(this.headlineMedium, E0.a_2.e(this.headlineLarge, E0.a_2.e(this.displaySmall, E0.a_2.e(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, the base slots first and the emphasized
        // slots after them.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
