/*
 * Mutable holder for two flags and an x/y position, with no behaviour of its own.
 */
package unnamed;

public final class OffsetState {
    public boolean isHidden;
    public boolean isCollapsed;
    public int x;
    public int y;
}
