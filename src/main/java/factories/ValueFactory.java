/*
 * Declares no methods of its own; it only extends ValueSource.
 */
package factories;

import provide.ValueSource;

public interface ValueFactory extends ValueSource {
}
