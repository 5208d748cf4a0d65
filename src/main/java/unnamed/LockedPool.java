package unnamed;

/**
 * Pool whose acquire and release are guarded by a lock.
 */
public final class LockedPool extends androidx.core.util.Pools.SimplePool {
    /**
     * acquire and release share one lock, so calls never overlap inside SimplePool.
     */
    public final Object lock = new Object();

    public LockedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object element) {
        synchronized (this.lock) {
            return super.release(element);
        }
    }
}
