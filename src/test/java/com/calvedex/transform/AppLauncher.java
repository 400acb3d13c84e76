package com.calvedex.transform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calvedex.transform.util.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command (README, "Start"): starts the backend stand-in, launches the manifest's launcher activity (or
 * -Dlaunch.activity=FQCN), follows the app to the screen it stays on and prints it. -Dlaunch.email/-Dlaunch.password
 * log in first through the log-in screen; -Dlaunch.session=expired then lets the stored session run out;
 * -Dlaunch.screenshot=PATH (with -Drobolectric.graphicsMode=NATIVE) saves the screen, its dialogs on top, as a PNG.
 * Not named *Test, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Backend.INSTANCE.start();
        Screens screens = Screens.INSTANCE;
        String email = System.getProperty("launch.email");
        if (email != null) {
            System.out.println("Logged in, on to: " + screens.logIn(email, System.getProperty("launch.password", "")));
        }
        if ("expired".equals(System.getProperty("launch.session"))) {
            new SharedPreference(screens.getApp()).write("TOKEN_EXPIRY_DATE", "", "2000-01-01T00:00:00");
        }
        String name = System.getProperty("launch.activity");
        Intent intent = name != null ? new Intent().setClassName(screens.getApp(), name)
                : screens.getApp().getPackageManager().getLaunchIntentForPackage(screens.getApp().getPackageName());
        Activity screen = screens.follow(intent);
        System.out.print(screens.describe(screen));

        String path = System.getProperty("launch.screenshot");
        if (path != null) {
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (!dialog.isShowing()) continue;
                View window = dialog.getWindow().getDecorView();
                canvas.save();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + path);
        }
    }
}
