/*
 * Chooses a column count from the available width and the configured screen size, then draws a
 * grid through StreamReader. Kind 0 divides the width by a per-size minimum cell width using
 * integer division. For size S at a width from 320 to 479 it raises the lower bound to two
 * columns, then calls ItemGrid. Any other kind rounds the width over a wider per-size cell and
 * calls ThumbnailGrid. Both pass on the same stored state, mode, modifier and content.
 */
package app.editor2;

import app.settings.DocumentEntry;
import app.settings.ScreenSize;

public final class AdaptiveGridLambda implements T2.f_2 {
    public final DocumentEntry config;
    public final T2.c_2 content;
    public final int kind;
    public final FileListState state;
    public final x.u_2 mode;
    public final g0.e_2 modifier;

    public AdaptiveGridLambda(FileListState fileListState, x.u_2 gridState, DocumentEntry documentEntry, g0.e_2 composableLambda, T2.c_2 callback, int i) {
        this.kind = i;
        this.state = fileListState;
        this.mode = gridState;
        this.config = documentEntry;
        this.modifier = composableLambda;
        this.content = callback;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped and are cast to the scope, the composer and a boxed Integer of
        // change bits, so an argument of the wrong type throws ClassCastException here.
        u.v_2 boxScope = (u.v_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int changed = (Integer) obj3;
        U2.j_2.f("$this$BoxWithConstraints", boxScope);
        int scopeBits = changed & 6;
        switch (this.kind) {
            case 0: {
                int minColumns = 2;
                // When neither bit of mask 6 is set in changed, they are filled from
                // composer.g(boxScope): 4 if it returns true, 2 if it does not.
                if (scopeBits == 0) {
                    changed |= composer.g(boxScope) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 19) != 18)) {
                    int width = (int) boxScope.c();
                    ScreenSize size = this.config.size;
                    // Minimum cell width for each configured size
                    int ordinal = size.ordinal();
                    int cellWidth;
                    if (ordinal == 0) {
                        cellWidth = 170;
                    } else if (ordinal == 1) {
                        cellWidth = 220;
                    } else if (ordinal == 2) {
                        cellWidth = 280;
                    } else if (ordinal == 3) {
                        cellWidth = 360;
                    } else {
                        throw new F2.d_2(0);
                    }
                    // Example: size S at width 400 gives lower bound 2, while S at width 480, or
                    // any other size, gives 1. The bound and the cap 6 go to Q.c_2.o along with
                    // the truncated quotient, for example 600 / 220 = 2.
                    int lowerBound = size != ScreenSize.S || width < 320 || width >= 480 ? 1 : minColumns;
                    int columns = Q.c_2.o(width / cellWidth, lowerBound, 6);
                    u.G_2 alignment = u.D0_2.c;
                    StreamReader.ItemGrid(this.state, this.mode, columns, this.modifier, this.content, alignment, composer, 199680);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if (scopeBits == 0) {
                    changed |= composer.g(boxScope) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 19) != 18)) {
                    int width2 = (int) boxScope.c();
                    ScreenSize size2 = this.config.size;
                    int ordinal2 = size2.ordinal();
                    float cellWidth2;
                    if (ordinal2 == 0) {
                        cellWidth2 = 240.0F;
                    } else if (ordinal2 == 1) {
                        cellWidth2 = 320.0F;
                    } else if (ordinal2 == 2) {
                        cellWidth2 = 440.0F;
                    } else if (ordinal2 == 3) {
                        cellWidth2 = 600.0F;
                    } else {
                        throw new F2.d_2(0);
                    }
                    // Unlike kind 0, the quotient is rounded rather than truncated. Width 380 over
                    // 240 is 1.58 and becomes 2, and 700 over 320 is 2.19 and becomes 2. The
                    // values 1 and 8 go with it to Q.c_2.o.
                    int columns2 = Q.c_2.o(Math.round(width2 / cellWidth2), 1, 8);
                    u.G_2 alignment2 = u.D0_2.c;
                    StreamReader.ThumbnailGrid(this.state, this.mode, columns2, this.modifier, this.content, alignment2, composer, 199680);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
