package ch.dogecoin.superdoge;

import ch.dogecoin.superdoge.screens.MenuScreen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class SuperDogeGame extends Game {
	public static PlatformServices platform;

	public static boolean soundEnabled = true;

	public SuperDogeGame(PlatformServices platform) {
		SuperDogeGame.platform = platform;
	}

	@Override
	public void a () {
		Gdx.a.a(Application.LOG_DEBUG);

		platform.initialize();
		soundEnabled = platform.isSoundEnabled();

		this.setScreen(new MenuScreen(this));
	}

	@Override
	public void b() {
		super.b();
	}

	@Override
	public void c() {
		super.c();
	}
}
