/*
 * Bundles the arguments of six composable calls into one Function2 whose invoke reruns the chosen
 * call with the supplied Composer. The calls are item decoration (kind 0), a dual editor pane (1),
 * the editor host (2), a choice chip (3), an icon body (4) and an option row (any other kind).
 * Every branch except kind 4 passes a fixed constant to updateChangedFlags; kind 4 instead reads
 * the changed argument to decide whether to draw or skip. The four Object slots are shared and
 * cast back per branch, so the constructor used and the kind must match the types that branch
 * expects.
 */
package app.canvas;

import android.net.Uri;

import kotlin.Unit;
import app.editor2.DrawerKt;
import app.editor2.NoteEditor;
import app.editor2.OptionItem;
import app.editor2.StreamReader;
import functions.Action;
import T2.Function2;
import app.graphics.ColorCompanion;
import app.graphics.TextStyleSpec;
import app.handlers.ActionHandler;
import app.icons.IconImage;
import app.input.EditorLayoutState;
import app.layout.SizeModifiers;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.ui3.WorkspaceScreenKt;
import app.settings.SortKeyEnum;
import color.scheme.ColorScheme;
import app.theme.ColorTokens;
import app.ui.Modifier;
import app.ui.ModifierCompanion;

public final class ScreenActionLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((ItemDefaults) this.first).decorate(this.flag, (ActionHandler) this.second, (ItemColors) this.third, (TextStyleSpec) this.fourth, (Composer) composerArg, ComposeUtils.updateChangedFlags(114822145));
                return Unit.INSTANCE;
            case 1:
                EditorPanels.dualEditorPane((NoteEditor) this.first, (NoteEditor) this.second, (EditorLayoutState) this.third, this.flag, (Modifier) this.fourth, (Composer) composerArg, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                WorkspaceScreenKt.EditorHost((NoteEditor) this.first, this.flag, (Action) this.second, (Uri) this.third, (Action) this.fourth, (Composer) composerArg, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                DrawerKt.choiceChip((String) this.first, (SortKeyEnum) this.second, (SortKeyEnum) this.third, this.flag, (Function2) this.fourth, (Composer) composerArg, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // When the low two bits of changedArg equal 2, the second argument is false.
                // shouldExecute decides whether to draw, and when it declines, the else branch
                // calls skipToGroupEnd instead of drawing.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColorCompanion tint = (ColorCompanion) first;
                    ColorScheme theme = (ColorScheme) this.second;
                    // A null tint falls back to the theme's icon colour resolved through
                    // ColorTokens. The flag then picks full opacity or 0.35, so flag false gives
                    // the base colour at 35% alpha.
                    long baseColor = tint != null ? tint.value : ColorTokens.resolve(theme.iconColor);
                    float alpha = this.flag ? 1.0f : 0.35f;
                    long tintColor = ColorCompanion.withAlpha(alpha, baseColor);
                    // The icon size is fixed at 20 through SizeModifiers.size on an empty
                    // modifier.
                    ChipButton.icon((IconImage) this.third, (String) this.fourth, SizeModifiers.size(ModifierCompanion.INSTANCE, 20), tintColor, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                StreamReader.optionRow((NoteEditor) this.first, (OptionItem) this.second, (String) this.third, this.flag, (Action) this.fourth, (Composer) composerArg, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor, used for kinds 1 and 3 and for the option row; the kind comes from the
     * caller, and the argument types must fit the casts in the branch it selects.
     */
    public ScreenActionLambda(Object firstArg, Object secondArg, Object thirdArg, boolean z, Object fourthArg, int changed, int kindArg) {
        kind = kindArg;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        flag = z;
        fourth = fourthArg;
    }

    /**
     * Kind 0 keeps the ItemDefaults instance in first, and invoke calls decorate on that instance
     * rather than a static function.
     */
    public ScreenActionLambda(ItemDefaults defaults, boolean z, ActionHandler noteEditor, ItemColors callback, TextStyleSpec mode, int changed) {
        kind = 0;
        first = defaults;
        flag = z;
        second = noteEditor;
        third = callback;
        fourth = mode;
    }

    /**
     * Kind 2: the confirm action sits in second and the dismiss action in fourth, the order in
     * which EditorHost takes them around the Uri.
     */
    public ScreenActionLambda(NoteEditor editor, boolean z, Action onConfirm, Uri uri, Action onDismiss, int changed) {
        kind = 2;
        first = editor;
        flag = z;
        second = onConfirm;
        third = uri;
        fourth = onDismiss;
    }

    /**
     * Kind 4 takes no changed value; its branch reads the one passed to invoke instead.
     */
    public ScreenActionLambda(ColorCompanion tint, ColorScheme theme, boolean z, IconImage icon, String description) {
        kind = 4;
        first = tint;
        second = theme;
        flag = z;
        third = icon;
        fourth = description;
    }

}
