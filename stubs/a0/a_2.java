// Stand-in for a credentials-library task that reports a failed sign-in launch to its controller (kind 23 or 28).
package a0;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object controller;

    public a_2(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
    }
}
