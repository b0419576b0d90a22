/*
 * Handles the menu's sound toggle: on release it reads the button's checked state and writes the
 * choice both to the platform and to the game-wide flag.
 */
package ch.dogecoin.superdoge.screens;

import ch.dogecoin.superdoge.SuperDogeGame;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SoundToggleListener extends InputListener {
    final MenuScreen screen;

    SoundToggleListener(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Unchecked turns sound on and plays a click as feedback; checked turns sound off without
        // a click.
        if (!screen.soundButton.isChecked()) {
            SuperDogeGame.platform.setSoundEnabled(true);
            screen.clickSound.play();
            SuperDogeGame.soundEnabled = true;
        } else {
            SuperDogeGame.platform.setSoundEnabled(false);
            SuperDogeGame.soundEnabled = false;
        }
    }
}
