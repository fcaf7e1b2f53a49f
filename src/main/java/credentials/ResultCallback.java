/*
 * Untyped two-way callback that receives either an error or a result.
 */
package credentials;

public interface ResultCallback {

    void onError(Object error);

    void onResult(Object result);
}
