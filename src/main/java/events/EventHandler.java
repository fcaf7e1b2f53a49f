/*
 * Declares no methods of its own beyond those it inherits.
 */
package events;

public interface EventHandler extends a2.f_2 {
}
