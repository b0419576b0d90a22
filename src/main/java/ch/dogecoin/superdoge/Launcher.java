package ch.dogecoin.superdoge;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The launcher activity: creates the Android side and the game, and hands the game to libGDX.
 */
public class Launcher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(new SuperDogeGame(new ActionResolver(this)), new AndroidApplicationConfiguration());
    }
}
