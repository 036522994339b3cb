/*
 * Captures the values for a device sync panel and, when e is called with a composer and change
 * flags, draws a rounded, bordered container whose content is a DeviceSyncScreen built from those
 * values. Nothing is kept between calls: each call rebuilds the shape, border, modifier and
 * content.
 */
package app.sync;

import N0.P0;

import app.editor2.NoteEditor;
import app.lesson.DeviceConnection;

public final class ScreenContent implements T2.e_2 {
    public final v2.c_2 session;
    public final long delayMillis;
    public final long durationMillis;
    public final o.z0_2 cache;
    public final AccountRepository scope;
    public final W.Z_2 flag;
    public final long startOffset;
    public final long endOffset;
    public final z.c_2 theme;
    public final e3.u_2 dispatcher;
    public final NoteEditor client;
    public final DeviceConnection repository;
    public final T2.a_2 actionA;
    public final T2.a_2 actionB;
    public final r0.l_2 store;
    public final P0 listener;
    public final T2.a_2 actionC;
    public final W.Z_2 titleState;
    public final W.Z_2 modeState;
    public final W.Z_2 hintState;
    public final W.Z_2 errorState;
    public final W.Z_2 loadingState;
    public final W.Z_2 selectedState;
    public final W.Z_2 pinnedState;
    public final W.Z_2 visibleState;
    public final W.Z_2 enabledState;

    public ScreenContent(v2.c_2 session, long delayMillis, long durationMillis, o.z0_2 cache, AccountRepository scope, W.Z_2 flag, long startOffset, long endOffset, z.c_2 theme, e3.u_2 dispatcher, NoteEditor client, DeviceConnection repository, T2.a_2 actionA, T2.a_2 actionB, r0.l_2 store, P0 listener, T2.a_2 actionC, W.Z_2 titleState, W.Z_2 modeState, W.Z_2 hintState, W.Z_2 errorState, W.Z_2 loadingState, W.Z_2 selectedState, W.Z_2 pinnedState, W.Z_2 visibleState, W.Z_2 enabledState) {
        this.session = session;
        this.delayMillis = delayMillis;
        this.durationMillis = durationMillis;
        this.cache = cache;
        this.scope = scope;
        this.flag = flag;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.theme = theme;
        this.dispatcher = dispatcher;
        this.client = client;
        this.repository = repository;
        this.actionA = actionA;
        this.actionB = actionB;
        this.store = store;
        this.listener = listener;
        this.actionC = actionC;
        this.titleState = titleState;
        this.modeState = modeState;
        this.hintState = hintState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.selectedState = selectedState;
        this.pinnedState = pinnedState;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int changed = (Integer) obj2;
        // The body runs only when composer.U accepts changed & 1 and the test (changed & 3) != 2;
        // for changed = 2 that test is false, and the else branch calls composer.X.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            B.d_2 shape = B.e_2.a(24);
            v2.c_2 session = this.session;
            // Border width 1, its color from v2.e_2.c applied to session.g.
            o.w_2 border = o.p_2.a(1, v2.e_2.c(session.g));
            m0.q_2 modifier = u.d_2.E(u.d_2.r(u.D0_2.j(u.D0_2.t(u.d_2.z(m0.n_2.a, 16), 0.0F, 520, 1), 0.0F, 840, 1)));
            long contentColor = this.durationMillis;
            // session must be an app.theme.Palette at runtime or this cast throws
            // ClassCastException; the repository and the three actions are wrapped by
            // EndpointInfo.of and Action0.of before they reach DeviceSyncScreen.
            g0.e_2 content = g0.j_2.d(917587312, new DeviceSyncScreen(this.cache, this.scope, this.flag, this.startOffset, this.endOffset, (app.theme.Palette) session, this.theme, this.dispatcher, this.client, contentColor, endpoint.EndpointInfo.of(this.repository), functions.Action0.of(this.actionA), functions.Action0.of(this.actionB), this.store, this.listener, functions.Action0.of(this.actionC), this.titleState, this.modeState, this.hintState, this.errorState, this.loadingState, this.selectedState, this.pinnedState, this.visibleState, this.enabledState), composer);
            // durationMillis, under the local name contentColor, goes both into DeviceSyncScreen
            // and here after delayMillis.
            S.B2_2.a(modifier, shape, this.delayMillis, contentColor, 0.0F, 0.0F, border, content, composer, 12582912, 48);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
