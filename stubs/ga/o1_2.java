// Stand-in for kotlinx.coroutines' Job.
package ga;

public interface o1_2 {
}
