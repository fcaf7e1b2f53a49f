/*
 * A single-method interface that maps one object to another.
 */
package functional;

public interface Mapper {
    Object map(Object input);
}
