// Stand-in for kotlin.jvm.internal.Ref.IntRef under the later name app.render.ItemStyle: a counter a lambda shares.
package app.render;

public final class ItemStyle {
    public int count;
}
