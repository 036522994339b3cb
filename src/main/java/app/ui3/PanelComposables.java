package app.ui3;

/**
 * The name the plugin install panel (PanelContent kind 1) reads its button label by: the
 * "确认安装" text button content of ComposableSingletons.
 */
public abstract class PanelComposables extends ComposableSingletons {
    public static final g0.e_2 actionContent = lambda2;
}
