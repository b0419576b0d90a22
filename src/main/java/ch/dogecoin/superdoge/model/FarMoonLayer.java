/*
 * Moves the far moon image, 128 by 64, left at 22 units per second, slower than the near layer's
 * 30.
 */
package ch.dogecoin.superdoge.model;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class FarMoonLayer {
    public Vector2 position = new Vector2();
    public Rectangle bounds = new Rectangle();

    public FarMoonLayer(Vector2 position) {
        this.position = position;
        bounds.width = 128;
        bounds.height = bounds.width / 2;
    }

    public void update(float deltaTime) {
        float velocity = 22;
        this.position.x -= velocity * deltaTime;
        if (position.x + bounds.width < 0) {
            // Once it is fully past the left edge it re-enters off screen at a random x from 480
            // to 680.
            position.x = MathUtils.random(0, 200) + 480;
        }
    }
}
