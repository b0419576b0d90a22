/*
 * Draws the world each frame with one sprite batch over a fixed 480-by-800 view. It loads every
 * texture and two fonts up front, then builds the dog's animation and stores it on the world.
 * render paints the background and stars, the moon layers, the pipes, the ground, the coins and
 * the dog, and finally an overlay chosen by the game state. Apart from that one animation field it
 * only reads the world. It owns every texture, the batch and the fonts, and dispose frees them.
 */
package ch.dogecoin.superdoge.view;

import ch.dogecoin.superdoge.SuperDogeGame;
import ch.dogecoin.superdoge.model.BottomPipe;
import ch.dogecoin.superdoge.model.Coin;
import ch.dogecoin.superdoge.model.Star;
import ch.dogecoin.superdoge.model.TopPipe;
import ch.dogecoin.superdoge.model.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

public class GameRenderer {
    private World world;
    private OrthographicCamera camera;
    private SpriteBatch batch;

    private Sprite dogeSprite;
    private Texture groundTexture;
    private Texture backgroundTexture;
    private Texture dogeTexture;
    private Texture moonLayer2Texture, moonLayer3Texture, starTexture;
    private Texture pipeTopTexture, pipeBottomTexture;
    private Texture coinTexture;
    private Texture gameOverTexture, readyTexture, touchTexture;

    private BitmapFont bigFont, smallFont;

    public GameRenderer(World world) {
        this.world = world;
        this.camera = new OrthographicCamera();
        // Y-up view with its origin at the bottom-left, 480 wide and 800 tall, the space the
        // model's positions are given in.
        this.camera.setToOrtho(false, 480, 800);
        this.batch = new SpriteBatch();
        this.camera.update();
        // The projection is set only once; nothing in this class moves the camera afterwards, so
        // render never resets it.
        this.batch.setProjectionMatrix(camera.combined);
        this.loadAssets();
        // Three frames in one row, 0.2 s each; this must come after loadAssets because it needs
        // dogeTexture.
        this.world.dogeAnimation = new FrameAnimation(3, 1, dogeTexture, 0.2f);
    }

    private void loadAssets() {
        dogeTexture = new Texture(Gdx.files.internal("gfx/doge.png"));
        dogeSprite = new Sprite(dogeTexture);
        starTexture = new Texture(Gdx.files.internal("gfx/star.png"));
        backgroundTexture = new Texture(Gdx.files.internal("gfx/background.png"));
        groundTexture = new Texture(Gdx.files.internal("gfx/ground.png"));
        moonLayer3Texture = new Texture(Gdx.files.internal("gfx/moonlayer3.png"));
        moonLayer2Texture = new Texture(Gdx.files.internal("gfx/moonlayer2.png"));
        pipeTopTexture = new Texture(Gdx.files.internal("gfx/pipetop.png"));
        pipeBottomTexture = new Texture(Gdx.files.internal("gfx/pipebottom.png"));
        coinTexture = new Texture(Gdx.files.internal("gfx/dogecoin.png"));
        readyTexture = new Texture(Gdx.files.internal("gfx/getready.png"));
        gameOverTexture = new Texture(Gdx.files.internal("gfx/gameover.png"));
        touchTexture = new Texture(Gdx.files.internal("gfx/touch.png"));

        // One generator makes both yellow fonts, size 60 for the live score and 30 for the
        // game-over lines, and is disposed once both exist.
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/comic.ttf"));
        FreeTypeFontParameter parameter = new FreeTypeFontParameter();
        parameter.size = 60;
        this.bigFont = generator.generateFont(parameter);
        this.bigFont.setColor(1.0f, 1.0f, 0.0f, 1.0f);
        parameter.size = 30;
        this.smallFont = generator.generateFont(parameter);
        this.smallFont.setColor(1.0f, 1.0f, 0.0f, 1.0f);
        generator.dispose();
    }

    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // Later draws cover earlier ones, so the ground hides the pipes' lower ends and the dog
        // appears on top of everything except the overlays.
        batch.begin();

        batch.draw(backgroundTexture, world.backgroundPos.position.x, world.backgroundPos.position.y);

        for (Star star : world.stars) {
            batch.draw(starTexture, star.x, star.y);
        }

        // The moon layers are scaled to their bounds, while the pipes, stars and coins are drawn
        // at texture size.
        batch.draw(moonLayer2Texture, world.farMoonLayer.position.x, world.farMoonLayer.position.y,
                world.farMoonLayer.bounds.width, world.farMoonLayer.bounds.height);
        batch.draw(moonLayer3Texture, world.nearMoonLayer.position.x, world.nearMoonLayer.position.y,
                world.nearMoonLayer.bounds.width, world.nearMoonLayer.bounds.height);

        for (TopPipe topPipe : world.topPipes) {
            batch.draw(pipeTopTexture, topPipe.bounds.x, topPipe.bounds.y);
        }

        for (BottomPipe bottomPipe : world.bottomPipes) {
            batch.draw(pipeBottomTexture, bottomPipe.bounds.x, bottomPipe.bounds.y);
        }

        batch.draw(groundTexture, world.ground.bounds.x, world.ground.bounds.y, world.ground.bounds.width, world.ground.bounds.height);
        // A second copy one screen-width to the right fills the space the first leaves as it
        // scrolls off.
        batch.draw(groundTexture, world.ground.bounds.x + 480, world.ground.bounds.y, world.ground.bounds.width, world.ground.bounds.height);

        for (Coin coin : world.coins) {
            batch.draw(coinTexture, coin.position.x, coin.position.y);
        }

        // Only reads the current frame; advancing the animation's time is left to whoever calls
        // its update.
        dogeSprite.setRegion(world.dogeAnimation.getCurrentFrame());
        dogeSprite.setPosition(world.doge.position.x, world.doge.position.y);
        // The rotation pivot matches the collision circle's centre, 6 units right of the box
        // centre, so the tilt turns the image around the hitbox.
        dogeSprite.setOrigin(world.doge.bounds.width / 2 + 6, world.doge.bounds.height / 2);
        dogeSprite.setRotation(world.doge.rotation);
        dogeSprite.setSize(world.doge.bounds.width, world.doge.bounds.height);
        dogeSprite.draw(batch);

        // The score shows only while PLAYING; READY adds the get-ready and touch images, and
        // GAMEOVER adds the final and best scores.
        if (world.state == World.State.PLAYING) {
            bigFont.draw(batch, world.doge.score + "", 220, 700);
        } else if (world.state == World.State.READY) {
            batch.draw(readyTexture, world.readyPos.position.x, world.readyPos.position.y);
            batch.draw(touchTexture, world.touchPos.position.x, world.touchPos.position.y);
        } else if (world.state == World.State.GAMEOVER) {
            batch.draw(gameOverTexture, world.gameOverPos.position.x, world.gameOverPos.position.y);
            smallFont.draw(batch, "such score: " + world.doge.score, 140, 530);
            // The best score is read from the platform every frame, not from the world.
            smallFont.draw(batch, "very high: " + SuperDogeGame.platform.getHighScore(), 140, 490);
        }

        batch.end();
    }

    /**
     * Frees everything that loadAssets and the constructor created, so nothing may be drawn with
     * this renderer afterwards.
     */
    public void dispose() {
        dogeTexture.dispose();

        groundTexture.dispose();
        backgroundTexture.dispose();
        moonLayer2Texture.dispose();
        moonLayer3Texture.dispose();
        starTexture.dispose();

        pipeTopTexture.dispose();
        pipeBottomTexture.dispose();

        coinTexture.dispose();

        gameOverTexture.dispose();
        readyTexture.dispose();
        touchTexture.dispose();

        batch.dispose();
        bigFont.dispose();
        smallFont.dispose();
    }
}
