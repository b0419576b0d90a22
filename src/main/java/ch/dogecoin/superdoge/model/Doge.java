/*
 * Simulates the player's dog as a falling body with gravity, a terminal fall speed, a floor that
 * kills it and a ceiling that stops it. Its state decides what moves: READY freezes it, flap acts
 * only when ALIVE, and DEAD keeps falling until the floor. Each moving update recomputes the
 * collision circle and the tilt from the new position and velocity.
 */
package ch.dogecoin.superdoge.model;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Doge {
    public Vector2 position = new Vector2();
    public Vector2 acceleration = new Vector2();
    public Vector2 velocity = new Vector2();
    public Rectangle bounds = new Rectangle();
    public Circle collisionCircle = new Circle();
    public DogeState state = DogeState.READY;
    public float rotation = 0;
    public int score = 0;

    public Doge() {
        reset();
        acceleration.y = -40;
        bounds.height = 48;
        bounds.width = 63;
        collisionCircle.radius = 22f;
        // The circle centre sits 6 units right of the box centre, so at the reset spot (100, 400)
        // it lands at (137.5, 424).
        collisionCircle.x = position.x + bounds.width / 2 + 6;
        collisionCircle.y = position.y + bounds.height / 2;
    }

    /**
     * Restores the start position, score, tilt and READY state; the bounds and acceleration set in
     * the constructor stay as they are.
     */
    public void reset() {
        position.x = 100;
        position.y = 400;
        score = 0;
        rotation = 0;
        state = DogeState.READY;
    }

    public void update(float deltaTime) {
        if (state != DogeState.READY) {
            // Gravity is added once per call and is not scaled by deltaTime; from a flap's 700 it
            // takes 18 calls to turn downward.
            velocity.y += acceleration.y;
            if (velocity.y < -700f) velocity.y = -700f;
            position.y += velocity.y * deltaTime;
            // 132 matches the ground height, so touching the ground ends the run, while the upper
            // clamp at 810 only stops the climb.
            if (position.y <= 132f) {
                position.y = 132f;
                state = DogeState.DEAD;
            } else if (position.y >= 810f) {
                position.y = 810f;
            }
            collisionCircle.x = position.x + bounds.width / 2 + 6;
            collisionCircle.y = position.y + bounds.height / 2;

            // maps the vertical velocity onto a tilt angle, capped at 30 degrees
            rotation = 0.0014285714f * ((velocity.y + 20f + 700f) / 2f) * 180f - 90f;
            // Worked values: velocity -700 gives about -87.4, velocity 0 gives about 2.6, and
            // anything above roughly 213 reaches the cap.
            if (rotation >= 30f) {
                rotation = 30f;
            }
        }
    }

    public void flap() {
        // Flap sets the velocity rather than adding to it, so quick repeated taps do not stack.
        if (state == DogeState.ALIVE) velocity.y = 700;
    }

    /**
     * This class represents the different states of a Doge.
     */
    public enum DogeState {
        READY, ALIVE, DEAD
    }
}
