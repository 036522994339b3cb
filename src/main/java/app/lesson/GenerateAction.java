/*
 * Holds every argument of a generation call and, when invoked with a composer object, forwards
 * them all to PaperlabComposables.runGeneration together with that composer and a key. The
 * constructor's changed parameter is not stored.
 */
package app.lesson;

import app.notes.model.LessonItem;
import org.json.JSONObject;

public final class GenerateAction implements T2.e_2 {
    public final LessonItem scope;
    public final float scale;
    public final JSONObject requestBody;
    public final T2.a_2 onStart;
    public final T2.c_2 onResult;
    public final T2.a_2 onCancel;
    public final T2.a_2 onError;
    public final boolean useStream;
    public final T2.c_2 stateA;
    public final T2.c_2 stateB;

    public GenerateAction(LessonItem scope, float scale, JSONObject requestBody, T2.a_2 onStart,
                          T2.c_2 onResult, T2.a_2 onCancel, T2.a_2 onError, boolean useStream,
                          T2.c_2 stateA, T2.c_2 stateB, int changed) {
        this.scope = scope;
        this.scale = scale;
        this.requestBody = requestBody;
        this.onStart = onStart;
        this.onResult = onResult;
        this.onCancel = onCancel;
        this.onError = onError;
        this.useStream = useStream;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object e(Object composerObject, Object changedFlags) {
        W.G_2 composer = (W.G_2) composerObject;
        int key = W.p_2.L(49);
        PaperlabComposables.runGeneration(scope, scale, requestBody, onStart, onResult,
                onCancel, onError, useStream, stateA, stateB, composer, key);
        return kotlin.Unit.INSTANCE;
    }
}
