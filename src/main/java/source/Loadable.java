/*
 * A marker interface with no methods; ResultFactory.onContinue takes one as its argument.
 */
package source;

public interface Loadable {
}
