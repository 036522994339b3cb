/*
 * Runs the ToolScreen composable again with a fixed set of captured arguments each time it is
 * invoked with a Composer and an Integer. Every constructor argument is stored and passed back to
 * LessonComposables.ToolScreen in the same order. The composer goes after the last callback,
 * followed by the two change masks. The variant tag does not alter the call: tag 0 and any other
 * value run identical code.
 */
package app.lesson;

import app.compose.ComposeUtils;
import app.compose.Composer;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import T2.Function2;
import app.layout.ToolScope;

public final class ToolScreenContent implements Function2 {
    /**
     * Set from the constructor's last argument. invoke switches on it, but both branches make the
     * same call.
     */
    public final /* synthetic */ int $onVisibilityChange;
    public final /* synthetic */ ToolScope $toolScope;
    public final /* synthetic */ ConversationStore $conversationStore;
    public final /* synthetic */ String $toolId;
    public final /* synthetic */ LessonContentSnapshot $snapshot;
    public final /* synthetic */ boolean $editable;
    public final /* synthetic */ String $content;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ boolean $stateFlag;
    public final /* synthetic */ String $label;
    public final /* synthetic */ Action $onClick;
    public final /* synthetic */ Action $onDismiss;
    public final /* synthetic */ Action $onEnd;
    public final /* synthetic */ Action $onInput;
    public final /* synthetic */ Action $onOpen;
    public final /* synthetic */ Action $onSelect;
    public final /* synthetic */ Action $onStart;
    public final /* synthetic */ int $toolIndex;
    public final /* synthetic */ Callback $onClose;
    public final /* synthetic */ Action $onStop;
    public final /* synthetic */ Action $onRetry;
    public final /* synthetic */ Callback $onFocus;
    public final /* synthetic */ Callback $onHover;
    public final /* synthetic */ Callback $onLongClick;
    public final /* synthetic */ Action $onBack;
    /**
     * $changed and $changed1 are the change masks handed to ToolScreen, each after passing through
     * ComposeUtils.changedBits.
     */
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;

    /**
     * Takes the ToolScreen arguments in call order, followed by the two masks and then the tag.
     */
    public /* synthetic */ ToolScreenContent(ToolScope toolScope, ConversationStore conversationStore, String toolId, LessonContentSnapshot snapshot, boolean editable, String content, String subtitle, boolean stateFlag, String label, Action onClick, Action onDismiss, Action onEnd, Action onInput, Action onOpen, Action onSelect, Action onStart, int toolIndex, Callback onClose, Action onStop, Action onRetry, Callback onFocus, Callback onHover, Callback onLongClick, Action onBack, int changed, int changed1, int variant) {
        this.$onVisibilityChange = variant;
        this.$toolScope = toolScope;
        this.$conversationStore = conversationStore;
        this.$toolId = toolId;
        this.$snapshot = snapshot;
        this.$editable = editable;
        this.$content = content;
        this.$subtitle = subtitle;
        this.$stateFlag = stateFlag;
        this.$label = label;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$onEnd = onEnd;
        this.$onInput = onInput;
        this.$onOpen = onOpen;
        this.$onSelect = onSelect;
        this.$onStart = onStart;
        this.$toolIndex = toolIndex;
        this.$onClose = onClose;
        this.$onStop = onStop;
        this.$onRetry = onRetry;
        this.$onFocus = onFocus;
        this.$onHover = onHover;
        this.$onLongClick = onLongClick;
        this.$onBack = onBack;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * obj is the Composer to run ToolScreen in. obj2 must be an Integer, though its value is not
     * used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$onVisibilityChange) {
            // The cast throws ClassCastException for a non-Integer and getClass() throws
            // NullPointerException for null, so a bad second argument stops before ToolScreen
            // runs.
            case 0:
                ((Integer) obj2).getClass();
                // Bit 0 is forced on in $changed, so the first mask ToolScreen receives has it set
                // however the object was built. $changed1 is passed without that change. In
                // BoxWithConstraintsContent, this same bit of a mask is the first value given to
                // shouldExecute.
                LessonComposables.ToolScreen(this.$toolScope, this.$conversationStore, this.$toolId, this.$snapshot, this.$editable, this.$content, this.$subtitle, this.$stateFlag, this.$label, this.$onClick, this.$onDismiss, this.$onEnd, this.$onInput, this.$onOpen, this.$onSelect, this.$onStart, this.$toolIndex, this.$onClose, this.$onStop, this.$onRetry, this.$onFocus, this.$onHover, this.$onLongClick, this.$onBack, composer, ComposeUtils.changedBits(this.$changed | 1), ComposeUtils.changedBits(this.$changed1));
                break;
            default:
                ((Integer) obj2).getClass();
                LessonComposables.ToolScreen(this.$toolScope, this.$conversationStore, this.$toolId, this.$snapshot, this.$editable, this.$content, this.$subtitle, this.$stateFlag, this.$label, this.$onClick, this.$onDismiss, this.$onEnd, this.$onInput, this.$onOpen, this.$onSelect, this.$onStart, this.$toolIndex, this.$onClose, this.$onStop, this.$onRetry, this.$onFocus, this.$onHover, this.$onLongClick, this.$onBack, composer, ComposeUtils.changedBits(this.$changed | 1), ComposeUtils.changedBits(this.$changed1));
                break;
        }
        // Returns Unit after ToolScreen returns, whichever branch ran.
        return Unit.INSTANCE;
    }
}
