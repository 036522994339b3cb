/*
 * Captures a JSON node, a map, a modifier and a change mask. When called with a composer, it calls
 * WorkspaceKt.LayoutNode with them and the mask with bit 1 set, passed through W.p_2.L. Both
 * switch branches make the same call, so kind has no effect on behaviour.
 */
package app.plugin;

import java.util.Map;

import org.json.JSONObject;

/**
 * Restart lambda that re-invokes {@code LayoutNode} with updated change flags.
 */
public final class ContentLambda implements T2.e_2 {
    public final int changed;
    public final int kind;
    public final Object map;
    public final m0.q_2 modifier;
    public final JSONObject json;

    public ContentLambda(JSONObject json, Map map, m0.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.json = json;
        this.map = map;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // T2.e_2
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).getClass();
        int kind = this.kind;
        JSONObject json = this.json;
        int changed = this.changed;
        // Stored as Object and cast back to Map on each call.
        Map map = (Map) this.map;
        m0.q_2 modifier = this.modifier;
        switch (kind) {
            case 0:
                int flags = W.p_2.L(changed | 1);
                WorkspaceKt.LayoutNode(json, map, modifier, composer, flags);
                break;
            default:
                int defaultFlags = W.p_2.L(changed | 1);
                WorkspaceKt.LayoutNode(json, map, modifier, composer, defaultFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
