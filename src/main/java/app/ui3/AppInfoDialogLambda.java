/*
 * Runs one of two composable bodies that share three stored states, with caseIndex choosing
 * between them. Case 0 builds a column node and writes into it, in order, the teaching plugin's
 * details from firstState, the manifest's name, version, description and permissions from
 * secondState, and the string held in thirdState. Any other index renders a u1_2.l button with the
 * confirm content. That button is enabled only when both Boolean states are false, and its click
 * action is a ResetAction on thirdState, created only when composer.R returns W.j_2.a and then
 * stored with composer.n0. Both bodies call composer.X instead when composer.U returns false.
 */
package app.ui3;

import S.U2_2;
import S.u1_2;

import app.editor2.EditorComposables;
import app.editor2.ResetAction;

import app.lesson.TeachingPlugin;

import app.plugin.PluginManifest;

public final class AppInfoDialogLambda implements T2.e_2 {
    // Selects which composable body this shared lambda class runs.
    public final int caseIndex;
    /**
     * The three states are read with different types per case: case 0 casts them to
     * TeachingPlugin, PluginManifest and String, while the default case casts the first two to
     * Boolean and hands the third to ResetAction.
     */
    public final W.Z_2 firstState;
    public final W.Z_2 secondState;
    public final W.Z_2 thirdState;

    public AppInfoDialogLambda(W.Z_2 firstState, W.Z_2 secondState, W.Z_2 thirdState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                        // The key is taken from composer.T at the moment the column is built and
                        // is written into the node below, after the policy and locals.
                        int compositeKey = Long.hashCode(composer.T);
                        W.m0_2 locals = composer.m();
                        m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        composer.g0();
                        // composer.S decides whether the node comes from nodeFactory through l or
                        // whether q0 runs instead; the J and F setters below must follow this
                        // step.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, composer, columnPolicy);
                        W.p_2.J(M0.g_2.e, composer, locals);
                        Integer compositeKeyValue = compositeKey;
                        W.p_2.J(M0.g_2.g, composer, compositeKeyValue);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, modifier);
                        TeachingPlugin plugin = (TeachingPlugin) firstState.getValue();
                        // Both branches pair d0 with q(false), using keys that differ by one, so a
                        // null plugin emits no text but keeps the same call pattern.
                        if (plugin == null) {
                            composer.d0(-2088225754);
                            composer.q(false);
                        } else {
                            composer.d0(-2088225753);
                            // The text has four lines: the name, then the author followed by " ·
                            // v" and the version (version 1.2 shows as · v1.2), then the
                            // description, then the id.
                            U2_2.b(plugin.name + "\n" + plugin.author + " \u00b7 v" + plugin.version + "\n"
                                    + plugin.description + "\n" + plugin.id,
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.q(false);
                        }
                        PluginManifest manifest = (PluginManifest) secondState.getValue();
                        // Neither branch closes its d0 call here; the single q(false) after the if
                        // closes it for both.
                        if (manifest == null) {
                            composer.d0(-2088115425);
                        } else {
                            composer.d0(-2088115424);
                            String name = manifest.name;
                            String version = manifest.version;
                            String description = manifest.description;
                            Iterable permissions = (Iterable) manifest.permissions;
                            // The permission transform X0.z_2(11) is created only when composer.R
                            // returns W.j_2.a and is then passed to composer.n0, so later passes
                            // take it from composer.R.
                            Object transform = composer.R();
                            if (transform == W.j_2.a) {
                                transform = new X0.z_2(11);
                                composer.n0(transform);
                            }
                            // The permission list string comes from G2.o_2.d1 over
                            // manifest.permissions with that transform, and is appended after a
                            // newline and a fixed label.
                            String permissionList = G2.o_2.d1(permissions, null, null, null, (T2.c_2) transform, 31);
                            U2_2.b(a2.t_2.k(new StringBuilder().append(name).append(" \u00b7 v").append(version)
                                    .append("\n").append(description), "\n\u6240\u9700\u6743\u9650\uff1a",
                                    permissionList), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        }
                        composer.q(false);
                        U2_2.b((String) thirdState.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        // q(true) pairs with the g0 call of the column, so it has to come after
                        // the thirdState text.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean enabled = false;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Example: firstState false and secondState false make the button enabled;
                        // if either is true it stays disabled.
                        if (!(Boolean) firstState.getValue() && !(Boolean) secondState.getValue()) {
                            enabled = true;
                        }
                        Object onClick = composer.R();
                        if (onClick == W.j_2.a) {
                            onClick = new ResetAction(thirdState, 25);
                            composer.n0(onClick);
                        }
                        u1_2.l((T2.a_2) onClick, null, enabled, null, null, null, EditorComposables.confirmContent,
                                composer, 805306374, 506);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
