package common;

import android.content.Context;
import app.lesson.TeachingSkillRepository;

/** The companion that hands out the one teaching-skill repository (TeachingSkillRepository.Companion). */
public interface SingletonHolder {
    TeachingSkillRepository getInstance(Context context);
}
