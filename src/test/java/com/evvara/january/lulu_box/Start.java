package com.evvara.january.lulu_box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;

import settings.SettingsServer;

/**
 * The app's start under Robolectric as its host: the settings stand-in serves, the launcher
 * activity that the manifest names opens, and each screen that opens after it is printed.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        SettingsServer server = new SettingsServer(Paths.get("stubs/settings/settings.json"));
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            ((ADS_Activity) controller.get()).jsonUrl = server.url();
            Activity screen = controller.setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            // Host time runs on in 100 ms steps while the settings request runs for real.
            for (int step = 0; step < 60; step++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    screen = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
                    System.out.println("screen: " + screen.getClass().getSimpleName());
                }
            }
        } finally {
            server.stop();
        }
    }
}
