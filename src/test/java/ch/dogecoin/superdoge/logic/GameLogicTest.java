/*
 * Checks GameLogic's rules of play: coin pickup, deaths by pipe and by ground, spawn timing,
 * pooling of pipes, and when a touch makes a flap. Setup builds the world, the logic and a
 * renderer on the game's GL thread, and each test runs its whole play inside onGlThread, so the
 * world is only changed on that thread. play() calls update once per frame while a condition
 * holds. It can steer the doge through the next gap first, and it fails the test rather than loop
 * on without end.
 */
package ch.dogecoin.superdoge.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ch.dogecoin.superdoge.device.Device;
import ch.dogecoin.superdoge.model.BottomPipe;
import ch.dogecoin.superdoge.model.Doge;
import ch.dogecoin.superdoge.model.World;
import ch.dogecoin.superdoge.view.GameRenderer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Play, through World and GameLogic joined as PlayScreen joins them, at 60 updates a second, on
 * the GL thread of the running game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLogicTest {
    /**
     * Frame counts convert to seconds through this value: for example, 78 updates × 1/60 s ≈ 1.3
     * s.
     */
    private static final float FRAME = 1 / 60f;

    private Device device;
    private World world;
    private GameLogic logic;

    @Before
    public void start() {
        device = Device.start();
        device.onGlThread(() -> {
            world = new World(device.game());
            logic = new GameLogic(world);
            new GameRenderer(world);
            return null;
        });
    }

    @After
    public void stop() throws Exception {
        // Stops and joins the frame thread, so frames from this test do not run on into the next
        // one.
        device.close();
    }

    /** Keeps the doge level, in the middle of the gap ahead of it, as a perfect player would. */
    private void flyThroughGaps() {
        // Zeroing the vertical speed on every frame cancels gravity, so the doge holds the height
        // set below.
        world.doge.velocity.y = 0;
        for (BottomPipe pipe : world.bottomPipes) {
            // The first pipe whose right edge is still past the doge's x is the one being flown
            // through; pipes are checked in the order bottomPipes holds them.
            if (pipe.bounds.x + pipe.bounds.width > world.doge.position.x) {
                // This places the doge's centre (position.y + height / 2) 90 units above the top
                // of the bottom pipe.
                world.doge.position.y = pipe.bounds.y + pipe.bounds.height + 90 - world.doge.bounds.height / 2;
                return;
            }
        }
    }

    /** Updates while the condition holds, flying through the gaps if asked; at most 10 s of play. */
    private int play(boolean fly, BooleanSupplier condition) {
        int frames = 0;
        while (condition.getAsBoolean()) {
            // 600 updates are 10 s of play; a condition that never turns false fails the test here
            // instead of hanging it.
            assertTrue("still going after 10 s", frames < 600);
            if (fly) {
                flyThroughGaps();
            }
            logic.update(FRAME);
            frames++;
        }
        return frames;
    }

    @Test
    public void aDogeFlyingThroughAGapCollectsItsCoinAndLives() {
        device.onGlThread(() -> {
            logic.start();
            // Spawning right after start puts pipes and a coin on screen without waiting for the
            // spawn timer.
            world.spawnPipesAndCoin();
            // Stops once doge.position.x − 10 is no longer left of the first pipe's x + 90, by
            // which point the doge is expected to have passed the pipe with its coin.
            play(true, () -> world.bottomPipes.first().bounds.x + 90 > world.doge.position.x - 10);
            return null;
        });
        assertEquals(1, world.doge.score);
        assertEquals(Doge.DogeState.ALIVE, world.doge.state);
        assertEquals(World.State.PLAYING, world.state);
    }

    @Test
    public void aPipeKillsTheDogeThatMeetsIt() {
        device.onGlThread(() -> {
            logic.start();
            world.spawnPipesAndCoin();
            // In world coordinates y points up, so the top pipe's bounds.y is its lower edge.
            // Holding the doge 20 above that keeps it in the pipe's path.
            float gapTop = world.topPipes.first().bounds.y;
            play(false, () -> {
                // The doge is pinned again on every frame, so gravity cannot carry it out of the
                // pipe's path before the hit.
                world.doge.position.y = gapTop + 20;
                world.doge.velocity.y = 0;
                return world.doge.state == Doge.DogeState.ALIVE;
            });
            assertEquals(0, world.doge.score);
            // it died as the pipe reached its circle, not before
            float circleRight = world.doge.collisionCircle.x + world.doge.collisionCircle.radius;
            // The pipe's edge has reached the right side of the collision circle, but is less than
            // 10 units past it, so the hit was found close to first contact.
            assertTrue(world.topPipes.first().bounds.x <= circleRight);
            assertTrue(world.topPipes.first().bounds.x > circleRight - 10);
            // One more update after the doge dies moves the world into DYING.
            logic.update(FRAME);
            assertEquals(World.State.DYING, world.state);
            // DYING ends in GAMEOVER by itself, within the 10 s limit of play().
            play(false, () -> world.state == World.State.DYING);
            return null;
        });
        assertEquals(World.State.GAMEOVER, world.state);
    }

    @Test
    public void theGroundKillsAFallingDoge() {
        device.onGlThread(() -> {
            logic.start();
            // No flaps are given, so gravity alone brings the doge down to the ground.
            play(false, () -> world.state != World.State.GAMEOVER);
            return null;
        });
        assertEquals(Doge.DogeState.DEAD, world.doge.state);
        // The doge rests at y 132 when the ground kills it; GameTest checks the same value.
        assertEquals(132f, world.doge.position.y, 0f);
        assertEquals(World.State.GAMEOVER, world.state);
    }

    @Test
    public void pipesAndACoinSpawnEvery1300MsAndAreFreedOffScreen() {
        device.onGlThread(() -> {
            logic.start();
            // the first spawn waits 1 s more
            assertEquals(2.3f, play(true, () -> world.bottomPipes.size == 0) * FRAME, 0.02f);
            assertEquals(1, world.topPipes.size);
            assertEquals(1, world.coins.size);
            BottomPipe first = world.bottomPipes.first();
            // Later spawns come 78 updates apart, about 1.3 s.
            assertEquals(1.3f, play(true, () -> world.bottomPipes.size == 1) * FRAME, 0.02f);
            assertEquals(2, world.topPipes.size);
            assertEquals(2, world.coins.size);
            // the first pipes leave the screen 2.85 s after they came, and go back to the pool
            play(true, () -> world.bottomPipes.contains(first, true));
            assertTrue(first.bounds.x + first.bounds.width < 0);
            // The freed pipes wait in their pools, one bottom pipe and one top pipe.
            assertEquals(1, world.bottomPipeSpawner.getFree());
            assertEquals(1, world.topPipeSpawner.getFree());
            play(true, () -> world.bottomPipes.size < 3);
            // The third spawn gets the freed pipe back from the pool, so the same object is now
            // the newest entry (peek returns the last one).
            assertSame(first, world.bottomPipes.peek());
            return null;
        });
        assertEquals(Doge.DogeState.ALIVE, world.doge.state);
    }

    @Test
    public void aTouchFlapsOnlyALiveDoge() {
        device.onGlThread(() -> {
            // Before start the world is READY, and an update leaves the doge at its start height.
            logic.update(FRAME);
            assertEquals(400f, world.doge.position.y, 0f);
            logic.start();
            logic.update(FRAME);
            // After start, a single update gives the doge the flap speed of 700.
            assertEquals(700f, world.doge.velocity.y, 0f);
            play(false, () -> world.state != World.State.GAMEOVER);
            logic.start();
            // After game over, start no longer gives the dead doge the flap speed.
            logic.update(FRAME);
            assertNotEquals(700f, world.doge.velocity.y, 0f);
            return null;
        });
    }
}
