/*
 * Reuses objects through a queue capped at 20. recycle keeps an object only while fewer than 20
 * are stored, and acquire falls back to create when the queue is empty.
 */
package lib.page.core;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool<T extends VoidAction> {

    public final Queue<T> pool = Util.createQueue(POOL_LIMIT);
    private static final int POOL_LIMIT = 20;

    public void recycle(T object) {
        if (pool.size() < POOL_LIMIT) {
            pool.offer(object);
        }
    }

    public T acquire() {
        T item = pool.poll();
        return (item == null) ? create() : item;
    }

    public abstract T create();

}
