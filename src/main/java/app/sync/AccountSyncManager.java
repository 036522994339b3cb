package app.sync;

/**
 * The account repository (AccountRepository) under the name the sync run's Java pieces use: a run
 * checks, between its steps, that the account it started for is still the signed-in one.
 */
public interface AccountSyncManager {
    /** Throws once a sign-in or sign-out since the run began has replaced generation or session. */
    void requireCurrentSession(int generation, AccountSession expected);

    static void synchronize$checkAccount(AccountSyncManager manager, int generation, AccountSession session) {
        manager.requireCurrentSession(generation, session);
    }
}
