package com.belvalin;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import composeview.ComposeHostView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/** Drives MainActivity as a user would: starts it, clicks texts on the Compose tree, and touches views. Tests share it. */
public final class AppDriver {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppDriver(Intent intent) {
        // each start gets its own recomposer: the Looper's queue, which the last one waited on, was cleared
        app.compose.ComposeRoot.reset();
        // a start is a new process: the settings the editors share (a static) are read from the settings file again
        app.render2.RenderHelpers.sharedInstance = null;
        // and the file provider's roots (a static cache) are those of this start's cache folder
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    /** A launcher start. */
    public static AppDriver launch() {
        return new AppDriver(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** A start with the given intent (VIEW, SEND). */
    public static AppDriver launch(Intent intent) {
        return new AppDriver(intent);
    }

    /** A launcher start that answers the first-use AI consent with the given choice ("仅离线使用" or "Allow AI"). */
    public static AppDriver launchPast(String consentChoice) {
        AppDriver app = launch();
        if (app.host().texts().contains(consentChoice)) app.click(consentChoice);
        return app;
    }

    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper and the background dispatchers run until the screen holds the text (five seconds at most). */
    public boolean awaitText(String text) {
        return await(() -> host().texts().contains(text));
    }

    /** Lets the main looper and the background dispatchers run until the condition holds (five seconds at most). */
    public boolean await(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Lets background work (file listings, saves) finish until the screen holds the text or label; fails after about 5 s. */
    public void waitFor(String text) {
        assertTrue("the screen never showed \"" + text + "\":\n" + host().dumpTree(),
                await(() -> host().texts().contains(text) || host().dumpTree().contains("(" + text + ")")));
    }

    /** The activity's Compose host. */
    public ComposeHostView host() {
        return find(activity.getWindow().getDecorView(), ComposeHostView.class);
    }

    /** Clicks the clickable node that holds the text, then lets the main looper run; fails when nothing takes the click. */
    public void click(String text) {
        assertTrue("no clickable node holds \"" + text + "\" in\n" + host().dumpTree(), host().clickText(text));
        idle();
    }

    /** Opens the lesson panel's AI settings from the page toolbar and saves your own model at the AI stand-in's origin. */
    public void connectOwnModel(String origin) {
        click("函数");
        click("AI 设置");
        click("连接模型");
        type("HTTPS API 基础地址", origin + "/v1");
        type("模型名称", "standin-model");
        type("API Key（无密钥服务可留空）", "sk-standin-key");
        click("加密保存到本机");
        assertTrue(await(() -> new app.lesson.AiRouteSettings(activity).savedConfig != null));
    }

    /** Clicks the clickable node that holds the icon or content description (a control whose text the code hides, or
     *  an icon button), then lets the main looper run; fails when nothing takes the click. */
    public void clickLabel(String label) {
        clickLabel(label, 0, 0);
    }

    /** As clickLabel, at the given occurrence of the label in the tree (0 the first), passing over the first outer
     *  clickable holders (a thumbnail that holds its own menu button). */
    public void clickLabel(String label, int occurrence, int outer) {
        java.util.List<M0.LayoutNode> found = new java.util.ArrayList<>();
        findLabels(host().root, label, found);
        M0.LayoutNode node = occurrence < found.size() ? found.get(occurrence) : null;
        for (; node != null; node = node.parent) {
            if (!node.elementsOf(M0.ClickElement.class).isEmpty() && outer-- > 0) continue;
            for (M0.ClickElement click : node.elementsOf(M0.ClickElement.class)) {
                if (click.click()) {
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable node holds (" + label + ") in\n" + host().dumpTree());
    }

    /** Clicks the n-th clickable node (0 the first) that follows, in the tree's order, the node holding the label
     *  (an item of a menu that opened under its button, whose items show no text). */
    public void clickAfterLabel(String label, int n) {
        java.util.List<M0.LayoutNode> found = new java.util.ArrayList<>();
        findLabels(host().root, label, found);
        boolean seen = false;
        for (M0.LayoutNode node : nodes(host().root, new java.util.ArrayList<>())) {
            seen |= !found.isEmpty() && node == found.get(0);
            if (seen && !node.elementsOf(M0.ClickElement.class).isEmpty() && !isAncestor(node, found.get(0)) && n-- == 0) {
                node.elementsOf(M0.ClickElement.class).get(0).click();
                idle();
                return;
            }
        }
        throw new AssertionError("no clickable node after (" + label + ") in\n" + host().dumpTree());
    }

    /** Clicks the control that holds the label in the row of the text (the nearest node around the text that holds it). */
    public void clickLabelBeside(String text, String label) {
        for (M0.LayoutNode row = host().nodeOf(text); row != null; row = row.parent) {
            java.util.List<M0.LayoutNode> found = new java.util.ArrayList<>();
            findLabels(row, label, found);
            for (M0.LayoutNode node = found.isEmpty() ? null : found.get(0); node != null; node = node.parent) {
                for (M0.ClickElement click : node.elementsOf(M0.ClickElement.class)) if (click.click()) {
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no (" + label + ") beside \"" + text + "\" in\n" + host().dumpTree());
    }

    /** Clicks the n-th clickable node (0 the first) of the topmost dialog: a button whose label the code hides. */
    public void clickInDialog(int n) {
        M0.LayoutNode dialog = null;
        for (M0.LayoutNode node : nodes(host().root, new java.util.ArrayList<>())) {
            if (!node.elementsOf(M0.DialogElement.class).isEmpty()) dialog = node;
        }
        assertTrue("no dialog in\n" + host().dumpTree(), dialog != null);
        for (M0.LayoutNode node : nodes(dialog, new java.util.ArrayList<>())) {
            if (!node.elementsOf(M0.ClickElement.class).isEmpty() && n-- == 0) {
                node.elementsOf(M0.ClickElement.class).get(0).click();
                idle();
                return;
            }
        }
        throw new AssertionError("no clickable node in the dialog:\n" + host().dumpTree());
    }

    /** Clicks the clickable node that holds the text or label within the topmost dialog (it may also stand behind it). */
    public void clickTextInDialog(String text) {
        M0.LayoutNode dialog = null;
        for (M0.LayoutNode node : nodes(host().root, new java.util.ArrayList<>())) {
            if (!node.elementsOf(M0.DialogElement.class).isEmpty()) dialog = node;
        }
        for (M0.LayoutNode node : dialog == null ? java.util.List.<M0.LayoutNode>of() : nodes(dialog, new java.util.ArrayList<>())) {
            boolean holds = node.elementsOf(M0.TextElement.class).stream().anyMatch(t -> t.text.equals(text))
                    || node.elementsOf(M0.LabelElement.class).stream().anyMatch(l -> text.equals(l.label));
            if (holds) {
                for (M0.LayoutNode at = node; at != null; at = at.parent) {
                    for (M0.ClickElement click : at.elementsOf(M0.ClickElement.class)) if (click.click()) {
                        idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no \"" + text + "\" in a dialog of\n" + host().dumpTree());
    }

    /** The occurrence-th node (0 the first) that holds the label or content description, with its placed bounds. */
    public M0.LayoutNode labelled(String label, int occurrence) {
        java.util.List<M0.LayoutNode> found = new java.util.ArrayList<>();
        findLabels(host().root, label, found);
        assertTrue("no node holds (" + label + ") in\n" + host().dumpTree(), occurrence < found.size());
        return found.get(occurrence);
    }

    private static boolean isAncestor(M0.LayoutNode node, M0.LayoutNode of) {
        for (M0.LayoutNode p = of; p != null; p = p.parent) if (p == node) return true;
        return false;
    }

    private static void findLabels(M0.LayoutNode node, String label, java.util.List<M0.LayoutNode> found) {
        for (M0.LabelElement l : node.elementsOf(M0.LabelElement.class)) if (l.label.equals(label)) found.add(node);
        for (U0.SemanticsElement s : node.elementsOf(U0.SemanticsElement.class)) if (label.equals(s.contentDescription())) found.add(node);
        for (M0.LayoutNode child : node.children) findLabels(child, label, found);
    }

    /** Types text (the field's whole new value) into the first enabled text field that now shows current ("" for an
     *  empty one) or has it as its label or placeholder, then lets the main looper run. */
    public void type(String current, String text) {
        for (M0.LayoutNode n : nodes(host().root, new java.util.ArrayList<>())) {
            for (M0.InputElement in : n.elementsOf(M0.InputElement.class)) {
                for (M0.LayoutNode m : nodes(n, new java.util.ArrayList<>())) {
                    for (M0.TextElement t : m.elementsOf(M0.TextElement.class)) if (t.text.equals(current) && in.type(text)) {
                        idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no text field shows \"" + current + "\" in\n" + host().dumpTree());
    }

    /** Presses the keyboard's action key (done, go) on the text field that shows current, then lets the main looper run. */
    public void pressDone(String current) {
        for (M0.LayoutNode n : nodes(host().root, new java.util.ArrayList<>())) {
            for (M0.InputElement in : n.elementsOf(M0.InputElement.class)) {
                for (M0.LayoutNode m : nodes(n, new java.util.ArrayList<>())) {
                    for (M0.TextElement t : m.elementsOf(M0.TextElement.class)) if (t.text.equals(current) && in.imeAction()) {
                        idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no text field with a keyboard action shows \"" + current + "\" in\n" + host().dumpTree());
    }

    /** Types into the last text field that shows current: the topmost one, such as a dialog's over a screen's. */
    public void typeTop(String current, String text) {
        M0.InputElement top = null;
        for (M0.LayoutNode n : nodes(host().root, new java.util.ArrayList<>())) {
            for (M0.InputElement in : n.elementsOf(M0.InputElement.class)) {
                for (M0.TextElement t : n.elementsOf(M0.TextElement.class)) if (t.text.equals(current)) top = in;
            }
        }
        if (top == null || !top.type(text)) throw new AssertionError("no text field shows \"" + current + "\" in\n" + host().dumpTree());
        idle();
    }

    /** Clicks the unlabelled control (a checkbox, a switch) that sits in the same row as the text, before it. */
    public void clickBeside(String text) {
        M0.LayoutNode row = null;
        for (M0.LayoutNode n : nodes(host().root, new java.util.ArrayList<>())) {
            for (M0.TextElement t : n.elementsOf(M0.TextElement.class)) if (t.text.equals(text)) row = n.parent;
            if (row != null) break;
        }
        assertTrue("no row holds \"" + text + "\" in\n" + host().dumpTree(), row != null);
        // the text may sit in a column beside the control: the nearest row up that holds a clickable one
        for (; row != null; row = row.parent) {
            for (M0.LayoutNode n : row.children) {
                for (M0.ClickElement click : n.elementsOf(M0.ClickElement.class)) if (click.click()) {
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to click beside \"" + text + "\"");
    }

    /** Clicks the first clickable node that follows, in the tree's order, the node holding the text (a row's switch). */
    public void clickAfterText(String text) {
        boolean seen = false;
        for (M0.LayoutNode node : nodes(host().root, new java.util.ArrayList<>())) {
            if (seen && !node.elementsOf(M0.ClickElement.class).isEmpty() && node.elementsOf(M0.ClickElement.class).get(0).click()) {
                idle();
                return;
            }
            for (M0.TextElement t : node.elementsOf(M0.TextElement.class)) seen |= t.text.equals(text);
        }
        throw new AssertionError("nothing to click after \"" + text + "\" in\n" + host().dumpTree());
    }

    /** Clicks the first clickable node that holds the text after the node that holds heading (a list row's button). */
    public void clickAfter(String heading, String text) {
        boolean seen = false;
        for (M0.LayoutNode n : nodes(host().root, new java.util.ArrayList<>())) {
            for (M0.TextElement t : n.elementsOf(M0.TextElement.class)) {
                if (seen && t.text.equals(text)) {
                    for (M0.LayoutNode p = n; p != null; p = p.parent) {
                        for (M0.ClickElement click : p.elementsOf(M0.ClickElement.class)) if (click.click()) {
                            idle();
                            return;
                        }
                    }
                }
                seen |= t.text.equals(heading);
            }
        }
        throw new AssertionError("no \"" + text + "\" to click after \"" + heading + "\" in\n" + host().dumpTree());
    }

    private static java.util.List<M0.LayoutNode> nodes(M0.LayoutNode node, java.util.List<M0.LayoutNode> out) {
        out.add(node);
        for (M0.LayoutNode child : node.children) nodes(child, out);
        return out;
    }

    /** The first view of the type in the window, depth first; null when there is none. */
    public <T extends View> T find(Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A one-finger drag on the view through the given points (view coordinates), as a series of touch events. */
    public void drag(View view, float... xy) {
        dragAs(view, MotionEvent.TOOL_TYPE_FINGER, xy);
    }

    /** A drag of the given tool type (finger, stylus, eraser end) through the points (view coordinates), 16 ms apart. */
    public void dragAs(View view, int toolType, float... xy) {
        long down = SystemClock.uptimeMillis();
        send(view, touch(down, MotionEvent.ACTION_DOWN, toolType, xy[0], xy[1]));
        for (int i = 2; i < xy.length; i += 2) {
            send(view, touch(down, MotionEvent.ACTION_MOVE, toolType, xy[i], xy[i + 1]));
        }
        send(view, touch(down, MotionEvent.ACTION_UP, toolType, xy[xy.length - 2], xy[xy.length - 1]));
        idle();
    }

    /** As drag, running whileHeld before the finger lifts (to see what the screen shows mid-drag). */
    public void drag(View view, Runnable whileHeld, float... xy) {
        long down = SystemClock.uptimeMillis();
        send(view, touch(down, MotionEvent.ACTION_DOWN, MotionEvent.TOOL_TYPE_FINGER, xy[0], xy[1]));
        for (int i = 2; i < xy.length; i += 2) {
            send(view, touch(down, MotionEvent.ACTION_MOVE, MotionEvent.TOOL_TYPE_FINGER, xy[i], xy[i + 1]));
        }
        whileHeld.run();
        send(view, touch(down, MotionEvent.ACTION_UP, MotionEvent.TOOL_TYPE_FINGER, xy[xy.length - 2], xy[xy.length - 1]));
        idle();
    }

    /** As dragAs, the events carrying their screen coordinates as raw ones, as a device reports them. */
    public void dragAsOnScreen(View view, int toolType, float... xy) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = touch(down, action, toolType, xy[i] + at[0], xy[i + 1] + at[1]);
            event.offsetLocation(-at[0], -at[1]);
            send(view, event);
        }
        idle();
    }

    /**
     * A two-finger gesture, 16 ms a step: the fingers go down at the first pair of points (x0,y0, x1,y1), move
     * through the following pairs, and lift at the last one (the second finger first).
     */
    public void pinch(View view, float... xy) {
        long down = SystemClock.uptimeMillis();
        int n = xy.length;
        send(view, touch(down, MotionEvent.ACTION_DOWN, MotionEvent.TOOL_TYPE_FINGER, xy[0], xy[1]));
        send(view, touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xy[0], xy[1], xy[2], xy[3]));
        for (int i = 4; i < n; i += 4) {
            send(view, touch(down, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], xy[i + 2], xy[i + 3]));
        }
        send(view, touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), xy[n - 4], xy[n - 3], xy[n - 2], xy[n - 1]));
        send(view, touch(down, MotionEvent.ACTION_UP, MotionEvent.TOOL_TYPE_FINGER, xy[n - 4], xy[n - 3]));
        idle();
    }

    /** A tap of several fingers at once around (x, y): they go down one after the other and lift in the same place. */
    public void tapFingers(View view, int fingers, float x, float y) {
        long down = SystemClock.uptimeMillis();
        int[] tools = new int[fingers];
        float[] xy = new float[2 * fingers];
        java.util.Arrays.fill(tools, MotionEvent.TOOL_TYPE_FINGER);
        for (int i = 0; i < fingers; i++) {
            xy[2 * i] = x + 40 * i;
            xy[2 * i + 1] = y;
        }
        for (int i = 1; i <= fingers; i++) {
            int action = i == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN | ((i - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            send(view, touch(down, action, java.util.Arrays.copyOf(tools, i), java.util.Arrays.copyOf(xy, 2 * i)));
        }
        for (int i = fingers; i >= 1; i--) {
            int action = i == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP | ((i - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            send(view, touch(down, action, java.util.Arrays.copyOf(tools, i), java.util.Arrays.copyOf(xy, 2 * i)));
        }
        idle();
    }

    /** Hands the event to the view, then lets 16 ms pass on the main looper (its frames and timers run). */
    private static void send(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    private static MotionEvent touch(long down, int action, int toolType, float x, float y) {
        return touch(down, action, new int[] {toolType}, x, y);
    }

    private static MotionEvent touch(long down, int action, float... xy) {
        return touch(down, action, new int[] {MotionEvent.TOOL_TYPE_FINGER, MotionEvent.TOOL_TYPE_FINGER}, xy);
    }

    private static MotionEvent touch(long down, int action, int[] toolTypes, float... xy) {
        int n = toolTypes.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = toolTypes[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        int source = toolTypes[0] == MotionEvent.TOOL_TYPE_FINGER ? InputDevice.SOURCE_TOUCHSCREEN : InputDevice.SOURCE_STYLUS;
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1f, 1f, 0, 0, source, 0);
    }

    /** Touches of the tool type through the activity (as the window gets them): the actions given, at the view's points. */
    public void touchThroughActivity(View view, int toolType, int[] actions, float... xy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            activity.dispatchTouchEvent(touch(down, actions[i], toolType, xy[2 * i] + at[0], xy[2 * i + 1] + at[1]));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        idle();
    }

    /** A tap on the view at (x, y). */
    public void tap(View view, float x, float y) {
        drag(view, x, y);
    }

    /** Picks the Text tool (behind "Show more tools" on the phone's layout) and taps the page at (200, 200) to type there. */
    public app.editor.NoteCanvasView startTyping() {
        if (host().texts().contains("Show more tools")) click("Show more tools");
        clickLabel("Text");
        app.editor.NoteCanvasView view = find(app.editor.NoteCanvasView.class);
        tap(view, 200, 200);
        return view;
    }

    /** Asks by lasso (圈选提问) and circles the screen's part between the fractions (x0, y0) and (x1, y1) of its size. */
    public void circle(float x0, float y0, float x1, float y1) {
        click("圈选提问");
        int w = host().getWidth(), h = host().getHeight();
        drag(host(), w * x0, h * y0, w * x1, h * y0, w * x1, h * y1, w * x0, h * y1, w * x0, h * (y0 + 0.02f));
    }

    /** A press held past the long-press timeout on the middle of the node that holds the text, then lifted. */
    public void longPress(String text) {
        M0.LayoutNode node = host().nodeOf(text);
        float x = node.x + node.width / 2f, y = node.y + node.height / 2f;
        long down = SystemClock.uptimeMillis();
        send(host(), touch(down, MotionEvent.ACTION_DOWN, MotionEvent.TOOL_TYPE_FINGER, x, y));
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        send(host(), touch(down, MotionEvent.ACTION_UP, MotionEvent.TOOL_TYPE_FINGER, x, y));
        idle();
    }

    /** The text of the file in the cache that the share sheet was offered last (the chooser over its ACTION_SEND). */
    public String shared() throws java.io.IOException {
        org.robolectric.shadows.ShadowApplication apps = org.robolectric.Shadows.shadowOf(activity.getApplication());
        Intent[] chooser = new Intent[1];
        assertTrue(await(() -> {
            Intent next = apps.getNextStartedActivity();
            while (next != null && !Intent.ACTION_CHOOSER.equals(next.getAction())) {
                next = apps.getNextStartedActivity();
            }
            chooser[0] = next;
            return next != null;
        }));
        android.net.Uri uri = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        return new String(java.nio.file.Files.readAllBytes(new java.io.File(activity.getCacheDir(),
                uri.getPath().substring("/cache/".length())).toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The system back key, pressed and let go through the activity. */
    public void pressBack() {
        long t = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
        activity.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
        idle();
    }
}
