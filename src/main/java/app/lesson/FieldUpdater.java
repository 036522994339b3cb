/*
 * One callback class whose behaviour is chosen by kind, and each kind writes its input into the
 * one captured mutable state. Kind 0 passes a boolean to AiReplyParserKt.writeFlag2, kind 1
 * accepts a text field value only up to 2000 characters, kinds 2 to 5 hand the string to
 * SharedHelpers.setTruncated with a limit of 80 or 100, kind 6 returns a DisposeCallback for the
 * state, kind 7 stores the string as given, and any other kind keeps digits only. Any throwable is
 * rethrown unchanged through sneakyThrow.
 */
package app.lesson;

import app.compose.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import functions.Callback;
import app.helpers.SharedHelpers;
import app.sync.DisposeCallback;
import app.text.StringUtils;
import input.TextFieldValue;

public final class FieldUpdater implements Callback, T2.c_2 {
    /**
     * h forwards to invoke, so calls through either interface run the same switch.
     */
    public Object h(Object p1) { return invoke(p1); }
    /**
     * Selects the branch in invoke; values outside 0 to 7 fall through to the digit filter.
     */
    public final int kind;
    public final MutableState $didAutoSelect$delegate;

    public FieldUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.$didAutoSelect$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Object e;
            switch (this.kind) {
                case 0:
                    boolean enabled = ((Boolean) obj).booleanValue();
                    AiReplyParserKt.writeFlag2(this.$didAutoSelect$delegate, enabled);
                    e = kotlin.Unit.INSTANCE;
                    break;
                case 1:
                    TextFieldValue it2 = (TextFieldValue) obj;
                    U2.j_2.f("it", it2);
                    // Over-long input is dropped, not truncated: the state keeps its previous
                    // value, so a 2001-character paste leaves the field unchanged.
                    if (it2.annotatedString.text.length() <= 2000) {
                        this.$didAutoSelect$delegate.setValue(it2);
                    }
                    e = kotlin.Unit.INSTANCE;
                    break;
                case 2:
                    // Kinds 2 and 3 behave identically, as do kinds 4 and 5; the two pairs differ
                    // only in the limit they pass.
                    SharedHelpers.setTruncated((String) obj, "it", (String) obj, 80, this.$didAutoSelect$delegate);
                    e = kotlin.Unit.INSTANCE;
                    break;
                case 3:
                    SharedHelpers.setTruncated((String) obj, "it", (String) obj, 80, this.$didAutoSelect$delegate);
                    e = kotlin.Unit.INSTANCE;
                    break;
                case 4:
                    SharedHelpers.setTruncated((String) obj, "it", (String) obj, 100, this.$didAutoSelect$delegate);
                    e = kotlin.Unit.INSTANCE;
                    break;
                case 5:
                    SharedHelpers.setTruncated((String) obj, "it", (String) obj, 100, this.$didAutoSelect$delegate);
                    e = kotlin.Unit.INSTANCE;
                    break;
                case 6:
                    U2.j_2.f("$this$DisposableEffect", (DisposableEffectScope) obj);
                    // Unlike the other kinds, kind 6 returns a new DisposeCallback built over the
                    // state with code 4 instead of Unit.
                    e = new DisposeCallback(this.$didAutoSelect$delegate, 4);
                    break;
                case 7:
                    U2.j_2.f("it", (String) obj);
                    this.$didAutoSelect$delegate.setValue((String) obj);
                    e = kotlin.Unit.INSTANCE;
                    break;
                default:
                    U2.j_2.f("it", (String) obj);
                    // Keep only digits, at most six of them
                    StringBuilder sb = new StringBuilder();
                    int i2 = 0;
                    String text = (String) obj;
                    while (true) {
                        if (i2 < text.length()) {
                            char ch = text.charAt(i2);
                            if (Character.isDigit(ch)) {
                                sb.append(ch);
                            }
                            i2++;
                        } else {
                            // Filtering happens before take, so "12-34-5678" becomes "12345678"
                            // and then "123456" is stored. Input with no digits stores an empty
                            // string. Character.isDigit also accepts non-ASCII Unicode digits such
                            // as full-width ones.
                            this.$didAutoSelect$delegate.setValue(StringUtils.take(6, (String) sb.toString()));
                            e = kotlin.Unit.INSTANCE;
                            break;
                        }
                    }
                    break;
            }
            return e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without wrapping. The RuntimeException return
     * type exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
