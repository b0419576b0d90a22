/*
 * Shows the main menu. The constructor loads two fonts, textures and the click sound, and creates
 * a stage with a 480×800 stretched viewport. show() builds the layout each time the screen
 * appears: a background, the logo, then a button table with play, share, a sound toggle and a
 * wallet button, each wired to its listener. render() advances and draws the stage. hide()
 * detaches input and tells the platform to hide its menu, and dispose() frees the loaded
 * resources.
 */
package ch.dogecoin.superdoge.screens;

import ch.dogecoin.superdoge.SuperDogeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MenuScreen implements Screen {

    /**
     * Package-visible so OpenPlayScreenTask can switch screens through it.
     */
    final SuperDogeGame game;
    // bitmapfonts
    private BitmapFont smallFont, largeFont;
    // textures
    private Texture logoTexture;
    private Texture backgroundTexture;
    /**
     * Wraps the background texture as a drawable so it can serve as the main table's background.
     */
    private TextureRegionDrawable backgroundDrawable;
    private Texture playTexture;
    private TextureRegion playRegion;
    private Texture walletTexture;
    private TextureRegion walletRegion;
    private Texture soundTexture;
    private TextureRegion soundRegion;
    private Texture soundOffTexture;
    private TextureRegion soundOffRegion;
    private Texture shareTexture;
    private TextureRegion shareRegion;
    // sound
    Sound clickSound;
    // stage and drawing
    Stage stage;
    /**
     * Loaded in show() rather than in the constructor, and released in dispose().
     */
    private Skin skin;
    // sound toggle button
    ImageButton soundButton;

    public MenuScreen(SuperDogeGame game) {
        this.game = game;

        // create bitmap fonts
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/comic.ttf"));
        FreeTypeFontParameter parameter = new FreeTypeFontParameter();
        parameter.size = 24;
        smallFont = generator.generateFont(parameter);
        parameter.size = 30;
        largeFont = generator.generateFont(parameter);

        // create textures
        logoTexture = new Texture(Gdx.files.internal("gfx/superdoge.png"));
        backgroundTexture = new Texture(Gdx.files.internal("gfx/moonbackground.png"));
        backgroundDrawable = new TextureRegionDrawable(new TextureRegion(backgroundTexture));
        playTexture = new Texture(Gdx.files.internal("gfx/play.png"));
        playRegion = new TextureRegion(playTexture);
        walletTexture = new Texture(Gdx.files.internal("gfx/wallet.png"));
        walletRegion = new TextureRegion(walletTexture);

        // sound pls
        clickSound = Gdx.audio.newSound(Gdx.files.internal("sfx/click.wav"));

        // sound on icon
        soundTexture = new Texture(Gdx.files.internal("gfx/sound.png"));
        soundRegion = new TextureRegion(soundTexture);

        // sound off icon
        soundOffTexture = new Texture(Gdx.files.internal("gfx/soundoff.png"));
        soundOffRegion = new TextureRegion(soundOffTexture);

        // share all the doge
        shareTexture = new Texture(Gdx.files.internal("gfx/share.png"));
        shareRegion = new TextureRegion(shareTexture);

        // The generator is only needed while the fonts are generated; the generated BitmapFonts
        // stay usable afterwards.
        generator.dispose();

        // A 480×800 virtual area stretched to the window, so for example x 240, y 400 is its
        // centre.
        stage = new Stage(new StretchViewport(480, 800));
    }

    @Override
    public void render(float deltaTime) {
        // Acting before drawing lets running actions, such as the play button's fade-out, move
        // forward each frame.
        stage.act(deltaTime);

        // Clears to opaque black before the stage draws.
        Gdx.gl.glClearColor(0.0f, 0.0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        SuperDogeGame.platform.setMenuVisible(true);

        // set the stage as input processor
        Gdx.input.setInputProcessor(stage);
        // The back key is not caught here, so Android handles it as usual on the menu.
        Gdx.input.setCatchBackKey(false);

        skin = new Skin(Gdx.files.internal("skin/uiskin.json"));

        // add table as main container
        Table mainTable = new Table();
        mainTable.setFillParent(true);
        stage.addActor(mainTable);

        // add a logo as an image
        Image logo = new Image(logoTexture);

        // create some buttons
        ImageButton imageButton;
        ImageButtonStyle style;

        mainTable.setBackground(backgroundDrawable);

        // The 300 units of padding under the logo push the button table well down the screen.
        mainTable.add(logo).padBottom(300).row();

        // add button table
        Table table = new Table(skin);
        table.setFillParent(false);
        table.setPosition(240, 400);
        mainTable.add(table);

        table.row();


        // play button
        style = new ImageButtonStyle(skin.get(ButtonStyle.class));
        style.imageUp = new TextureRegionDrawable(playRegion);
        style.imageDown = new TextureRegionDrawable(playRegion);
        imageButton = new ImageButton(style);
        // With colspan 2 the play button spans the share and sound columns, giving a layout of
        // play alone, then share and sound side by side, then the wallet button spanning both
        // columns.
        table.add(imageButton).colspan(2).padBottom(20).row();
        imageButton.addListener(new MenuPlayListener(this));

        // share button
        style = new ImageButtonStyle(skin.get(ButtonStyle.class));
        style.imageUp = new TextureRegionDrawable(shareRegion);
        style.imageDown = new TextureRegionDrawable(shareRegion);
        imageButton = new ImageButton(style);
        table.add(imageButton).padBottom(20).padRight(25);
        imageButton.addListener(new ShareGameListener(this));

        // sound toggle button
        style = new ImageButtonStyle(skin.get(ButtonStyle.class));
        style.imageUp = new TextureRegionDrawable(soundRegion);
        // The checked image is the "off" icon, so a checked button means sound is off.
        style.imageChecked = new TextureRegionDrawable(soundOffRegion);
        soundButton = new ImageButton(style);
        // check if button need to be show in off position
        if (!SuperDogeGame.soundEnabled) {
            soundButton.toggle();
        }
        table.add(soundButton).padBottom(20).row();
        soundButton.addListener(new SoundToggleListener(this));

        // wallet button
        style = new ImageButtonStyle(skin.get(ButtonStyle.class));
        style.imageUp = new TextureRegionDrawable(walletRegion);
        style.imageDown = new TextureRegionDrawable(walletRegion);
        imageButton = new ImageButton(style);
        table.add(imageButton).colspan(2);
        // The wallet button is wired to a RestartListener.
        imageButton.addListener(new RestartListener(this));
    }

    @Override
    public void hide() {
        // Clearing the input processor stops the menu stage from receiving touches once another
        // screen is shown.
        Gdx.input.setInputProcessor(null);
        SuperDogeGame.platform.setMenuVisible(false);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Called by OpenPlayScreenTask right after the play screen is set.
     */
    public void dispose() {
        stage.dispose();
        largeFont.dispose();
        smallFont.dispose();
        playTexture.dispose();
        walletTexture.dispose();
        logoTexture.dispose();
        backgroundTexture.dispose();
        soundTexture.dispose();
        soundOffTexture.dispose();
        shareTexture.dispose();
        skin.dispose();
        clickSound.dispose();
    }
}
