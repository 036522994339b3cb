// Hand-written stand-in for Compose UI's AndroidView composables under their short names: the view is made once a call
// site by factory(context) and remembered; update(view) runs on each composition; a node carries the view (and the
// release block), and the host (composeview.ComposeHostView) shows it over the node's place.
package m1;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public class i_2 {
    /** AndroidView(factory, modifier, update, composer, changed, defaults) */
    public static void b(Object factory, Object modifier, Object update, Object composer, int changed, int defaults) {
        a(factory, modifier, null, update, composer, changed, defaults);
    }

    /** AndroidView(factory, modifier, onRelease, update, composer, changed, defaults) */
    public static void a(Object factory, Object modifier, Object onRelease, Object update, Object composer, int changed, int defaults) {
        W.G_2 c = (W.G_2) composer;
        Object view = c.R();
        if (view == W.j_2.a) {
            view = ((Function1<Object, Object>) factory).invoke(composeview.ComposeHostView.current().getContext());
            c.n0(view);
        }
        if (update instanceof Function1) ((Function1<Object, Object>) update).invoke(view);
        M0.Emit.layout(c, M0.Emit.modifier(modifier).c(new M0.ViewElement((android.view.View) view, onRelease)), null, null);
    }
}
