/*
 * Starts the app inside Robolectric on a simulated 360x640dp xhdpi screen, prints the visible view
 * hierarchy and can save a screenshot. main hands the class to JUnitCore, which runs launch.
 * launch builds and shows MainActivity, drains the main looper, and prints every visible view
 * through print. When the screenshot property is set, it also draws the decor view into a bitmap.
 */
package com.melrorix.dutchblitzscorer;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.melrorix.dutchblitzscorer.ui.MainActivity;

/**
 * Starts the app outside the test suite (the name matches no surefire include):
 *   mvn -q test-compile exec:exec@launch
 * Creates the Application, launches MainActivity, prints the visible view tree and
 * writes a PNG of the activity window to -Dscreenshot=FILE (native graphics mode).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    /**
     * Runs the class through JUnitCore so it can be invoked as a plain program. Each failure's
     * stack trace goes to stderr, and the exit code is 0 only if the run succeeded.
     */
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test public void launch() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Drains the main looper so work posted during setup, such as fragment transactions, has
        // run before the tree is printed and its sizes are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Activity: " + a.getClass().getName() + " title=" + a.getSupportActionBar().getTitle());
        View root = a.getWindow().getDecorView();
        print(root, "");
        String out = System.getProperty("screenshot");
        if (out != null) {
            // The bitmap takes the decor view's laid-out size. The view must already be laid out,
            // since Bitmap.createBitmap rejects a zero width or height.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            // PNG is lossless, so the quality value 100 has no effect. try-with-resources closes
            // the stream even if compress throws.
            try (FileOutputStream f = new FileOutputStream(out)) { b.compress(Bitmap.CompressFormat.PNG, 100, f); }
            System.out.println("Screenshot " + b.getWidth() + "x" + b.getHeight() + " -> " + out);
        }
    }

    /**
     * Prints one line per view, depth first, indenting each level by two more spaces. A view that
     * is not VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Views with NO_ID (-1) or 0 print no name. Any other id is resolved through the resources
        // to its entry name.
        String id = v.getId() != View.NO_ID && v.getId() != 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        // Buttons and EditTexts are TextView subclasses, so their text is printed too.
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
