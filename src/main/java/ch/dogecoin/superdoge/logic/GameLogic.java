/*
 * Advances the game world by one frame. update() first moves the doge, then resolves the world
 * state. A DYING world becomes GAMEOVER once the doge has fallen to y 142, and a DEAD doge moves
 * the world to DYING. Only while the world is PLAYING does it scroll the scenery, move pipes and
 * coins, recycle off-screen ones to their spawners, check collisions and pickups, spawn new
 * obstacles and apply a pending flap. start(), triggered by a touch, moves a READY world to
 * PLAYING and always queues a flap for the next playing update.
 */
package ch.dogecoin.superdoge.logic;

import ch.dogecoin.superdoge.SuperDogeGame;
import ch.dogecoin.superdoge.model.BottomPipe;
import ch.dogecoin.superdoge.model.Coin;
import ch.dogecoin.superdoge.model.Doge;
import ch.dogecoin.superdoge.model.Star;
import ch.dogecoin.superdoge.model.TopPipe;
import ch.dogecoin.superdoge.model.World;

import com.badlogic.gdx.math.Intersector;

import java.util.Iterator;

public class GameLogic {
    private World world;

    /**
     * Set by start() and cleared only by applyFlap(), so a request made outside PLAYING stays
     * pending until a playing update consumes it.
     */
    private boolean flapRequested = false;

    /**
     * Seconds since the last spawn; start() sets it negative to lengthen the first wait.
     */
    private float spawnTimer = 0;

    public GameLogic(World world) {
        this.world = world;
    }

    public void update(float deltaTime) {
        // update doge first
        world.doge.update(deltaTime);

        // world state
        if (world.state == World.State.DYING && world.doge.position.y <= 142) {
            world.state = World.State.GAMEOVER;
        } else if (world.doge.state == Doge.DogeState.DEAD) {
            // The guard makes the game-over sound and menu fire once, on the first frame after the
            // doge dies.
            if (world.state != World.State.GAMEOVER && world.state != World.State.DYING) {
                world.state = World.State.DYING;
                if (SuperDogeGame.soundEnabled) {
                    world.gameOverSound.play();
                }
                SuperDogeGame.platform.setMenuVisible(true);
            }
        } else if (world.state == World.State.PLAYING) {
            spawnTimer += deltaTime;

            world.dogeAnimation.update(deltaTime);

            world.ground.update(deltaTime);
            world.farMoonLayer.update(deltaTime);
            world.nearMoonLayer.update(deltaTime);

            for (Star star : world.stars) {
                star.update(deltaTime);
            }

            // update top pipes
            Iterator<TopPipe> topPipeIterator = world.topPipes.iterator();
            while (topPipeIterator.hasNext()) {
                TopPipe topPipe = topPipeIterator.next();
                topPipe.update(deltaTime);

                // A pipe counts as gone once its right edge is left of x 0. Removing it through
                // the iterator avoids a concurrent modification, and the spawner gets it back for
                // reuse.
                if (topPipe.bounds.x + topPipe.bounds.width < 0) {
                    topPipeIterator.remove();
                    world.topPipeSpawner.free(topPipe);
                }

                // A hit only marks the doge DEAD; the world switches to DYING on the next update
                // through the branch above.
                if (Intersector.overlaps(world.doge.collisionCircle, topPipe.bounds)) {
                    world.doge.state = Doge.DogeState.DEAD;
                }
            }

            // update bottom pipes
            Iterator<BottomPipe> bottomPipeIterator = world.bottomPipes.iterator();
            while (bottomPipeIterator.hasNext()) {
                BottomPipe bottomPipe = bottomPipeIterator.next();
                bottomPipe.update(deltaTime);

                if (bottomPipe.bounds.x + bottomPipe.bounds.width < 0) {
                    bottomPipeIterator.remove();
                    world.bottomPipeSpawner.free(bottomPipe);
                }

                if (Intersector.overlaps(world.doge.collisionCircle, bottomPipe.bounds)) {
                    world.doge.state = Doge.DogeState.DEAD;
                }
            }

            // update coins
            Iterator<Coin> coinIterator = world.coins.iterator();
            while (coinIterator.hasNext()) {
                Coin coin = coinIterator.next();
                coin.update(deltaTime);

                // coin off screen
                if (coin.position.x + coin.bounds.width < 0) {
                    coinIterator.remove();
                    world.coinSpawner.free(coin);
                }

                // Each coin touched adds exactly one point and is removed at once, so it cannot be
                // counted again on later frames.
                if (coin.hitbox.overlaps(world.doge.collisionCircle)) {
                    if (SuperDogeGame.soundEnabled) {
                        world.coinSound.play();
                    }
                    world.doge.score++;
                    coinIterator.remove();
                    world.coinSpawner.free(coin);
                }
            }

            // check if it is time to spawn a new bunch of pipes
            if (spawnTimer >= 1.3f) {
                world.spawnPipesAndCoin();
                spawnTimer = 0;
            }

            // The flap is applied after collisions are checked, so it cannot undo a hit detected
            // in this frame.
            applyFlap();
        }
    }

    // applies a requested flap during the next update
    private void applyFlap() {
        if (flapRequested) {
            world.doge.flap();
            if (SuperDogeGame.soundEnabled) {
                world.jumpSound.play();
            }

            flapRequested = false;
        }
    }

    /**
     * Only a READY world is started, and the platform is notified. The flap request below runs on
     * every call, so the first touch both starts the game and makes the doge flap.
     */
    public void start() {
        if (world.state == World.State.READY) {
            SuperDogeGame.platform.onGameStart();

            world.state = World.State.PLAYING;
            world.doge.state = Doge.DogeState.ALIVE;
            // delay the first spawn
            spawnTimer = -1;
        }

        // request a flap
        flapRequested = true;
    }
}
