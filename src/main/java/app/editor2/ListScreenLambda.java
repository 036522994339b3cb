/*
 * Composable body of a toolbar for a document list. When not skipped, it keeps the entries that
 * are not excluded and then emits icon buttons in a fixed order. A delete_entry button appears
 * only for a single item, and a compare button only when exactly two URIs can be paired. Then come
 * export, copy and cut buttons, a box holding a menu button with its dropdown, a share button, a
 * placeholder and a move_to_trash button. Each click action sits in its own remember slot and is
 * rebuilt only when its captured inputs change. Because of that, the order of emitted groups and
 * remembered values must be the same on every recomposition.
 */
package app.editor2;

import android.content.Context;

import app.builder.BuilderUtils;
import app.collections.CollectionUtils2;
import app.collections.ListUtils2;
import app.compose.ChangeSet;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.ComposeUtils;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.SwitchTask;
import functions.Action;
import T2.Function2;
import app.graphics.ColorCompanion;
import app.icons.Icons;
import app.iteration.StateListIterator;
import app.lambdas.ComposableLambda2;
import kotlin.Unit;
import app.layout.Layouts;
import app.measure.MeasurePolicy;
import app.modifier.Alignments;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ComposeNodeFactory;
import app.node.NodeConstructor;
import app.plugin.ToggleStateAction;
import app.resources.StringResources;
import app.settings.ChatSession;
import app.snapshot.DocumentList;
import e3.CoroutineScope;
import app.ui3.ToolbarContent;
import app.vector.ImageVector;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ListScreenLambda implements Function2 {
    public final DocumentList items;
    public final ColorScheme density;
    public final MutableState firstState;
    public final FileActionSet onAction;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final ChatSession settings;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final CoroutineScope theme;
    public final NoteEditor navigator;
    public final String title;
    public final ChangeSet pageState;
    public final Context context;
    public ListScreenLambda(DocumentList documentList, ColorScheme colorScheme, MutableState mutableState, FileActionSet fileActionSet, MutableState mutableState2, MutableState mutableState3, ChatSession chatSession, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, CoroutineScope coroutineScope, NoteEditor navController, String str, ChangeSet changeSet, Context context) {
        this.items = documentList;
        this.density = colorScheme;
        this.firstState = mutableState;
        this.onAction = fileActionSet;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.settings = chatSession;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.theme = coroutineScope;
        this.navigator = navController;
        this.title = str;
        this.pageState = changeSet;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // Unboxing throws if the second argument is not an Integer.
        int changedFlags = (Integer) obj;
        // shouldExecute receives the lowest (force) bit and whether the low two bits differ from
        // 2. When it says no, the else branch skips the whole group and keeps the previous output.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Entries that are not excluded
            ArrayList filesDir = new ArrayList<>();
            // The cast on each step requires the list's iterator to be a StateListIterator.
            // Example: three entries with one excluded leave two entries in filesDir.
            ListIterator iterator = this.items.listIterator();
            while (true) {
                StateListIterator stateIterator = (StateListIterator) iterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                Object entry = stateIterator.next();
                if (!((BrowseEntry) entry).excluded) {
                    filesDir.add(entry);
                }
            }
            // One icon tint is computed per composition and shared by every button except the
            // last, which uses accentTint instead.
            long textColor = ThemeColorsKt.toColorValue(this.density.iconTint());
            EmptyMarker empty = EmptySlot.EMPTY;
            // The size check counts excluded entries too, so only a one-item list gets this
            // button. The else branch opens an empty group under another key so later slots stay
            // aligned.
            if (this.items.size() == 1) {
                composer2.startReplaceGroup(185783709);
                ImageVector rename = Icons.rename;
                String stringResource = StringResources.stringResource(R.string.delete_entry, composer2);
                ColorCompanion toneColor = new ColorCompanion(textColor);
                MutableState mutableState = this.firstState;
                // The non-short-circuit | makes both changed calls run each time. Each call
                // consumes its own slot even when the first already reports a change.
                boolean renameChanged = composer2.changed(mutableState) | composer2.changed(this.items);
                Object renameAction = composer2.rememberedValue();
                // The action is rebuilt when either key changed, or on first composition when the
                // slot still holds the EMPTY marker.
                if (renameChanged || renameAction == empty) {
                    // The final int tags 3, 4, 5 and 6 tell the four ResetStateAction buttons
                    // apart inside that class.
                    renameAction = new ResetStateAction((k0.r) this.items, (W.Z_2) mutableState, 3);
                    composer2.updateRememberedValue(renameAction);
                }
                SettingsComponents.iconButton(rename, stringResource, toneColor, false, (Action) renameAction, composer2, 0, 8);
            } else {
                composer2.startReplaceGroup(1363945500);
            }
            // Closes whichever group the branch above started.
            composer2.end(false);
            // Initial capacity comes from collectionSizeOrDefault with fallback 10. The loop
            // copies each kept entry's documentUri in list order.
            ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(filesDir, 10));
            int fileCount = filesDir.size();
            int index = 0;
            while (index < fileCount) {
                Object element = filesDir.get(index);
                index++;
                arrayList.add(((BrowseEntry) element).documentUri);
            }
            List pair = ListUtils2.toList(arrayList);
            // The pair action needs exactly two values and no excluded item
            if (pair.size() != 2 || filesDir.size() != this.items.size()) {
                // Example: two entries with none excluded keep a two-URI list and show compare.
                // Three entries, or two entries with one excluded, make pair null and hide it.
                pair = null;
            }
            FileActionSet fileActionSet = this.onAction;
            if (pair != null) {
                composer2.startReplaceGroup(185792846);
                ImageVector compareIcon = Icons.compare;
                String stringResource2 = StringResources.stringResource(R.string.compare, composer2);
                ColorCompanion colorCompanion = new ColorCompanion(textColor);
                // pair is checked with changedInstance, so the compare action is rebuilt whenever
                // a different list object arrives.
                boolean compareChanged = composer2.changed(this.items) | composer2.changed(fileActionSet) | composer2.changedInstance(pair);
                Object compareAction = composer2.rememberedValue();
                if (compareChanged || compareAction == empty) {
                    // SwitchTask is told apart by its last int, 15 here and 16 for the share
                    // button.
                    compareAction = new SwitchTask(this.items, fileActionSet, pair, 15);
                    composer2.updateRememberedValue(compareAction);
                }
                SettingsComponents.iconButton(compareIcon, stringResource2, colorCompanion, false, (Action) compareAction, composer2, 0, 8);
                composer2.end(false);
            } else {
                // The empty branch still starts and ends a group, keeping the slot layout the same
                // whether compare shows or not.
                composer2.startReplaceGroup(1363945500);
                composer2.end(false);
            }
            ImageVector exportIcon = Icons.export;
            String stringResource3 = StringResources.stringResource(R.string.export, composer2);
            ColorCompanion editorColors4 = new ColorCompanion(textColor);
            MutableState mutableState2 = this.secondState;
            boolean exportChanged = composer2.changed(mutableState2) | composer2.changed(this.items);
            Object exportAction = composer2.rememberedValue();
            if (exportChanged || exportAction == empty) {
                exportAction = new ResetStateAction((k0.r) this.items, (W.Z_2) mutableState2, 4);
                composer2.updateRememberedValue(exportAction);
            }
            SettingsComponents.iconButton(exportIcon, stringResource3, editorColors4, false, (Action) exportAction, composer2, 0, 8);
            ImageVector packageIcon = Icons.move;
            String stringResource4 = StringResources.stringResource(R.string.copy, composer2);
            ColorCompanion editorState6 = new ColorCompanion(textColor);
            MutableState mutableState3 = this.thirdState;
            // The copy button's action captures thirdState and the list, under tag 5.
            boolean moveChanged = composer2.changed(mutableState3) | composer2.changed(this.items);
            Object moveAction = composer2.rememberedValue();
            if (moveChanged || moveAction == empty) {
                moveAction = new ResetStateAction((k0.r) this.items, (W.Z_2) mutableState3, 5);
                composer2.updateRememberedValue(moveAction);
            }
            SettingsComponents.iconButton(packageIcon, stringResource4, editorState6, false, (Action) moveAction, composer2, 0, 8);
            ImageVector deleteIcon = Icons.delete;
            String stringResource5 = StringResources.stringResource(R.string.cut, composer2);
            ColorCompanion toneColor2 = new ColorCompanion(textColor);
            MutableState mutableState4 = this.thirdState;
            // The cut button's action captures the same thirdState as copy, under tag 6.
            boolean deleteChanged = composer2.changed(mutableState4) | composer2.changed(this.items);
            Object deleteAction = composer2.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new ResetStateAction((k0.r) this.items, (W.Z_2) mutableState4, 6);
                composer2.updateRememberedValue(deleteAction);
            }
            SettingsComponents.iconButton(deleteIcon, stringResource5, toneColor2, false, (Action) deleteAction, composer2, 0, 8);
            // Remembered with no keys, so the expanded flag starts false and survives
            // recomposition until one of the toggle actions changes it.
            Object expandedValue = composer2.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            // Container node holding the menu button and its dropdown
            MeasurePolicy measurePolicy = Layouts.boxMeasurePolicy(Alignments.defaultAlignment, false);
            // Group key hash for the box node, written to it below through setKeyHash.
            int keyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionScopeRef localMap = composer2.currentCompositionLocalMap();
            Modifier modifier = ModifierFactory.materialize(composer2, ModifierCompanion.INSTANCE);
            NodeConstructor nodeConstructor = ComposeNodeFactory.constructor;
            // While inserting, a new box node is created; on recomposition the existing node is
            // reused. The setters that follow then push the measure policy, the composition
            // locals, the key hash and the modifier onto that node.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            ComposeUtils.set(ComposeNodeFactory.setMeasurePolicy, composer2, measurePolicy);
            ComposeUtils.set(ComposeNodeFactory.setLocalMap, composer2, localMap);
            ComposeUtils.set(ComposeNodeFactory.setKeyHash, composer2, Integer.valueOf(keyHash));
            ComposeUtils.apply(composer2, ComposeNodeFactory.applyKeyHash);
            ComposeUtils.set(ComposeNodeFactory.setModifier, composer2, modifier);
            ImageVector menuIcon = Icons.settings;
            String stringResource6 = StringResources.stringResource(R.string.color_label_title, composer2);
            ColorCompanion toneColor3 = new ColorCompanion(textColor);
            Object openMenu = composer2.rememberedValue();
            if (openMenu == empty) {
                // The open and dismiss actions both wrap expandedState, told apart by tags 22 and
                // 23. Each is remembered once with no keys.
                openMenu = new ToggleStateAction((W.Z_2) expandedState, 22);
                composer2.updateRememberedValue(openMenu);
            }
            SettingsComponents.iconButton(menuIcon, stringResource6, toneColor3, false, (Action) openMenu, composer2, 24576, 8);
            boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
            Object dismissMenu = composer2.rememberedValue();
            if (dismissMenu == empty) {
                dismissMenu = new ToggleStateAction((W.Z_2) expandedState, 23);
                composer2.updateRememberedValue(dismissMenu);
            }
            // The dropdown reads the current expanded value. Its content lambda is remembered
            // under a fixed key and captures expandedState, so the menu content works on the same
            // flag as the button.
            StreamReader.dropdownMenu(expanded, (Action) dismissMenu, null, null, ComposableLambda2.rememberComposableLambda(2144883411, new ToolbarContent(this.theme, this.navigator, this.title, this.pageState, (k0.r) this.items, (androidx.compose.runtime.MutableState) expandedState), composer2), composer2, 24624, 12);
            // end(true) closes the reusable box node opened with startReusableNode.
            composer2.end(true);
            ImageVector trash = Icons.recycleBin;
            String stringResource7 = StringResources.stringResource(R.string.share, composer2);
            ColorCompanion disco = new ColorCompanion(textColor);
            // allVisible is true only when no entry is excluded. It is the one button where the
            // fourth iconButton argument can be true.
            boolean allVisible = filesDir.size() == this.items.size();
            // filesDir is a new list on every run of this body, so changedInstance on it rebuilds
            // the share action each time the body executes.
            boolean recycleChanged = composer2.changedInstance(filesDir) | composer2.changed(this.items) | composer2.changed(this.onAction);
            Object recycleAction = composer2.rememberedValue();
            if (recycleChanged || recycleAction == empty) {
                recycleAction = new SwitchTask(filesDir, this.items, this.onAction, 16);
                composer2.updateRememberedValue(recycleAction);
            }
            SettingsComponents.iconButton(trash, stringResource7, disco, allVisible, (Action) recycleAction, composer2, 0, 0);
            // Placeholder between the share button and the last button.
            SettingsComponents.placeholderIcon(0, composer2);
            ImageVector icon2 = Icons.darkTheme;
            int groupKey = 185842789;
            int labelRes = R.string.move_to_trash;
            // The button moves the selection to the trash (through the trash sheet in import mode
            // 0); each mode reads its word under its own group key.
            if (this.settings.mode != 0) {
                // Mode 0 reads the label under key 185842789, and any other mode under 185843980.
                // Both read the same resource.
                groupKey = 185843980;
                labelRes = R.string.move_to_trash;
            }
            String label = BuilderUtils.groupedStringResource(composer2, groupKey, labelRes, composer2, false);
            long accentColor = ThemeColorsKt.toColorValue(this.density.accentTint());
            ColorCompanion colorCompanion2 = new ColorCompanion(accentColor);
            boolean themeChanged = composer2.changed(this.fourthState);
            themeChanged = themeChanged | composer2.changed(this.fifthState) | composer2.changed(this.items);
            // Every input captured by StateUpdateArgs is checked with non-short-circuit |, so each
            // changed call records its slot on every composition.
            themeChanged = themeChanged | composer2.changed(this.sixthState) | composer2.changedInstance(this.theme) | composer2.changed(this.navigator) | composer2.changed(this.title) | composer2.changed(this.pageState);
            themeChanged = themeChanged | composer2.changedInstance(this.context);
            Object themeAction = composer2.rememberedValue();
            if (themeChanged || themeAction == empty) {
                // The StateUpdateArgs instance is itself the click action; it is cast to Action
                // when passed to the button.
                StateUpdateArgs updateArgs = new StateUpdateArgs(this.items, this.fourthState, this.theme, this.fifthState, this.sixthState, this.context, this.navigator, this.title, this.pageState);
                composer2.updateRememberedValue(updateArgs);
                themeAction = updateArgs;
            }
            SettingsComponents.iconButton(icon2, label, colorCompanion2, false, (Action) themeAction, composer2, 0, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
