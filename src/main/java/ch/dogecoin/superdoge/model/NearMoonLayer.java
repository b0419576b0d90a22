/*
 * Moves the near moon image, 64 by 32, left at 30 units per second, faster than the far layer's
 * 22.
 */
package ch.dogecoin.superdoge.model;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class NearMoonLayer {
    public Vector2 position = new Vector2();
    public Rectangle bounds = new Rectangle();

    public NearMoonLayer(Vector2 position) {
        this.position = position;
        bounds.width = 64;
        bounds.height = bounds.width / 2;
    }

    public void update(float deltaTime) {
        float velocity = 30;
        this.position.x -= velocity * deltaTime;
        // Like the far layer, it wraps to a random x from 480 to 680 once its right edge passes 0.
        if (position.x + bounds.width < 0) {
            position.x = MathUtils.random(0, 200) + 480;
        }
    }
}
