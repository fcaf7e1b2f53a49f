// Stand-in for kotlinx.coroutines' launch: runs the block at once in the caller's thread.
package ga;

public final class e0_2 {
    public static void s(Object scope, Object context, Object block, int mask) {
        ((Runnable) block).run();
    }
}
