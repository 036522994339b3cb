/*
 * Renders the entry at a given index of items for a lazy list. It first computes dirty flags from
 * the scope and the index, then wraps a ListItemContent in a clickable rounded surface. Each entry
 * keeps its own menu-open state in a slot, and the surface is tinted when the entry's key matches
 * model.
 */
package app.lesson;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.lambda.ComposableLambdas;
import kotlin.Unit;
import app.editor2.CallbackAction;
import functions.Action;
import functions.Callback;
import T2.Function2;
import functions.QuadCallback;
import app.graphics.ColorCompanion;
import U2.Intrinsics;
import app.layout.SizeModifiers;
import app.lazy.ItemScope;
import app.material.Surfaces;
import app.notes.model.LessonItem;
import app.shape.CornerShape;
import app.shape.Shapes;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import java.util.ArrayList;
import java.util.Set;

public final class ListItemsContent implements QuadCallback {
    public final LessonItem model;
    public final boolean selectable;
    public final ColorScheme style;
    public final Set selectedKeys;
    public final Function2 content;
    public final long maxSize;
    public final long minSize;
    public final Callback footer;
    public final boolean enabled;
    public final ArrayList items;
    public final Callback onClick;
    public final Callback onLongClick;
    public final Callback header;

    public ListItemsContent(ArrayList items, LessonItem model, boolean selectable, ColorScheme style, Callback header, Set selectedKeys, Function2 content, long minSize, long maxSize, Callback onClick, Callback onLongClick, Callback footer, boolean enabled) {
        this.items = items;
        this.model = model;
        this.selectable = selectable;
        this.style = style;
        this.header = header;
        this.selectedKeys = selectedKeys;
        this.content = content;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.footer = footer;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ItemScope scope = (ItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changedFlags = ((Number) p4).intValue();
        int dirty;
        // Bits 1-2 carry the scope's change state. When the caller left them 0, the scope is
        // compared here, giving 4 if it changed and 2 if not; bits 4-5 do the same for index, with
        // 32 and 16.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // 0x93 selects bits 0, 1, 4 and 7, and skipping is possible only when they equal 146:
        // scope unchanged (2), index unchanged (16), bit 7 set and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // index must lie within items, otherwise ArrayList.get throws
            // IndexOutOfBoundsException.
            TeachingLibraryRow item = (TeachingLibraryRow) items.get(index);
            composer.startGroup(1249421597);
            Object stateSlot = composer.readSlot();
            EmptyMarker empty = EmptySlot.VALUE;
            if (stateSlot == empty) {
                // A false Boolean state is created once per entry position and passed down as the
                // dropdown's expanded flag.
                stateSlot = ComposeUtils.createState(Boolean.FALSE);
                composer.writeSlot(stateSlot);
            }
            MutableState menuState = (MutableState) stateSlot;
            LessonItem model = this.model;
            // Example: with model null, current is 0 and the surface uses the plain surface
            // colour; with matching keys it is 1 and the accent at 12% alpha is used.
            int current = model != null && Intrinsics.areEqual(LessonItems.keyOf(model), LessonItems.keyOf(item.display)) ? 1 : 0;
            // When selectable is true, clicking the surface is disabled.
            boolean clickEnabled = !selectable;
            CornerShape shape = Shapes.rounded(16);
            ColorScheme style = this.style;
            long color = current != 0 ? ColorCompanion.withAlpha(0.12F, ThemeColorsKt.toColor(style.accent)) : ThemeColorsKt.toColor(style.surface);
            Modifier modifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
            Callback header = this.header;
            boolean headerChanged = composer.changed(header) | composer.changedInstance(item);
            Object clickSlot = composer.readSlot();
            // The click action wraps header and the item, and it is rebuilt when either of them
            // changes.
            if (headerChanged || clickSlot == empty) {
                clickSlot = new CallbackAction(4, header, item);
                composer.writeSlot(clickSlot);
            }
            Action onItemClick = (Action) clickSlot;
            // selectable is passed as ListItemContent's selected, minSize as its titleSize and
            // maxSize as its subtitleSize.
            Surfaces.clickable(onItemClick, modifier, clickEnabled, shape, color, 0L, 0.0F, null, null, ComposableLambdas.create(-1154925161, new ListItemContent(selectedKeys, item, content, selectable, minSize, maxSize, menuState, onClick, onLongClick, footer, enabled), composer), composer, 48, 992);
            composer.endGroup(false);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
