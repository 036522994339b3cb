package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.List;

public abstract class CodeBlockUi {

    public static final void layoutPair(m0.q_2 modifier, g0.e_2 first, g0.e_2 second, W.G_2 composer, int changed) {
        composer.e0(-111499688);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(first) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(second) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, all three fields reporting unchanged, with bit 0 clear. A field
        // already set in changed is not compared again.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // The list holds second before first. Swapping them changes which slot each one gets
            // under PairLayoutPolicy.
            List contents = G2.m_2.h0(new T2.e_2[]{second, first});
            Object remembered = composer.R();
            W.c_2 empty = W.j_2.a;
            if (remembered == empty) {
                remembered = PairLayoutPolicy.INSTANCE;
                composer.n0(remembered);
            }
            K0.X_2 multiPolicy = (K0.X_2) remembered;
            K0.z_2 combined = new K0.z_2(0, contents);
            g0.e_2 content = new g0.e_2(1271844412, combined, true);
            Object rememberedPolicy = composer.R();
            if (rememberedPolicy == empty) {
                // The wrapped policy is keyed on nothing and built once. That works only because
                // PairLayoutPolicy.INSTANCE never changes.
                rememberedPolicy = new K0.Y_2(multiPolicy);
                composer.n0(rememberedPolicy);
            }
            K0.S_2 measurePolicy = (K0.S_2) rememberedPolicy;
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 nodeModifier = m0.a_2.c(composer, modifier);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer integer = hashCode;
            W.p_2.J(M0.g_2.g, composer, integer);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, nodeModifier);
            content.e(composer, 0);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda is given the incoming changed, not dirty, so comparisons are
            // redone on the next run.
            scope.d = new C.h1_2(modifier, first, second, changed, 18);
        }
    }

    public static final void showIconButton(int changed, W.G_2 composer) {
        composer.e0(1637539452);
        // Here the body is skipped only when changed is exactly 0 with bit 0 clear. Any nonzero
        // value runs it.
        if (composer.U(changed & 1, changed != 0)) {
            u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.h(u.D0_2.r(m0.n_2.a, 3), 56), B.e_2.a(2)),
                    v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).e), t0.z_2.b), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HintSlot(changed, 1);
        }
    }

    public static final void attachDragHandler(m0.q_2 modifier, T2.c_2 callback, T2.c_2 callback2, T2.c_2 callback3,
            T2.a_2 action, T2.a_2 action2, W.G_2 composer, int changed) {
        composer.e0(2049992775);
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.i(callback) ? 32 : 16)
                | (composer.i(callback2) ? 256 : 128) | (composer.i(callback3) ? 2048 : 1024)
                | (composer.i(action) ? 16384 : 8192) | (composer.i(action2) ? 131072 : 65536);
        int flag = 1;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, all six fields unchanged with bit 0 clear.
        // These fields are always freshly compared here, so incoming "changed" bits only add to
        // them.
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            W.Z_2 callback2State = W.p_2.H(callback2, composer);
            W.Z_2 callback3State = W.p_2.H(callback3, composer);
            W.Z_2 actionState = W.p_2.H(action, composer);
            W.Z_2 action2State = W.p_2.H(action2, composer);
            // A field of exactly 32 means callback was reported changed. Only then is the
            // remembered wrapper rebuilt. Otherwise the first wrapper is kept.
            int callbackChanged = (dirty & 0x70) != 32 ? 0 : flag;
            Object remembered = composer.R();
            W.c_2 empty = W.j_2.a;
            if (callbackChanged != 0 || remembered == empty) {
                remembered = new k0.m_2(callback, 13);
                composer.n0(remembered);
            }
            m0.q_2 observed = K0.x_2.m(modifier, (T2.c_2) remembered);
            boolean statesChanged = composer.g(callback2State) | composer.g(actionState) | composer.g(action2State)
                    | composer.g(callback3State);
            Object rememberedHandler = composer.R();
            // The handler is rebuilt when any of the four holders from W.p_2.H differs. The raw
            // lambdas reach it only through those holders, not directly.
            if (statesChanged || rememberedHandler == empty) {
                rememberedHandler = new PointerGestureHandler2(callback2State, actionState, action2State, callback3State, 2);
                composer.n0(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            u.q_2.a(G0.N_2.a(observed, F2.o_2.a, handler), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new Y1.i0_2(modifier, callback, callback2, callback3, action, action2, changed);
        }
    }

    public static final void tabItem(z0.f_2 icon, String label, boolean selected, T2.a_2 action, W.G_2 composer,
            int changed) {
        composer.e0(365225542);
        int dirty = changed | (composer.g(icon) ? 4 : 2) | (composer.g(label) ? 32 : 16) | (composer.h(selected) ? 256 : 128);
        // 1170 is 2 + 16 + 128 + 1024: icon, label and selected unchanged, plus action's bit
        // 0x400. Bit 0 must also be clear for the test to be false.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            S.u1_2.g(action, null, false, null, null,
                    g0.j_2.d(-1710909852, new Z1.f0_2(selected, colors, icon, label), composer), composer, 1572870, 62);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NetworkUtils3(icon, label, selected, action, changed, 1);
        }
    }

    public static final void EditorScreen(NoteEditor noteEditor, T2.a_2 action, T2.e_2 function2, T2.c_2 callback,
            T2.c_2 callback2, m0.q_2 modifier, W.G_2 composer, int changed, int defaults) {
        composer.e0(828160892);
        int dirty = changed | (composer.g(noteEditor) ? 4 : 2);
        // The bits of defaults select which parameters fall back: 2 action, 4 function2, 8
        // callback, 0x10 callback2, 0x20 modifier. noteEditor has no fallback. A defaulted field
        // is forced to 3 so it never counts as changed. Its value is replaced inside the body
        // below.
        int defaultAction = defaults & 2;
        T2.a_2 action2;
        if (defaultAction != 0) {
            dirty |= 0x30;
            action2 = action;
        } else {
            action2 = action;
            dirty |= composer.i(action) ? 32 : 16;
        }
        int defaultFunction = defaults & 4;
        T2.e_2 function22;
        if (defaultFunction != 0) {
            dirty |= 0x180;
            function22 = function2;
        } else {
            function22 = function2;
            dirty |= composer.i(function2) ? 256 : 128;
        }
        int defaultCallback = defaults & 8;
        T2.c_2 callback3;
        if (defaultCallback != 0) {
            dirty |= 0xc00;
            callback3 = callback;
        } else {
            callback3 = callback;
            dirty |= composer.i(callback) ? 2048 : 1024;
        }
        int defaultCallback2 = defaults & 0x10;
        T2.c_2 callback4;
        if (defaultCallback2 != 0) {
            dirty |= 0x6000;
            callback4 = callback2;
        } else {
            callback4 = callback2;
            dirty |= composer.i(callback2) ? 16384 : 8192;
        }
        int defaultModifier = defaults & 0x20;
        m0.q_2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x30000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "unchanged" code in all six fields with
        // bit 0 clear. The test is false only when every parameter, including the defaulted ones,
        // reports unchanged.
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            W.c_2 empty = W.j_2.a;
            // Each fallback is created once and then reused, so the default lambdas keep the same
            // identity on every pass.
            if (defaultAction != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new C.l_2(26);
                    composer.n0(remembered);
                }
                action2 = (T2.a_2) remembered;
            }
            if (defaultFunction != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new ScreenSwitch(28, (byte) 0);
                    composer.n0(remembered);
                }
                function22 = (T2.e_2) remembered;
            }
            if (defaultCallback != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new LambdaMapper(25);
                    composer.n0(remembered);
                }
                callback3 = (T2.c_2) remembered;
            }
            if (defaultCallback2 != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new LambdaMapper(26);
                    composer.n0(remembered);
                }
                callback4 = (T2.c_2) remembered;
            }
            m0.n_2 base = m0.n_2.a;
            if (defaultModifier != 0) {
                modifier2 = base;
            }
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object rememberedTab = composer.R();
            if (rememberedTab == empty) {
                // The tab index starts at 0 and is kept across passes. The three setters below
                // write into this same holder.
                rememberedTab = W.p_2.y(0);
                composer.n0(rememberedTab);
            }
            W.Z_2 selectedTab = (W.Z_2) rememberedTab;
            m0.q_2 panelModifier = o.p_2.g(u.D0_2.c(u.D0_2.r(modifier2, 224), 1.0F), v2.e_2.c(colors.b), t0.z_2.b);
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, panelModifier);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            Integer integer = hashCode;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, integer);
            M0.d_2 applyHash = M0.g_2.h;
            W.p_2.F(composer, applyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, columnModifier);
            // Tab bar
            m0.q_2 tabsModifier = u.d_2.z(u.D0_2.f(base, 1.0F), 4);
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.e, m0.b_2.H, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            W.m0_2 locals1 = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, tabsModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            W.p_2.J(setLocals, composer, locals1);
            app.notes.D_2.m(hashCode1, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, rowModifier);
            z0.f_2 icon = s2.a_2.M;
            String label = Q.c_2.Y(2131427821, composer);
            boolean z = ((Number) selectedTab.getValue()).intValue() == 0;
            Object onFirst = composer.R();
            if (onFirst == empty) {
                onFirst = new StateSetter2(selectedTab, 18);
                composer.n0(onFirst);
            }
            // action is never compared in tabItem, so its field comes only from changed. 3072 sets
            // both of its bits (0xc00), so the 0x400 bit expected by tabItem's skip test is
            // present.
            tabItem(icon, label, z, (T2.a_2) onFirst, composer, 3072);
            z0.f_2 icon2 = s2.a_2.L;
            String label2 = Q.c_2.Y(2131427431, composer);
            boolean z2 = ((Number) selectedTab.getValue()).intValue() == 1;
            Object onSecond = composer.R();
            if (onSecond == empty) {
                onSecond = new StateSetter2(selectedTab, 20);
                composer.n0(onSecond);
            }
            tabItem(icon2, label2, z2, (T2.a_2) onSecond, composer, 3072);
            z0.f_2 icon3 = s2.a_2.K;
            String label3 = Q.c_2.Y(2131427355, composer);
            boolean z3 = ((Number) selectedTab.getValue()).intValue() == 2;
            Object onThird = composer.R();
            if (onThird == empty) {
                onThird = new StateSetter2(selectedTab, 25);
                composer.n0(onThird);
            }
            tabItem(icon3, label3, z3, (T2.a_2) onThird, composer, 3072);
            composer.q(true);
            // Content of the selected tab fills the remaining height
            m0.q_2 fillWidth = u.D0_2.f(base, 1.0F);
            // The weight is the literal 1.0, so this check never reports.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 contentModifier = fillWidth.c(new u.k0_2(1.0F, true));
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int hashCode2 = Long.hashCode(composer.T);
            W.m0_2 locals2 = composer.m();
            m0.q_2 boxModifier = m0.a_2.c(composer, contentModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxPolicy);
            W.p_2.J(setLocals, composer, locals2);
            app.notes.D_2.m(hashCode2, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, boxModifier);
            int intValue = ((Number) selectedTab.getValue()).intValue();
            if (intValue == 0) {
                composer.d0(-28280879);
                // Masking with 0xfffe clears bit 0 and keeps the 3-bit fields of noteEditor,
                // action, function2, callback and callback2 in place. This works because
                // showPageList takes those five parameters in the same order.
                showPageList(noteEditor, action2, function22, callback3, callback4, composer, dirty & 0xfffe);
                composer.q(false);
            } else if (intValue != 1) {
                composer.d0(-28275840);
                // renderThirdTab and renderItemList take only noteEditor and action, so 0x7e keeps
                // just those two fields (0xe and 0x70).
                renderThirdTab(noteEditor, action2, composer, dirty & 0x7e);
                composer.q(false);
            } else {
                composer.d0(-28277633);
                renderItemList(noteEditor, action2, composer, dirty & 0x7e);
                composer.q(false);
            }
            composer.q(true);
            // The settings panel appears only on the first tab, and only while
            // noteEditor.selectedItems is non-empty. It is re-evaluated against the current tab
            // value, not the branch taken above.
            if (((Number) selectedTab.getValue()).intValue() == 0 && !noteEditor.selectedItems.isEmpty()) {
                composer.d0(-1378905641);
                int shifted = dirty >> 3;
                drawSettingsPanel(noteEditor, function22, callback3, callback4, composer,
                        dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            } else {
                composer.d0(-1383677316);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart passes the resolved values together with the original defaults. The
            // default bits therefore still apply on the next run.
            scope.d = new S.z1_2(noteEditor, action2, function22, callback3, callback4, modifier2, changed, defaults);
        }
    }

    public static final void weightRow(double d, T2.c_2 callback, W.G_2 composer, int changed) {
        composer.e0(-832278993);
        int dirty = changed | (composer.c(d) ? 4 : 2) | (composer.i(callback) ? 32 : 16);
        // 18 is 2 + 16, both d and callback unchanged. The mask 0x13 checks bit 0, bit 1 of d's
        // field and bit 0x10 of callback's field.
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.n_2 base = m0.n_2.a;
            m0.q_2 rowModifier = m0.a_2.c(composer, base);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            Integer integer = hashCode;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, integer);
            M0.d_2 applyHash = M0.g_2.h;
            W.p_2.F(composer, applyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, rowModifier);
            float buttonSize = 36;
            m0.q_2 decreaseSized = u.D0_2.n(base, buttonSize);
            B.d_2 shape = B.e_2.a;
            m0.q_2 decreaseClipped = q0.g_2.b(decreaseSized, shape);
            int callbackBits = dirty & 0x70;
            // The decrease and increase handlers share one key: both are rebuilt only when
            // callback's field is exactly 32. Otherwise the first ConstantSetter instances are
            // kept.
            int decreaseChanged = callbackBits == 32 ? 1 : 0;
            Object onDecrease = composer.R();
            W.c_2 empty = W.j_2.a;
            if (decreaseChanged != 0 || onDecrease == empty) {
                onDecrease = new ConstantSetter(callback, 14);
                composer.n0(onDecrease);
            }
            m0.q_2 decreaseClickable = o.p_2.l(decreaseClipped, false, null, null, (T2.a_2) onDecrease, 15);
            m0.i_2 center = m0.b_2.C;
            K0.S_2 boxPolicy = u.q_2.d(center, false);
            int hashCode1 = Long.hashCode(composer.T);
            W.m0_2 locals1 = composer.m();
            m0.q_2 decreaseModifier = m0.a_2.c(composer, decreaseClickable);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxPolicy);
            W.p_2.J(setLocals, composer, locals1);
            app.notes.D_2.m(hashCode1, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, decreaseModifier);
            z0.f_2 decreaseIcon = s2.a_2.H;
            String decreaseLabel = Q.c_2.Y(2131427952, composer);
            long decreaseTint = v2.e_2.c(colors.i);
            float iconSize = 16;
            S.u0_2.b(decreaseIcon, decreaseLabel, u.D0_2.n(base, iconSize), decreaseTint, composer, 384, 0);
            composer.q(true);
            // The same d is shown between the two buttons. The buttons do not change it
            // themselves; they only invoke callback through the ConstantSetter wrappers.
            String valueText = String.valueOf(W2.a_2.b0(d));
            long textColor = v2.e_2.c(colors.h);
            long fontSize = i2.c_2.E(14);
            m0.q_2 textModifier = u.D0_2.r(base, 26);
            X0.N_2 textStyle = new X0.N_2(0L, 0L, null, b1.e_2.d, 0L, 0, 0L, 16777183);
            S.U2_2.b(valueText, textModifier, textColor, fontSize, null, null, 0L, new i1.k_2(3), 0L, 0, false, 0, 0,
                    textStyle, composer, 24624, 0, 130024);
            m0.q_2 increaseClipped = q0.g_2.b(u.D0_2.n(base, buttonSize), shape);
            int increaseChanged = callbackBits == 32 ? 1 : 0;
            Object onIncrease = composer.R();
            if (increaseChanged != 0 || onIncrease == empty) {
                onIncrease = new ConstantSetter(callback, 15);
                composer.n0(onIncrease);
            }
            m0.q_2 increaseClickable = o.p_2.l(increaseClipped, false, null, null, (T2.a_2) onIncrease, 15);
            K0.S_2 boxPolicy2 = u.q_2.d(center, false);
            int hashCode2 = Long.hashCode(composer.T);
            W.m0_2 locals2 = composer.m();
            m0.q_2 increaseModifier = m0.a_2.c(composer, increaseClickable);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxPolicy2);
            W.p_2.J(setLocals, composer, locals2);
            app.notes.D_2.m(hashCode2, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, increaseModifier);
            z0.f_2 increaseIcon = s2.a_2.G;
            String increaseLabel = Q.c_2.Y(2131427626, composer);
            long increaseTint = v2.e_2.c(colors.i);
            S.u0_2.b(increaseIcon, increaseLabel, u.D0_2.n(base, iconSize), increaseTint, composer, 384, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ValueLambda(d, callback, changed, 0);
        }
    }

    public static final void stepper(double d, T2.c_2 callback, W.G_2 composer, int changed) {
        composer.e0(97897857);
        int dirty = changed | (composer.c(d) ? 4 : 2) | (composer.i(callback) ? 32 : 16);
        int unchanged = 0;
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.n_2 base = m0.n_2.a;
            m0.q_2 rowModifier = m0.a_2.c(composer, base);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer integer = hashCode;
            W.p_2.J(M0.g_2.g, composer, integer);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, rowModifier);
            int callbackBits = dirty & 0x70;
            // Same rule as in weightRow: a callback field of exactly 32 rebuilds both handlers,
            // and anything else keeps the first ones.
            int decreaseChanged = callbackBits == 32 ? 1 : 0;
            Object onDecrease = composer.R();
            W.c_2 empty = W.j_2.a;
            if (decreaseChanged != 0 || onDecrease == empty) {
                onDecrease = new ConstantSetter(callback, 16);
                composer.n0(onDecrease);
            }
            // The minus button uses U+2212, the minus sign character, not an ASCII hyphen.
            IconLabel("\u2212", (T2.a_2) onDecrease, composer, 6);
            String valueText = String.valueOf(W2.a_2.b0(d));
            long textColor = v2.e_2.c(colors.h);
            long fontSize = i2.c_2.E(15);
            S.U2_2.b(valueText, u.D0_2.r(base, 26), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    new X0.N_2(0L, 0L, null, b1.e_2.d, 0L, 0, 0L, 16777183), composer, 24624, 0, 131048);
            int increaseChanged = callbackBits == 32 ? 1 : unchanged;
            Object onIncrease = composer.R();
            if (increaseChanged != 0 || onIncrease == empty) {
                onIncrease = new ConstantSetter(callback, 17);
                composer.n0(onIncrease);
            }
            IconLabel("+", (T2.a_2) onIncrease, composer, 6);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ValueLambda(d, callback, changed, 1);
        }
    }
}
