/*
 * Maps one argument to a result for many unrelated call sites, with the behaviour chosen by the
 * index fixed at construction. Most branches cast the argument to the type they expect, pass it
 * with a label to U2.j_2.f, and then read a field or build a small value. Other branches read
 * composition locals through ComposeUtils.read to build a controller or pick a style. No state
 * changes between calls, so an instance gives the same kind of result every time for its index.
 */
package app.ui4;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.editor2.BrowseEntry;
import functions.Callback;
import offset.ClassifierRequest;
import input.InputEvent;
import lists.ItemScope;
import lists.ItemSpan;
import locals.CompositionLocals;
import math.Packing;
import model.NoteOwner;
import app.notes.model.Color2;
import app.compose.ComposeUtils;
import app.compose.CompositionScopeRef;
import runtime.LocalKey;
import semantics.SemanticsFlags;
import semantics.SemanticsOps;
import semantics.SemanticsReceiver;
import styles.Dimens;
import styles.StyleDefaults;
import styles.TouchStyle;
import styles.TvStyle;
import app.util2.DensityScope;

import java.util.Arrays;

// Shared single-argument callback; caseIndex selects which behaviour runs.
public final class DispatchFunction1 implements Callback {
    /**
     * Fixed for the instance's lifetime. Any value without its own case, negatives included, falls
     * to the default branch, which builds the same ItemSpan as cases 9 and 24 to 26.
     */
    public final int caseIndex;

    public DispatchFunction1(int index) {
        this.caseIndex = index;
    }

    /**
     * Most branches cast the argument to the type their index expects, so an argument of another
     * type throws ClassCastException instead of getting a fallback result.
     */
    @Override
    public final Object invoke(Object obj) {
        String str2;
        switch (this.caseIndex) {
            case 0:
                ((Long) obj).getClass();
                return kotlin.Unit.INSTANCE;
            case 1:
                CompositionScopeRef composer = (CompositionScopeRef) obj;
                int mode = Defaults.MODE;
                LocalKey contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context = (Context) ComposeUtils.read(composer, contextKey);
                DensityScope density = (DensityScope) ComposeUtils.read(composer, CompositionLocals.DENSITY);
                WidgetConfig config = (WidgetConfig) ComposeUtils.read(composer, WidgetLocals.CONFIG);
                // Yields null when the composition provides no WidgetConfig, so callers must
                // handle a missing controller. Otherwise the controller gets the context, the
                // density and the config's primary and secondary values.
                return config != null ? new WidgetController(context, density, config.primary, config.secondary) : null;
            case 2:
                SemanticsOps.mark((SemanticsReceiver) obj, SemanticsFlags.FLAG);
                return kotlin.Unit.INSTANCE;
            case 3:
                return new IndexedItem(((Integer) obj).intValue());
            case 4:
                U2.j_2.f("it", (String) obj);
                return kotlin.Unit.INSTANCE;
            case 5:
                CompositionScopeRef composer2 = (CompositionScopeRef) obj;
                // The leanback system feature is the platform's marker for TV devices, so those
                // get TvStyle.DEFAULT and every other device gets TouchStyle.DEFAULT.
                if (((Context) ComposeUtils.read(composer2, AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return TvStyle.DEFAULT;
                }
                StyleDefaults.COMPANION.getClass();
                return TouchStyle.DEFAULT;
            case 6:
                ClassifierRequest request = (ClassifierRequest) obj;
                float defaultSize = Dimens.DEFAULT;
                return kotlin.Unit.INSTANCE;
            case 7:
                InputEvent event = (InputEvent) obj;
                // Accepts every event, null included.
                return Boolean.TRUE;
            case 8:
                InputEvent event2 = (InputEvent) obj;
                // Returns false only for a non-null event whose type is 2. A null event, or an
                // event of type 1, yields true.
                return Boolean.valueOf(!(event2 != null && event2.type == 2));
            case 9:
                U2.j_2.f("$this$item", (ItemScope) obj);
                return new ItemSpan(Packing.pack(ItemScope.DEFAULT_SIZE));
            case 10:
                BrowseEntry entry = (BrowseEntry) obj;
                U2.j_2.f("it", entry);
                return entry.name;
            case 11:
                BrowseEntry entry2 = (BrowseEntry) obj;
                U2.j_2.f("it", entry2);
                return entry2.name;
            case 12:
                // Negates the value, so 5 becomes -5; Integer.MIN_VALUE overflows and stays
                // Integer.MIN_VALUE. Case 13 does the same.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 13:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 14:
                BrowseEntry entry3 = (BrowseEntry) obj;
                U2.j_2.f("it", entry3);
                return entry3.name;
            case 15:
                com.belvalin.core.text.TextFragment fragment = (com.belvalin.core.text.TextFragment) obj;
                U2.j_2.f("it", fragment);
                return fragment.resolve();
            case 16:
                com.belvalin.core.text.TextFragment fragment2 = (com.belvalin.core.text.TextFragment) obj;
                U2.j_2.f("it", fragment2);
                fragment2.pending = null;
                return kotlin.Unit.INSTANCE;
            case 17:
                BrowseEntry entry4 = (BrowseEntry) obj;
                U2.j_2.f("it", entry4);
                return entry4.name;
            case 18:
                U2.j_2.f("owner", obj);
                // An argument that is not a NoteOwner yields null instead of throwing. An owner
                // with id "abc" yields "note:abc", and an owner with a null id yields null.
                NoteOwner owner = obj instanceof NoteOwner ? (NoteOwner) obj : null;
                if (owner == null) {
                    return null;
                }
                String str = owner.id;
                if (str != null) {
                    str2 = "note:".concat(str);
                } else {
                    str2 = null;
                }
                return str2;
            case 19:
                BrowseEntry entry5 = (BrowseEntry) obj;
                U2.j_2.f("it", entry5);
                return entry5.name;
            case 20:
                U2.j_2.f("it", (String) obj);
                return kotlin.Unit.INSTANCE;
            case 21:
                // Unlike case 15, this case resolves the fragment without first passing it to
                // U2.j_2.f.
                return ((com.belvalin.core.text.TextFragment) obj).resolve();
            case 22:
                F2.h_2 pair = (F2.h_2) obj;
                U2.j_2.f("it", pair);
                // Field n must hold a Comparable, or this cast throws.
                return (Comparable) pair.n;
            case 23:
                Object[] objArr = new Object[3];
                F2.h_2 pair2 = (F2.h_2) obj;
                U2.j_2.f("it", pair2);
                Color2 color = (Color2) pair2.b;
                U2.j_2.f("c", color);
                objArr[0] = Integer.valueOf(color.red);
                objArr[1] = Integer.valueOf(color.green);
                objArr[2] = Integer.valueOf(color.blue);
                // Prints each channel as at least two lowercase hex digits, so red 255, green 128
                // and blue 0 give "#ff8000". A channel above 255 prints more than two digits, and
                // a negative channel prints as its full 32-bit two's-complement hex.
                return String.format("#%02x%02x%02x", Arrays.copyOf(objArr, 3));
            case 24:
                U2.j_2.f("$this$item", (ItemScope) obj);
                return new ItemSpan(Packing.pack(ItemScope.DEFAULT_SIZE));
            case 25:
                U2.j_2.f("$this$item", (ItemScope) obj);
                return new ItemSpan(Packing.pack(ItemScope.DEFAULT_SIZE));
            case 26:
                U2.j_2.f("$this$item", (ItemScope) obj);
                return new ItemSpan(Packing.pack(ItemScope.DEFAULT_SIZE));
            case 27:
                BrowseEntry entry6 = (BrowseEntry) obj;
                U2.j_2.f("it", entry6);
                return entry6.path;
            case 28:
                BrowseEntry entry7 = (BrowseEntry) obj;
                U2.j_2.f("it", entry7);
                // Gives "folder" when the entry's folder flag is set and "page" otherwise.
                return entry7.folder ? "folder" : "page";
            default:
                U2.j_2.f("$this$item", (ItemScope) obj);
                return new ItemSpan(Packing.pack(ItemScope.DEFAULT_SIZE));
        }
    }
}
