/*
 * Handles the play-again button on the game-over overlay. It claims a touch only when the world is
 * GAMEOVER. On release it plays the click sound and queues a PlayTask on the stage, which hands
 * input back to the screen, resets the world and hides the platform menu.
 */
package ch.dogecoin.superdoge.screens;

import ch.dogecoin.superdoge.SuperDogeGame;
import ch.dogecoin.superdoge.model.World;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class PlayButtonListener extends InputListener {
    final PlayScreen screen;

    PlayButtonListener(PlayScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return screen.world.state == World.State.GAMEOVER;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (SuperDogeGame.soundEnabled) {
            screen.world.clickSound.play();
        }

        screen.stage.addAction(Actions.run(new PlayTask(this)));
    }
}
