package app.feedback;

/**
 * The listener an ExpandableCardView holds; ExpandCallbackAdapter is the one implementation.
 */
public interface ExpandListener {
}
