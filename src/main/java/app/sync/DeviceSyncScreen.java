/*
 * Draws an account and device sync screen as a composable callback that a UI runtime invokes with
 * a composer and change flags. On each pass it either skips or builds a scrolling column. The
 * column holds a header row, then one of three branches chosen from the dialog flag and the
 * repository session: a session dialog, a signed-in panel (status, sync button, device list,
 * session actions), or a sign-in form (mode toggle, name and password fields, submit, optional
 * advanced endpoint field). A divider and a note close the column. All screen state lives in
 * MutableState fields handed to the constructor and shared with remembered callbacks, and the busy
 * flag in shareState disables most controls. Every startNode/startGroup is paired with a matching
 * end call in the same order, so the node tree and group structure stay balanced on every branch.
 */
package app.sync;

import account.DeviceAction;
import account.InputHandler;
import account.ToggleAction;
import actions.RepositoryAction;
import blocks.ContentBlock;
import blocks.ContentBlocks;
import U2.Checks;
import colors.Alpha;
import concurrency.TaskScope;
import describe.Semantics;
import endpoint.EndpointInfo;
import focus.FocusController;
import fonts.Weight;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import handlers.ActionAdapter;
import host.HostBridge;
import input.EndpointContent;
import input.ImeHandler;
import input.KeyboardCallbacks;
import input.KeyboardSettings;
import input.StateAction;
import input.StateConsumer;
import keys.HashUpdates;
import labels.RepositoryContent;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Paddings;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizes;
import layout.WeightElement;
import masking.PasswordMask;
import material.ButtonPalette;
import material.ButtonPalettes;
import material.Controls;
import material.TextFields;
import material.Texts;
import node.HashSetter;
import node.NodeConstructor;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import platform.KeyboardHandle;
import kotlin.Unit;
import reveal.RevealModifiers;
import reveal.RevealRequester;
import app.compose.EmptyMarker;
import runtime.LocalMap;
import runtime.Markers;
import androidx.compose.runtime.MutableState;
import runtime.ScopedTask;
import runtime.UiComposer;
import runtime.Updaters;
import semantics.SemanticsSetup;
import shapes.Corners;
import shapes.RoundedShape;
import surface.Decorations;
import surface.ScrollPosition;
import surface.Stroke;
import app.text.Strings;
import app.theme.Palette;
import theme.Tones;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlignment;
import ui.Materializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import units.TextUnits;

import java.util.List;

import org.json.JSONObject;

/**
 * Instances are built with every dependency already resolved, so call only reads fields and never
 * reassigns them. The same screen object can be invoked again on each recomposition.
 */
public final class DeviceSyncScreen implements Action2 {
    /**
     * Scroll state for the outer column; verticalScroll reads and updates it, so scroll position
     * survives recomposition.
     */
    public final ScrollPosition context;
    public final AccountRepository viewModel;
    /**
     * Boolean flag: when true and the repository has a session, the screen shows the session
     * dialog instead of the normal content; the dialog's dismiss action and the outlined button's
     * toggle both receive it.
     */
    public final MutableState loggedIn;
    /**
     * Muted colour for captions, the header label, unselected mode buttons and the divider.
     */
    public final long primaryColor;
    /**
     * Accent colour for the status strip, filled buttons, device action buttons and the selected
     * mode button.
     */
    public final long secondaryColor;
    public final Palette colorScheme;
    /**
     * Reveal requester attached to the error text in both branches, so either error line can be
     * brought into view through it.
     */
    public final RevealRequester borderStroke;
    /**
     * Task scope handed to every ScopedTask and DeviceAction, so their work runs in this scope
     * rather than during composition.
     */
    public final TaskScope navigator;
    public final HostBridge onDeviceAction;
    /**
     * Content colour of the outlined button at the bottom of the signed-in branch.
     */
    public final long disabledColor;
    /**
     * Optional endpoint details; when null the dismiss button appears, and when present its
     * address decides whether the endpoint field gets a label.
     */
    public final EndpointInfo hintInfo;
    public final Action0 onConfirm;
    public final Action0 onDismiss;
    public final FocusController focusState;
    public final KeyboardHandle noteOperation;
    public final Action0 onSave;
    /**
     * Busy flag: a true value disables most buttons and fields and blocks submit.
     */
    public final MutableState shareState;
    /**
     * Holds the error text shown under the status strip or the form; input handlers and toggles
     * receive it alongside the state they change.
     */
    public final MutableState accountId;
    public final MutableState devices;
    /**
     * Mode flag for the signed-out form: it picks which mode button is highlighted and whether the
     * endpoint field row appears.
     */
    public final MutableState isSyncEnabled;
    /**
     * Endpoint text shared by the endpoint field, the advanced field, the advanced button's
     * content and the submit check.
     */
    public final MutableState searchQuery;
    public final MutableState errorMessage;
    public final MutableState deviceNameInput;
    public final MutableState passwordInput;
    /**
     * Whether the advanced endpoint section is expanded; toggled by the advanced button.
     */
    public final MutableState showAdvanced;

    /**
     * Arguments are stored by position only; several share the type long or MutableState, so
     * swapping two at a call site compiles but silently mixes colours or states.
     */
    public DeviceSyncScreen(ScrollPosition boxScope, AccountRepository accountRepository, MutableState mutableState, long j, long j2, Palette colorScheme, RevealRequester borderStroke, TaskScope coroutineScope, HostBridge noteEditor, long j3, EndpointInfo deviceConnection, Action0 action, Action0 action2, FocusController focusState, KeyboardHandle noteOperation, Action0 action3, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        this.context = boxScope;
        this.viewModel = accountRepository;
        this.loggedIn = mutableState;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.colorScheme = colorScheme;
        this.borderStroke = borderStroke;
        this.navigator = coroutineScope;
        this.onDeviceAction = noteEditor;
        this.disabledColor = j3;
        this.hintInfo = deviceConnection;
        this.onConfirm = action;
        this.onDismiss = action2;
        this.focusState = focusState;
        this.noteOperation = noteOperation;
        this.onSave = action3;
        this.shareState = mutableState2;
        this.accountId = mutableState3;
        this.devices = mutableState4;
        this.isSyncEnabled = mutableState5;
        this.searchQuery = mutableState6;
        this.errorMessage = mutableState7;
        this.deviceNameInput = mutableState8;
        this.passwordInput = mutableState9;
        this.showAdvanced = mutableState10;
    }

    @Override
    public final Object call(Object first, Object second) {
        try {
            AccountRepository repository = viewModel;
            // Read once here because the sync, outlined and busy checks further down all consult
            // the repository's syncing flag.
            androidx.compose.runtime.State syncing = repository.syncingState;
            UiComposer composer = (UiComposer) first;
            int changedFlags = (Integer) second;
            VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
            HorizontalAlignment columnAlignment = Alignments.COLUMN_HORIZONTAL;
            // Bit 0 of the flags and whether the low two bits equal 2 decide between rendering and
            // skipping; for flags 2 the call gets 0 and false, for flags 3 it gets 1 and true.
            if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                BaseModifier base = BaseModifier.INSTANCE;
                // Padding of 26 is applied before the scroll, so the padded area scrolls together
                // with the content.
                UiModifier scrollModifier = Decorations.verticalScroll(Paddings.all(base, 26), this.context, true);
                ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.VERTICAL, columnAlignment, composer, 0);
                // The compound hash and locals are captured before startNode so the new node is
                // tagged with the position and context of this call site.
                int hashCode = Long.hashCode(composer.compoundHash);
                LocalMap locals = composer.currentLocals();
                UiModifier materialized = Materializer.materialize(composer, scrollModifier);
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                composer.startNode();
                // During first composition the node is created; on later passes the existing node
                // at this position is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                // Setters run in a fixed order (measure policy, locals, hash, modifier); the node
                // setters and the constructor are reused for every nested node below.
                NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                Updaters.set(setPolicy, composer, columnPolicy);
                NodeSetter setLocals = NodeOps.SET_LOCALS;
                Updaters.set(setLocals, composer, locals);
                Integer hashValue = hashCode;
                NodeSetter setHash = NodeOps.SET_HASH;
                Updaters.set(setHash, composer, hashValue);
                HashSetter applyHash = NodeOps.APPLY_HASH;
                Updaters.applyHash(composer, applyHash);
                NodeSetter setModifier = NodeOps.SET_MODIFIER;
                Updaters.set(setModifier, composer, materialized);
                // Full-width row with a spread arrangement, so the caption sits at the start and
                // the header button at the end.
                UiModifier headerModifier = Sizes.fillWidthFraction(base, 1.0F);
                RowPolicy headerPolicy = RowPolicies.of(Arrangements.SPREAD, rowAlignment, composer, 6);
                int headerHash = Long.hashCode(composer.compoundHash);
                LocalMap headerLocals = composer.currentLocals();
                UiModifier headerMaterialized = Materializer.materialize(composer, headerModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                Updaters.set(setPolicy, composer, headerPolicy);
                Updaters.set(setLocals, composer, headerLocals);
                HashUpdates.apply(headerHash, composer, setHash, composer, applyHash);
                Updaters.set(setModifier, composer, headerMaterialized);
                long titleSize = TextUnits.sp(13);
                long mutedColor = primaryColor;
                // Header caption at 13 sp in the muted colour; the trailing integers are flags and
                // defaults consumed by Texts.text.
                Texts.text("\u9875\u95f4\u8d26\u53f7", null, mutedColor, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262122);
                MutableState busyState = shareState;
                // The header button calls onSave and is disabled while the busy flag is set, so a
                // save cannot start during another operation.
                boolean headerEnabled = !SyncScreenParts.isBusy(busyState);
                ButtonPalette headerColors = ButtonPalettes.text(0L, mutedColor, composer, 13);
                // 48 is reused as the minimum height of every text button below, keeping tap
                // targets consistent.
                float buttonHeight = 48;
                UiModifier headerButtonModifier = Sizes.heightIn(base, buttonHeight, 0.0F, 2);
                ContentBlock headerContent = SyncScreenParts.headerActionContent;
                Controls.textButton(onSave, headerButtonModifier, headerEnabled, null, headerColors, null, headerContent, composer, 805306416, 488);
                // Closes the header row node opened above; every later sibling attaches to the
                // outer column.
                composer.end(true);
                MutableState dialogState = loggedIn;
                boolean dialogVisible = (Boolean) dialogState.getValue();
                EmptyMarker empty = Markers.EMPTY;
                // The dialog is shown only if the flag is true and a session exists; a true flag
                // with no session falls through to the normal content.
                if (dialogVisible && repository.getSession() != null) {
                    composer.startGroup(-1556054242);
                    AccountSession session = repository.getSession();
                    Checks.notNull(session);
                    // Remembered-slot pattern used throughout: reuse the stored callback unless a
                    // keyed input changed or the slot still holds the empty marker, then create
                    // and store a new one.
                    boolean dialogChanged = composer.changed(dialogState);
                    Object dismissAction = composer.rememberedValue();
                    if (dialogChanged || dismissAction == empty) {
                        dismissAction = new StateAction(dialogState, 16);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Action0 onDialogDismiss = (Action0) dismissAction;
                    // Not keyed on anything, because busyState is a constructor field and does not
                    // change while this object lives.
                    Object busyConsumer = composer.rememberedValue();
                    if (busyConsumer == empty) {
                        busyConsumer = new StateConsumer(busyState, 14);
                        composer.updateRememberedValue(busyConsumer);
                    }
                    SyncScreenParts.sessionDialog(session, repository, onDialogDismiss, (Action1) busyConsumer, composer, 3072);
                    composer.end(false);
                } else {
                    // Each branch opens its own group key, so switching between dialog and content
                    // replaces the whole subtree instead of mixing slots.
                    composer.startGroup(-1555747559);
                    AccountSession currentSession = repository.getSession();
                    String title;
                    // Title uses the session's display name only when a session exists and reports
                    // signed in; otherwise a fixed caption is shown.
                    if (currentSession != null && currentSession.isSignedIn()) {
                        AccountSession signedInSession = repository.getSession();
                        Checks.notNull(signedInSession);
                        title = signedInSession.displayName;
                    } else {
                        title = "\u8ba9\u7b14\u8bb0\u8ddf\u7740\u4f60";
                    }
                    long titleFontSize = TextUnits.sp(26);
                    Weight titleWeight = Weight.TITLE;
                    Texts.text(title, Paddings.sides(base, 0.0F, 14, 0.0F, 0.0F, 13), 0L, titleFontSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1597488, 0, 262060);
                    long bodySize = TextUnits.sp(14);
                    float smallGap = 10;
                    float largeGap = 20;
                    // Body caption with 10 above and 20 below, separating the title from the
                    // branch content.
                    Texts.text("\u540c\u4e00\u8d26\u53f7\uff0c\u591a\u53f0\u8bbe\u5907\u3002\u7b14\u8bb0\u3001\u6559\u5177\u548c\u6279\u6ce8\u4e00\u8d77\u540c\u6b65\u3002",
                            Paddings.sides(base, 0.0F, smallGap, 0.0F, largeGap, 5), mutedColor, bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24630, 0, 262120);
                    AccountSession activeSession = repository.getSession();
                    long accentColor = secondaryColor;
                    Palette palette = colorScheme;
                    RevealRequester revealRequester = borderStroke;
                    MutableState errorState = accountId;
                    // Signed-in branch; the checks repeat getSession each time rather than holding
                    // one result.
                    if (activeSession != null && activeSession.isSignedIn()) {
                        composer.startGroup(-1555506565);
                        String status = repository.getStatusMessage();
                        long statusSize = TextUnits.sp(13);
                        UiModifier statusWidth = Sizes.fillWidthFraction(base, 1.0F);
                        // The status strip uses the accent at 8% opacity as its background, and 12
                        // serves as both corner radius and inner padding.
                        long statusBackground = Alpha.apply(0.08F, accentColor);
                        float corner = 12;
                        Texts.text(status, Paddings.all(Decorations.background(statusWidth, statusBackground, Corners.rounded(corner)), corner), accentColor, statusSize, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262120);
                        // The error line appears only for non-blank text; the else branch opens an
                        // empty group with a key shared by every absent optional item, so start
                        // and end calls still match.
                        if (!Strings.isBlank((String) errorState.getValue())) {
                            composer.startGroup(-1555349457);
                            String error = (String) errorState.getValue();
                            long errorColor = Tones.toColor(palette.errorTone());
                            long errorSize = TextUnits.sp(13);
                            UiModifier errorModifier = RevealModifiers.attach(Paddings.sides(Sizes.fillWidthFraction(base, 1.0F), 0.0F, corner, 0.0F, 0.0F, 13), revealRequester);
                            Object semanticsSetup = composer.rememberedValue();
                            if (semanticsSetup == empty) {
                                // Created once and reused; the semantics setup attached to the
                                // error text does not depend on any state here.
                                semanticsSetup = new SemanticsSetup(12);
                                composer.updateRememberedValue(semanticsSetup);
                            }
                            Texts.text(error, Semantics.apply(errorModifier, false, (Action1) semanticsSetup), errorColor, errorSize, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 24576, 0, 262120);
                        } else {
                            composer.startGroup(-1561642116);
                        }
                        composer.end(false);
                        // Sync is enabled only when the repository is not syncing and the screen
                        // is not busy; either flag true disables it.
                        boolean syncEnabled = !(Boolean) syncing.getValue() && !(Boolean) busyState.getValue();
                        ButtonPalette syncColors = ButtonPalettes.filled(accentColor, 0L, composer, 14);
                        RoundedShape syncShape = Corners.rounded(corner);
                        UiModifier syncModifier = Paddings.sides(Sizes.fillWidthFraction(base, 1.0F), 0.0F, corner, 0.0F, 0.0F, 13);
                        TaskScope scope = navigator;
                        // Non-short-circuit | makes every changed check run on each pass, so the
                        // slots those checks read stay aligned even when an earlier one already
                        // reports a change.
                        boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
                        HostBridge host = onDeviceAction;
                        boolean syncInputsChanged = scopeChanged | composer.changed(host);
                        Object syncAction = composer.rememberedValue();
                        if (syncInputsChanged || syncAction == empty) {
                            syncAction = new ScopedTask(scope, repository, host, 1);
                            composer.updateRememberedValue(syncAction);
                        }
                        Controls.button((Action0) syncAction, syncModifier, syncEnabled, syncShape, syncColors, null, null, null,
                                ContentBlocks.remember(-562942443, new RepositoryContent(4, repository), composer), composer, 805306416, 480);
                        AccountSession panelSession = repository.getSession();
                        // getSession is called again here; notNull fails fast if the session
                        // vanished between the earlier check and this line.
                        Checks.notNull(panelSession);
                        boolean repositoryChanged = composer.changedInstance(repository);
                        Object panelAction = composer.rememberedValue();
                        if (repositoryChanged || panelAction == empty) {
                            panelAction = new RepositoryAction(17, repository);
                            composer.updateRememberedValue(panelAction);
                        }
                        Action0 onPanelAction = (Action0) panelAction;
                        Object panelBusyConsumer = composer.rememberedValue();
                        if (panelBusyConsumer == empty) {
                            panelBusyConsumer = new StateConsumer(busyState, 15);
                            composer.updateRememberedValue(panelBusyConsumer);
                        }
                        // The panel receives the current busy value as a plain Boolean plus a
                        // consumer that can write the busy flag.
                        SyncScreenParts.sessionPanel(panelSession, onPanelAction, (Action1) panelBusyConsumer, (Boolean) busyState.getValue(), composer, 384);
                        long sectionSize = TextUnits.sp(14);
                        Weight sectionWeight = Weight.SECTION;
                        // Section heading with 20 above and 10 below, introducing the device rows.
                        Texts.text("\u5df2\u767b\u5f55\u8bbe\u5907", Paddings.sides(base, 0.0F, largeGap, 0.0F, smallGap, 5), 0L, sectionSize, sectionWeight, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
                        // The loop is wrapped in one group so the number of device rows can change
                        // between passes without shifting the slots of later content.
                        composer.startGroup(-1989809158);
                        MutableState deviceList = devices;
                        // One row per JSONObject in the devices state; an empty list draws only
                        // the heading and the buttons after the loop.
                        for (JSONObject device : (List<JSONObject>) deviceList.getValue()) {
                            // Full-width row with 8 of vertical padding on each device entry.
                            UiModifier rowModifier = Paddings.symmetric(Sizes.fillWidthFraction(base, 1.0F), 0.0F, 8, 1);
                            RowPolicy rowPolicy = RowPolicies.of(Arrangements.HORIZONTAL, rowAlignment, composer, 0);
                            int rowHash = Long.hashCode(composer.compoundHash);
                            LocalMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = Materializer.materialize(composer, rowModifier);
                            NodeFactory.COMPANION.getClass();
                            NodeConstructor rowConstructor = NodeOps.CONSTRUCTOR;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.reuseNode();
                            }
                            NodeSetter rowSetPolicy = NodeOps.SET_MEASURE_POLICY;
                            Updaters.set(rowSetPolicy, composer, rowPolicy);
                            NodeSetter rowSetLocals = NodeOps.SET_LOCALS;
                            Updaters.set(rowSetLocals, composer, rowLocals);
                            Integer rowHashValue = rowHash;
                            NodeSetter rowSetHash = NodeOps.SET_HASH;
                            Updaters.set(rowSetHash, composer, rowHashValue);
                            HashSetter rowApplyHash = NodeOps.APPLY_HASH;
                            Updaters.applyHash(composer, rowApplyHash);
                            NodeSetter rowSetModifier = NodeOps.SET_MODIFIER;
                            Updaters.set(rowSetModifier, composer, rowMaterialized);
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill true makes the info column take all width left
                            // over, pushing the optional action button to the row's end.
                            WeightElement weight = new WeightElement(1.0F, true);
                            ColumnPolicy infoPolicy = ColumnPolicies.of(Arrangements.VERTICAL, columnAlignment, composer, 0);
                            int infoHash = Long.hashCode(composer.compoundHash);
                            LocalMap infoLocals = composer.currentLocals();
                            UiModifier infoMaterialized = Materializer.materialize(composer, weight);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.reuseNode();
                            }
                            Updaters.set(rowSetPolicy, composer, infoPolicy);
                            Updaters.set(rowSetLocals, composer, infoLocals);
                            HashUpdates.apply(infoHash, composer, rowSetHash, composer, rowApplyHash);
                            Updaters.set(rowSetModifier, composer, infoMaterialized);
                            // getString throws if deviceName is absent; that exception leaves call
                            // through the catch block and stops the whole pass.
                            String deviceName = device.getString("deviceName");
                            Checks.notNullValue("getString(...)", deviceName);
                            Texts.text(deviceName, null, 0L, TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    24576, 0, 262126);
                            // Subtitle choice: current true gives the first label, else a platform
                            // equal to android gives the second, else the third. For example
                            // {"platform":"android"} gives the second, and
                            // {"current":true,"platform":"android"} gives the first because
                            // current is checked first; optBoolean and optString fall back to
                            // false and empty when keys are missing.
                            Texts.text(device.optBoolean("current") ? "\u672c\u673a"
                                    : Checks.same(device.optString("platform"), "android") ? "\u5b89\u5353\u5e73\u677f"
                                    : "\u7535\u8111", null, mutedColor, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 24576, 0, 262122);
                            // Closes the info column node; the action button below becomes the
                            // row's second child.
                            composer.end(true);
                            // The current device gets no action button, only the empty placeholder
                            // group.
                            if (!device.optBoolean("current")) {
                                composer.startGroup(-787705386);
                                boolean deviceActionEnabled = !(Boolean) busyState.getValue();
                                ButtonPalette deviceActionColors = ButtonPalettes.text(0L, accentColor, composer, 13);
                                UiModifier deviceActionModifier = Sizes.heightIn(base, buttonHeight, 0.0F, 2);
                                // Keyed on scope, repository and the device object, so each row
                                // keeps a callback bound to its own entry.
                                boolean deviceInputsChanged = composer.changedInstance(scope) | composer.changedInstance(repository) | composer.changedInstance(device);
                                Object deviceAction = composer.rememberedValue();
                                if (deviceInputsChanged || deviceAction == empty) {
                                    // The action receives the busy, device list and error states,
                                    // so it can mark work in progress, change the list and report
                                    // failures.
                                    deviceAction = new DeviceAction(scope, busyState, repository, device, deviceList, errorState, 1);
                                    composer.updateRememberedValue(deviceAction);
                                }
                                Controls.textButton((Action0) deviceAction, deviceActionModifier, deviceActionEnabled, null, deviceActionColors, null, SyncScreenParts.deviceActionContent, composer, 805306416, 488);
                            } else {
                                composer.startGroup(-795123717);
                            }
                            composer.end(false);
                            // Closes the device row node opened at the top of the loop body.
                            composer.end(true);
                        }
                        // Closes the group wrapping the device loop.
                        composer.end(false);
                        boolean secondaryEnabled = !(Boolean) busyState.getValue();
                        MutableState busyValue = busyState;
                        ButtonPalette secondaryColors = ButtonPalettes.text(0L, mutedColor, composer, 13);
                        UiModifier secondaryModifier = Sizes.heightIn(base, buttonHeight, 0.0F, 2);
                        boolean secondaryChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            // Second ScopedTask variant; unlike the sync task it also receives the
                            // busy state.
                            secondaryAction = new ScopedTask(scope, busyValue, repository, 2);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        Controls.textButton((Action0) secondaryAction, secondaryModifier, secondaryEnabled, null, secondaryColors, null, SyncScreenParts.secondaryActionContent, composer, 805306416, 488);
                        // The outlined button follows the same rule as the sync button: off while
                        // busy or syncing.
                        boolean outlinedEnabled = !(Boolean) busyValue.getValue() && !(Boolean) syncing.getValue();
                        RoundedShape outlinedShape = Corners.rounded(corner);
                        ButtonPalette outlinedColors = ButtonPalettes.outlined(0L, disabledColor, composer, 13);
                        // One-unit border in the palette's outline colour.
                        Stroke outline = Decorations.border(1, Tones.toColor(palette.outline));
                        UiModifier outlinedModifier = Sizes.heightIn(Paddings.sides(Sizes.fillWidthFraction(base, 1.0F), 0.0F, corner, 0.0F, 0.0F, 13), buttonHeight, 0.0F, 2);
                        // Keyed on the dialog state, which the toggle action receives together
                        // with the error state.
                        boolean dialogStateChanged = composer.changed(dialogState);
                        Object toggleAction = composer.rememberedValue();
                        if (dialogStateChanged || toggleAction == empty) {
                            toggleAction = new ToggleAction(3, dialogState, errorState);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Controls.outlinedButton((Action0) toggleAction, outlinedModifier, outlinedEnabled, outlinedShape, outlinedColors, outline, null, SyncScreenParts.outlinedActionContent, composer, 805306416, 416);
                        // Closes the signed-in group.
                        composer.end(false);
                    } else {
                        // Signed-out branch: a mode row, credential fields, submit, and an
                        // optional endpoint section.
                        composer.startGroup(-1553159183);
                        // Row of two mode buttons using the bare modifier, so it is only as wide
                        // as its buttons.
                        RowPolicy modePolicy = RowPolicies.of(Arrangements.HORIZONTAL, rowAlignment, composer, 0);
                        int modeHash = Long.hashCode(composer.compoundHash);
                        LocalMap modeLocals = composer.currentLocals();
                        UiModifier modeMaterialized = Materializer.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        Updaters.set(setPolicy, composer, modePolicy);
                        Updaters.set(setLocals, composer, modeLocals);
                        HashUpdates.apply(modeHash, composer, setHash, composer, applyHash);
                        Updaters.set(setModifier, composer, modeMaterialized);
                        boolean firstModeEnabled = !(Boolean) busyState.getValue();
                        MutableState modeState = isSyncEnabled;
                        // The first button gets the accent when the mode flag is false and the
                        // second when it is true, so exactly one mode appears selected. With the
                        // flag false, the first is accent and the second muted.
                        ButtonPalette firstModeColors = ButtonPalettes.text(0L, !((Boolean) modeState.getValue()).booleanValue() ? accentColor : mutedColor, composer, 13);
                        UiModifier firstModeModifier = Sizes.heightIn(base, buttonHeight, 0.0F, 2);
                        Object firstModeAction = composer.rememberedValue();
                        // Remembered only once, because the mode and error states are fixed
                        // fields.
                        if (firstModeAction == empty) {
                            firstModeAction = new ToggleAction(4, modeState, errorState);
                            composer.updateRememberedValue(firstModeAction);
                        }
                        Controls.textButton((Action0) firstModeAction, firstModeModifier, firstModeEnabled, null, firstModeColors, null, SyncScreenParts.firstModeContent, composer, 805306422, 488);
                        boolean secondModeEnabled = !(Boolean) busyState.getValue();
                        ButtonPalette secondModeColors = ButtonPalettes.text(0L, ((Boolean) modeState.getValue()).booleanValue() ? accentColor : mutedColor, composer, 13);
                        UiModifier secondModeModifier = Sizes.heightIn(base, buttonHeight, 0.0F, 2);
                        Object secondModeAction = composer.rememberedValue();
                        if (secondModeAction == empty) {
                            secondModeAction = new ToggleAction(5, modeState, errorState);
                            composer.updateRememberedValue(secondModeAction);
                        }
                        Controls.textButton((Action0) secondModeAction, secondModeModifier, secondModeEnabled, null, secondModeColors, null, SyncScreenParts.secondModeContent, composer, 805306422, 488);
                        // Closes the mode row node.
                        composer.end(true);
                        // The endpoint row below depends on the mode flag read here in the same
                        // pass.
                        boolean showEndpoint = (Boolean) modeState.getValue();
                        EndpointInfo endpointInfo = hintInfo;
                        MutableState endpointState = searchQuery;
                        if (showEndpoint) {
                            composer.startGroup(-1989752681);
                            String endpoint = (String) endpointState.getValue();
                            // A label is passed only when the current endpoint text equals the
                            // endpoint info's address; any other text, including edited text, gets
                            // null.
                            String endpointLabel = Checks.same((String) endpointState.getValue(), endpointInfo != null ? endpointInfo.address : null) ? endpointInfo.label : null;
                            boolean busy = (Boolean) busyState.getValue();
                            Object endpointConsumer = composer.rememberedValue();
                            if (endpointConsumer == empty) {
                                // This consumer writes into errorMessage, a state separate from
                                // the error text shown under the form.
                                endpointConsumer = new StateConsumer(errorMessage, 16);
                                composer.updateRememberedValue(endpointConsumer);
                            }
                            SyncScreenParts.endpointField(endpoint, endpointLabel, busy, (Action1) endpointConsumer, composer, 3072);
                        } else {
                            composer.startGroup(-1561642116);
                        }
                        composer.end(false);
                        MutableState nameState = deviceNameInput;
                        String name = (String) nameState.getValue();
                        boolean nameEnabled = !(Boolean) busyState.getValue();
                        // Keyboard settings for the name field; the numeric arguments are options
                        // understood by KeyboardSettings.
                        KeyboardSettings nameKeyboard = new KeyboardSettings(2, 6, 112);
                        float corner = 12;
                        RoundedShape nameShape = Corners.rounded(corner);
                        UiModifier nameWidth = Sizes.fillWidthFraction(base, 1.0F);
                        float fieldGap = 8;
                        UiModifier nameModifier = Paddings.sides(nameWidth, 0.0F, fieldGap, 0.0F, 0.0F, 13);
                        Object nameHandler = composer.rememberedValue();
                        if (nameHandler == empty) {
                            // Receives the name state and the error state, so typing can update
                            // both.
                            nameHandler = new InputHandler(3, nameState, errorState);
                            composer.updateRememberedValue(nameHandler);
                        }
                        TextFields.outlined(name, (Action1) nameHandler, nameModifier, nameEnabled, null, SyncScreenParts.nameFieldLabel, SyncScreenParts.nameFieldPlaceholder, null, null, null, nameKeyboard, null, true, 0,
                                0, nameShape, null, composer, 14156208, 12779520, 6127408);
                        MutableState passwordState = passwordInput;
                        String password = (String) passwordState.getValue();
                        boolean passwordEnabled = !(Boolean) busyState.getValue();
                        // The password field uses its own keyboard settings, separate from the
                        // name field's.
                        KeyboardSettings passwordKeyboard = new KeyboardSettings(7, 7, 112);
                        Action0 confirm = onConfirm;
                        boolean confirmChanged = composer.changed(confirm);
                        Object imeAction = composer.rememberedValue();
                        if (confirmChanged || imeAction == empty) {
                            // Adapts onConfirm to the one-argument IME callback, so the keyboard
                            // action submits the same way as the button; recreated when onConfirm
                            // changes.
                            imeAction = new ActionAdapter(confirm, 5);
                            composer.updateRememberedValue(imeAction);
                        }
                        Action1 onIme = (Action1) imeAction;
                        MutableState nameValue = nameState;
                        KeyboardCallbacks passwordCallbacks = new KeyboardCallbacks(onIme, null, 62);
                        // Masks the password's visible characters; the state still holds the real
                        // text.
                        PasswordMask mask = new PasswordMask();
                        RoundedShape passwordShape = Corners.rounded(corner);
                        UiModifier passwordModifier = Paddings.sides(Sizes.fillWidthFraction(base, 1.0F), 0.0F, corner, 0.0F, 0.0F, 13);
                        Object passwordHandler = composer.rememberedValue();
                        if (passwordHandler == empty) {
                            passwordHandler = new InputHandler(4, passwordState, errorState);
                            composer.updateRememberedValue(passwordHandler);
                        }
                        Action1 onPasswordChange = (Action1) passwordHandler;
                        ContentBlock passwordLabel = SyncScreenParts.passwordFieldLabel;
                        ContentBlock passwordPlaceholder = SyncScreenParts.passwordFieldPlaceholder;
                        MutableState passwordValue = passwordState;
                        TextFields.outlined(password, onPasswordChange, passwordModifier, passwordEnabled, null, passwordLabel, passwordPlaceholder, null, null, mask, passwordKeyboard, passwordCallbacks, true, 0, 0, passwordShape, null, composer,
                                14156208, 12779520, 6045488);
                        boolean submitFallback;
                        // Same optional error line as in the signed-in branch, with its own
                        // semantics setup.
                        if (!Strings.isBlank((String) errorState.getValue())) {
                            composer.startGroup(-1551722705);
                            String error = (String) errorState.getValue();
                            long errorColor = Tones.toColor(palette.errorTone());
                            long errorSize = TextUnits.sp(13);
                            UiModifier errorModifier = RevealModifiers.attach(Paddings.sides(Sizes.fillWidthFraction(base, 1.0F), 0.0F, corner, 0.0F, 0.0F, 13), revealRequester);
                            Object semanticsSetup = composer.rememberedValue();
                            if (semanticsSetup == empty) {
                                semanticsSetup = new SemanticsSetup(13);
                                composer.updateRememberedValue(semanticsSetup);
                            }
                            UiModifier describedError = Semantics.apply(errorModifier, false, (Action1) semanticsSetup);
                            submitFallback = false;
                            Texts.text(error, describedError, errorColor, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262120);
                        } else {
                            submitFallback = false;
                            composer.startGroup(-1561642116);
                        }
                        composer.endGroup();
                        // The ternary binds looser than &&, so the whole conjunction is the
                        // condition: not busy, endpoint not blank, name not blank and password at
                        // least 12 characters. A password of 11 characters makes canSubmit false
                        // even when the other checks pass.
                        boolean canSubmit = !SyncScreenParts.isBusy(busyState) && !Strings.isBlank((String) endpointState.getValue())
                                && !Strings.isBlank((String) nameValue.getValue()) && ((String) passwordValue.getValue()).length() >= 12
                                ? true : submitFallback;
                        ButtonPalette submitColors = ButtonPalettes.filled(accentColor, 0L, composer, 14);
                        RoundedShape submitShape = Corners.rounded(corner);
                        // Submit fills the width with 20 above it and calls the same onConfirm
                        // used by the password IME action.
                        Controls.button(confirm, Sizes.heightIn(Paddings.sides(Sizes.fillWidth(base), 0.0F, largeGap, 0.0F, 0.0F, 13), buttonHeight, 0.0F, 2), canSubmit, submitShape, submitColors,
                                null, null, null, ContentBlocks.remember(-1675278946, new PrimaryButtonContent(0, busyState, modeState), composer), composer, 805306416, 480);
                        // The dismiss button appears only when there is no endpoint info.
                        if (endpointInfo == null) {
                            composer.startGroup(-1551119073);
                            ButtonPalette dismissColors = ButtonPalettes.text(0L, accentColor, composer, 13);
                            UiModifier dismissModifier = Sizes.heightIn(base, buttonHeight, 0.0F, 2);
                            ContentBlock dismissContent = SyncScreenParts.dismissContent;
                            Controls.textButton(onDismiss, dismissModifier, false, null, dismissColors, null, dismissContent, composer, 805306416, 492);
                        } else {
                            composer.startGroup(-1561642116);
                        }
                        composer.endGroup();
                        // The advanced toggle is off while busy, so the endpoint cannot be edited
                        // mid-operation.
                        boolean advancedEnabled = !SyncScreenParts.isBusy(busyState);
                        ButtonPalette advancedColors = ButtonPalettes.text(0L, mutedColor, composer, 13);
                        UiModifier advancedModifier = Sizes.heightIn(base, buttonHeight, 0.0F, 2);
                        Object advancedToggle = composer.rememberedValue();
                        MutableState advancedState = showAdvanced;
                        if (advancedToggle == empty) {
                            advancedToggle = new StateAction(advancedState, 15);
                            composer.updateRememberedValue(advancedToggle);
                        }
                        Controls.textButton((Action0) advancedToggle, advancedModifier, advancedEnabled, null, advancedColors, null,
                                ContentBlocks.remember(1128316459, new EndpointContent(4, endpointInfo, endpointState), composer), composer, 805306422, 488);
                        // Expanded section: an editable endpoint field and a hint caption.
                        if ((Boolean) advancedState.getValue()) {
                            composer.startGroup(-1550647687);
                            String endpointText = (String) endpointState.getValue();
                            boolean endpointEnabled = !SyncScreenParts.isBusy(busyState);
                            KeyboardSettings endpointKeyboard = new KeyboardSettings(5, 7, 113);
                            FocusController focusController = focusState;
                            boolean focusChanged = composer.changedInstance(focusController);
                            KeyboardHandle keyboard = noteOperation;
                            // Keyed on both the focus controller and the keyboard handle, so the
                            // done action always uses the current pair.
                            boolean imeInputsChanged = focusChanged | composer.changed(keyboard);
                            Object doneAction = composer.rememberedValue();
                            if (imeInputsChanged || doneAction == empty) {
                                doneAction = new ImeHandler(22, focusController, keyboard);
                                composer.updateRememberedValue(doneAction);
                            }
                            Action1 onDone = (Action1) doneAction;
                            KeyboardCallbacks endpointCallbacks = new KeyboardCallbacks(onDone, null, 62);
                            UiModifier endpointModifier = Sizes.fillWidth(base);
                            Object endpointHandler = composer.rememberedValue();
                            if (endpointHandler == empty) {
                                // Writes to the same endpoint state read by the submit check and
                                // the mode row's endpoint field, so edits show in both places.
                                endpointHandler = new InputHandler(2, endpointState, errorState);
                                composer.updateRememberedValue(endpointHandler);
                            }
                            TextFields.outlined(endpointText, (Action1) endpointHandler, endpointModifier, endpointEnabled, null, SyncScreenParts.endpointFieldLabel, null, null, null, null, endpointKeyboard, endpointCallbacks,
                                    true, 0, 0, null, null, composer, 1573296, 12779520, 8159152);
                            long hintSize = TextUnits.sp(12);
                            // Hint caption placed 8 below the endpoint field.
                            Texts.text("\u8de8\u7f51\u7edc\u4f7f\u7528\u65f6\uff0c\u4e24\u7aef\u586b\u5199\u540c\u4e00\u4e2a HTTPS \u670d\u52a1\u7f51\u5740\u3002",
                                    Paddings.sides(base, 0.0F, fieldGap, 0.0F, 0.0F, 13), mutedColor, hintSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 24630, 0, 262120);
                        } else {
                            composer.startGroup(-1561642116);
                        }
                        // Closes the advanced group, whichever path opened it.
                        composer.endGroup();
                        // Closes the signed-out group opened at the start of this branch.
                        composer.endGroup();
                    }
                    // Closes the group wrapping the signed-in and signed-out choice.
                    composer.endGroup();
                }
                // Divider in the muted colour at 20% opacity, 20 above and 16 below.
                long dividerColor = Alpha.apply(0.2F, mutedColor);
                Controls.divider(Paddings.sides(base, 0.0F, 20, 0.0F, 16, 5), 0.0F, dividerColor, composer, 6, 2);
                // Footer caption shown on every branch, including the dialog.
                Texts.text("\u672c\u673a\u539f\u7a3f\u4fdd\u7559\uff0c\u540c\u65f6\u4fee\u6539\u4f1a\u751f\u6210\u8bbe\u5907\u526f\u672c\u3002",
                        null, mutedColor, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                // Closes the outer scrolling column opened at the top.
                composer.endRoot();
            } else {
                // Skipping leaves the previous output in place and moves the composer past this
                // group.
                composer.skipToGroupEnd();
            }
            // Both paths return Unit: the full render and the skipped one.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows anything from composition or JSON access unchanged, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.getString) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
