package labels;

import app.sync.AccountRepository;

/** The sync button's label under the account screen's name: ComposeSlotRenderer's kind 4. */
public class RepositoryContent extends app.flow.ComposeSlotRenderer {
    public RepositoryContent(int kind, AccountRepository repository) {
        super(kind, repository);
    }
}
