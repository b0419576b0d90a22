/*
 * Starts another round from the game-over overlay. Input goes back to the screen alone, which
 * disables the overlay buttons and re-arms the score report in render(). The world is reset and
 * the platform menu is hidden.
 */
package ch.dogecoin.superdoge.screens;

import ch.dogecoin.superdoge.SuperDogeGame;

import com.badlogic.gdx.Gdx;

class PlayTask implements Runnable {
    final PlayButtonListener listener;

    PlayTask(PlayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Gdx.input.setInputProcessor(listener.screen);
        listener.screen.world.reset();
        SuperDogeGame.platform.setMenuVisible(false);
    }
}
