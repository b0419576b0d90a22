package ch.dogecoin.superdoge;

/**
 * What the game asks of the platform it runs on.
 */
public interface PlatformServices {
    void initialize();

    boolean isSoundEnabled();

    void setSoundEnabled(boolean enabled);

    void setMenuVisible(boolean visible);

    void onGameStart();

    void submitScore(int score);

    void updateTotalScore(int score);

    int getHighScore();

    void showToast(String message);

    void shareScore(boolean withScore, int score);

    void restart();
}
