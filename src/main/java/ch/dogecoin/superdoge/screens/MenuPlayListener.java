/*
 * Handles the play button on the menu. It claims every touch. On release it plays the click sound,
 * fades the stage out over 0.2 s and then runs OpenPlayScreenTask, which switches to the play
 * screen and disposes the menu.
 */
package ch.dogecoin.superdoge.screens;

import ch.dogecoin.superdoge.SuperDogeGame;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class MenuPlayListener extends InputListener {
    final MenuScreen menu;

    MenuPlayListener(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (SuperDogeGame.soundEnabled) {
            menu.clickSound.play();
        }
        menu.stage.addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.run(new OpenPlayScreenTask(this))));
    }
}
