/*
 * Composes, depending on kind, either the entries of a dropdown menu for a PlaybackController or a
 * toolbar row of icon buttons that opens that menu. The row builds the menu content as a second
 * instance of this class over the same controller, context and both flags. That way showMenu and
 * showDialog are shared between the row, the menu entries and the playlist dialog. Each click
 * action is cached in a composer slot and rebuilt only when composer.i reports its captured
 * controller or context, or when the slot is empty.
 */
package app.editor2;

import android.content.Context;

public final class ToolbarContent3 implements T2.f_2 {

    /**
     * Set only by the constructor that was used: 1 for the first and 0 for the second. d() treats
     * any non-zero value as the toolbar row.
     */
    public final int kind;
    public final PlaybackController viewModel;
    public final W.Z_2 showMenu;
    public final Context context;
    public final W.Z_2 showDialog;

    /**
     * Builds the kind-1 row. Here the context is the third parameter, while the other constructor
     * takes it second, and that parameter order alone decides which kind is built.
     */
    public ToolbarContent3(PlaybackController playbackController, W.Z_2 mutableState, Context context, W.Z_2 mutableState2) {
        this.kind = 1;
        this.viewModel = playbackController;
        this.showMenu = mutableState;
        this.context = context;
        this.showDialog = mutableState2;
    }

    /**
     * Builds the kind-0 menu content. The row creates one of these on every pass when it composes
     * its dropdown.
     */
    public ToolbarContent3(PlaybackController playbackController, Context context, W.Z_2 mutableState, W.Z_2 mutableState2) {
        this.kind = 0;
        this.viewModel = playbackController;
        this.context = context;
        this.showMenu = mutableState;
        this.showDialog = mutableState2;
    }

    @Override
    public final Object d(Object dropdownMenuScope, Object composerIn, Object intBitsIn) {
        switch (kind) {
            case 0: {
                u.z_2 dropdownMenuScope2 = (u.z_2) dropdownMenuScope;
                W.G_2 composer = (W.G_2) composerIn;
                int intBits = (Integer) intBitsIn;
                U2.j_2.f("$this$StudioDropdownMenu", dropdownMenuScope2);
                if (composer.U(intBits & 1, (intBits & 17) != 16)) {
                    final W.Z_2 mutableState = this.showMenu;
                    // z2 is true only for a non-empty playlist. It fills the sixth TextButton
                    // argument that the other entries fill with false, and this entry also passes
                    // 54 and 220 where they pass 6 and 252.
                    boolean z2 = !this.viewModel.getPlaylist().isEmpty();
                    g0.e_2 composableLambda = ActionDispatch.dialogItemLabel;
                    final W.Z_2 mutableState2 = this.showDialog;
                    Object objR = composer.R();
                    W.c_2 emptyMarker = W.j_2.a;
                    // This action captures only the two state objects, so it is built once and
                    // reused for as long as the slot holds it.
                    if (objR == emptyMarker) {
                        objR = new Y1.I_2(13, mutableState, mutableState2);
                        composer.n0(objR);
                    }
                    LabelText.TextButton(composableLambda, (T2.a_2) objR, null, null, null, z2, null, null, composer, 54, 220);
                    g0.e_2 composableLambda2 = ActionDispatch.controllerItemLabel;
                    final PlaybackController playbackController = this.viewModel;
                    boolean zI = composer.i(playbackController);
                    Object objR2 = composer.R();
                    if (zI || objR2 == emptyMarker) {
                        // DialogDismissAction code 1 captures the controller and showMenu, and it
                        // is rebuilt whenever composer.i(playbackController) returns true.
                        objR2 = new DialogDismissAction(playbackController, mutableState, 1);
                        composer.n0(objR2);
                    }
                    LabelText.TextButton(composableLambda2, (T2.a_2) objR2, null, null, null, false, null, null, composer, 6, 252);
                    g0.e_2 composableLambda3 = ActionDispatch.contextItemLabel;
                    final Context context = this.context;
                    // The non-short-circuit | runs both composer.i calls on every pass, so the
                    // controller check still runs when the context check already returned true.
                    boolean zI2 = composer.i(context) | composer.i(playbackController);
                    Object objR3 = composer.R();
                    if (zI2 || objR3 == emptyMarker) {
                        // The two context entries differ only in the ToastAction code, 0 or 1,
                        // over the same context, controller and showMenu.
                        objR3 = new ToastAction(context, playbackController, mutableState, 0);
                        composer.n0(objR3);
                    }
                    LabelText.TextButton(composableLambda3, (T2.a_2) objR3, null, null, null, false, null, null, composer, 6, 252);
                    g0.e_2 composableLambda4 = ActionDispatch.contextExtraItemLabel;
                    boolean zI3 = composer.i(context) | composer.i(playbackController);
                    Object objR4 = composer.R();
                    if (zI3 || objR4 == emptyMarker) {
                        objR4 = new ToastAction(context, playbackController, mutableState, 1);
                        composer.n0(objR4);
                    }
                    LabelText.TextButton(composableLambda4, (T2.a_2) objR4, null, null, null, false, null, null, composer, 6, 252);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 composes the FlowRow toolbar, whose first argument is the
                // row scope instead of a menu scope.
                u.T_2 flowRowScope = (u.T_2) dropdownMenuScope;
                W.G_2 composer2 = (W.G_2) composerIn;
                int intBits2 = (Integer) intBitsIn;
                U2.j_2.f("$this$FlowRow", flowRowScope);
                if (composer2.U(intBits2 & 1, (intBits2 & 17) != 16)) {
                    final PlaybackController playbackController2 = this.viewModel;
                    // The assistant button is composed only while isPlaying2() is true. Both
                    // branches open a group with d0 under different keys, closed by the q(false)
                    // after the if.
                    if (playbackController2.isPlaying2()) {
                        composer2.d0(2096674570);
                        z0.f_2 imageVector = W2.a_2.g;
                        // Build the AutoAwesome icon once and cache it.
                        if (imageVector == null) {
                            // W2.a_2.g is a static field, so any instance of this class reuses the
                            // vector once one of them has built it.
                            z0.e_2 imageVectorBuilder = new z0.e_2("Outlined.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = z0.G_2.a;
                            // Each of the three paths gets its own brush made from t0.t_2.b and is
                            // added with the same remaining arguments to z0.e_2.a, so all three
                            // share one fill setup.
                            t0.P solidBrush = new t0.P(t0.t_2.b);
                            S1.d_2 pathBuilder = new S1.d_2(3);
                            pathBuilder.k(19.0f, 9.0f);
                            pathBuilder.j(1.25f, -2.75f);
                            pathBuilder.j(2.75f, -1.25f);
                            pathBuilder.j(-2.75f, -1.25f);
                            pathBuilder.j(-1.25f, -2.75f);
                            pathBuilder.j(-1.25f, 2.75f);
                            pathBuilder.j(-2.75f, 1.25f);
                            pathBuilder.j(2.75f, 1.25f);
                            pathBuilder.e();
                            z0.e_2.a(imageVectorBuilder, pathBuilder.b, solidBrush, null, 1.0f, 0, 2, 14336);
                            t0.P solidBrush2 = new t0.P(t0.t_2.b);
                            S1.d_2 pathBuilder2 = new S1.d_2(3);
                            pathBuilder2.k(19.0f, 15.0f);
                            pathBuilder2.j(-1.25f, 2.75f);
                            pathBuilder2.j(-2.75f, 1.25f);
                            pathBuilder2.j(2.75f, 1.25f);
                            pathBuilder2.j(1.25f, 2.75f);
                            pathBuilder2.j(1.25f, -2.75f);
                            pathBuilder2.j(2.75f, -1.25f);
                            pathBuilder2.j(-2.75f, -1.25f);
                            pathBuilder2.e();
                            z0.e_2.a(imageVectorBuilder, pathBuilder2.b, solidBrush2, null, 1.0f, 0, 2, 14336);
                            t0.P solidBrush3 = new t0.P(t0.t_2.b);
                            S1.d_2 pathBuilder3 = new S1.d_2(3);
                            pathBuilder3.k(11.5f, 9.5f);
                            pathBuilder3.i(9.0f, 4.0f);
                            pathBuilder3.i(6.5f, 9.5f);
                            pathBuilder3.i(1.0f, 12.0f);
                            pathBuilder3.j(5.5f, 2.5f);
                            pathBuilder3.i(9.0f, 20.0f);
                            pathBuilder3.j(2.5f, -5.5f);
                            pathBuilder3.i(17.0f, 12.0f);
                            pathBuilder3.i(11.5f, 9.5f);
                            pathBuilder3.e();
                            pathBuilder3.k(9.99f, 12.99f);
                            pathBuilder3.i(9.0f, 15.17f);
                            pathBuilder3.j(-0.99f, -2.18f);
                            pathBuilder3.i(5.83f, 12.0f);
                            pathBuilder3.j(2.18f, -0.99f);
                            pathBuilder3.i(9.0f, 8.83f);
                            pathBuilder3.j(0.99f, 2.18f);
                            pathBuilder3.i(12.17f, 12.0f);
                            pathBuilder3.i(9.99f, 12.99f);
                            pathBuilder3.e();
                            z0.e_2.a(imageVectorBuilder, pathBuilder3.b, solidBrush3, null, 1.0f, 0, 2, 14336);
                            imageVector = imageVectorBuilder.b();
                            // Storing the built vector here makes the null check above false on
                            // later passes, so the paths are built only on a pass that finds the
                            // field empty.
                            W2.a_2.g = imageVector;
                        }
                        boolean zI4 = composer2.i(playbackController2);
                        Object objR5 = composer2.R();
                        W.c_2 emptyMarker2 = W.j_2.a;
                        if (zI4 || objR5 == emptyMarker2) {
                            // ActionRunner2 codes 0 to 5 tie the assistant, copy, delete,
                            // option-c, bring-to-front and cut buttons to the one controller. Each
                            // is rebuilt when composer.i(controller) returns true.
                            objR5 = new ActionRunner2(playbackController2, 0);
                            composer2.n0(objR5);
                        }
                        StreamReader.iconButton(imageVector, "问学习助手", false, (T2.a_2) objR5, composer2, 48, 4);
                    } else {
                        composer2.d0(566595839);
                    }
                    composer2.q(false);
                    // These five buttons come after the playing group has closed, so they are
                    // composed whether or not isPlaying2() is true.
                    z0.f_2 iconI = s2.a_2.I;
                    String strY = Q.c_2.Y(R.string.copy, composer2);
                    boolean zI5 = composer2.i(playbackController2);
                    Object objR6 = composer2.R();
                    // W.j_2.a is read again here because emptyMarker2 is only in scope inside the
                    // playing branch.
                    W.c_2 emptyMarker3 = W.j_2.a;
                    if (zI5 || objR6 == emptyMarker3) {
                        objR6 = new ActionRunner2(playbackController2, 1);
                        composer2.n0(objR6);
                    }
                    StreamReader.iconButton(iconI, strY, false, (T2.a_2) objR6, composer2, 0, 4);
                    z0.f_2 iconT = s2.a_2.T;
                    String strY2 = Q.c_2.Y(R.string.delete, composer2);
                    boolean zI6 = composer2.i(playbackController2);
                    Object objR7 = composer2.R();
                    if (zI6 || objR7 == emptyMarker3) {
                        objR7 = new ActionRunner2(playbackController2, 2);
                        composer2.n0(objR7);
                    }
                    StreamReader.iconButton(iconT, strY2, false, (T2.a_2) objR7, composer2, 0, 4);
                    z0.f_2 iconS = s2.a_2.S;
                    String strY3 = Q.c_2.Y(R.string.menu_item_option_c, composer2);
                    boolean zI7 = composer2.i(playbackController2);
                    Object objR8 = composer2.R();
                    if (zI7 || objR8 == emptyMarker3) {
                        objR8 = new ActionRunner2(playbackController2, 3);
                        composer2.n0(objR8);
                    }
                    StreamReader.iconButton(iconS, strY3, false, (T2.a_2) objR8, composer2, 0, 4);
                    z0.f_2 iconV = s2.a_2.V;
                    String strY4 = Q.c_2.Y(R.string.bring_to_front, composer2);
                    boolean zI8 = composer2.i(playbackController2);
                    Object objR9 = composer2.R();
                    if (zI8 || objR9 == emptyMarker3) {
                        objR9 = new ActionRunner2(playbackController2, 4);
                        composer2.n0(objR9);
                    }
                    StreamReader.iconButton(iconV, strY4, false, (T2.a_2) objR9, composer2, 0, 4);
                    z0.f_2 iconU = s2.a_2.U;
                    String strY5 = Q.c_2.Y(R.string.cut, composer2);
                    boolean zI9 = composer2.i(playbackController2);
                    Object objR10 = composer2.R();
                    if (zI9 || objR10 == emptyMarker3) {
                        objR10 = new ActionRunner2(playbackController2, 5);
                        composer2.n0(objR10);
                    }
                    StreamReader.iconButton(iconU, strY5, false, (T2.a_2) objR10, composer2, 0, 4);
                    // Box node holding the overflow button and its dropdown menu.
                    K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
                    // The node key comes from Long.hashCode, which XORs the high and low 32 bits.
                    // For example, a T of 0x100000002 gives 1 ^ 2 = 3.
                    int iHashCode = Long.hashCode(composer2.T);
                    W.m0_2 compositionScopeRefM = composer2.m();
                    m0.q_2 modifierC = m0.a_2.c(composer2, m0.n_2.a);
                    M0.h_2.a.getClass();
                    M0.f_2 composeNodeApplier = M0.g_2.b;
                    // g0 opens the node that the q(true) at the end of the row closes. Because of
                    // that, the overflow button, the menu and the dialog below are all composed
                    // inside it, and the S check chooses between l with the applier and q0.
                    composer2.g0();
                    if (composer2.S) {
                        composer2.l(composeNodeApplier);
                    } else {
                        composer2.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer2, measurePolicy);
                    W.p_2.J(M0.g_2.e, composer2, compositionScopeRefM);
                    W.p_2.J(M0.g_2.g, composer2, Integer.valueOf(iHashCode));
                    W.p_2.F(composer2, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer2, modifierC);
                    z0.f_2 iconN0 = s2.a_2.n0;
                    String strY6 = Q.c_2.Y(R.string.more_options, composer2);
                    final W.Z_2 mutableState3 = this.showMenu;
                    Object objR11 = composer2.R();
                    if (objR11 == emptyMarker3) {
                        // FlagToggle captures only showMenu, so it is built once and kept in its
                        // slot for later passes.
                        objR11 = new FlagToggle(mutableState3, 29);
                        composer2.n0(objR11);
                    }
                    StreamReader.iconButton(iconN0, strY6, false, (T2.a_2) objR11, composer2, 3072, 4);
                    // The menu receives the current showMenu value, and ItemCallback(showMenu, 0)
                    // is passed as its second argument, built once like the toggle.
                    boolean zBooleanValue = (Boolean) this.showMenu.getValue();
                    Object objR12 = composer2.R();
                    if (objR12 == emptyMarker3) {
                        objR12 = new ItemCallback(this.showMenu, 0);
                        composer2.n0(objR12);
                    }
                    // The menu content is a new kind-0 instance over the same controller, context
                    // and flags, wrapped by g0.j_2.d under key -79137866. Its entries therefore
                    // read and write the same showMenu and showDialog as this row.
                    ActionDispatch.StudioDropdownMenu(zBooleanValue, (T2.a_2) objR12, null, new app.layout.B_2(30, false), g0.j_2.d(-79137866, new ToolbarContent3(playbackController2, this.context, this.showMenu, this.showDialog), composer2), composer2, 27696, 4);
                    // The playlist dialog is composed only while showDialog is true. Its
                    // DialogDismissAction code 0 captures showDialog rather than showMenu.
                    if ((Boolean) this.showDialog.getValue()) {
                        composer2.d0(-506966750);
                        boolean zI10 = composer2.i(playbackController2);
                        Object objR13 = composer2.R();
                        if (zI10 || objR13 == emptyMarker3) {
                            objR13 = new DialogDismissAction(playbackController2, this.showDialog, 0);
                            composer2.n0(objR13);
                        }
                        ActionDispatch.PlaylistDialog(playbackController2, (T2.a_2) objR13, composer2, 0);
                    } else {
                        composer2.d0(-515450427);
                    }
                    // q(false) closes the d0 group of whichever dialog branch ran, and q(true)
                    // then closes the node opened by g0, so these two calls must stay in this
                    // order.
                    composer2.q(false);
                    composer2.q(true);
                } else {
                    composer2.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
