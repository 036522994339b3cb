/*
 * One callback type whose a() does a different job for each kind, casting payload to the type that
 * kind expects; snapshot simply calls a(). Kinds 0, 1, 4, 5, 8, 12 and 13 perform side effects and
 * return Unit, while the others return a value read from or built from the payload. A payload of
 * the wrong type fails with ClassCastException, and every throwable, checked or not, leaves a()
 * unchanged through rethrow.
 */
package app.plugin;

import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import app.editor2.KeyAwareEditText;
import app.editor2.PlayerControls;
import app.lesson.Skill;
import app.lesson.SkillCatalog;
import app.lesson.TeachingStyleSkill;
import app.notes.model.Color2;

import com.belvalin.core.text.SyntaxTheme;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchTask implements T2.a_2 {
    public final @SuppressWarnings("all") int kind;
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** The callback's value under the name the chat request reads its classifier prompt by (AiChatRequest.cache). */
    public final Object snapshot() {
        return a();
    }

    @Override
    @SuppressWarnings("all")
    public final Object a() {
        try {
            // Any kind outside 0 to 13 falls to the default and returns the payload cast to
            // s0.b_2.
            switch (this.kind) {
                case 0:
                    e3.W_2 pending = (e3.W_2) this.payload;
                    // A null payload is allowed here and just returns Unit.
                    if (pending != null) {
                        pending.b(null);
                    }
                    return kotlin.Unit.INSTANCE;
                case 1:
                    ((JsBridge) this.payload).close();
                    return kotlin.Unit.INSTANCE;
                case 2:
                    // Opening the asset can throw IOException, which reaches the caller through
                    // rethrow even though a() declares no throws clause.
                    InputStream inputStreamOpen = ((AssetManager) this.payload).open("privacy/privacy-policy.json");
                    U2.j_2.e("open(...)", inputStreamOpen);
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, c3.a_2.a);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        StringBuilder sb = new StringBuilder();
                        char[] buffer = new char[4096];
                        while (true) {
                            // read gives -1 at end of stream, which ends the loop; any
                            // non-negative count is appended.
                            int count = bufferedReader.read(buffer);
                            if (count >= 0) {
                                // the policy file is capped at 128 KiB
                                if (sb.length() + count > 131072) {
                                    // The cap counts chars, not bytes: after 32 full reads of 4096
                                    // chars the builder holds 131072, so any further non-empty
                                    // read throws.
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                sb.append(buffer, 0, count);
                            } else {
                                text = sb.toString();
                                break;
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            Q.b_2.h(bufferedReader, error);
                        }
                    }
                    bufferedReader.close();
                    U2.j_2.e("use(...)", text);
                    return text;
                case 3:
                    // The result of d() must be a Number; it is returned boxed as a Float.
                    return Float.valueOf(((Number) ((m.c_2) this.payload).d()).floatValue());
                case 4:
                    ((PlayerControls) this.payload).dismiss();
                    return kotlin.Unit.INSTANCE;
                case 5:
                    ((KeyAwareEditText) this.payload).clearFocus();
                    return kotlin.Unit.INSTANCE;
                case 6:
                    return ((SyntaxTheme) this.payload).background;
                case 7:
                    return (Color2) this.payload;
                case 8:
                    // The payload's b field may be null, in which case nothing runs.
                    T2.a_2 callback = (T2.a_2) ((A4.a_2) this.payload).b;
                    if (callback != null) {
                        callback.a();
                    }
                    return kotlin.Unit.INSTANCE;
                case 9:
                    // Reading the Lazy creates the catalog on first use and reuses it afterwards.
                    SkillCatalog catalog = (SkillCatalog) ((kotlin.Lazy) this.payload).getValue();
                    String body = SkillCatalog.stripFrontMatter((String) catalog.resources.read("lesson/teaching-skill-routing.md"));
                    JSONArray jSONArray = new JSONArray();
                    // Each enabled skill becomes one JSON object with id, name and summary, in the
                    // order getEnabledSkills returns them.
                    ArrayList skills = catalog.getEnabledSkills();
                    for (Object obj : skills) {
                        Skill skill = (Skill) obj;
                        jSONArray.put(new JSONObject().put("id", skill.skillId).put("name", skill.skillName).put("summary", skill.summary));
                    }
                    // The result is the stripped routing text, a blank line, a heading line, then
                    // the compact JSON array; with no enabled skills the tail is just [].
                    return body + "\n\n技能目录：\n" + jSONArray;
                case 10:
                    return (String) this.payload;
                case 11:
                    return ((TeachingStyleSkill) this.payload).instruction;
                case 12:
                    ViewParent parent = ((View) this.payload).getParent();
                    n1.t_2 windowProvider;
                    // A missing parent or one of another type gives no provider, so the view's
                    // window is left unchanged.
                    if (parent instanceof n1.t_2) {
                        windowProvider = (n1.t_2) parent;
                    } else {
                        windowProvider = null;
                    }
                    if (windowProvider != null) {
                        // Only a non-null window from the parent is adjusted: its dim amount drops
                        // to 0.1 and its gravity is set.
                        Window window = ((n1.r) windowProvider).H;
                        if (window != null) {
                            window.setDimAmount(0.1f);
                            window.setGravity(81);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 13:
                    y.z_2 job = ((y.C_2) this.payload).j_3;
                    if (job != null) {
                        // The payload's j_3 field is passed to M0.l_2.m only when it is non-null.
                        M0.l_2.m(job);
                    }
                    return kotlin.Unit.INSTANCE;
                default:
                    return (s0.b_2) this.payload;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only satisfies the compiler's flow check.
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler treats the throw as
     * unchecked; the cast is erased at run time and the original throwable is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
