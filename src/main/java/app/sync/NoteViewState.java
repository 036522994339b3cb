package app.sync;

import N0.P0;

import app.editor2.NoteEditor;
import app.lesson.DeviceConnection;

/**
 * The account dialog's content inside its surface (ScreenContent, as AccountScreenKt.AccountDialog hands it). Its
 * body is not in the first commit; this is the plainest form of what it is handed, in a column: with the deletion
 * panel asked for and a session, that panel; signed in, the account's quota panel; otherwise the sign-in fields
 * (the three text states the submit reads) bound to their states, the check that the submit reads as its second mode
 * (its flag state: registering) with, while it is set, the e-mail verification whose proof the submit sends, the status
 * message and the submit button, whose label (SettingsContent kind 0) tells the modes apart and whose tap submits. The
 * first commit holds the password field's label; the others say what the submit reads from them (the site, the account name).
 */
@SuppressWarnings("unchecked")
public final class NoteViewState implements T2.e_2 {
    public final o.z0_2 scrollState;
    public final AccountRepository repository;
    public final W.Z_2 showDeletion;
    public final long secondaryTextColor;
    public final long accentColor;
    public final v2.c_2 colors;
    public final z.c_2 focusRequester;
    public final e3.u_2 scope;
    public final NoteEditor viewModel;
    public final long primaryTextColor;
    public final DeviceConnection savedServer;
    public final T2.a_2 submit;
    public final T2.a_2 onConnect;
    public final r0.l_2 focusManager;
    public final P0 keyboard;
    public final T2.a_2 onClose;
    public final W.Z_2 busy;
    public final W.Z_2 statusMessage;
    public final W.Z_2 listItems;
    public final W.Z_2 agreed;
    public final W.Z_2 siteUrl;
    public final W.Z_2 submitResult;
    public final W.Z_2 emailInput;
    public final W.Z_2 passwordInput;
    public final W.Z_2 detailsExpanded;

    public NoteViewState(o.z0_2 scrollState, AccountRepository repository, W.Z_2 showDeletion, long secondaryTextColor,
            long accentColor, v2.c_2 colors, z.c_2 focusRequester, e3.u_2 scope, NoteEditor viewModel, long primaryTextColor,
            DeviceConnection savedServer, T2.a_2 submit, T2.a_2 onConnect, r0.l_2 focusManager, P0 keyboard, T2.a_2 onClose,
            W.Z_2 busy, W.Z_2 statusMessage, W.Z_2 listItems, W.Z_2 agreed, W.Z_2 siteUrl, W.Z_2 submitResult,
            W.Z_2 emailInput, W.Z_2 passwordInput, W.Z_2 detailsExpanded) {
        this.scrollState = scrollState;
        this.repository = repository;
        this.showDeletion = showDeletion;
        this.secondaryTextColor = secondaryTextColor;
        this.accentColor = accentColor;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.viewModel = viewModel;
        this.primaryTextColor = primaryTextColor;
        this.savedServer = savedServer;
        this.submit = submit;
        this.onConnect = onConnect;
        this.focusManager = focusManager;
        this.keyboard = keyboard;
        this.onClose = onClose;
        this.busy = busy;
        this.statusMessage = statusMessage;
        this.listItems = listItems;
        this.agreed = agreed;
        this.siteUrl = siteUrl;
        this.submitResult = submitResult;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.detailsExpanded = detailsExpanded;
    }

    @Override
    public final Object e(Object first, Object second) {
        W.G_2 composer = (W.G_2) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null),
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> content((W.G_2) c));
        } else {
            composer.X();
        }
        return F2.o_2.a;
    }

    private Object content(W.G_2 composer) {
        AccountSession session = repository.currentSession();
        T2.c_2 onBusy = value -> {
            busy.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        if (session != null && ((Boolean) showDeletion.getValue()).booleanValue()) {
            T2.a_2 onBack = () -> {
                showDeletion.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            AccountScreenKt.AccountDeletionPanel(session, repository, (kotlin.jvm.functions.Function0) onBack,
                    (kotlin.jvm.functions.Function1) onBusy, composer, 0);
        } else if (session != null && session.isSignedIn()) {
            functions.Action current = new functions.Action() {
                @Override
                public Object invoke() {
                    return repository.currentSession();
                }
            };
            AccountScreenKt.VipPanel(session, (kotlin.jvm.functions.Function0) current, (kotlin.jvm.functions.Function1) onBusy,
                    ((Boolean) busy.getValue()).booleanValue(), composer, 0);
        } else {
            boolean idle = !((Boolean) busy.getValue()).booleanValue();
            field(siteUrl, text("服务地址"), idle, composer);
            field(emailInput, text("账号名"), idle, composer);
            field(passwordInput, AccountScreenKt.getPasswordLabel(), idle, composer);
            M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.ROW, null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                app.canvas.CheckBox.show(((Boolean) agreed.getValue()).booleanValue(), (T2.c_2) value -> {
                    agreed.setValue(value);
                    return F2.o_2.a;
                }, null, idle, null, c, 0, 0);
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) text("注册新账号")).invoke(c, 0);
            });
            if (((Boolean) agreed.getValue()).booleanValue()) {
                // Registering: the mailed code proves the address; its proof is what the submit sends (submitResult).
                String origin = (String) siteUrl.getValue();
                String pin = savedServer != null && savedServer.address.equals(origin) ? savedServer.pin : null;
                T2.c_2 onProof = proof -> {
                    submitResult.setValue(proof);
                    return F2.o_2.a;
                };
                AccountScreenKt.EmailVerification(origin != null ? origin : "", pin, !idle, (kotlin.jvm.functions.Function1) onProof,
                        composer, 0);
            }
            String message = (String) statusMessage.getValue();
            if (message != null && !message.isEmpty()) {
                S.U2_2.b(message, null, secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            }
            S.u1_2.b(submit, null, idle, null, null, null, null, null,
                    g0.j_2.d(-358973782, new SettingsContent(0, busy, agreed), composer), composer, 0, 0);
        }
        return F2.o_2.a;
    }

    /** A field's label or a row's caption: the word, in the surface's text colour. */
    private static Object text(String word) {
        return (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            S.U2_2.b(word, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) c, 0, 0, 262142);
            return F2.o_2.a;
        };
    }

    /** One labelled text field over a string state; an edit goes into the state. */
    private static void field(W.Z_2 state, Object label, boolean enabled, W.G_2 composer) {
        String value = (String) state.getValue();
        app.canvas.TextFieldComposable.textField(value != null ? value : "", (T2.c_2) text -> {
            state.setValue(text);
            return F2.o_2.a;
        }, m0.n_2.a, enabled, false, null, label, null, null, null, null, null, false, 1, 1, null, null, composer, 0, 0, 0);
    }
}
