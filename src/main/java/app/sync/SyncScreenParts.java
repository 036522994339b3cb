/*
 * Exposes AccountScreenKt's account-screen content as static ContentBlock fields and forwards
 * three panel calls to AccountScreenKt composables. The fields are filled once, when the class is
 * first used. Each forwarding method casts its action arguments to Kotlin function types and the
 * composer to W.G_2, then passes the rest, including changed, through as given. isBusy reads a
 * MutableState holding a Boolean as a plain boolean.
 */
package app.sync;

import blocks.ContentBlock;
import androidx.compose.runtime.MutableState;

/**
 * The account screen's pieces under the names DeviceSyncScreen calls them by: AccountScreenKt's composables and its
 * button and field labels, in the order the screen uses them.
 */
@SuppressWarnings("unchecked")
public final class SyncScreenParts {
    /**
     * Each cast runs during class initialization, so a getter that does not return a ContentBlock
     * throws ClassCastException on first use of any member of this class.
     */
    public static final ContentBlock headerActionContent = (ContentBlock) AccountScreenKt.getComposableContent16();
    public static final ContentBlock deviceActionContent = (ContentBlock) AccountScreenKt.getComposableContent18();
    public static final ContentBlock secondaryActionContent = (ContentBlock) AccountScreenKt.getComposableContent19();
    public static final ContentBlock outlinedActionContent = (ContentBlock) AccountScreenKt.getComposableContent20();
    public static final ContentBlock firstModeContent = (ContentBlock) AccountScreenKt.getComposableContent21();
    public static final ContentBlock secondModeContent = (ContentBlock) AccountScreenKt.getComposableContent22();
    public static final ContentBlock nameFieldLabel = (ContentBlock) AccountScreenKt.getSharedContent27();
    public static final ContentBlock nameFieldPlaceholder = (ContentBlock) AccountScreenKt.getSharedContent28();
    public static final ContentBlock passwordFieldLabel = (ContentBlock) AccountScreenKt.getSharedContent24();
    public static final ContentBlock passwordFieldPlaceholder = (ContentBlock) AccountScreenKt.getSharedContent25();
    public static final ContentBlock dismissContent = (ContentBlock) AccountScreenKt.getComposableContent17();
    public static final ContentBlock endpointFieldLabel = (ContentBlock) AccountScreenKt.getSharedContent26();

    private SyncScreenParts() {
    }

    public static boolean isBusy(MutableState busy) {
        // The stored value is unboxed, so a null value throws NullPointerException and a
        // non-Boolean value throws ClassCastException.
        return (Boolean) busy.getValue();
    }

    /** The account-data panel (closure) of the signed-in session. */
    public static void sessionDialog(AccountSession session, AccountRepository repository, functions.Action0 onBack,
            functions.Action1 onBusy, Object composer, int changed) {
        // onBack and onBusy must also implement the Kotlin Function0 and Function1 interfaces, or
        // these casts throw.
        AccountScreenKt.AccountDeletionPanel(session, repository, (kotlin.jvm.functions.Function0) onBack, (kotlin.jvm.functions.Function1) onBusy, (W.G_2) composer, changed);
    }

    /** The signed-in account's entitlements (VipPanel). */
    public static void sessionPanel(AccountSession session, functions.Action0 current, functions.Action1 onBusy, boolean busy,
            Object composer, int changed) {
        // busy and changed reach VipPanel unchanged.
        AccountScreenKt.VipPanel(session, (kotlin.jvm.functions.Function0) current, (kotlin.jvm.functions.Function1) onBusy, busy, (W.G_2) composer, changed);
    }

    /** The registration's e-mail verification against the site, whose proof goes to onProof. */
    public static void endpointField(String site, String pin, boolean busy, functions.Action1 onProof, Object composer,
            int changed) {
        // A null site is passed on as "", while pin goes through as given, even when null.
        AccountScreenKt.EmailVerification(site != null ? site : "", pin, busy, (kotlin.jvm.functions.Function1) onProof, (W.G_2) composer, changed);
    }
}
