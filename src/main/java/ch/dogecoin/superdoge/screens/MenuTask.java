/*
 * Switches the game back to a new MenuScreen and only then disposes the play screen; setScreen
 * hides the old screen before dispose() frees it.
 */
package ch.dogecoin.superdoge.screens;

class MenuTask implements Runnable {
    final MenuButtonListener listener;

    MenuTask(MenuButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.screen.game.setScreen(new MenuScreen(listener.screen.game));
        listener.screen.dispose();
    }
}
