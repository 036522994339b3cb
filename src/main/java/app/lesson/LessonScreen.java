/*
 * Supplies a lesson view to ActionButton.show as a Function2 over a Composer and an int of change
 * flags. invoke either skips its group or builds three things: a remembered dismiss action, three
 * composable lambdas, and a width-limited modifier. It passes them, with the theme's container
 * color, to ActionButton.show. The constructor only stores its 38 arguments, and invoke hands
 * every one of them on. As a result, the same MutableState objects reach several lambdas and are
 * shared between them; diagramBlock and footerBlock, for example, reach all three.
 */
package app.lesson;

import android.content.Context;

import java.util.List;

import activity.FilePickerLauncher;
import app.canvas.ActionButton;
import app.canvas.AppTheme;
import app.compose.ChangeSet;
import app.compose.Composer;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import T2.Function2;
import app.lambda.ComposableLambdas;
import app.lambda.LambdaBlock;
import app.layout.LayoutOptions;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.notes.model.LessonItem;
import app.sizing.SizeModifiers;
import app.style.ShapeStyle;
import app.sync.DeviceSession;
import app.ui.ContentLambda;

/**
 * invoke(composer, flags) is the only behaviour; the rest of the class is the captured values it
 * forwards.
 */
public final class LessonScreen implements Function2 {
    /**
     * Its containerColor becomes the card color, and the same object is passed as appTheme to the
     * content lambda and the dialog content.
     */
    public final AppTheme session;
    public final Action model;
    /**
     * The same state object goes to the dismiss action, the card lambda and the dialog content.
     */
    public final MutableState promptBlock;
    /**
     * Handed to the card lambda, the content lambda and the dialog content alike, so all three
     * share it.
     */
    public final MutableState diagramBlock;
    public final MutableState codeBlock;
    public final MutableState layoutBlock;
    public final MutableState exampleBlock;
    public final Callback headerText;
    public final e3.u_2 theme;
    public final PluginStore navigation;
    public final MutableState sidebarBlock;
    /**
     * Like diagramBlock, this state reaches all three lambdas.
     */
    public final MutableState footerBlock;
    public final MutableState toolbarBlock;
    /**
     * Both skill lists go only to the content lambda and the dialog content.
     */
    public final List skillList;
    public final List skillOrder;
    public final float fontScale;
    public final String title;
    public final Callback subtitle;
    public final StyleStore styleStore;
    public final ShapeStyle shape;
    public final FilePickerLauncher onSelect;
    public final int columns;
    public final DeviceSession padding;
    public final FilePickerLauncher onBack;
    public final MutableState badgeBlock;
    public final MutableState tipBlock;
    public final MutableState noteBlock;
    public final ChangeSet stateHolder;
    public final MutableState rowBlock;
    public final MutableState cardBlock;
    public final Context context;
    public final MutableState listBlock;
    public final MutableState gridBlock;
    public final MutableState dialogBlock;
    public final FilePickerLauncher onClose;
    public final MutableState badge;
    public final MutableState iconBlock;
    public final MutableState buttonBlock;

    /**
     * Stores each argument as is, without checks. Many parameters share the type MutableState, so
     * swapping two of them still compiles but wires the wrong state into a lambda; keep the order
     * in step with the fields.
     */
    public LessonScreen(AppTheme session, Action model, MutableState promptBlock, MutableState diagramBlock, MutableState codeBlock, MutableState layoutBlock, MutableState exampleBlock, Callback headerText, e3.u_2 theme, PluginStore navigation, MutableState sidebarBlock, MutableState footerBlock, MutableState toolbarBlock, List skillList, List skillOrder, float fontScale, String title, Callback subtitle, StyleStore styleStore, ShapeStyle shape, FilePickerLauncher onSelect, int columns, DeviceSession padding, FilePickerLauncher onBack, MutableState badgeBlock, MutableState tipBlock, MutableState noteBlock, ChangeSet stateHolder, MutableState rowBlock, MutableState cardBlock, Context context, MutableState listBlock, MutableState gridBlock, MutableState dialogBlock, FilePickerLauncher onClose, MutableState badge, MutableState iconBlock, MutableState buttonBlock) {
        this.session = session;
        this.model = model;
        this.promptBlock = promptBlock;
        this.diagramBlock = diagramBlock;
        this.codeBlock = codeBlock;
        this.layoutBlock = layoutBlock;
        this.exampleBlock = exampleBlock;
        this.headerText = headerText;
        this.theme = theme;
        this.navigation = navigation;
        this.sidebarBlock = sidebarBlock;
        this.footerBlock = footerBlock;
        this.toolbarBlock = toolbarBlock;
        this.skillList = skillList;
        this.skillOrder = skillOrder;
        this.fontScale = fontScale;
        this.title = title;
        this.subtitle = subtitle;
        this.styleStore = styleStore;
        this.shape = shape;
        this.onSelect = onSelect;
        this.columns = columns;
        this.padding = padding;
        this.onBack = onBack;
        this.badgeBlock = badgeBlock;
        this.tipBlock = tipBlock;
        this.noteBlock = noteBlock;
        this.stateHolder = stateHolder;
        this.rowBlock = rowBlock;
        this.cardBlock = cardBlock;
        this.context = context;
        this.listBlock = listBlock;
        this.gridBlock = gridBlock;
        this.dialogBlock = dialogBlock;
        this.onClose = onClose;
        this.badge = badge;
        this.iconBlock = iconBlock;
        this.buttonBlock = buttonBlock;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // shouldExecute receives the lowest flag bit and whether the two low bits differ from 2;
        // when it returns false, the else branch skips the whole group.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The modifier is limitWidth applied to the companion with the arguments shown, then
            // fillFraction(0.94F) on that result; it is the third argument to show.
            Modifier modifierF = SizeModifiers.fillFraction(SizeModifiers.limitWidth(ModifierCompanion.INSTANCE, 0.0F, 1040, 1), 0.94F);
            LayoutOptions layoutOptions = new LayoutOptions(3);
            AppTheme appTheme = this.session;
            long cardColor = appTheme.containerColor;
            Action action = this.model;
            // changedValue runs on every pass, not only when a value is cached, because its result
            // decides below whether the cached action is replaced.
            boolean modelChanged = composer.changedValue(action);
            Object remembered = composer.rememberedValue();
            MutableState promptBlock = this.promptBlock;
            // The dismiss action is rebuilt only when the model changed or nothing is remembered yet
            if (modelChanged || remembered == EmptySlot.VALUE) {
                remembered = new ConditionalAction(action, promptBlock, 1);
                composer.updateRememberedValue(remembered);
            }
            Action dismissAction = (Action) remembered;
            // Each lambda is wrapped by ComposableLambdas.composableLambda with its own fixed
            // integer key and the current composer; the card lambda is the only one that receives
            // the model action.
            LambdaBlock cardLambda = ComposableLambdas.composableLambda(183611328, new PluginCardComposable(action, (W.Z_2) promptBlock, (W.Z_2) this.diagramBlock, (W.Z_2) this.codeBlock, (W.Z_2) this.layoutBlock, (W.Z_2) this.exampleBlock, (T2.c_2) this.headerText, this.theme, this.navigation, (W.Z_2) this.sidebarBlock, (W.Z_2) this.footerBlock, (W.Z_2) this.toolbarBlock), composer);
            LambdaBlock contentLambda3 = ComposableLambdas.composableLambda(69880636, new ContentLambda((Object) this.skillList, (Object) this.skillOrder, (Object) appTheme, (W.Z_2) this.diagramBlock, (Object) this.footerBlock, 9), composer);
            // Arguments in order: dismiss action, card lambda, modifier, null, content lambda,
            // dialog lambda, null, card color, three 0L values, 0.0F, layout options, composer and
            // three int constants passed through unchanged.
            ActionButton.show(dismissAction, cardLambda, modifierF, null, contentLambda3,
                    ComposableLambdas.composableLambda(-2106035685,
                            new LessonDialogContent(this.fontScale, this.title, this.diagramBlock, this.subtitle, this.styleStore, appTheme, this.shape, this.onSelect, this.skillOrder, this.columns, this.padding, this.onBack, this.skillList, promptBlock, this.badgeBlock, this.tipBlock, this.codeBlock, this.toolbarBlock, this.noteBlock, this.stateHolder,
                                    this.footerBlock, this.rowBlock, this.cardBlock, this.theme, this.context, this.listBlock, this.gridBlock, this.dialogBlock, this.layoutBlock, this.sidebarBlock, this.onClose, this.badge, this.exampleBlock, this.navigation, this.iconBlock, this.buttonBlock), composer), null, cardColor, 0L, 0L, 0L, 0.0F, layoutOptions, composer, 1769904, 3072, 7832);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return an Object, and Unit.INSTANCE stands for no value.
        return Unit.INSTANCE;
    }
}
