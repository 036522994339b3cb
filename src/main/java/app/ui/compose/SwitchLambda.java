/*
 * Bundles many single-argument callbacks into one class that chooses its behavior by kind and
 * reads two captured objects. Kinds 0, 1 and 4 handle key input and return whether the event was
 * consumed. Kind 2 removes a cache entry under its lock, and kind 3 allocates a numbered snapshot
 * request. The remaining kinds turn an index into a list lookup followed by a mapper or function
 * call, as passed to LazyListScope.items by MultiActionLambda. The second constructor fixes kind 1
 * and stores the text field state in first and the focus state in second.
 */
package app.ui.compose;

import android.view.InputDevice;
import android.view.KeyEvent;

import app.cache.Entry;
import app.compose.CacheMap;
import kotlin.Unit;
import app.editor2.LambdaMapper;
import functions.Action;
import functions.Callback;
import functions.Callback2;
import app.input.KeyInput;
import app.input.KeyNames;
import app.input.KeyUtils;
import app.notes.operation.Operation;
import app.notes.operation.OperationRunner;
import app.render.TextFieldController;
import app.snapshot.PendingSnapshot;
import app.snapshot.Request;
import app.snapshot.SnapshotManager;
import focus.FocusManager;
import focus.FocusState;

import java.util.ArrayList;
import java.util.List;

public final class SwitchLambda implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public SwitchLambda(final FocusState focusState, final TextFieldState textFieldState) {
        this.kind = 1;
        this.second = focusState;
        this.first = textFieldState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final KeyEvent event = ((KeyInput)o).event;
                boolean handled;
                // Consumes only key code 4 while the field is in selection mode, and only when
                // KeyUtils.type reports 1. In that case it clears the controller with null.
                if (((TextFieldState)this.first).mode() == EditMode.Selection && event.getKeyCode() == 4) {
                    final int type = KeyUtils.type(event);
                    handled = true;
                    if (type == 1) {
                        ((TextFieldController)this.second).clear(null);
                    }
                    else {
                        handled = false;
                    }
                }
                else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                final KeyEvent event = ((KeyInput)o).event;
                final FocusState focusState = (FocusState)this.second;
                final InputDevice device = event.getDevice();
                // Events without a device are never handled. A virtual device is accepted only
                // when the event source equals 33554433, and source 257 is always rejected.
                boolean handled = false;
                // Only key-down events from a non-virtual device (or the accepted source) are handled
                if (device != null && (device.supportsSource(513) && ((!device.isVirtual()
                        || event.getSource() == 33554433) && (KeyUtils.type(event) == 2 && event.getSource() != 257)))) {
                    // Key codes 19 to 22 each move focus with a fixed direction value and report
                    // whatever moveFocus returns.
                    if (KeyMatcher.matches(19, event)) {
                        handled = ((FocusManager)focusState).moveFocus(5, true);
                    }
                    else if (KeyMatcher.matches(20, event)) {
                        handled = ((FocusManager)focusState).moveFocus(6, true);
                    }
                    else if (KeyMatcher.matches(21, event)) {
                        handled = ((FocusManager)focusState).moveFocus(3, true);
                    }
                    else if (KeyMatcher.matches(22, event)) {
                        handled = ((FocusManager)focusState).moveFocus(4, true);
                    }
                    else if (KeyMatcher.matches(23, event)) {
                        // Key code 23 runs the field's operation if there is one, and it counts as
                        // handled even when there is none.
                        final Operation operation = ((TextFieldState)this.first).operation;
                        if (operation != null) {
                            ((OperationRunner)operation).execute();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 2: {
                final CacheMap cacheMap = (CacheMap)this.first;
                final Object lock = cacheMap.lock;
                final Entry entry = (Entry)this.second;
                // Removal holds the map's own lock, so it is serialized with any other code that
                // takes the same lock on the entries list.
                synchronized (lock) {
                    ((ArrayList)cacheMap.entries).remove(entry);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Request request = (Request)o;
                long nextId;
                // Reading and incrementing under SnapshotManager.lock gives each call a distinct
                // id. Past Long.MAX_VALUE the counter wraps to Long.MIN_VALUE.
                synchronized (SnapshotManager.lock) {
                    nextId = SnapshotManager.nextId;
                    SnapshotManager.nextId = 1L + nextId;
                }
                // first and second are passed to the pending snapshot as its two callbacks, in
                // that order.
                return new PendingSnapshot(nextId, request, (Callback)this.first, (Callback)this.second);
            }
            case 4: {
                final KeyEvent event = ((KeyInput)o).event;
                final int type = KeyUtils.type(event);
                boolean handled = false;
                // Only events typed 2 are considered. R or E runs the first action, U runs the
                // second, and any other key is left unhandled.
                if (type == 2) {
                    if (!KeyNames.matches(KeyUtils.map(event.getKeyCode()), KeyNames.KEY_R)
                            && !KeyNames.matches(KeyUtils.map(event.getKeyCode()), KeyNames.KEY_E)) {
                        if (KeyNames.matches(KeyUtils.map(event.getKeyCode()), KeyNames.KEY_U)) {
                            ((Action)this.second).invoke();
                            handled = true;
                        }
                    }
                    else {
                        ((Action)this.first).invoke();
                        handled = true;
                    }
                }
                return handled;
            }
            case 5: {
                // For the index adapters, o is the item index. The element at that index in second
                // is handed to first, and an out-of-range index fails in List.get with
                // IndexOutOfBoundsException.
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 6: {
                final int index = ((Number)o).intValue();
                return ((kotlin.jvm.functions.Function1)this.first).invoke(((List)this.second).get(index));
            }
            case 7: {
                final int index = ((Number)o).intValue();
                return ((kotlin.jvm.functions.Function1)this.first).invoke(((List)this.second).get(index));
            }
            case 8: {
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 9: {
                final int index = ((Number)o).intValue();
                ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
                // The mapper still runs, but its result is discarded in favor of the fixed string
                // "folder".
                return "folder";
            }
            case 10: {
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 11: {
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 12: {
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 13: {
                final int index = ((Number)o).intValue();
                ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
                // Same as above, but with the fixed string "row".
                return "row";
            }
            case 14: {
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 15: {
                final int index = ((Number)o).intValue();
                ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
                // Also returns "row" regardless of what the mapper produced.
                return "row";
            }
            case 16: {
                final int index = ((Number)o).intValue();
                // Kind 16 is the per-index function that MultiActionLambda passes to items over
                // its sorted file list.
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 17: {
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 18: {
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 19: {
                final int index = ((Number)o).intValue();
                // Passes the index itself, along with the element, to a two-argument function.
                return ((kotlin.jvm.functions.Function2)this.first).invoke(index, ((List)this.second).get(index));
            }
            case 20: {
                final int index = ((Number)o).intValue();
                return ((LambdaMapper)this.first).invoke(((List)this.second).get(index));
            }
            case 21: {
                final int index = ((Number)o).intValue();
                // Same lookup, but second must be an ArrayList rather than any List.
                return ((LambdaMapper)this.first).invoke(((ArrayList)this.second).get(index));
            }
            case 22: {
                ((Callback2)this.first).invoke(((app.lesson.TeachingLibraryRow)this.second).item, o);
                return Unit.INSTANCE;
            }
            default: {
                final int index = ((Number)o).intValue();
                // Any unlisted kind behaves like kind 19 but requires second to be an ArrayList.
                return ((kotlin.jvm.functions.Function2)this.first).invoke(index, ((ArrayList)this.second).get(index));
            }
        }
    }
}
