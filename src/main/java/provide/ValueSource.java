/*
 * A source of one value, returned by get.
 */
package provide;

public interface ValueSource {
    Object get();
}
