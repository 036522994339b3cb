/*
 * Builds the consent sheet for the AI choice, the policy dialog and the info text. ConsentScreen
 * loads the policy through rememberConsentPolicy, keeps two Boolean states (save failed, dialog
 * open), and passes two ConsentSheetContent callbacks to u1_2.a. Those callbacks end in
 * handleConsentSelection, which saves through AiNetworkChoiceStore and then either calls the
 * completion callback or raises the save-failed flag. The dialog is composed only while its state
 * is TRUE.
 */
package app.consent;

import S.U2_2;
import S.u1_2;

import W.G_2;
import W.Z_2;
import W.m0_2;
import W.p_2;
import W.r0_2;

import Y1.s_2;
import Y1.v_2;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;

import m0.n_2;
import m0.q_2;

import app.R;
import app.plugin.B_2;

import u.w_2;
import u.y_2;

public abstract class ConsentScreens {
    public static final g0.e_2 consentScreenLambda;
    public static final g0.e_2 consentDialogLambda;

    static {
        // Two fixed contents from o2.b_2 modes 5 and 6; ConsentSheetContent passes the first into
        // its enable button call and the second into its offline button call.
        o2.b_2 enableContent = new o2.b_2(5);
        consentScreenLambda = new g0.e_2(445699688, enableContent, false);
        o2.b_2 offlineContent = new o2.b_2(6);
        consentDialogLambda = new g0.e_2(605520951, offlineContent, false);
    }

    public static final void ConsentScreen(AiNetworkChoiceStore consentStore, T2.a_2 onDone, G_2 composer, int changed, int defaults) {
        T2.a_2 onDoneResolved;
        composer.e0(1239652912);
        // consentStore takes the bits worth 4 or 2 in dirty and onDone those worth 32 or 16, with
        // 48 marking onDone as defaulted.
        int dirty = changed | (composer.i(consentStore) ? 4 : 2);
        // Bit 2 of defaults: onDone was omitted by the caller.
        int onDoneDefault = defaults & 2;
        if (onDoneDefault != 0) {
            dirty |= 48;
            onDoneResolved = onDone;
        } else if ((changed & 48) == 0) {
            onDoneResolved = onDone;
            dirty |= composer.i(onDone) ? 32 : 16;
        } else {
            onDoneResolved = onDone;
        }
        // (dirty & 19) != 18 is false only when bit 1 is clear, consentStore got 2 and onDone got
        // 16: dirty 18 gives false, dirty 20 gives true. When composer.U returns false only
        // composer.X runs.
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            W.c_2 empty = W.j_2.a;
            // A defaulted onDone is replaced by a C.l_2(26), built only when composer.R yields
            // W.j_2.a and otherwise reused.
            if (onDoneDefault != 0) {
                Object rememberedOnDone = composer.R();
                if (rememberedOnDone == empty) {
                    rememberedOnDone = new C.l_2(26);
                    composer.n0(rememberedOnDone);
                }
                onDoneResolved = (T2.a_2) rememberedOnDone;
            }
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            PolicyResult consentPolicy = rememberConsentPolicy(composer);
            // Created as FALSE only when composer.R yields W.j_2.a, otherwise the earlier object
            // is reused; handleConsentSelection turns it TRUE after a failed save.
            Object rememberedSaveFailed = composer.R();
            if (rememberedSaveFailed == empty) {
                rememberedSaveFailed = p_2.y(Boolean.FALSE);
                composer.n0(rememberedSaveFailed);
            }
            Z_2 saveFailedState = (Z_2) rememberedSaveFailed;
            // Decides below whether ConsentDialog is composed; J.d_2 receives it together with the
            // policy and colors.
            Object rememberedPolicyDialog = composer.R();
            if (rememberedPolicyDialog == empty) {
                rememberedPolicyDialog = p_2.y(Boolean.FALSE);
                composer.n0(rememberedPolicyDialog);
            }
            Z_2 policyDialogState = (Z_2) rememberedPolicyDialog;
            Object rememberedDismiss = composer.R();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new C.l_2(26);
                composer.n0(rememberedDismiss);
            }
            // Both ConsentSheetContent instances share the same policy, store, onDone and
            // save-failed state; mode 0 builds the AI-enabling action and mode 1 the offline one.
            u1_2.a((T2.a_2) rememberedDismiss, g0.j_2.d(2091083384, new ConsentSheetContent(consentPolicy, consentStore, onDoneResolved, saveFailedState, 0), composer), null, g0.j_2.d(-274951686, new ConsentSheetContent(consentPolicy, consentStore, onDoneResolved, saveFailedState, 1), composer), g0.j_2.d(1653980540, new v_2(colors, 1), composer), g0.j_2.d(470963005, new J.d_2(colors, consentPolicy, policyDialogState, saveFailedState, 5), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
            // ConsentDialog exists only while policyDialogState is TRUE; its close callback, a B_2
            // over that state, is built once and reused.
            if ((Boolean) policyDialogState.getValue()) {
                composer.d0(1600585446);
                Object rememberedClose = composer.R();
                if (rememberedClose == empty) {
                    rememberedClose = new B_2(policyDialogState, 9);
                    composer.n0(rememberedClose);
                }
                ConsentDialog(consentPolicy, (T2.a_2) rememberedClose, composer, 48);
            } else {
                composer.d0(-1926241838);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        // When composer.u returns an r0_2, its d field gets an s_2 holding the original arguments,
        // with the resolved onDone in place of the passed one.
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new s_2(consentStore, onDoneResolved, changed, defaults);
        }
    }

    /**
     * AI_ENABLED is dropped without saving unless the policy loaded as AvailablePolicy.
     * OFFLINE_ONLY always ends with action.a(), even when saveChoice returns false; a failed
     * AI_ENABLED save instead sets saveFailedState TRUE and leaves action uncalled.
     */
    public static final void handleConsentSelection(PolicyResult policyResult, AiNetworkChoiceStore aiNetworkChoiceStore, T2.a_2 action, Z_2 saveFailedState, AiChoice aiChoice) {
        if (aiChoice == AiChoice.AI_ENABLED) {
            if (!(policyResult instanceof AvailablePolicy)) {
                return;
            }
        }
        if (aiNetworkChoiceStore.saveChoice(aiChoice) || aiChoice == AiChoice.OFFLINE_ONLY) {
            action.a();
        } else {
            saveFailedState.setValue(Boolean.TRUE);
        }
    }

    /**
     * Shows six string resources in order: title, body, sent title, sent detail, nothing-sent note
     * and change-later note; the two titles use colors.h, i2.c_2.E(14) and b1.l_2.C, the rest
     * colors.i and i2.c_2.E(13).
     */
    public static final void InfoSection(q_2 modifier, G_2 composer, int changed, int defaults) {
        q_2 modifierResolved;
        composer.e0(827986604);
        // Bit 1 of defaults means modifier was omitted; the flag 6 then fills its dirty bits and
        // n_2.a replaces it inside the body.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierResolved = modifier;
        } else {
            modifierResolved = modifier;
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        }
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifierResolved = n_2.a;
            }
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            y_2 columnPolicy = w_2.a(u.k_2.g(11), m0.b_2.L, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            m0_2 localMap = composer.m();
            q_2 materialized = m0.a_2.c(composer, modifierResolved);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            p_2.J(M0.g_2.f, composer, columnPolicy);
            p_2.J(M0.g_2.e, composer, localMap);
            Integer boxedHash = hashCode;
            p_2.J(M0.g_2.g, composer, boxedHash);
            p_2.F(composer, M0.g_2.h);
            p_2.J(M0.g_2.d, composer, materialized);
            U2_2.b(Q.c_2.Y(R.string.consent_title, composer), null, v2.e_2.c(colors.h), i2.c_2.E(14), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            U2_2.b(Q.c_2.Y(R.string.consent_body, composer), null, v2.e_2.c(colors.i), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            U2_2.b(Q.c_2.Y(R.string.consent_sent_title, composer), null, v2.e_2.c(colors.h), i2.c_2.E(14), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            U2_2.b(Q.c_2.Y(R.string.consent_sent_detail, composer), null, v2.e_2.c(colors.i), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            U2_2.b(Q.c_2.Y(R.string.consent_nothing_sent, composer), null, v2.e_2.c(colors.i), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            U2_2.b(Q.c_2.Y(R.string.consent_change_later, composer), null, v2.e_2.c(colors.i), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new C.d_2(modifierResolved, changed, defaults, 1);
        }
    }

    /**
     * The policy always gets the bits 4 or 2 in dirty; onDismiss gets 32 or 16 only when changed
     * has neither bit of 48 set.
     */
    public static final void ConsentDialog(PolicyResult policyResult, T2.a_2 onDismiss, G_2 composer, int changed) {
        composer.e0(-2042833505);
        int dirty = (composer.g(policyResult) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 19) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            // The flag passes onDismiss's dirty bits on: for dirty 36, (36 >> 3) & 14 is 4 and OR
            // 432 gives 436. colors is cast to color.scheme.ColorScheme, so the value from
            // v2.e_2.a must be one.
            i2.c_2.a(onDismiss, new n1.s_2(false, false, false, false, 231), g0.j_2.d(-970697034, new PolicyScreenContent((color.scheme.ColorScheme) colors, policyResult, onDismiss, 0), composer), composer, (dirty >> 3) & 14 | 432, 0);
        } else {
            composer.X();
        }
        r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new C.h_2(changed, 10, policyResult, onDismiss);
        }
    }

    /**
     * Reloads only when composer.g(assets) is true or composer.R yields W.j_2.a; otherwise the
     * stored result is returned without reading assets again.
     */
    public static final PolicyResult rememberConsentPolicy(G_2 composer) {
        AssetManager assets = ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getApplicationContext().getAssets();
        boolean assetsChanged = composer.g(assets);
        Object remembered = composer.R();
        if (assetsChanged || remembered == W.j_2.a) {
            Set sectionKeys = PrivacyPolicy.SECTION_KEYS;
            o2.p_2 policyReader = new o2.p_2(2, assets);
            // The text from o2.p_2 goes to PrivacyPolicy.parsePrivacyPolicy; any Exception from
            // reading or parsing yields PolicyUnavailable.INSTANCE, which is stored just like a
            // successful result.
            try {
                remembered = new AvailablePolicy(PrivacyPolicy.parsePrivacyPolicy((String) policyReader.a()));
            } catch (Exception e) {
                remembered = PolicyUnavailable.INSTANCE;
            }
            composer.n0(remembered);
        }
        return (PolicyResult) remembered;
    }
}
