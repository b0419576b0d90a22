package ch.dogecoin.superdoge.screens;

import ch.dogecoin.superdoge.SuperDogeGame;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ShareGameListener extends InputListener {
    final MenuScreen screen;

    ShareGameListener(MenuScreen screen) {
        this.screen = screen;
    }

    /**
     * Returning true claims the touch, so scene2d delivers the matching touchUp below; the game
     * is shared on release.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (SuperDogeGame.soundEnabled) {
            screen.clickSound.play();
        }
        // The click plays first, and only if sound is enabled.
        SuperDogeGame.platform.shareScore(false, 0);
    }
}
