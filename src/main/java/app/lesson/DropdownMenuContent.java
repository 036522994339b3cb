/*
 * Fills a studio dropdown menu with up to eight text buttons for the conversation screen, each
 * with its own click handler. Handlers are looked up and stored in one fixed sequence on every
 * call, so buttons must not be reordered or made conditional without care. Six buttons get an
 * enabled argument that can only be true while enabled is false; several of these also need a
 * callback, a cached document or artifacts in the active conversation. stateF goes into every
 * handler built here, next to that handler's own target.
 */
package app.lesson;

import app.editor2.CodeBlockUi;
import app.document.Document;
import app.ui3.ResetThenContinue;
import app.ui3.StateResetter;

public final class DropdownMenuContent implements T2.f_2 {

    public final T2.a_2 onSelect;
    /**
     * When true, the store, document, cached-document, artifacts, secondary and tertiary buttons
     * all receive false as their sixth TextButton argument.
     */
    public final boolean enabled;
    public final ConversationStore store;
    /**
     * Only tested for null. A non-null value lets the document button's flag become true.
     */
    public final T2.c_2 callback;
    /**
     * Only tested for null, and only to set the cached-document button's flag.
     */
    public final CachedDocument cachedDocument;
    public final T2.a_2 onSecondary;
    /**
     * May be null, and then the last button is left out entirely.
     */
    public final T2.a_2 onTertiary;
    /**
     * Passed to every handler this class creates.
     */
    public final W.Z_2 stateF;
    public final W.Z_2 stateG;
    public final W.Z_2 stateH;
    public final W.Z_2 stateI;
    public final W.Z_2 stateK;
    public final W.Z_2 stateL;
    public final W.Z_2 stateM;

    public DropdownMenuContent(final T2.a_2 onSelect,
                               final boolean enabled,
                               final ConversationStore store,
                               final T2.c_2 callback,
                               final CachedDocument cachedDocument,
                               final T2.a_2 onSecondary,
                               final T2.a_2 onTertiary,
                               final W.Z_2 stateF,
                               final W.Z_2 stateG,
                               final W.Z_2 stateH,
                               final W.Z_2 stateI,
                               final W.Z_2 stateK,
                               final W.Z_2 stateL,
                               final W.Z_2 stateM) {
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.store = store;
        this.callback = callback;
        this.cachedDocument = cachedDocument;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
    }

    @Override
    public final Object d(final Object p0, final Object p1, final Object p2) {
        final u.z_2 dropdownMenuScope = (u.z_2)p0;
        final W.G_2 composer = (W.G_2)p1;
        final int intValue = (Integer)p2;
        U2.j_2.f("$this$StudioDropdownMenu", dropdownMenuScope);
        // Example of the second argument: for p2 = 0x10, 0x10 & 0x11 is 0x10, so it is false. For
        // p2 = 0x11 or 0 it is true.
        if (composer.U(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            // Remembered click handlers are rebuilt only when a captured input changes or nothing is stored yet.
            final T2.a_2 onSelect = this.onSelect;
            final boolean onSelectChanged = composer.g(onSelect);
            Object selectAction = composer.R();
            final W.Z_2 stateF = this.stateF;
            final W.c_2 empty = W.j_2.a;
            // A new onSelect replaces the stored ResetThenContinue, so the button never keeps
            // running an outdated callback.
            if (onSelectChanged || selectAction == empty) {
                selectAction = new ResetThenContinue(onSelect, stateF, 21);
                composer.n0(selectAction);
            }
            CodeBlockUi.TextButton(PaperlabComposables.lambdaA, (T2.a_2)selectAction, null, PaperlabComposables.lambdaB3, null, false, null, null, composer, 3078, 244);
            Object resetGAction = composer.R();
            // Built only when nothing is stored. If stateF or stateG were later replaced by new
            // objects, this handler would keep the old ones.
            if (resetGAction == empty) {
                resetGAction = new StateResetter(21, stateF, this.stateG);
                composer.n0(resetGAction);
            }
            CodeBlockUi.TextButton(PaperlabComposables.lambdaC, (T2.a_2)resetGAction, null, PaperlabComposables.lambdaD, null, false, null, null, composer, 3126, 244);
            final boolean b = this.enabled ^ true;
            final ConversationStore store = this.store;
            // The store button's label wraps a LayoutResult built from the store and 1.
            final g0.e_2 storeLabel = g0.j_2.d(-424731921, new LayoutResult(store, 1), composer);
            // This handler is keyed on the store, not on a callback, so passing a different
            // ConversationStore rebuilds the ToggleFlagAction.
            final boolean storeChanged = composer.i(store);
            Object toggleAction = composer.R();
            if (storeChanged || toggleAction == empty) {
                toggleAction = new ToggleFlagAction(store, stateF, 0);
                composer.n0(toggleAction);
            }
            CodeBlockUi.TextButton(storeLabel, (T2.a_2)toggleAction, null, null, null, b, null, null, composer, 6, 220);
            Object documentAction = composer.R();
            // Like the reset handlers, the DocumentMenuAction is made once, capturing stateF,
            // stateH, stateI and stateK.
            if (documentAction == empty) {
                final DocumentMenuAction document = new DocumentMenuAction(stateF, this.stateH, this.stateI, this.stateK, 1);
                composer.n0(document);
                documentAction = document;
            }
            CodeBlockUi.TextButton(PaperlabComposables.lambdaE, (T2.a_2)documentAction, null, null, null, !this.enabled && this.callback != null, null, null, composer, 54, 220);
            Object resetLAction = composer.R();
            if (resetLAction == empty) {
                resetLAction = new StateResetter(22, stateF, this.stateL);
                composer.n0(resetLAction);
            }
            CodeBlockUi.TextButton(PaperlabComposables.lambdaF, (T2.a_2)resetLAction, null, null, null, !this.enabled && this.cachedDocument != null, null, null, composer, 54, 220);
            // && short-circuits, so with enabled true the active conversation is never read.
            // Example: with enabled false and two artifacts, isEmpty() is false and XOR true gives
            // true. With zero artifacts the flag is false.
            final boolean hasArtifacts = !this.enabled && store.getActiveConversation().artifacts.isEmpty() ^ true;
            Object resetMAction = composer.R();
            if (resetMAction == empty) {
                resetMAction = new StateResetter(23, stateF, this.stateM);
                composer.n0(resetMAction);
            }
            CodeBlockUi.TextButton(PaperlabComposables.lambdaG, (T2.a_2)resetMAction, null, null, null, hasArtifacts, null, null, composer, 54, 220);
            final T2.a_2 onSecondary = this.onSecondary;
            final boolean onSecondaryChanged = composer.g(onSecondary);
            Object secondaryAction = composer.R();
            if (onSecondaryChanged || secondaryAction == empty) {
                secondaryAction = new ResetThenContinue(onSecondary, stateF, 22);
                composer.n0(secondaryAction);
            }
            CodeBlockUi.TextButton(PaperlabComposables.lambdaH, (T2.a_2)secondaryAction, null, PaperlabComposables.lambdaI, null, b, null, null, composer, 3078, 212);
            final T2.a_2 onTertiary = this.onTertiary;
            // Whichever branch runs, exactly one d0 call, each with its own integer, comes before
            // the single q(false) after the if.
            if (onTertiary != null) {
                composer.d0(-1537219909);
                final boolean onTertiaryChanged = composer.g(onTertiary);
                Object tertiaryAction = composer.R();
                if (onTertiaryChanged || tertiaryAction == empty) {
                    tertiaryAction = new ResetThenContinue(onTertiary, stateF, 23);
                    composer.n0(tertiaryAction);
                }
                CodeBlockUi.TextButton(PaperlabComposables.lambdaJ, (T2.a_2)tertiaryAction, null, null, null, b, null, null, composer, 6, 220);
            }
            else {
                composer.d0(-420198475);
            }
            composer.q(false);
        }
        else {
            // No TextButton is called on this path, and no handler is created or stored.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
