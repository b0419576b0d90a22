/*
 * The libGDX entry point, which publishes the platform services and the sound setting as statics
 * that screens and game logic read directly. create() initializes the platform, copies its sound
 * preference and opens the menu screen.
 */
package ch.dogecoin.superdoge;

import ch.dogecoin.superdoge.screens.MenuScreen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class SuperDogeGame extends Game {
	/**
	 * Set in the constructor, so it is in place before libGDX calls create() and before any screen
	 * uses it.
	 */
	public static PlatformServices platform;

	public static boolean soundEnabled = true;

	public SuperDogeGame(PlatformServices platform) {
		SuperDogeGame.platform = platform;
	}

	@Override
	public void create () {
		Gdx.app.setLogLevel(Application.LOG_DEBUG);

		platform.initialize();
		soundEnabled = platform.isSoundEnabled();

		this.setScreen(new MenuScreen(this));
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}
}
