/*
 * Models a collectible coin whose 64-by-64 image box sits at position, with a circular hitbox of
 * radius 32 kept centred on that box while update scrolls it left at 200 units per second.
 */
package ch.dogecoin.superdoge.model;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Coin {
    public Vector2 position = new Vector2();
    public Rectangle bounds = new Rectangle();
    public Circle hitbox = new Circle();

    public void spawn(Vector2 position) {
        // The vector is stored, not copied, so later moves in update also change the caller's
        // Vector2.
        this.position = position;
        this.bounds.width = 64;
        this.bounds.height = 64;
        this.hitbox.radius = this.bounds.width / 2;
        // Centre of the box: a coin at (493, 300) gets a hitbox centred at (525, 332).
        this.hitbox.x = this.position.x + this.bounds.width / 2;
        this.hitbox.y = this.position.y + this.bounds.height / 2;
    }

    public void update(float deltaTime) {
        float velocity = 200f;
        this.position.x -= velocity * deltaTime;
        this.hitbox.x = this.position.x + this.bounds.width / 2;
        this.hitbox.y = this.position.y + this.bounds.height / 2;
    }
}
