package ch.dogecoin.superdoge.model.spawners;

import ch.dogecoin.superdoge.model.Coin;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

/**
 * Hands out pooled coins; World frees each one once it leaves the screen or is collected.
 */
public class CoinSpawner extends Pool<Coin> {
    @Override
    protected Coin newObject() {
        return new Coin();
    }

    public Coin spawn(Vector2 position) {
        Coin coin = obtain();
        coin.spawn(position);
        return coin;
    }
}
