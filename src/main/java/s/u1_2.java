/*
 * An empty final class with no fields, constructors or methods of its own.
 */
package s;

public final class u1_2 {
}
