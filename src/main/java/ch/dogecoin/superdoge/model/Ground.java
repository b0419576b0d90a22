/*
 * Scrolls the 480-by-132 ground strip left at the same 200 units per second as the pipes.
 */
package ch.dogecoin.superdoge.model;

import com.badlogic.gdx.math.Rectangle;

/**
 * This class represents the game's ground
 */
public class Ground {
    public Rectangle bounds = new Rectangle();

    public Ground() {
        this.bounds.x = 0.0f;
        this.bounds.y = 0.0f;
        this.bounds.width = 480.0f;
        this.bounds.height = 132.0f;
    }

    public void update(float deltaTime) {
        float velocity = 200f;
        this.bounds.x -= velocity * deltaTime;
        // Once the strip is entirely off screen it snaps back to 0; the renderer draws a second
        // copy 480 to its right, so no gap ever shows.
        if (this.bounds.x + this.bounds.width < 0) {
            this.bounds.x = 0.0f;
        }
    }
}
