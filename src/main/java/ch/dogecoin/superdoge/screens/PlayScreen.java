/*
 * Runs the game itself. The constructor builds an overlay stage with share, back-to-menu and
 * play-again buttons. show() creates the World, GameLogic and GameRenderer and sends all input to
 * the screen itself, where each touch calls logic.start(). render() updates the logic and draws
 * the world. On the first GAMEOVER frame it switches input to a multiplexer that lets the overlay
 * buttons work and reports the score. PlayTask later gives input back to the screen alone for the
 * next round.
 */
package ch.dogecoin.superdoge.screens;

import ch.dogecoin.superdoge.SuperDogeGame;
import ch.dogecoin.superdoge.logic.GameLogic;
import ch.dogecoin.superdoge.model.World;
import ch.dogecoin.superdoge.view.GameRenderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class PlayScreen implements InputProcessor, Screen {

	final SuperDogeGame game;

	/**
	 * Package-visible so the overlay listeners and PlayTask can read the state and score and reset
	 * the world.
	 */
	World world;
	private GameLogic logic;
	private GameRenderer renderer;
	
	Stage stage;
	private Skin skin;

	/**
	 * Built in show() with the stage first, so overlay buttons see touches before the screen's own
	 * touchDown.
	 */
	private InputMultiplexer input;
	
	// play again
	private Texture playTexture;
	private TextureRegion playRegion;

	// back to menu
	private Texture backTexture;
	private TextureRegion backRegion;

	// share score
	private Texture shareTexture;
	private TextureRegion shareRegion;

	public PlayScreen (SuperDogeGame game) {
		this.game = game;
		// The overlay is built in the constructor, so it exists before show() and before the first
		// game over.
		buildStage();
	}

	public void buildStage() {
		stage = new Stage(new StretchViewport(480, 800));
		
		playTexture = new Texture(Gdx.files.internal("gfx/play.png"));
		playRegion = new TextureRegion(playTexture);

		backTexture = new Texture(Gdx.files.internal("gfx/back.png"));
		backRegion = new TextureRegion(backTexture);

		shareTexture = new Texture(Gdx.files.internal("gfx/share.png"));
		shareRegion = new TextureRegion(shareTexture);

		// build the stage
		skin = new Skin(Gdx.files.internal("skin/uiskin.json"));
		Table table = new Table(skin);
		table.setFillParent(false);
		// In the 480×800 viewport this puts the table at the horizontal centre, in the lower half.
		table.setPosition(240,300);
		stage.addActor(table);
		ImageButton imageButton;
		ImageButtonStyle style;

		style = new ImageButtonStyle(skin.get(ButtonStyle.class));
		style.imageUp = new TextureRegionDrawable(shareRegion);
		style.imageDown = new TextureRegionDrawable(shareRegion);
		ImageButton shareButton = new ImageButton(style);
		// Share spans both columns on its own row, above the back and play-again buttons.
		table.add(shareButton).colspan(2).padBottom(20).row();
		shareButton.addListener(new ShareScoreListener(this));

		style = new ImageButtonStyle(skin.get(ButtonStyle.class));
		style.imageUp = new TextureRegionDrawable(backRegion);
		style.imageDown = new TextureRegionDrawable(backRegion);
		imageButton = new ImageButton(style);
		table.add(imageButton).padRight(20);
		imageButton.addListener(new MenuButtonListener(this));
		
		style = new ImageButtonStyle(skin.get(ButtonStyle.class));
		style.imageUp = new TextureRegionDrawable(playRegion);
		style.imageDown = new TextureRegionDrawable(playRegion);
		ImageButton startButton = new ImageButton(style);
		table.add(startButton);
		startButton.addListener(new PlayButtonListener(this));
	}

	@Override
    public void show() {
	    // A new World is made on every show(), so returning to this screen always starts from a
	    // fresh world.
	    world = new World(game);
		logic = new GameLogic(world);
		renderer = new GameRenderer(world);
		
		input = new InputMultiplexer();
		input.addProcessor(stage);
		input.addProcessor(this);
		
		// During play only the screen gets input; the overlay buttons are unreachable until
		// render() switches to the multiplexer.
		Gdx.input.setInputProcessor(this);
		// Catching the back key sends it to keyDown instead of letting Android handle it.
		Gdx.input.setCatchBackKey(true);
    }

	@Override
	public void render(float delta) {
		// Logic runs before rendering, so each frame draws the state just computed.
		logic.update(delta);
		renderer.render();
		
		// on the first game over frame, hand input to the stage and report the score
		if (world.state == World.State.GAMEOVER) {
			// The current input processor doubles as a once-per-game-over flag. On the first
			// GAMEOVER frame it is still this screen, so the score is reported and the processor
			// changes to the multiplexer. Later frames skip this block, and PlayTask restores the
			// screen, which re-arms it for the next game.
			if (Gdx.input.getInputProcessor() == this) {
				Gdx.input.setInputProcessor(input);

				SuperDogeGame.platform.submitScore(world.doge.score);
				
				SuperDogeGame.platform.updateTotalScore(world.doge.score);
			}
			stage.act(delta);
			stage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	/**
	 * Frees the overlay stage, the renderer, the button textures and the skin.
	 */
	public void dispose() {
		stage.dispose();
		renderer.dispose();
		playTexture.dispose();
		backTexture.dispose();
		shareTexture.dispose();
		skin.dispose();
	}

	@Override
	public boolean keyDown (int keycode) {
		boolean consumed = false;
		// Only the back key is consumed, and it shows a hint toast; all other keys are left
		// unhandled.
		if (keycode == Keys.BACK) {
			SuperDogeGame.platform.showToast("press [HOME] to quit super doge");
			consumed = true;
		}
		return consumed;
	}
	
	@Override
	public boolean keyUp (int keycode) {
		return false;
	}
	
	@Override
	public boolean keyTyped (char character) {
		return false;
	}
	
	@Override
	public boolean touchDown (int x, int y, int pointer, int button) {
		// After game over, touches the stage does not claim still reach here through the
		// multiplexer; start() then only queues a flap because the world is not READY.
		logic.start();
		return true;
	}
	
	@Override
	public boolean touchUp (int x, int y, int pointer, int button) {
		return false;
	}
	
	@Override
	public boolean touchDragged (int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved (int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled (float amountX, float amountY) {
		return false;
	}

}
