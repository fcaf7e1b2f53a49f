/*
 * A function that takes one object and returns an object.
 */
package functions;

public interface OneArgFunction {
    Object invoke(Object value);
}
