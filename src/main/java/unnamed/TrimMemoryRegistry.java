package unnamed;

/**
 * Listeners are removed using the same instance that was added.
 */
public interface TrimMemoryRegistry {

    /**
     * Registers a listener for trim-memory callbacks.
     */
    void addOnTrimMemoryListener(TrimMemoryCallback listener);

    /**
     * Removes a listener registered with {@link #addOnTrimMemoryListener(TrimMemoryCallback)}.
     */
    void removeOnTrimMemoryListener(TrimMemoryCallback listener);
}
