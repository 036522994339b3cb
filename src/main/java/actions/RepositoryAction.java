package actions;

import app.sync.AccountRepository;

/** The account panel's reading of the current session (kind 17), as VipPanel asks for it after a refresh. */
public class RepositoryAction implements functions.Action0 {
    public final int kind;
    public final AccountRepository repository;

    public RepositoryAction(int kind, AccountRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object a() {
        return repository.getSession();
    }
}
