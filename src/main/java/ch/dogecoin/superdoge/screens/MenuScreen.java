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
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MenuScreen implements Screen {

    final SuperDogeGame game;
    // bitmapfonts
    private BitmapFont smallFont, largeFont;
    // textures
    private Texture logoTexture;
    private Texture backgroundTexture;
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
    // sound toggle button
    ImageButton soundButton;

    public MenuScreen(SuperDogeGame game) {
        this.game = game;

        // create bitmap fonts
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.e.b("fonts/comic.ttf"));
        smallFont = generator.generateFont(24);
        largeFont = generator.generateFont(30);

        // create textures
        logoTexture = new Texture(Gdx.e.b("gfx/superdoge.png"));
        backgroundTexture = new Texture(Gdx.e.b("gfx/moonbackground.png"));
        backgroundDrawable = new TextureRegionDrawable(new TextureRegion(backgroundTexture));
        playTexture = new Texture(Gdx.e.b("gfx/play.png"));
        playRegion = new TextureRegion(playTexture);
        walletTexture = new Texture(Gdx.e.b("gfx/wallet.png"));
        walletRegion = new TextureRegion(walletTexture);

        // sound pls
        clickSound = Gdx.c.a(Gdx.e.b("sfx/click.wav"));

        // sound on icon
        soundTexture = new Texture(Gdx.e.b("gfx/sound.png"));
        soundRegion = new TextureRegion(soundTexture);

        // sound off icon
        soundOffTexture = new Texture(Gdx.e.b("gfx/soundoff.png"));
        soundOffRegion = new TextureRegion(soundOffTexture);

        // share all the doge
        shareTexture = new Texture(Gdx.e.b("gfx/share.png"));
        shareRegion = new TextureRegion(shareTexture);

        generator.dispose();

        stage = new Stage(480, 800, false);
    }

    @Override
    public void render(float deltaTime) {
        stage.act(deltaTime);

        Gdx.j.glClearColor(0.0f, 0.0f, 0f, 1f);
        Gdx.j.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void b() {
        SuperDogeGame.platform.setMenuVisible(true);

        // set the stage as input processor
        Gdx.d.setInputProcessor(stage);
        Gdx.d.b(false);

        Skin skin = new Skin(Gdx.e.b("skin/uiskin.json"));

        // add table as main container
        Table mainTable;
        mainTable = new Table();
        mainTable.setFillParent(true);
        stage.addActor(mainTable);

        // add a logo as an image
        Image logo = new Image(logoTexture);

        // create some buttons
        ImageButton imageButton;
        ImageButtonStyle style;

        mainTable.setBackground(backgroundDrawable);

        mainTable.add(logo).b(300).i();

        // add button table
        Table table = new Table();
        table = new Table(skin);
        table.setFillParent(false);
        table.setPosition(240, 400);
        mainTable.add(table);

        table.row();


        // play button
        style = new ImageButtonStyle((ButtonStyle) skin.get(ButtonStyle.class));
        style.imageUp = new TextureRegionDrawable(playRegion);
        style.imageDown = new TextureRegionDrawable(playRegion);
        imageButton = new ImageButton(style);
        table.add(imageButton).a(Integer.valueOf(2)).b(20).i();
        imageButton.addListener(new MenuPlayListener(this));

        // share button
        style = new ImageButtonStyle((ButtonStyle) skin.get(ButtonStyle.class));
        style.imageUp = new TextureRegionDrawable(shareRegion);
        style.imageDown = new TextureRegionDrawable(shareRegion);
        imageButton = new ImageButton(style);
        table.add(imageButton).b(20).c(25);
        imageButton.addListener(new StartGameListener(this));

        // sound toggle button
        style = new ImageButtonStyle((ButtonStyle) skin.get(ButtonStyle.class));
        style.imageUp = new TextureRegionDrawable(soundRegion);
        style.imageChecked = new TextureRegionDrawable(soundOffRegion);
        soundButton = new ImageButton(style);
        // check if button need to be show in off position
        if (!SuperDogeGame.soundEnabled) {
            soundButton.toggle();
        }
        table.add(soundButton).b(20).i();
        soundButton.addListener(new SoundToggleListener(this));

        // wallet button
        style = new ImageButtonStyle((ButtonStyle) skin.get(ButtonStyle.class));
        style.imageUp = new TextureRegionDrawable(walletRegion);
        style.imageDown = new TextureRegionDrawable(walletRegion);
        imageButton = new ImageButton(style);
        table.add(imageButton).a(Integer.valueOf(2));
        imageButton.addListener(new RestartListener(this));
    }

    @Override
    public void c() {
        Gdx.d.setInputProcessor(null);
        SuperDogeGame.platform.setMenuVisible(false);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

    public void releaseAssets() {
        stage.dispose();
        largeFont.dispose();
        smallFont.dispose();
        playTexture.dispose();
        walletTexture.dispose();
        logoTexture.dispose();
        backgroundTexture.dispose();
        clickSound.dispose();
    }
}
