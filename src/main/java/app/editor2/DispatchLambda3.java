/*
 * One composable lambda class serves three call sites, told apart by kind. Each constructor fills
 * the shared generic fields in its own layout and fixes kind. invoke then casts those fields back
 * to the types that constructor stored and calls the matching composable: entryRow for kind 0,
 * infoSection for kind 1 and MainToolbar for any other kind. For kinds 1 and 2 the field names do
 * not describe what the fields hold, so a change to a constructor's layout must be mirrored in its
 * branch of invoke.
 */
package app.editor2;

import app.compose.ComposeUtils;
import app.compose.Composer;
import functions.Action;
import functions.Callback;
import T2.Function2;
import app.lambdas.ComposableLambda;
import kotlin.Function;
import kotlin.Unit;
import app.modifier.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda3 implements Function2 {
    public final int kind;
    public final Object navController;
    public final Object label;
    public final Object subtitle;
    public final int flags;
    public final Function onClick;
    public final Object onLongClick;
    public final Object onBack;
    public final Object onDismiss;
    public final Function onSelect;
    public final Object modifierState;
    /**
     * Kind 0 constructor. flags later reaches entryRow as an ordinary argument, not as changed
     * flags, and the trailing int argument is not stored.
     */
    public DispatchLambda3(ItemStyle style, String label, ArrayList items, int flags, Callback onClick, BrowseEntry onLongClick, Function2 onBack, Function2 onDismiss, ComposableLambda onSelect, Modifier modifier, int i) {
        this.kind = 0;
        this.navController = style;
        this.label = label;
        this.subtitle = items;
        this.flags = flags;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.modifierState = modifier;
    }

    /**
     * Kind 1 constructor. tag, pageState and userColors go into onLongClick, onBack and onDismiss.
     * viewContent goes into onSelect and the Action goes into modifierState. contentState becomes
     * flags, which invoke combines into the changed flags.
     */
    public DispatchLambda3(NoteEditor editor, String label, String title, String tag, String pageState, List userColors, Callback selectLang, Callback viewContent, Action i, int contentState) {
        this.kind = 1;
        this.navController = editor;
        this.label = label;
        this.subtitle = title;
        this.onLongClick = tag;
        this.onBack = pageState;
        this.onDismiss = userColors;
        this.onClick = selectLang;
        this.onSelect = viewContent;
        this.modifierState = i;
        this.flags = contentState;
    }

    /**
     * Kind 2 constructor. The seven Actions spread over label, subtitle, onClick, onLongClick,
     * onBack, onDismiss and onSelect, and the modifier goes into modifierState. flags takes
     * pageState, and the int argument named flags is not stored.
     */
    public DispatchLambda3(NoteEditor editor, Action i, Action item, Action action, Action menuState, Action auth, Action icon, Modifier modifier, Action navigateToChat, int flags, int pageState) {
        this.kind = 2;
        this.navController = editor;
        this.label = i;
        this.subtitle = item;
        this.onClick = action;
        this.onLongClick = menuState;
        this.onBack = auth;
        this.onDismiss = icon;
        this.modifierState = modifier;
        this.onSelect = navigateToChat;
        this.flags = pageState;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Case order does not affect the match. Any kind other than 0 or 1, including the 2 set by
        // the third constructor, falls to the default toolbar branch.
        switch (this.kind) {
            case 1: {
                NoteEditor editor = (NoteEditor) this.navController;
                String label = (String) this.label;
                String title = (String) this.subtitle;
                String tag = (String) this.onLongClick;
                String pageState = (String) this.onBack;
                List userColors = (List) this.onDismiss;
                Callback selectLang = (Callback) this.onClick;
                Callback viewContent = (Callback) this.onSelect;
                Action i = (Action) this.modifierState;
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                // OR-ing 1 into the stored contentState sets the lowest bit before
                // updateChangedFlags. Example: contentState 6 is passed as 7.
                StreamReader.infoSection(editor, label, title, tag, pageState, userColors, selectLang, viewContent, i, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 0: {
                ItemStyle style = (ItemStyle) this.navController;
                String label = (String) this.label;
                ArrayList items = (ArrayList) this.subtitle;
                Callback onClick = (Callback) this.onClick;
                BrowseEntry onLongClick = (BrowseEntry) this.onLongClick;
                ComposableLambda onSelect = (ComposableLambda) this.onSelect;
                Modifier modifier = (Modifier) this.modifierState;
                Composer composer3 = (Composer) composer;
                ((Integer) obj).intValue();
                // This branch hands updateChangedFlags a fixed constant instead of the stored
                // flags. The stored flags go to entryRow as its own fourth argument.
                StreamReader.entryRow(style, label, items, this.flags, onClick, onLongClick, (Function2) this.onBack, (Function2) this.onDismiss, onSelect, modifier, composer3, ComposeUtils.updateChangedFlags(905969665));
                break;
            }
            default: {
                NoteEditor navController = (NoteEditor) this.navController;
                Action viewMode = (Action) this.label;
                Action viewAction = (Action) this.subtitle;
                Action layoutState = (Action) this.onClick;
                Action onLayoutChange = (Action) this.onLongClick;
                Action mutableState = (Action) this.onBack;
                Action onToggle = (Action) this.onDismiss;
                Modifier modifier = (Modifier) this.modifierState;
                Action navigateToChat = (Action) this.onSelect;
                Composer composer4 = (Composer) composer;
                ((Integer) obj).intValue();
                // MainToolbar gets updateChangedFlags(1) as its changed flags, followed by the
                // stored flags as a separate final int.
                NoteToolbar.MainToolbar(navController, viewMode, viewAction, layoutState, onLayoutChange, mutableState, onToggle, modifier, navigateToChat, composer4, ComposeUtils.updateChangedFlags(1), this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
