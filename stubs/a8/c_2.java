// Stand-in for the coroutines-android task that resumes a delayed coroutine on a Handler.
package a8;

public interface c_2 extends Runnable {
}
