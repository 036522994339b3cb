package scratch;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchCheck {
    @Test
    public void check() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        composeview.ComposeHostView host = new composeview.ComposeHostView(activity);
        activity.setContentView(host);
        final int[] clicks = {0};
        final W.Z_2[] state = {null};
        kotlin.jvm.functions.Function0<Object> onClick = () -> { clicks[0]++; state[0].setValue("Clicked " + clicks[0]); return kotlin.Unit.INSTANCE; };
        host.setContent(new g0.e_2(77, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            W.G_2 composer = (W.G_2) c;
            Object s = composer.R();
            if (s == W.j_2.a) { s = new W.Z_2("Hello"); composer.n0(s); }
            state[0] = (W.Z_2) s;
            app.canvas.LabelText.show(state[0].getValue(), null, 0L, units.TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            app.canvas.ActionButton.textButton(onClick, null, false, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, ch2) -> { app.canvas.LabelText.text("Press", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 262142); return kotlin.Unit.INSTANCE; },
                composer, 0, 510);
            app.canvas.ChipButton.Icon(icons.AppIcons.search, "search", null, 0L, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, true));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(host.dumpTree());
        assertTrue(host.texts().contains("Hello"));
        assertTrue(host.clickText("Press"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(host.dumpTree());
        assertEquals(1, clicks[0]);
        assertTrue(host.texts().contains("Clicked 1"));
        // drag events reach the root drag listener
        java.lang.reflect.Method obtain = null;
        for (java.lang.reflect.Method m : android.view.DragEvent.class.getDeclaredMethods()) if (m.getName().equals("obtain") && m.getParameterCount() > 5) obtain = m;
        System.out.println("obtain: " + obtain);
        if (obtain != null) {
            obtain.setAccessible(true);
            Object[] args = new Object[obtain.getParameterCount()];
            Class<?>[] types = obtain.getParameterTypes();
            for (int i = 0; i < args.length; i++) args[i] = types[i] == int.class ? 0 : types[i] == float.class ? 0f : types[i] == boolean.class ? false : null;
            args[0] = android.view.DragEvent.ACTION_DRAG_STARTED;
            android.view.DragEvent ev = (android.view.DragEvent) obtain.invoke(null, args);
            System.out.println("drag started handled: " + host.dispatchDragEvent(ev));
            args[0] = android.view.DragEvent.ACTION_DRAG_ENDED;
            System.out.println("drag ended handled: " + host.dispatchDragEvent((android.view.DragEvent) obtain.invoke(null, args)));
        }
    }
}
