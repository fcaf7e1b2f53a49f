// Stand-in for a library value passed through this app unread.
package s0;

public class n_2 {
}
