/*
 * Holds one fixed screen position, given at construction, for placing a background or overlay
 * image.
 */
package ch.dogecoin.superdoge.model;

import com.badlogic.gdx.math.Vector2;

public class Anchor {
    public Vector2 position = new Vector2();

    public Anchor(float x, float y) {
        this.position.x = x;
        this.position.y = y;
    }
}
