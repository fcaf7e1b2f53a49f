/*
 * An empty class with no fields or methods.
 */
package markers;

public final class Tag {
}
