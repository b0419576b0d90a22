/*
 * Models an upper pipe: a 90-by-554 rectangle spawned at x 480 with its lower edge at startPos,
 * then scrolled left at 200 units per second.
 */
package ch.dogecoin.superdoge.model;

import com.badlogic.gdx.math.Rectangle;

public class TopPipe {

    public Rectangle bounds = new Rectangle();

    public void spawn(float startPos) {
        this.bounds.height = 554;
        this.bounds.width = 90;
        this.bounds.x = 480;
        this.bounds.y = startPos;
    }

    public void update(float deltaTime) {
        float velocity = 200f;
        this.bounds.x -= velocity * deltaTime;
    }

}
