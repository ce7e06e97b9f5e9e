/*
 * Walks the app one screen at a time. Each launched activity gets time to settle and is then
 * dumped to stdout and a PNG. The intent it starts within eight seconds becomes the next launch,
 * until nothing is started or six screens have been shown.
 */
package com.bridanix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bridanix.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's driver (README): starts the stand-in server, launches the manifest's launcher
 * activity under Robolectric, follows the screens the app opens by itself, and prints each screen
 * and its texts, with a PNG of it under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost.server();
        AppHost.giveLocation(28.6139, 77.2090);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // When the package manager returns no launch intent, the welcome activity is started
        // explicitly, with the same action and category a launcher would use.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        }
        int n = 0;
        // The limit of six screens ends the walk even if every screen keeps starting another.
        while (intent != null && n < 6) {
            Activity a = AppHost.launch(intent);
            // The condition never holds, so this only gives the new screen 1.5 s of looper time
            // before it is read.
            AppHost.idleUntil(() -> false, 1500);
            show(a, ++n);
            intent = AppHost.nextStarted(8000);
        }
        System.out.println("== settled after " + n + " screen(s)");
    }

    private static void show(Activity a, int n) throws Exception {
        System.out.println("== screen " + n + ": " + a.getClass().getName());
        for (String t : AppHost.visibleTexts(a)) System.out.println("   " + t);
        View root = a.getWindow().getDecorView();
        // A decor view that was never laid out has zero width, and Bitmap.createBitmap rejects a
        // zero size, so the view is first measured and laid out at exactly 1080 by 1920.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the screen's position and class, so the first screen becomes,
        // for example, 1-WelcomeActivity.png.
        File f = new File(dir, n + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   png: " + f.getPath());
    }
}
