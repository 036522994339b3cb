/*
 * Runs one of several context-bound actions chosen by an integer kind: closing the hosting
 * activity, opening a fixed web address, returning the text of a lesson prompt asset, or
 * restarting the lesson web view. The context and kind are fixed at construction, and every call
 * to invoke repeats the same action.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.lesson.LessonPrompts;
import app.lesson.LessonWebViewStarter;

public final class ContextAction implements T2.Function0 {

    /**
     * Chooses the branch; 8, 9 and any value outside 0–9 all restart the lesson web view.
     */
    public final int kind;
    public final Context context;

    public ContextAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // Finishes only when the context is an Activity; for any other context nothing
                // happens.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                try {
                    // FLAG_ACTIVITY_NEW_TASK is added because the context may not be an Activity.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://code.example/project/tree/da3c4f30638602b807b4fc9dea96ba1ea5b4ea1a")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    // A failure to start the viewer, such as no app handling the link, is passed
                    // to a.a_2.q, and the call still returns Unit.
                    a.a_2.q(th);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                // Kinds 2 to 7 return the asset's contents as the result instead of Unit.
                return LessonPrompts.readAsset(context, "lesson/teaching-skills/teaching-solid-geometry/SPEC_PROMPT.md");
            case 3:
                return LessonPrompts.readAsset(context, "lesson/teaching-skills/teaching-physics/SPEC_PROMPT.md");
            case 4:
                return LessonPrompts.readAsset(context, "lesson/two-d-spec-prompt.txt");
            case 5:
                return LessonPrompts.readAsset(context, "lesson/teaching-image-route-prompt.md");
            case 6:
                return LessonPrompts.readAsset(context, "lesson/primitive-scene-prompt.txt");
            case 7:
                return LessonPrompts.readAsset(context, "lesson/visual-geometry-prompt.txt");
            case 8:
                LessonWebViewStarter.restart(context);
                return kotlin.Unit.INSTANCE;
            case 9:
                LessonWebViewStarter.restart(context);
                return kotlin.Unit.INSTANCE;
            default:
                LessonWebViewStarter.restart(context);
                return kotlin.Unit.INSTANCE;
        }
    }
}
