/*
 * One callback type whose behaviour is chosen by classId. Each case casts the argument to the type
 * it expects and writes into one or both of the two states given at construction. Each case
 * returns Unit, except case 10, which returns a Boolean, and the default case, which returns a
 * WebView. The first constructor state is $updateValue and the second is targetState, while h
 * names them mutableState2 and mutableState, so keep that swap in mind when editing a case.
 */
package app.ui3;

import android.content.Context;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import app.editor2.BrowseEntry;
import app.lesson.BlankPageWebViewClient;
import app.notes.model.Color2;

public class StateUpdater implements T2.c_2 {
    public final int classId;
    public final W.Z_2 targetState;
    public final W.Z_2 $updateValue;

    public StateUpdater(int i, W.Z_2 mutableState, W.Z_2 mutableState2) {
        this.classId = i;
        this.$updateValue = mutableState;
        this.targetState = mutableState2;
    }

    @Override
    public final Object h(Object obj) {
        W.Z_2 mutableState = this.targetState;
        W.Z_2 mutableState2 = this.$updateValue;
        switch (this.classId) {
            // Stores the uri first and then sets targetState to true, in that order.
            case 0: {
                String str = (String) obj;
                U2.j_2.f("uri", str);
                mutableState2.setValue(str);
                mutableState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            // Ignores the argument and copies the number in $updateValue into targetState;
            // SlideGestureHandler uses this case with its own two states.
            case 1: {
                float floatValue = ((Number) mutableState2.getValue()).floatValue();
                j3.d_2 coroutineScope = WorkspaceScreenKt.ioScope;
                mutableState.setValue(Float.valueOf(floatValue));
                return kotlin.Unit.INSTANCE;
            }
            // Cases 2 to 6, 9 and 13 pass the text, a per-case number (300, 32, 128, 80, 300, 104,
            // 80) and $updateValue to E0.a_2.y. They then clear targetState, pass it to m2.b_2.t,
            // or set it to null.
            case 2: {
                String str = (String) obj;
                E0.a_2.y(str, "it", str, 300, mutableState2);
                mutableState.setValue("");
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                E0.a_2.y(str, "it", str, 32, mutableState2);
                mutableState.setValue("");
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String str = (String) obj;
                E0.a_2.y(str, "it", str, 128, mutableState2);
                mutableState.setValue("");
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                String str = (String) obj;
                E0.a_2.y(str, "it", str, 80, mutableState2);
                m2.b_2.t(mutableState);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                E0.a_2.y(str, "it", str, 300, mutableState2);
                m2.b_2.t(mutableState);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                String str = (String) obj;
                U2.j_2.f("it", str);
                mutableState2.setValue(str);
                m2.b_2.t(mutableState);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                String str = (String) obj;
                U2.j_2.f("it", str);
                mutableState2.setValue(str);
                m2.b_2.t(mutableState);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                String str = (String) obj;
                E0.a_2.y(str, "it", str, 104, mutableState2);
                m2.b_2.t(mutableState);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                BrowseEntry notebookBrowseEntry = (BrowseEntry) obj;
                U2.j_2.f("e", notebookBrowseEntry);
                // True only when $updateValue holds a value and targetState equals the entry's
                // documentUri; an empty $updateValue gives false whatever the uri is.
                return Boolean.valueOf(mutableState2.getValue() != null && U2.j_2.b((String) mutableState.getValue(), notebookBrowseEntry.documentUri));
            }
            case 11: {
                // A null colour still sets $updateValue to false but leaves the previous colour in
                // targetState.
                Color2 color2 = (Color2) obj;
                mutableState2.setValue(Boolean.FALSE);
                if (color2 != null) {
                    mutableState.setValue(color2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                String str2 = (String) obj;
                U2.j_2.f("it", str2);
                // Texts of up to 180000 characters are accepted; at 180001 the message goes into
                // $updateValue and targetState keeps its previous content.
                if (str2.length() > 180000) {
                    mutableState2.setValue("返回内容超过 18 万字符，请拆分后接收；原输入已保留");
                } else {
                    mutableState.setValue(str2);
                    mutableState2.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                String str = (String) obj;
                E0.a_2.y(str, "it", str, 80, mutableState2);
                mutableState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            // Any classId outside 0 to 13 builds a WebView with JavaScript on, file and content
            // access off, network loads blocked and DOM storage off. The WebView is given a
            // BlankPageWebViewClient holding $updateValue.
            default: {
                final Context context = (Context) obj;
                U2.j_2.f("ctx", context);
                WebView webView = new WebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                webView.getSettings().setBlockNetworkLoads(true);
                webView.getSettings().setDomStorageEnabled(false);
                webView.setWebViewClient(new BlankPageWebViewClient(mutableState2));
                String readText;
                try {
                    InputStream open = context.getAssets().open("lesson/powerpoint-export.js");
                    U2.j_2.e("open(...)", open);
                    Charset charset = c3.a_2.a;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, charset), 8192);
                    // If reading fails, the finally block hands the reader and the error to
                    // Q.b_2.h before the error propagates; on success the reader is closed
                    // explicitly below.
                    try {
                        readText = Q.a_2.R(bufferedReader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Q.b_2.h(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    // An IOException from opening, reading or closing leaves h unchecked through
                    // sneakyThrow, so callers see the original exception.
                    throw sneakyThrow(e);
                }
                // The script text is inlined into a minimal HTML page instead of being loaded by
                // path; the WebView is then stored in targetState and also returned.
                webView.loadDataWithBaseURL("https://appassets.androidplatform.net/", "<!doctype html><meta charset=\"utf-8\"><script>" + readText + "</script>", "text/html", "UTF-8", null);
                mutableState.setValue(webView);
                return webView;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast has no runtime effect and the original throwable is rethrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
