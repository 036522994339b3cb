// Hand-written stand-in for a material3 labelled action button with leading and trailing icons under the later name
// app.canvas.ActionButtons: a clickable row (M0.ClickElement, u.z0_2) of the leading icon, the label and the trailing
// icon; the plain host draws no colours.
package app.canvas;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class ActionButtons {
    private ActionButtons() {
    }

    /** actionButton(label, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed) */
    public static void actionButton(Object label, Object onClick, Object modifier, Object leading, Object trailing, boolean enabled,
            ButtonStyle colors, app.layout.ContentPadding padding, Object composer, int changed) {
        Function2<Object, Object, Object> row = (c, ch) -> {
            for (Object part : new Object[]{leading, label, trailing}) {
                if (part instanceof Function2) ((Function2<Object, Object, Object>) part).invoke(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.ClickElement(onClick, enabled, null)), new u.z0_2(null), row);
    }
}
