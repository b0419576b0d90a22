/*
 * Cuts a sprite sheet into equal cells and plays them as a looping animation. The owner advances
 * time with update and reads the frame to draw with getCurrentFrame.
 */
package ch.dogecoin.superdoge.view;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class FrameAnimation {
    private Animation<TextureRegion> animation;
    private TextureRegion[] frames;
    private float stateTime;

    public FrameAnimation(int columns, int rows, Texture texture, float seconds) {
        // Cell size comes from integer division of the sheet size, so leftover pixels at the right
        // or bottom edge go unused.
        TextureRegion[][] tmp = TextureRegion.split(texture,
                texture.getWidth() / columns,
                texture.getHeight() / rows);
        frames = new TextureRegion[columns * rows];
        int index = 0;
        // Frames are taken row by row, left to right, which sets the playback order.
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                frames[index++] = tmp[i][j];
            }
        }
        animation = new Animation<TextureRegion>(seconds, frames);
        stateTime = 0f;
    }

    public void update(float deltaTime) {
        stateTime += deltaTime;
    }

    public TextureRegion getCurrentFrame() {
        // Looping example: with 3 frames of 0.2 s, time 0.5 gives frame 2 and time 0.7 wraps back
        // to frame 0.
        return animation.getKeyFrame(stateTime, true);
    }
}
