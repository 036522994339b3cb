/*
 * Builds an updated DocumentEntry by negating one option flag of the held entry. Modes 0 through 3
 * pick firstOption through fourthOption, and any other mode picks fifthOption. The result is
 * returned to the caller; nothing in this class stores it.
 */
package app.editor2;

import app.settings.DocumentEntry;

public final class ToolFlagToggler implements T2.a_2 {
    public final int mode;
    public final DocumentEntry state;

    public ToolFlagToggler(DocumentEntry n, int mode) {
        this.mode = mode;
        this.state = n;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Each mode puts the negated flag in its own argument position with its own mask,
                // and passes false in the other flag positions.
                return DocumentEntry.copy$default(state, null, null, null, !state.firstOption, false, false, false, false, null, null, false, null, false, false, 16375);
            case 1:
                return DocumentEntry.copy$default(state, null, null, null, false, !state.secondOption, false, false, false, null, null, false, null, false, false, 16367);
            case 2:
                return DocumentEntry.copy$default(state, null, null, null, false, false, !state.thirdOption, false, false, null, null, false, null, false, false, 16351);
            case 3:
                return DocumentEntry.copy$default(state, null, null, null, false, false, false, !state.fourthOption, false, null, null, false, null, false, false, 16319);
            default:
                return DocumentEntry.copy$default(state, null, null, null, false, false, false, false, !state.fifthOption, null, null, false, null, false, false, 16255);
        }
    }
}
