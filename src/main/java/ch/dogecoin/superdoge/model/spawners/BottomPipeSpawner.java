package ch.dogecoin.superdoge.model.spawners;

import ch.dogecoin.superdoge.model.BottomPipe;

import com.badlogic.gdx.utils.Pool;

/**
 * Hands out pooled bottom pipes; World frees each one once it leaves the screen.
 */
public class BottomPipeSpawner extends Pool<BottomPipe> {
    @Override
    protected BottomPipe newObject() {
        return new BottomPipe();
    }

    public BottomPipe spawn(float startPos) {
        BottomPipe pipe = obtain();
        pipe.spawn(startPos);
        return pipe;
    }
}
