// Stand-in for Play services' OnCompleteListener: told when a task finishes.
package p7;

public interface a_2 {
    void Q(n8.a_2 task);
}
