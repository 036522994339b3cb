/*
 * Composable content for the main screen, with mode choosing which part is drawn. Mode 0 provides
 * the consent store and the editor's colour scheme as composition locals, then composes a mode 1
 * instance inside them. Mode 1 emits a full-size box holding the editor host and a fading overlay,
 * followed by the consent screen, the plugin install dialog and the pairing panel. Both modes skip
 * their body when the composer allows it. The shared visible state gates every child in mode 1,
 * the activity's URI and URL states decide which dialogs appear, and each dismiss callback is
 * remembered per activity instance.
 */
package app.ui3;

import android.net.Uri;

import animation.EnterTransitions;
import animation.Transitions;
import animation.Visibility;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.compose.ProvidableLocal;
import app.consent.AiChoice;
import app.consent.AiNetworkChoiceStore;
import app.consent.ChoiceStoreDefaults;
import app.consent.ConsentScreens;
import app.editor2.NoteEditor;
import app.lesson.AiReplyParserKt;
import com.belvalin.MainActivity;
import composable.ComposableLambda2;
import T2.Function0;
import T2.Function2;
import layout.BoxLayout;
import layout.FillModifier;
import layout.SizeModifiers;
import measure.MeasurePolicy;
import motion.RetryHelper;
import node.ComposeNodeApplier;
import node.ComposeNodeFactories;
import reference.MethodRef;
import kotlin.Unit;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierFactory;

public final class ScreenContent implements Function2 {
    public final int mode;
    public final AiNetworkChoiceStore consent;
    public final MainActivity activity;
    public final NoteEditor editor;
    /**
     * Read several times in one pass; each read during composition subscribes this content to
     * later changes of the state.
     */
    public final MutableState visible;

    public ScreenContent(AiNetworkChoiceStore aiNetworkChoiceStore, MainActivity mainActivity, NoteEditor noteEditor, MutableState mutableState6, int i) {
        this.mode = i;
        this.consent = aiNetworkChoiceStore;
        this.activity = mainActivity;
        this.editor = noteEditor;
        this.visible = mutableState6;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The composer decides from the flag bits whether this pass must run; when it is
                // skipped, the output emitted last time stays.
                if (!composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                } else {
                    final W.R0_2 choiceSerializer = ChoiceStoreDefaults.local;
                    final AiNetworkChoiceStore consentStore = this.consent;
                    // The lambda key must stay constant across compositions, or the content is
                    // treated as new and its state is lost. The screens read their colours from the
                    // editor's style.
                    W.p_2.b(new W.q0_2[]{choiceSerializer.provides(consentStore), color.scheme.ThemeColorsKt.LocalColorScheme.provides(this.editor.getStyle())}, ComposableLambda2.composableLambda(-292622784, new ScreenContent(consentStore, this.activity, this.editor, this.visible, 1), composer), composer, 56);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                if (!composer2.shouldExecute(flags2 & 0x1, (flags2 & 0x3) != 0x2)) {
                    composer2.skipToGroupEnd();
                } else {
                    final FillModifier fillModifier = SizeModifiers.fillMaxSize;
                    final MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
                    final int hashCode = Long.hashCode(composer2.compositeKeyHash);
                    final CompositionScopeRef m = composer2.getCurrentCompositionLocalMap();
                    final Modifier modifier = ModifierFactory.materialize(composer2, fillModifier);
                    final ComposeNodeApplier constructor = ComposeNodeFactories.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        // A new node is created only while the composer is inserting. On
                        // recomposition the existing node is reused, and the updateNode calls
                        // apply only values that changed.
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer2, measurePolicy);
                    ComposeUtils.updateNode(ComposeNodeFactories.setLocalMap, composer2, m);
                    final Integer n = hashCode;
                    ComposeUtils.updateNode(ComposeNodeFactories.setKeyHash, composer2, n);
                    ComposeUtils.applyNodeBlock(composer2, ComposeNodeFactories.applyKeyHash);
                    ComposeUtils.updateNode(ComposeNodeFactories.setModifier, composer2, modifier);
                    final MainActivity activity = this.activity;
                    final NoteEditor editor = this.editor;
                    final EmptyMarker empty = EmptySlot.EMPTY;
                    // Each conditional starts a replace group with a distinct key per branch and
                    // ends it afterwards, so the composer can tell which branch ran; the keys must
                    // stay fixed and every start must be matched by an end.
                    if ((Boolean) this.visible.getValue()) {
                        composer2.startReplaceGroup(-76937367);
                        final boolean fullscreen = editor.isFullscreen();
                        // The toggleFullscreen method reference is created once and kept in this
                        // slot, bound to the editor present at first composition.
                        Object r = composer2.rememberedValue();
                        if (r == empty) {
                            r = new MethodRef(0, editor, NoteEditor.class, "toggleFullscreen", "toggleFullscreen()V", 0, 0, 2);
                            composer2.updateRememberedValue(r);
                        }
                        final Function0 action = (Function0) r;
                        final Uri openedUri = (Uri) activity.viewUri.getValue();
                        final boolean b3 = composer2.changedInstance(activity);
                        Object r2 = composer2.rememberedValue();
                        // The clear action is rebuilt only when the activity instance changes, so
                        // recomposition otherwise hands EditorHost the same callback.
                        if (b3 || r2 == empty) {
                            // MainActivityClearAction modes 0, 1 and 2 go to the editor host, the
                            // plugin dialog and the pairing panel respectively.
                            r2 = new MainActivityClearAction(activity, 0);
                            composer2.updateRememberedValue(r2);
                        }
                        WorkspaceScreenKt.EditorHost(editor, fullscreen, action, openedUri, (Function0) r2, composer2, 6);
                    } else {
                        composer2.startReplaceGroup(1901105448);
                    }
                    composer2.end(false);
                    // The overlay shows while visible is false. It has no enter animation and
                    // fades out with a 280 tween when visible turns true.
                    Visibility.animatedVisibility(!(Boolean) this.visible.getValue(), null, EnterTransitions.none, Transitions.fadeOut(RetryHelper.tween(280, null, 6), 2), null, ComposableSingletons.lambda1, composer2, 199680, 18);
                    // This closes the box node opened above, so the screens emitted below sit
                    // outside it.
                    composer2.end(true);
                    AiNetworkChoiceStore consentStore;
                    // The consent screen is composed only while the content is visible and the
                    // stored choice is still UNDECIDED.
                    if ((Boolean) this.visible.getValue() && (consentStore = this.consent).getChoice() == AiChoice.UNDECIDED) {
                        composer2.startReplaceGroup(-2037590246);
                        ConsentScreens.ConsentScreen(consentStore, null, composer2, 0, 2);
                    } else {
                        composer2.startReplaceGroup(1249556866);
                    }
                    composer2.end(false);
                    if ((Boolean) this.visible.getValue()) {
                        composer2.startReplaceGroup(-2037587614);
                        final Uri pending = (Uri) activity.jsonUri.getValue();
                        // The dialog is composed only while jsonUri holds a value; when it is
                        // null, an empty group keeps the group structure balanced.
                        if (pending == null) {
                            composer2.startReplaceGroup(1259293407);
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(1259293408);
                            final boolean b4 = composer2.changedInstance(activity);
                            Object r3 = composer2.rememberedValue();
                            if (b4 || r3 == empty) {
                                r3 = new MainActivityClearAction(activity, 1);
                                composer2.updateRememberedValue(r3);
                            }
                            WorkspaceScreenKt.PluginInstallDialog(editor, pending, (Function0) r3, composer2, 6);
                            composer2.end(false);
                        }
                    } else {
                        composer2.startReplaceGroup(1249556866);
                    }
                    composer2.end(false);
                    if ((Boolean) this.visible.getValue()) {
                        composer2.startReplaceGroup(-2037581812);
                        final String paired = (String) activity.connectUrl.getValue();
                        // The pairing panel shows while connectUrl holds a value.
                        if (paired == null) {
                            composer2.startReplaceGroup(1259473269);
                        } else {
                            composer2.startReplaceGroup(1259473270);
                            final boolean b5 = composer2.changedInstance(activity);
                            Object r4 = composer2.rememberedValue();
                            if (b5 || r4 == empty) {
                                r4 = new MainActivityClearAction(activity, 2);
                                composer2.updateRememberedValue(r4);
                            }
                            AiReplyParserKt.drawPairingPanel(editor, paired, false, null, (Function0) r4, composer2, 6, 12);
                        }
                        // This single end closes whichever inner group was started, which is why,
                        // unlike the plugin branches, neither branch here ends its own group.
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1249556866);
                    }
                    composer2.end(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
