// Device stand-in's driver (the device is not rebuilt): starts the web API stand-in and the game on
// the Device, then plays the script of -Dplay, steps split by ';':
//   tap X Y      a touch at X,Y of the 480x800 screen (y down)
//   tap NAME     a touch at the centre of the button NAME (as printed under "buttons:")
//   back         the BACK key
//   wait S       S seconds pass
//   referrer ID  the install-referrer broadcast, with session id ID
// As things happen it prints what a person would see or what left the device.
package ch.dogecoin.superdoge.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ch.dogecoin.superdoge.SuperDogeGame;
import ch.dogecoin.superdoge.gameapi.GameApiServer;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameDriver {
    private Device device;
    private Activity activity;
    private String screen;
    private String buttons;
    private int toasts;
    private String preferences;
    private String bars;

    @Test
    public void play() throws Exception {
        try (GameApiServer api = new GameApiServer(0, System.out)) {
            System.setProperty("superdoge.api", api.url());
            try (Device started = Device.start()) {
                device = started;
                observe();
                for (String step : System.getProperty("play", "wait 1").split(";")) {
                    String[] words = step.trim().split("\\s+");
                    System.out.println("> " + step.trim());
                    double seconds = 0.2;
                    switch (words[0]) {
                        case "tap":
                            if (words.length == 2) {
                                device.tap(words[1]);
                            } else {
                                device.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                            }
                            break;
                        case "back":
                            device.back();
                            break;
                        case "referrer":
                            device.installReferrer(words[1]);
                            break;
                        case "wait":
                            seconds = Double.parseDouble(words[1]);
                            break;
                        default:
                            throw new IllegalArgumentException("unknown step: " + step);
                    }
                    long end = System.nanoTime() + (long) (seconds * 1e9);
                    do {
                        device.waitSeconds(0.02);
                        observe();
                    } while (System.nanoTime() < end);
                }
            }
        }
    }

    private void observe() throws ReflectiveOperationException {
        if (activity != null && activity != device.activity()) {
            System.out.println("activity restarted");
            screen = null;
            buttons = null;
        }
        activity = device.activity();
        Screen shown = device.screen();
        String now = shown == null ? "none" : shown.getClass().getSimpleName();
        if (shown != null && now.equals("PlayScreen")) {
            Field field = shown.getClass().getDeclaredField("world");
            field.setAccessible(true);
            Object world = field.get(shown);
            if (world != null) {
                Field doge = world.getClass().getField("doge");
                Object state = world.getClass().getField("state").get(world);
                now += " " + state + ", score " + doge.getType().getField("score").get(doge.get(world))
                        + (state.toString().equals("GAMEOVER") ? ", very high " + SuperDogeGame.platform.getHighScore() : "");
            }
        }
        if (!now.equals(screen)) {
            System.out.println("screen: " + now);
            screen = now;
        }
        StringBuilder found = new StringBuilder();
        for (Map.Entry<String, Vector2> button : device.buttons().entrySet()) {
            found.append(' ').append(button.getKey()).append(" at ")
                    .append(Math.round(button.getValue().x)).append(',').append(Math.round(button.getValue().y));
        }
        if (!found.toString().equals(buttons)) {
            System.out.println("buttons:" + (found.length() == 0 ? " none" : found));
            buttons = found.toString();
        }
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("shared: " + (shared == null ? started : shared.getStringExtra(Intent.EXTRA_TEXT)));
        }
        String saved = String.valueOf(new TreeMap<>(activity.getSharedPreferences("superdoge", Context.MODE_PRIVATE).getAll()));
        if (!saved.equals(preferences)) {
            System.out.println("saved: " + saved);
            preferences = saved;
        }
        String shownBars = activity.getWindow().getDecorView().getSystemUiVisibility() == View.SYSTEM_UI_FLAG_VISIBLE ? "shown" : "hidden";
        if (!Objects.equals(shownBars, bars)) {
            System.out.println("system bars: " + shownBars);
            bars = shownBars;
        }
    }
}
