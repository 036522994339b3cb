/*
 * Draws the artifact's title as the button's label, unless the composer's U check returns false;
 * in that case X is called instead.
 */
package app.content;

import app.lesson.AssistantArtifact;

/** A text button's label that names an artifact (kind 5: the conversation's artifact list, LessonItemColumn): its title. */
public final class ButtonContent implements T2.f_2 {
    public final int kind;
    public final AssistantArtifact artifact;

    public ButtonContent(int kind, AssistantArtifact artifact) {
        this.kind = kind;
        this.artifact = artifact;
    }

    @Override
    public Object d(Object scope, Object composerObject, Object changedObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int changed = (Integer) changedObject;
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // changed 16 gives U(0, false) and 17 gives U(1, true).
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            S.U2_2.b(artifact.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
