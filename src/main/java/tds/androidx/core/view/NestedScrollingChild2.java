package tds.androidx.core.view;

/** The base of the nested-scrolling child interfaces. */
public interface NestedScrollingChild2 {
}
