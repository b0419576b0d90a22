/*
 * Models a lower pipe: spawn places a 90-by-554 rectangle at x 480 with its top edge at startPos,
 * and update slides it left at 200 units per second.
 */
package ch.dogecoin.superdoge.model;

import com.badlogic.gdx.math.Rectangle;

public class BottomPipe {
    public Rectangle bounds = new Rectangle();

    public void spawn(float startPos) {
        this.bounds.height = 554;
        this.bounds.width = 90;
        this.bounds.x = 480;
        this.bounds.y = startPos - this.bounds.height;
    }

    public void update(float deltaTime) {
        float velocity = 200f;
        this.bounds.x -= velocity * deltaTime;
    }
}
