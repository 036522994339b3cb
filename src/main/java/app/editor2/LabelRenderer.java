/*
 * Draws a single label chosen by the variant fixed at construction: variants 0 to 28 each have
 * their own case, and any other value draws s2.a_2.p0 through S.u0_2.b instead. Each case casts
 * obj to the composer, reads flags from obj2 and either draws through S.U2_2.b or calls X. Most
 * labels come from string resources looked up by Q.c_2.Y with the composer. Variants 20, 27 and 28
 * pass literal text, and variant 21 builds a column node holding three literal lines. Every path
 * returns kotlin.Unit.INSTANCE.
 */
package app.editor2;

public final class LabelRenderer implements T2.e_2 {
    /**
     * Selects the switch case in e; it is final, so one instance always renders the same label on
     * every call.
     */
    public final int variant;

    public LabelRenderer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer;
        // Read once before the switch because every case tests the same flag bits; obj2 must be an
        // Integer or the cast throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        // Variants 0 through 28 each have a case; any other value, negative ones included, falls
        // to default.
        switch (this.variant) {
            case 0:
                composer = (W.G_2) obj;
                // Flags 2 give U the arguments 0 and false, and flags 5 give 1 and true; when U
                // returns false the case draws nothing and calls X, and every case below repeats
                // this same test.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // The text is resolved through Q.c_2.Y with the composer, so what is shown
                    // comes from the string resources rather than from this class.
                    S.U2_2.b(Q.c_2.Y(R.string.opt_text_cn, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            // From here through variant 19, each case differs from variant 0 only in the resource
            // ID passed to Q.c_2.Y.
            case 1:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_area_dim, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 2:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_tex_cn, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 3:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.caption_more_cn, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 4:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_text_en, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 5:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_swap, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 6:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_share_zip, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 7:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.max_files_reached, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 8:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_copy_md, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 9:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_share_long, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 10:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_share_slices, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            // Variant 11 passes the same resource as variant 0, opt_text_cn, so the two variants
            // render identical text.
            case 11:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_text_cn, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 12:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_copy_text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 13:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_copy_gif_short, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            // Variant 14 uses opt_share_long2, a separate resource from variant 9's
            // opt_share_long, so their texts can differ.
            case 14:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_share_long2, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 15:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_share_gif, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 16:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_save_zip, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 17:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.edit_note_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 18:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.edit_note_content, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 19:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_clean_margins, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            // Variant 20 passes a literal string instead of a resource, so its text does not
            // follow the resource set; the argument before the composer is 6 here, not the 0 used
            // by the resource cases.
            case 20:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b("规整图形", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            // Variant 21 builds a node with three text children instead of drawing a single label.
            case 21:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Column node holding the title and two hint lines
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                    // The key is the hash of the composer's T value at this point and is written
                    // into the node below through M0.g_2.g.
                    int compositeKey = Long.hashCode(composer.T);
                    W.m0_2 locals = composer.m();
                    m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
                    M0.h_2.a.getClass();
                    M0.f_2 constructor = M0.g_2.b;
                    // g0 opens the node; when composer.S is true the node is created from
                    // constructor through l, otherwise q0 runs, and the setters then apply policy,
                    // locals, key and modifier in that order. The three texts must be emitted
                    // after these setters and before q(true).
                    composer.g0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, columnPolicy);
                    W.p_2.J(M0.g_2.e, composer, locals);
                    Integer key = compositeKey;
                    W.p_2.J(M0.g_2.g, composer, key);
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, modifier);
                    // The title uses the default size; the two lines after it pass i2.c_2.E(12),
                    // the same helper CountLabel calls with 14.
                    S.U2_2.b("补全立体线框", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    S.U2_2.b("长方体 / 正方体轴测草图", null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    S.U2_2.b("新增虚线表示推断，不表示遮挡", null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    // Ends the block begun at g0, so any further child text for this node has to
                    // be emitted before this call.
                    composer.q(true);
                } else {
                    composer.X();
                }
                break;
            // Variants 22 to 26 return to the single resource label pattern of variant 0, each
            // with its own resource ID.
            case 22:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.opt_dismiss_linear, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 23:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.hint_longpress_multi, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 24:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.hint_longpress_rename, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 25:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.banner_multi_exit_hint, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 26:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.hint_longpress_drag_out, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 27:
                composer = (W.G_2) obj;
                // Variant 27 is another literal label and passes 6 before the composer, as variant
                // 20 does.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b("笔记名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.X();
                }
                break;
            case 28:
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 28 passes i2.c_2.E(13) as the fourth argument, and with it the
                    // argument before the composer becomes 24582 and the last becomes 262126, as
                    // in variant 21's size-12 lines.
                    S.U2_2.b("搜索笔记名称", null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                } else {
                    composer.X();
                }
                break;
            default:
                // Reached by any variant outside 0 to 28; it draws s2.a_2.p0 through S.u0_2.b with
                // a modifier from u.D0_2.n(m0.n_2.a, 19) instead of text.
                composer = (W.G_2) obj;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.u0_2.b(s2.a_2.p0, null, u.D0_2.n(m0.n_2.a, 19), 0L, composer, 432, 8);
                } else {
                    composer.X();
                }
                break;
        }
        // Every branch, the skipped ones included, reaches this return and yields kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
