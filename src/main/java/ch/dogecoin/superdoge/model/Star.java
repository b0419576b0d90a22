/*
 * Drifts one background star leftward at its own random speed and recycles it at the right edge.
 */
package ch.dogecoin.superdoge.model;

import java.util.Random;

public class Star {
    public float x = 0;
    public float y = 0;
    public float speed = 0;

    public Star() {
        this.x = new Random().nextInt(480);
        this.y = new Random().nextInt(500) + 300;
        this.speed = new Random().nextInt(20) + 5;
    }

    public void update(float deltaTime) {
        this.x -= this.speed * deltaTime;
        // Eight units past the left edge it respawns at x 480 with a new y from 300 to 799 and a
        // new speed from 5 to 24.
        if (this.x + 8 < 0) {
            this.x = 480;
            this.y = new Random().nextInt(500) + 300;
            this.speed = new Random().nextInt(20) + 5;
        }
    }
}
