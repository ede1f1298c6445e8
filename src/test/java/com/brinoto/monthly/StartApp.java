package com.brinoto.monthly;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a device would, against the stub server, and leaves it on the main screen: prints the
 * visible texts and saves a screenshot to target/start-screen.png. Not part of the plain test run; the
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        // The result is not checked: the screen is printed and shot even if the issues never
        // arrived.
        host.launchToMainScreen();
        // Three more seconds of real time let late answers reach the screen before it is read.
        host.run(3_000);
        Activity top = host.top();
        View screen = top.getWindow().getDecorView();
        System.out.println("On screen: " + top.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        // Drawn at the decor view's laid-out size. The qualifiers give a 411x891 dp screen, which
        // at xhdpi (2x) is 822x1782 px.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A path relative to the working directory. The target folder must already exist or
        // FileOutputStream throws.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
