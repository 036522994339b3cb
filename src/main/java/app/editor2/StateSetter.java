/*
 * One-argument callback whose kind, fixed at construction, decides how a value reaches one shared
 * state holder. Most kinds store the argument; some store it through a helper or only after a
 * length check; some call a callback held in the state; and some read the state to build a new
 * TeachingLibraryMetadata or return a DisposeCallback. Kind 11 creates and stores a
 * LessonPreviewView, and kind 12 clears the state before destroying that view's web view.
 */
package app.editor2;

import android.content.Context;

import app.lesson.AiReplyParserKt;
import app.lesson.LessonPreviewView;
import app.lesson.TeachingLibraryMetadata;
import app.notes.model.LessonItem;
import app.sync.DisposeCallback;

import com.belvalin.core.tools.Tool;

public final class StateSetter implements T2.c_2 {
    /**
     * Values 0 to 28 have their own case; any other value runs the default, which returns
     * DisposeCallback kind 3.
     */
    public final int kind;
    /**
     * What it holds depends on the kind: for example a callback for kinds 0 to 2, a String,
     * Integer, Tool or LessonItem for the storing kinds, and a Boolean for kinds 24 to 26.
     */
    public final W.Z_2 state;

    public StateSetter(W.Z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object obj) {
        switch (kind) {
            case 0:
                s0.a_2 value = (s0.a_2) obj;
                ((T2.a_2) this.state.getValue()).a();
                return kotlin.Unit.INSTANCE;
            case 1:
                s0.a_2 value2 = (s0.a_2) obj;
                ((T2.c_2) this.state.getValue()).h(value2);
                return kotlin.Unit.INSTANCE;
            case 2:
                s0.a_2 value3 = (s0.a_2) obj;
                ((T2.c_2) this.state.getValue()).h(value3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Tool tool = (Tool) obj;
                this.state.setValue(tool);
                return kotlin.Unit.INSTANCE;
            case 4:
                Integer num = (Integer) obj;
                this.state.setValue(num);
                return kotlin.Unit.INSTANCE;
            case 5:
                String str = (String) obj;
                U2.j_2.f("it", str);
                this.state.setValue(str);
                return kotlin.Unit.INSTANCE;
            case 6:
                String str2 = (String) obj;
                U2.j_2.f("it", str2);
                this.state.setValue(str2);
                return kotlin.Unit.INSTANCE;
            case 7:
                W.y_2 disposableEffectScope = (W.y_2) obj;
                U2.j_2.f("$this$DisposableEffect", disposableEffectScope);
                // Returns a DisposeCallback bound to the same state. Kinds 7 and 18 and the
                // default differ only in the number 1, 2 or 3 passed with it.
                return new DisposeCallback(this.state, 1);
            case 8:
                String str3 = (String) obj;
                // Instead of setting the state directly, this hands the string, the name it, a
                // number and the state to E0.a_2.y. Kinds 9, 10, 16 and 19 differ only in that
                // number.
                E0.a_2.y(str3, "it", str3, 2048, this.state);
                return kotlin.Unit.INSTANCE;
            case 9:
                String str4 = (String) obj;
                E0.a_2.y(str4, "it", str4, 256, this.state);
                return kotlin.Unit.INSTANCE;
            case 10:
                String str5 = (String) obj;
                E0.a_2.y(str5, "it", str5, 200, this.state);
                return kotlin.Unit.INSTANCE;
            case 11:
                Context context = (Context) obj;
                U2.j_2.f("context", context);
                LessonPreviewView lessonPreviewView = new LessonPreviewView(context);
                // The new view is stored before it is returned, so the state already refers to it
                // when the caller receives it.
                this.state.setValue(lessonPreviewView);
                return lessonPreviewView;
            case 12:
                LessonPreviewView lessonPreviewView2 = (LessonPreviewView) obj;
                U2.j_2.f("it", lessonPreviewView2);
                // The state is cleared before destroyWebView runs, so readers of the state stop
                // seeing the view before it is torn down.
                this.state.setValue(null);
                lessonPreviewView2.destroyWebView();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(G5.b_2.b0((s0.a_2) obj));
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.setValue(new j1.m_2(((j1.m_2) obj).a));
                return kotlin.Unit.INSTANCE;
            case 15:
                String str6 = (String) obj;
                U2.j_2.f("it", str6);
                // Strings over 8000 characters are dropped and the state keeps its old value: 8000
                // characters are stored, while 8001 are ignored.
                if (str6.length() <= 8000) {
                    this.state.setValue(str6);
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                String str7 = (String) obj;
                E0.a_2.y(str7, "it", str7, 120, this.state);
                return kotlin.Unit.INSTANCE;
            case 17:
                String str8 = (String) obj;
                U2.j_2.f("it", str8);
                this.state.setValue(str8);
                return kotlin.Unit.INSTANCE;
            case 18:
                W.y_2 disposableEffectScope2 = (W.y_2) obj;
                U2.j_2.f("$this$DisposableEffect", disposableEffectScope2);
                return new DisposeCallback(this.state, 2);
            case 19:
                String str9 = (String) obj;
                E0.a_2.y(str9, "it", str9, 4096, this.state);
                return kotlin.Unit.INSTANCE;
            case 20:
                String str10 = (String) obj;
                U2.j_2.f("it", str10);
                this.state.setValue(str10);
                return kotlin.Unit.INSTANCE;
            case 21:
                String str11 = (String) obj;
                U2.j_2.f("it", str11);
                this.state.setValue(str11);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue((LessonItem) obj);
                return kotlin.Unit.INSTANCE;
            case 23:
                TeachingLibraryMetadata teachingLibraryMetadata = (TeachingLibraryMetadata) obj;
                U2.j_2.f("it", teachingLibraryMetadata);
                // Returns a metadata copy whose first field comes from c3.g_2.V0 applied to the
                // state's String; the state itself is not changed.
                return TeachingLibraryMetadata.copy(teachingLibraryMetadata, c3.g_2.V0((String) this.state.getValue()).toString(), false, 2);
            case 24:
                TeachingLibraryMetadata teachingLibraryMetadata2 = (TeachingLibraryMetadata) obj;
                U2.j_2.f("it", teachingLibraryMetadata2);
                // Returns a copy whose second field is the negation of the state's unboxed
                // Boolean, so the state must hold a non-null Boolean. Kinds 25 and 26 do the same.
                return TeachingLibraryMetadata.copy(teachingLibraryMetadata2, null, !(Boolean) this.state.getValue(), 1);
            case 25:
                TeachingLibraryMetadata teachingLibraryMetadata3 = (TeachingLibraryMetadata) obj;
                U2.j_2.f("it", teachingLibraryMetadata3);
                return TeachingLibraryMetadata.copy(teachingLibraryMetadata3, null, !(Boolean) this.state.getValue(), 1);
            case 26:
                TeachingLibraryMetadata teachingLibraryMetadata4 = (TeachingLibraryMetadata) obj;
                U2.j_2.f("it", teachingLibraryMetadata4);
                return TeachingLibraryMetadata.copy(teachingLibraryMetadata4, null, !(Boolean) this.state.getValue(), 1);
            case 27:
                AiReplyParserKt.writeFlag2(this.state, ((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            // For example, a packed value of 0x0000000500000003 stores 3. Low bits of 0x80000000
            // become -2147483648, because the int cast keeps the sign bit.
            case 28:
                // low 32 bits of the packed value
                this.state.setValue(Integer.valueOf((int) (((j1.m_2) obj).a & 0xffffffffL)));
                return kotlin.Unit.INSTANCE;
            default:
                W.y_2 disposableEffectScope3 = (W.y_2) obj;
                U2.j_2.f("$this$DisposableEffect", disposableEffectScope3);
                return new DisposeCallback(this.state, 3);
        }
    }
}
