// Device stand-in (the device is not rebuilt): starts the launcher under Robolectric, gives it a
// 480x800 surface and draws frames on a thread of its own at about 60 a second, as a device's GL
// thread would; hands on taps and the BACK key as a touch screen and a key would.
package ch.dogecoin.superdoge.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import ch.dogecoin.superdoge.Launcher;
import ch.dogecoin.superdoge.SuperDogeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

public final class Device implements AutoCloseable {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    private final ActivityController<Launcher> controller;
    private final Thread glThread;
    private volatile boolean running = true;
    /** The surface to draw: the activity's, once the UI thread has fully started it. */
    private volatile AndroidGraphics target;
    private volatile Throwable failure;

    private Device() {
        controller = Robolectric.buildActivity(Launcher.class).setup();
        target = (AndroidGraphics) controller.get().getGraphics();
        glThread = new Thread(this::drawFrames, "GLThread stand-in");
        glThread.setDaemon(true);
        glThread.start();
    }

    /** Starts the launcher and waits until the game shows its first screen. */
    public static Device start() {
        Device device = new Device();
        if (!device.waitUntil(() -> device.screen() != null, 10)) {
            throw new AssertionError("the game showed no screen");
        }
        return device;
    }

    private void drawFrames() {
        GL10 gl10 = GlStandIn.gl10();
        AndroidGraphics surface = null;
        try {
            while (running) {
                AndroidGraphics graphics = target;
                if (graphics != surface) {
                    // a new activity (the first, or a restarted one): its surface appears
                    graphics.setGL20(GlStandIn.gl20());
                    graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
                    surface = graphics;
                }
                // Robolectric's clock stands still unless moved: each frame moves it 1/60 s
                ShadowSystemClock.advanceBy(Duration.ofNanos(1_000_000_000L / 60));
                surface.onDrawFrame(gl10);
                Thread.sleep(16);
            }
        } catch (Throwable t) {
            failure = t;
        }
    }

    public Launcher activity() {
        return controller.get();
    }

    public SuperDogeGame game() {
        return (SuperDogeGame) activity().getApplicationListener();
    }

    public Screen screen() {
        return game().getScreen();
    }

    private View view() {
        return ((AndroidGraphics) activity().getGraphics()).getView();
    }

    /** A finger's touch and release at a point of the 480x800 screen (y down). */
    public void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        view().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // the next frame takes the touch in
        nextFrame();
        nextFrame();
    }

    /** Taps the centre of the named button of the screen shown, once it shows. */
    public void tap(String button) {
        if (!waitUntil(() -> buttons().containsKey(button), 5)) {
            throw new AssertionError("no button " + button + " on " + buttons().keySet());
        }
        Vector2 at = buttons().get(button);
        tap(at.x, at.y);
    }

    public void back() {
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        nextFrame();
        nextFrame();
    }

    /** Sends the install-referrer broadcast that the store sends after an install. */
    public void installReferrer(String sessionId) {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", sessionId);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        step();
    }

    /**
     * The touchable image buttons of the screen shown, named by the image they show (play, share,
     * sound or soundoff, ...), at
     * their centres in screen points; none while the screen's stage takes no touches. Read between
     * two frames, when the layout is whole.
     */
    public Map<String, Vector2> buttons() {
        return onGlThread(this::findButtons);
    }

    private Map<String, Vector2> findButtons() {
        Map<String, Vector2> buttons = new LinkedHashMap<>();
        Screen screen = screen();
        if (screen == null) {
            return buttons;
        }
        try {
            Field field = screen.getClass().getDeclaredField("stage");
            field.setAccessible(true);
            Stage stage = (Stage) field.get(screen);
            if (stage.getRoot().getColor().a < 1 || Gdx.input.getInputProcessor() == null
                    || Gdx.input.getInputProcessor() == screen) {
                return buttons;
            }
            for (Actor actor : stage.getRoot().getChildren()) {
                collect(actor, buttons);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return buttons;
    }

    private static void collect(Actor actor, Map<String, Vector2> buttons) {
        if (actor instanceof ImageButton && !((WidgetGroup) actor.getParent()).needsLayout()) {
            ImageButton button = (ImageButton) actor;
            TextureRegionDrawable image = (TextureRegionDrawable) button.getImage().getDrawable();
            FileTextureData data = (FileTextureData) image.getRegion().getTexture().getTextureData();
            Vector2 centre = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
            buttons.put(data.getFileHandle().nameWithoutExtension(), new Vector2(centre.x, HEIGHT - centre.y));
        } else if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                collect(child, buttons);
            }
        }
    }

    /**
     * Runs the task on the GL thread between two frames and returns its result; on the restarted
     * activity if the activity restarts before the task ran.
     */
    public <T> T onGlThread(Callable<T> task) {
        FutureTask<T> future;
        Launcher posted;
        do {
            future = new FutureTask<>(task);
            posted = activity();
            posted.postRunnable(future);
            while (!future.isDone() && posted == activity()) {
                step();
            }
        } while (!future.isDone());
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } catch (ExecutionException e) {
            throw new AssertionError("failed on the GL thread", e.getCause());
        }
    }

    /** Lets the given time pass while the UI thread runs what is posted to it. */
    public void waitSeconds(double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do {
            step();
        } while (System.nanoTime() < end);
    }

    /**
     * Waits at most the given time for the condition, then for the frame under way to end; true if
     * the condition came.
     */
    public boolean waitUntil(BooleanSupplier condition, double seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                return false;
            }
            step();
        }
        nextFrame();
        return true;
    }

    /** Waits until the frame under way has ended. */
    private void nextFrame() {
        onGlThread(() -> null);
    }

    private void step() {
        if (failure != null) {
            throw new AssertionError("a frame failed", failure);
        }
        shadowOf(Looper.getMainLooper()).idle();
        target = (AndroidGraphics) activity().getGraphics();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void close() throws InterruptedException {
        running = false;
        glThread.join();
    }
}
