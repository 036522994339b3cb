/*
 * Selection callbacks picked by mode. Mode 0 stores a chosen LessonItem and puts the title from
 * withStoredTitle into the target state. Mode 1 and any other mode store a TeachingStyleSkill,
 * persist its id under style_skill_id and then set a flag in the target to false; they differ only
 * in which helper they call.
 */
package app.lesson;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import app.notes.model.LessonItem;
import functions.Callback;
import kotlin.Unit;
import U2.Intrinsics;

public final class SkillSelectionHandler implements Callback {
    public final int mode;
    public final MutableState state;
    public final SharedPreferences prefs;
    public final MutableState target;

    /**
     * This constructor always selects mode 0.
     */
    public SkillSelectionHandler(MutableState state, SharedPreferences prefs, MutableState target) {
        this.mode = 0;
        this.state = state;
        this.prefs = prefs;
        this.target = target;
    }

    /**
     * The argument order differs from the other constructor: prefs comes before state here.
     */
    public SkillSelectionHandler(SharedPreferences prefs, MutableState state, MutableState target, int mode) {
        this.mode = mode;
        this.prefs = prefs;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LessonItem lessonItem = (LessonItem) obj;
                Intrinsics.checkNotNullParameter("it", lessonItem);
                this.state.setValue(lessonItem);
                // The title comes from what withStoredTitle returns for prefs and the item, not
                // from the item directly.
                String title = AiReplyParserKt.withStoredTitle(this.prefs, lessonItem).title;
                this.target.setValue(title);
                return Unit.INSTANCE;
            }
            case 1: {
                TeachingStyleSkill skill = (TeachingStyleSkill) obj;
                Intrinsics.checkNotNullParameter("skill", skill);
                this.state.setValue(skill);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                this.prefs.edit().putString("style_skill_id", skill.id).apply();
                AiReplyParserKt.setFlag(this.target, false);
                return Unit.INSTANCE;
            }
            default: {
                TeachingStyleSkill skill = (TeachingStyleSkill) obj;
                Intrinsics.checkNotNullParameter("skill", skill);
                this.state.setValue(skill);
                this.prefs.edit().putString("style_skill_id", skill.id).apply();
                AiReplyParserKt.setReadyFlag(this.target, false);
                return Unit.INSTANCE;
            }
        }
    }
}
