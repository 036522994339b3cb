/*
 * Wraps a deferred account check: the constructor captures a manager, an account id and a session,
 * and a() later passes those three values to AccountSyncManager.synchronize$checkAccount and
 * returns kotlin.Unit.INSTANCE.
 */
package app.sync;

public final class AccountCheckTask extends U2.h_2 implements T2.a_2 {
    public final int kind;
    public final AccountSyncManager manager;
    public final int accountId;
    public final AccountSession session;

    public AccountCheckTask(AccountSyncManager accountSyncManager, int accountId, AccountSession accountSession, int kind) {
        // The base class receives the name and descriptor of the check that a() runs.
        super(0, U2.i_2.class, "checkAccount", "synchronize$checkAccount(Lcom/belvalin/account/AccountSyncManager;ILcom/belvalin/account/AccountSession;)V", 0);
        this.kind = kind;
        // Both branches assign the same three fields, so kind selects a branch but never changes
        // the captured values.
        switch (kind) {
            case 1:
                this.manager = accountSyncManager;
                this.accountId = accountId;
                this.session = accountSession;
                return;
            default:
                this.manager = accountSyncManager;
                this.accountId = accountId;
                this.session = accountSession;
                return;
        }
    }

    @Override
    public final Object a() {
        // Every kind runs the same check and returns kotlin.Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                AccountSyncManager.synchronize$checkAccount(this.manager, this.accountId, this.session);
                return kotlin.Unit.INSTANCE;
            default:
                AccountSyncManager.synchronize$checkAccount(this.manager, this.accountId, this.session);
                return kotlin.Unit.INSTANCE;
        }
    }
}
