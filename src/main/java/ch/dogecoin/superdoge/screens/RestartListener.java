/*
 * Handles the restart button: it claims the touch on press, then on release plays the click if
 * sound is enabled and asks the platform to restart.
 */
package ch.dogecoin.superdoge.screens;

import ch.dogecoin.superdoge.SuperDogeGame;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class RestartListener extends InputListener {
    final MenuScreen screen;

    RestartListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true is what makes scene2d deliver touchUp for this pointer.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (SuperDogeGame.soundEnabled) {
            screen.clickSound.play();
        }
        SuperDogeGame.platform.restart();
    }
}
