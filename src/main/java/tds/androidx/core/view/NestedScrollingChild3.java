package tds.androidx.core.view;

/**
 * Adds a nested-scroll dispatch overload that reports the parent's consumed distance.
 */
public interface NestedScrollingChild3 extends NestedScrollingChild2 {
    /** Dispatches a nested scroll step; the parent reports the distance it used in {@code consumed}. */
    void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed);
}
