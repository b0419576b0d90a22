/*
 * Holds all game state that the renderer reads each frame: the dog, the scrolling scenery, the
 * stars, the live pipe and coin lists, the sounds and the game state. Construction loads the
 * sounds and builds every object, so the libGDX audio and file modules must already be running.
 * The dog's animation is not made here; GameRenderer's constructor builds it and stores it on this
 * world, so a renderer must exist before that field is read. spawnPipesAndCoin adds a matched pipe
 * pair and a coin, and reset empties those lists for a new round.
 */
package ch.dogecoin.superdoge.model;

import ch.dogecoin.superdoge.SuperDogeGame;
import ch.dogecoin.superdoge.model.spawners.BottomPipeSpawner;
import ch.dogecoin.superdoge.model.spawners.CoinSpawner;
import ch.dogecoin.superdoge.model.spawners.TopPipeSpawner;
import ch.dogecoin.superdoge.view.FrameAnimation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * This class represents the game's world (hello Mr. Obvious).
 * It holds all object's states and references.
 */
public class World {

    // Game objects
    public Doge doge;
    /**
     * Stays null until a GameRenderer is built for this world.
     */
    public FrameAnimation dogeAnimation;
    public Ground ground;
    public Anchor backgroundPos;
    public FarMoonLayer farMoonLayer;
    public NearMoonLayer nearMoonLayer;
    public Anchor readyPos, gameOverPos, touchPos;

    // Sounds
    public Sound coinSound, jumpSound, gameOverSound, backSound, clickSound;

    // Misc
    public CoinSpawner coinSpawner;
    public BottomPipeSpawner bottomPipeSpawner;
    public TopPipeSpawner topPipeSpawner;
    public Array<Star> stars = new Array<Star>();
    public Array<Coin> coins = new Array<Coin>();
    public Array<TopPipe> topPipes = new Array<TopPipe>();
    public Array<BottomPipe> bottomPipes = new Array<BottomPipe>();

    public State state = State.READY;
    final SuperDogeGame game;

    public World(SuperDogeGame game) {
        this.game = game;
        initialize();
    }

    private void initialize() {

        /**
         * Import sounds
         */
        this.coinSound = Gdx.audio.newSound(Gdx.files.internal("sfx/coin.wav"));
        this.jumpSound = Gdx.audio.newSound(Gdx.files.internal("sfx/jump.wav"));
        this.gameOverSound = Gdx.audio.newSound(Gdx.files.internal("sfx/gameover.wav"));
        this.backSound = Gdx.audio.newSound(Gdx.files.internal("sfx/back.wav"));
        this.clickSound = Gdx.audio.newSound(Gdx.files.internal("sfx/click.wav"));

        this.coinSpawner = new CoinSpawner();
        this.bottomPipeSpawner = new BottomPipeSpawner();
        this.topPipeSpawner = new TopPipeSpawner();

        this.doge = new Doge();
        this.backgroundPos = new Anchor(0, 130);
        this.ground = new Ground();
        // The near layer starts on the left (x 0 to 100) and the far layer on the right (300 to
        // 480), both resting on the ground at y 132.
        this.nearMoonLayer = new NearMoonLayer(new Vector2(MathUtils.random(0, 100), 132));
        this.farMoonLayer = new FarMoonLayer(new Vector2(MathUtils.random(300, 480), 132));
        // Fifteen stars, each with its own random position and speed.
        for (int i = 0; i < 15; i++) {
            this.stars.add(new Star());
        }

        this.readyPos = new Anchor(112, 550);
        this.gameOverPos = new Anchor(112, 550);
        this.touchPos = new Anchor(160, 200);
    }

    public void spawnPipesAndCoin() {
        // The bottom spawner gets startPos and the top one startPos plus 180. BottomPipe.spawn
        // puts a pipe's top edge at its argument and TopPipe.spawn puts a pipe's lower edge there,
        // which leaves a 180-unit gap with startPos from 184 to 550.
        float startPos = MathUtils.random(184, 550);
        this.bottomPipes.add(this.bottomPipeSpawner.spawn(startPos));
        this.topPipes.add(this.topPipeSpawner.spawn(startPos + 180f));
        // The 64-unit coin at x 493, y startPos+58 is centred on the 90-wide pipe (centre x 525)
        // and in the gap (centre startPos+90).
        this.coins.add(this.coinSpawner.spawn(new Vector2(493, startPos + 58)));
    }

    /**
     * Clears only coins and pipes; the stars, moon layers and ground keep their current positions.
     */
    public void reset() {
        doge.reset();
        coins.clear();
        topPipes.clear();
        bottomPipes.clear();
        this.state = State.READY;
    }

    /**
     * This class represents the different states of the game.
     */
    public enum State {
        /**
         * The renderer draws overlays only for READY, PLAYING and GAMEOVER, so DYING shows the
         * scene with no score or text.
         */
        READY, PLAYING, GAMEOVER, DYING
    }
}
