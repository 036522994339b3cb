package app.lesson;

import java.util.LinkedHashMap;

/**
 * Observable state for template generation. Strings start empty, flags start false and result
 * starts null.
 */
public final class TemplateState implements EventEmitter, GestureListener, functions.Callback, LessonPanel {
    public Cancellable callback;
    public e3.l0_2 scope;
    public final androidx.compose.runtime.MutableState visible;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState prompt;
    public final androidx.compose.runtime.MutableState result;
    public final androidx.compose.runtime.MutableState loading;
    /** The answer as it streams in, shown under the pending question; empty while the model is still thinking. */
    public final androidx.compose.runtime.MutableState answerText;
    /**
     * Keeps insertion order. Nothing in this class removes entries, so it grows with each new key.
     */
    public final LinkedHashMap stateCache;

    public TemplateState() {
        Boolean bool = Boolean.FALSE;
        this.visible = W.p_2.y(bool);
        this.title = W.p_2.y("");
        this.query = W.p_2.y("");
        this.prompt = W.p_2.y("");
        // Null means no result yet. ClearTemplatesAction starts the web view only when this is
        // non-null.
        this.result = W.p_2.y(null);
        this.loading = W.p_2.y(bool);
        this.answerText = W.p_2.y("");
        this.stateCache = new LinkedHashMap();
    }

    public final F2.h_2 getResult() {
        return (F2.h_2) this.result.getValue();
    }

    /** Whether its work is under way (it shows busy): a lesson block's page action while it runs. */
    public final boolean isActive() {
        return getVisible();
    }

    /** The same, as the lesson type's menu reads it (LessonPanel). */
    @Override
    public final boolean isBusy() {
        return getVisible();
    }

    public final boolean isGenerating() {
        return getLoading();
    }

    public final F2.h_2 result() {
        return getResult();
    }

    public final String getQuery() {
        return (String) this.query.getValue();
    }

    public final boolean getLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    public final boolean getVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }

    public final void setResult(F2.h_2 pair) {
        this.result.setValue(pair);
    }

    /** An event handed to this job is its result (SkillPluginHandler's picked plugin: its id and name). */
    @Override
    public final void emit(Object event) {
        F2.Pair pair = (F2.Pair) event;
        setResult(pair instanceof F2.h_2 ? (F2.h_2) pair : new F2.h_2(pair.first, pair.second));
    }

    /** The job as a callback (LessonSwitchContinuation's name for it): what it is handed is an event, as emit takes it. */
    @Override
    public final Object h(Object event) {
        emit(event);
        return kotlin.Unit.INSTANCE;
    }

    /** Shows a message to the user: the notice text (setQuery), as CanvasSelectAction shows the same notices. */
    public final void showMessage(String message) {
        setQuery(message);
    }

    public final void setQuery(String str) {
        U2.j_2.f("<set-?>", str);
        this.query.setValue(str);
    }

    public final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }

    public final void setPrompt(String str) {
        U2.j_2.f("<set-?>", str);
        this.prompt.setValue(str);
    }

    public final void setVisible(boolean z) {
        this.visible.setValue(Boolean.valueOf(z));
    }

    /**
     * Returns the same state object for a key on every call. action.a() runs only the first time a
     * key is seen, and later initial values are ignored.
     */
    public final W.Z_2 stateFor(String str, T2.a_2 action) {
        U2.j_2.f("initial", action);
        LinkedHashMap linkedHashMap = this.stateCache;
        Object obj = linkedHashMap.get(str);
        if (obj == null) {
            obj = W.p_2.y(action.a());
            linkedHashMap.put(str, obj);
        }
        return (W.Z_2) obj;
    }
}
