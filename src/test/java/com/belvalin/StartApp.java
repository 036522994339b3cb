package com.belvalin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs com.belvalin.MainActivity in Robolectric to resumed and prints what the screen holds.
 * Not a test of the suite (its name keeps it out of surefire's default set); README's start command
 * runs it with -Dtest=StartApp, and -Dstart.file=PATH sends a VIEW intent for that file.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Class<? extends Activity> main;
        try {
            main = Class.forName("com.belvalin.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START: com.belvalin.MainActivity is not yet in the build (see README, 'Not yet in the build').");
            return;
        }
        String file = System.getProperty("start.file", "");
        Intent intent;
        if (file.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            File f = new File(file).getAbsoluteFile();
            intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(f));
        }
        // The stand-in servers (stubs/standin) on this machine, with the app's own settings pointed at them.
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        String accessCode = java.util.UUID.randomUUID() + "-start";
        standin.Standins standins = standin.Standins.startAll(context);
        standin.AssistantServer assistant = standin.AssistantServer.startFor(context, accessCode);
        System.out.println("START: AI stand-in " + assistant.origin + " (computer service access code " + accessCode + ")");
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("START: " + main.getName() + " resumed with " + intent);
        dump(root, "  ");
        String shot = System.getProperty("start.screenshot", "target/start-screen.png");
        try {
            int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("START: screenshot " + new File(shot).getAbsolutePath());
        } catch (Throwable t) {
            System.out.println("START: no screenshot (" + t + ")");
        }
        assistant.close();
        standins.close();
    }

    /** Prints the views; a view that can describe the tree it hosts (method dumpTree) prints that too. */
    static void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view.getContentDescription() != null) line.append(" [").append(view.getContentDescription()).append(']');
        System.out.println(line);
        try {
            Object tree = view.getClass().getMethod("dumpTree").invoke(view);
            if (tree != null) System.out.println(tree.toString().replaceAll("(?m)^", indent + "  "));
        } catch (ReflectiveOperationException ignored) {
            // a plain view
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }
}
