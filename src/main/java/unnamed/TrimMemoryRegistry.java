package unnamed;

/**
 * Listeners are removed using the same instance that was added.
 */
public interface TrimMemoryRegistry {

    /**
     * Registers a listener for trim-memory callbacks.
     */
    void addOnTrimMemoryListener(androidx.core.util.Consumer<Integer> listener);

    /**
     * Removes a listener registered with {@link #addOnTrimMemoryListener(androidx.core.util.Consumer)}.
     */
    void removeOnTrimMemoryListener(androidx.core.util.Consumer<Integer> listener);
}
