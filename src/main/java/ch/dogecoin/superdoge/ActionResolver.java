package ch.dogecoin.superdoge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;

import java.util.UUID;

/**
 * The Android side of the game: settings and scores in the app's SharedPreferences, toasts,
 * sharing, the system bars, and the game sessions on the web API. The game calls it on libGDX's
 * render thread, so what touches the activity goes through the UI thread.
 */
public class ActionResolver implements PlatformServices {
    static Gson gson = new Gson();

    /** The server's create date of the session last opened. */
    static String sessionCreateDate;

    final Activity context;

    private SharedPreferences preferences;

    public ActionResolver(Activity context) {
        this.context = context;
    }

    /** The web API's address; the system property superdoge.api points it elsewhere. */
    static String apiUrl(String path) {
        return System.getProperty("superdoge.api", "http://game-api.example") + path;
    }

    @Override
    public void initialize() {
        preferences = context.getSharedPreferences("superdoge", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isSoundEnabled() {
        return preferences.getBoolean("soundEnabled", true);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        preferences.edit().putBoolean("soundEnabled", enabled).apply();
    }

    @Override
    public int getHighScore() {
        return preferences.getInt("highScore", 0);
    }

    @Override
    public void submitScore(int score) {
        if (score > getHighScore()) {
            preferences.edit().putInt("highScore", score).apply();
        }
        new Thread(new CloseSessionTask(this, score)).start();
    }

    @Override
    public void updateTotalScore(int score) {
        preferences.edit().putInt("totalScore", preferences.getInt("totalScore", 0) + score).apply();
    }

    @Override
    public void onGameStart() {
        new Thread(new SubmitSessionTask(this)).start();
    }

    /** The player's secret id: made once per install and kept. */
    synchronized String getSecretId() {
        String secretId = preferences.getString("secretId", null);
        if (secretId == null) {
            secretId = UUID.randomUUID().toString();
            preferences.edit().putString("secretId", secretId).apply();
        }
        return secretId;
    }

    @Override
    public void showToast(String message) {
        context.runOnUiThread(new ToastTask(this, message));
    }

    @Override
    public void shareScore(boolean withScore, int score) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, withScore
                ? "such score: " + score + " in super doge. wow"
                : "super doge: flap the doge, pick up the coins. wow");
        context.runOnUiThread(() -> context.startActivity(Intent.createChooser(send, "share")));
    }

    @Override
    public void setMenuVisible(boolean visible) {
        int flags = visible ? View.SYSTEM_UI_FLAG_VISIBLE : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        context.runOnUiThread(() -> context.getWindow().getDecorView().setSystemUiVisibility(flags));
    }

    @Override
    public void restart() {
        context.runOnUiThread(context::recreate);
    }
}
