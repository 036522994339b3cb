/*
 * Holds the arguments of one composable call so it can be replayed later through e(composer,
 * flags). Each of the three constructors fixes kind and fills the shared generic fields in its own
 * order. e casts those fields back in the matching order and calls EditorComposables.editorToolbar
 * for kind 0, RenderUtils.renderPanel for kind 1, or AppUtils.buildNavigationItem for any other
 * kind. The fields are reused with different meanings for each kind, so a constructor and its
 * switch branch must always be changed together.
 */
package app.editor2;

import app.render2.RenderUtils;
import app.util2.AppUtils;

import java.util.List;

// Restart lambda that re-invokes one of several composables, chosen by kind.
public final class ComposableCallWrapper implements T2.e_2 {
    /**
     * Chooses the branch in e: 0 is the toolbar, 1 is the panel, anything else is the navigation
     * item. It is set by whichever constructor is used and is never passed in directly.
     */
    public final int kind;
    /**
     * The Object fields from owner to content hold different argument types for each kind; for
     * example, items is the toolbar's List in kind 0, a modifier in kind 1 and padding in kind 2.
     */
    public final Object owner;
    public final Object items;
    public final Object state;
    public final Object provider;
    public final Object modifiers;
    public final Object settings;
    public final Object actions;
    public final Object content;
    public final boolean enabled;
    public final T2.c_2 onChange;
    /**
     * flags and changedFlags are the two trailing int arguments, and which of them gets bit 1
     * added on replay depends on kind.
     */
    public final int flags;
    public final int changedFlags;

    /**
     * In this kind 2 constructor, interactionSource goes into settings, elevation into actions and
     * shape into content, and the default branch of e reads them back in that same order.
     */
    public ComposableCallWrapper(m0.q_2 modifier, x.u_2 padding, x.e_2 arrangement, u.s0_2 colors, q.l_2 border, boolean z, o.k_2 interactionSource, u.j_2 elevation, u.g_2 shape, T2.c_2 callback, int i, int i2) {
        this.kind = 2;
        this.owner = modifier;
        this.items = padding;
        this.state = arrangement;
        this.provider = colors;
        this.modifiers = border;
        this.enabled = z;
        this.settings = interactionSource;
        this.actions = elevation;
        this.content = shape;
        this.onChange = callback;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object e(Object p1, Object p3) {
        switch (this.kind) {
            case 0:
                NoteEditor editor = (NoteEditor) this.owner;
                List items = (List) this.items;
                T2.a_2 onDefine = (T2.a_2) this.state;
                T2.a_2 onParse = (T2.a_2) this.provider;
                T2.a_2 onAsk = (T2.a_2) this.modifiers;
                T2.a_2 onRegenerate = (T2.a_2) this.settings;
                T2.a_2 onDelegate = (T2.a_2) this.actions;
                g0.e_2 content = (g0.e_2) this.content;
                W.G_2 composer = (W.G_2) p1;
                ((Number) p3).intValue();
                // For the toolbar, changedFlags is ORed with 1 before W.p_2.L, so a stored 0
                // becomes 1. flags passes through unchanged as the toolbar's second argument.
                int updateChangedFlags = W.p_2.L(this.changedFlags | 1);
                EditorComposables.editorToolbar(editor, this.flags, items, this.enabled, this.onChange, onDefine, onParse, onAsk, onRegenerate, onDelegate, content, composer, updateChangedFlags);
                break;
            case 1:
                x.c_2 scope = (x.c_2) this.owner;
                m0.q_2 modifier = (m0.q_2) this.items;
                x.u_2 padding = (x.u_2) this.state;
                u.s0_2 colors = (u.s0_2) this.provider;
                u.j_2 elevation = (u.j_2) this.modifiers;
                u.g_2 shape = (u.g_2) this.settings;
                q.l_2 border = (q.l_2) this.actions;
                o.k_2 interactionSource = (o.k_2) this.content;
                W.G_2 composer2 = (W.G_2) p1;
                ((Number) p3).intValue();
                // The panel branch adds bit 1 to flags and passes changedFlags unchanged as the
                // last argument, which is the reverse of the toolbar branch.
                int updateChangedFlags2 = W.p_2.L(this.flags | 1);
                RenderUtils.renderPanel(scope, modifier, padding, colors, elevation, shape, border, this.enabled, interactionSource, this.onChange, composer2, updateChangedFlags2, this.changedFlags);
                break;
            default:
                m0.q_2 modifier2 = (m0.q_2) this.owner;
                x.u_2 padding2 = (x.u_2) this.items;
                x.e_2 arrangement = (x.e_2) this.state;
                u.s0_2 colors2 = (u.s0_2) this.provider;
                q.l_2 border2 = (q.l_2) this.modifiers;
                o.k_2 interactionSource2 = (o.k_2) this.settings;
                u.j_2 elevation2 = (u.j_2) this.actions;
                u.g_2 shape2 = (u.g_2) this.content;
                W.G_2 composer3 = (W.G_2) p1;
                ((Number) p3).intValue();
                // The navigation item runs both ints through W.p_2.L, but only the first one has
                // bit 1 added.
                int updateChangedFlags4 = W.p_2.L(this.flags | 1);
                int updateChangedFlags5 = W.p_2.L(this.changedFlags);
                AppUtils.buildNavigationItem(modifier2, padding2, arrangement, colors2, border2, this.enabled, interactionSource2, elevation2, shape2, this.onChange, composer3, updateChangedFlags4, updateChangedFlags5);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * In this kind 0 constructor, i is kept in flags and passed back as the toolbar's second
     * argument, while i2 becomes changedFlags.
     */
    public ComposableCallWrapper(NoteEditor noteEditor, int i, List list, boolean z, T2.c_2 callback, T2.a_2 action, T2.a_2 action2, T2.a_2 action3, T2.a_2 action4, T2.a_2 action5, g0.e_2 composableLambda, int i2) {
        this.kind = 0;
        this.owner = noteEditor;
        this.flags = i;
        this.items = list;
        this.enabled = z;
        this.onChange = callback;
        this.state = action;
        this.provider = action2;
        this.modifiers = action3;
        this.settings = action4;
        this.actions = action5;
        this.content = composableLambda;
        this.changedFlags = i2;
    }

    /**
     * In this kind 1 constructor, modifier sits in items and interactionSource sits in content,
     * which matches the casts in case 1.
     */
    public ComposableCallWrapper(x.c_2 scope, m0.q_2 modifier, x.u_2 padding, u.s0_2 colors, u.j_2 elevation, u.g_2 shape, q.l_2 border, boolean z, o.k_2 interactionSource, T2.c_2 callback, int i, int i2) {
        this.kind = 1;
        this.owner = scope;
        this.items = modifier;
        this.state = padding;
        this.provider = colors;
        this.modifiers = elevation;
        this.settings = shape;
        this.actions = border;
        this.enabled = z;
        this.content = interactionSource;
        this.onChange = callback;
        this.flags = i;
        this.changedFlags = i2;
    }
}
