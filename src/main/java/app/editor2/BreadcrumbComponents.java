package app.editor2;

/**
 * The name the source browser's path row (app.ui3.ComposableSwitchLambda) calls a crumb by: a
 * clickable text, ActionHelper.TextButton, in the primary colour for the crumb shown now and in
 * the secondary colour for the ones above it.
 */
public abstract class BreadcrumbComponents {
    public static final void breadcrumb(String label, boolean current, kotlin.jvm.functions.Function0 onClick, W.G_2 composer, int changed) {
        ActionHelper.TextButton(label, current, (T2.a_2) onClick, composer, changed);
    }
}
