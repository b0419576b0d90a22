package ch.dogecoin.superdoge.model.spawners;

import ch.dogecoin.superdoge.model.TopPipe;

import com.badlogic.gdx.utils.Pool;

/**
 * Hands out pooled top pipes; World frees each one once it leaves the screen.
 */
public class TopPipeSpawner extends Pool<TopPipe> {
    @Override
    protected TopPipe newObject() {
        return new TopPipe();
    }

    public TopPipe spawn(float startPos) {
        TopPipe pipe = obtain();
        pipe.spawn(startPos);
        return pipe;
    }
}
