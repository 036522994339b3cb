/*
 * Applies the stored enabled flag to the value passed to h. Modes 0 and 1 both hand a U0.x_2 and
 * the flag to U0.v_2.g. Any other mode returns an updated AssistantConversation built from the
 * given entry.
 */
package app.editor2;

import app.lesson.AssistantConversation;

public final class SemanticsFlagApplier implements T2.c_2 {
    public final int mode;
    public final boolean enabled;

    public SemanticsFlagApplier(int i, boolean z) {
        this.mode = i;
        this.enabled = z;
    }

    @Override
    public final Object h(Object semantics) {
        switch (this.mode) {
            case 0: {
                U0.x_2 semantics2 = (U0.x_2) semantics;
                U2.j_2.f("$this$semantics", semantics2);
                U0.v_2.g(semantics2, this.enabled);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                U0.x_2 semantics2 = (U0.x_2) semantics;
                U2.j_2.f("$this$semantics", semantics2);
                U0.v_2.g(semantics2, this.enabled);
                return kotlin.Unit.INSTANCE;
            }
            default:
                AssistantConversation documentEntry = (AssistantConversation) semantics;
                U2.j_2.f("it", documentEntry);
                // When enabled is false, the copy gets null in place of revisionSelection and
                // revisionArtifactId; when it is true, the copy keeps both from the entry.
                return AssistantConversation.copy$default(documentEntry, null, 0L, null, null, this.enabled, null, null, this.enabled ? documentEntry.revisionSelection : null, this.enabled ? documentEntry.revisionArtifactId : null, null, 1247);
        }
    }
}
