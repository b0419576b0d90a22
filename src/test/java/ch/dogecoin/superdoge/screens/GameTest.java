/*
 * Plays the whole game the way a user does, through the launcher: taps on named buttons or on
 * screen points, the BACK key, and waits on conditions that are polled between frames. start()
 * points superdoge.api at a local GameApiServer before the game starts, so every web call made
 * during the test goes there; stop() closes both. Each test calls start() itself, after writing
 * any preferences it needs, because the game reads them as it starts.
 */
package ch.dogecoin.superdoge.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ch.dogecoin.superdoge.SuperDogeGame;
import ch.dogecoin.superdoge.device.Device;
import ch.dogecoin.superdoge.gameapi.GameApiServer;
import ch.dogecoin.superdoge.model.World;

import com.badlogic.gdx.Gdx;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The game, played through the launcher on the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private GameApiServer api;
    private Device device;

    private void start() throws Exception {
        // The address is set before the device starts, so even the game's earliest API calls go to
        // this server.
        api = new GameApiServer(0, System.out);
        System.setProperty("superdoge.api", api.url());
        device = Device.start();
    }

    @After
    public void stop() throws Exception {
        device.close();
        api.close();
    }

    private SharedPreferences preferences() {
        // This is the same preferences file that ActionResolver opens, read directly to check what
        // the game saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences("superdoge", Context.MODE_PRIVATE);
    }

    private World world() {
        // The cast fails if the play screen is not shown, and world can still be null at first,
        // which is what openPlayScreen waits out.
        return ((PlayScreen) device.screen()).world;
    }

    private boolean barsShown() {
        // The bars count as shown only when the flags are exactly SYSTEM_UI_FLAG_VISIBLE; hiding
        // them sets the hide-navigation, fullscreen and immersive flags.
        return device.activity().getWindow().getDecorView().getSystemUiVisibility() == View.SYSTEM_UI_FLAG_VISIBLE;
    }

    private void openPlayScreen() {
        device.tap("play");
        assertTrue(device.waitUntil(() -> device.screen() instanceof PlayScreen && world() != null, 5));
    }

    /** Plays a game that ends with the given score. */
    private void playUntilGameOver(int score) {
        openPlayScreen();
        // (240, 400) is the centre of the 480x800 screen; in READY this touch starts the game.
        device.tap(240, 400);
        // The score is set on the GL thread, where the game loop reads it, so game over reports
        // this value.
        device.onGlThread(() -> world().doge.score = score);
        // With no further touches the doge falls to the ground, so game over comes well inside 10
        // s.
        assertTrue(device.waitUntil(() -> world().state == World.State.GAMEOVER, 10));
    }

    private String sharedText() {
        // shareScore starts a chooser that wraps the ACTION_SEND intent, and Robolectric records
        // it as the next activity started.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void startShowsTheMenuWithTheSavedSoundSetting() throws Exception {
        // commit() writes the value before the game starts, so the game reads it at start.
        preferences().edit().putBoolean("soundEnabled", false).commit();
        start();
        assertTrue(device.screen() instanceof MenuScreen);
        assertFalse(SuperDogeGame.soundEnabled);
        // A checked sound button stands for sound off.
        assertTrue(((MenuScreen) device.screen()).soundButton.isChecked());
        // Buttons are listed only once the stage takes touches, so this waits for all four. The
        // map keeps them in the order they were found.
        device.waitUntil(() -> device.buttons().size() == 4, 5);
        assertEquals("[play, share, soundoff, wallet]", device.buttons().keySet().toString());
        assertTrue(barsShown());
    }

    @Test
    public void playButtonOpensThePlayScreenAndHidesTheBars() throws Exception {
        start();
        MenuScreen menu = (MenuScreen) device.screen();
        openPlayScreen();
        assertEquals(World.State.READY, world().state);
        // While playing, the PlayScreen itself takes the input and its stage does not.
        assertSame(device.screen(), Gdx.input.getInputProcessor());
        assertFalse(barsShown());
        // the menu's assets are freed: its stage let go of its actors
        assertEquals(0, menu.stage.getActors().size);
    }

    @Test
    public void aTouchStartsTheGameAndTheGroundKillsTheDoge() throws Exception {
        start();
        openPlayScreen();
        device.tap(240, 400);
        assertEquals(World.State.PLAYING, world().state);
        // The touch that starts the game opens exactly one session on the API.
        assertTrue(device.waitUntil(() -> api.sessions.size() == 1, 5));
        assertTrue(device.waitUntil(() -> world().state == World.State.GAMEOVER, 10));
        assertEquals(132f, world().doge.position.y, 0f);
        // Game over brings the system bars back.
        assertTrue(barsShown());
    }

    @Test
    public void gameOverKeepsTheBestScoreAndClosesTheSession() throws Exception {
        // With a best of 2 and a total of 10, a game ending at 3 should leave a best of 3 and a
        // total of 3 + 10 = 13.
        preferences().edit().putInt("highScore", 2).putInt("totalScore", 10).commit();
        start();
        playUntilGameOver(3);
        // This is polled because the score is saved from the game's frame thread, not from the
        // test thread.
        assertTrue(device.waitUntil(() -> preferences().getInt("highScore", 0) == 3, 5));
        assertEquals(13, preferences().getInt("totalScore", 0));
        // The score reaches the server when the session is closed on a thread of its own. One
        // session in all shows that closing used the opened session and did not add another.
        assertTrue(device.waitUntil(() -> api.sessions.size() == 1 && api.sessions.get(0).score != null, 5));
        assertEquals(3, (int) api.sessions.get(0).score);
        // The session carries the secret id stored for this install.
        assertEquals(preferences().getString("secretId", null), api.sessions.get(0).secretId);
    }

    @Test
    public void playAgainGoesBackToReady() throws Exception {
        start();
        playUntilGameOver(0);
        device.tap("play");
        assertTrue(device.waitUntil(() -> world().state == World.State.READY, 5));
        assertSame(device.screen(), Gdx.input.getInputProcessor());
        // A new round puts the doge back at its start height of 400.
        assertEquals(400f, world().doge.position.y, 0f);
        assertFalse(barsShown());
    }

    @Test
    public void backButtonOpensTheMenu() throws Exception {
        start();
        playUntilGameOver(0);
        PlayScreen play = (PlayScreen) device.screen();
        // "back" is the game-over screen's button; the BACK key is covered by
        // backKeyWhilePlayingShowsHowToQuit.
        device.tap("back");
        assertTrue(device.waitUntil(() -> device.screen() instanceof MenuScreen, 5));
        // the play screen's assets are freed: its stage let go of its actors
        assertEquals(0, play.stage.getActors().size);
    }

    @Test
    public void gameOverSharesTheScore() throws Exception {
        start();
        playUntilGameOver(7);
        device.tap("share");
        // The game-over screen shares with the score, so 7 appears in the text.
        assertTrue(sharedText().contains("7"));
    }

    @Test
    public void menuSharesTheGame() throws Exception {
        start();
        device.tap("share");
        String text = sharedText();
        // The menu shares without a score, and that text holds no digit.
        assertFalse(text.matches(".*\\d.*"));
        assertTrue(device.screen() instanceof MenuScreen);
    }

    @Test
    public void soundButtonTurnsTheSoundOffUntilTheNextStart() throws Exception {
        start();
        // The button is named by the image it shows, "sound" while sound is on; after this tap it
        // shows soundoff.
        device.tap("sound");
        assertFalse(SuperDogeGame.soundEnabled);
        assertFalse(preferences().getBoolean("soundEnabled", true));
        assertTrue(((MenuScreen) device.screen()).soundButton.isChecked());
        // Restarting the activity makes a new game, which reads the saved off setting again.
        device.tap("wallet");
        assertTrue(device.waitUntil(() -> device.screen() instanceof MenuScreen, 10));
        assertFalse(SuperDogeGame.soundEnabled);
        assertTrue(((MenuScreen) device.screen()).soundButton.isChecked());
        // Tapped under its new image name, this turns sound back on and saves that.
        device.tap("soundoff");
        assertTrue(SuperDogeGame.soundEnabled);
        assertTrue(preferences().getBoolean("soundEnabled", false));
    }

    @Test
    public void walletButtonRestartsTheActivityAtTheMenu() throws Exception {
        start();
        Activity first = device.activity();
        device.tap("wallet");
        // restart() recreates the activity, so a new Launcher with a new game reaches the menu.
        assertTrue(device.waitUntil(() -> device.activity() != first && device.screen() instanceof MenuScreen, 10));
        assertNotSame(first, device.activity());
        device.tap("play");
        assertTrue(device.waitUntil(() -> device.screen() instanceof PlayScreen, 5));
    }

    @Test
    public void backKeyWhilePlayingShowsHowToQuit() throws Exception {
        start();
        openPlayScreen();
        // During play the BACK key only shows a toast, and the play screen stays.
        device.back();
        assertEquals("press [HOME] to quit super doge", ShadowToast.getTextOfLatestToast());
        assertTrue(device.screen() instanceof PlayScreen);
    }
}
