/*
 * Switches the game to a new PlayScreen and then disposes the menu, which setScreen has already
 * hidden.
 */
package ch.dogecoin.superdoge.screens;

class OpenPlayScreenTask implements Runnable {
    final MenuPlayListener listener;

    OpenPlayScreenTask(MenuPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.menu.game.setScreen(new PlayScreen(listener.menu.game));
        listener.menu.dispose();
    }
}
