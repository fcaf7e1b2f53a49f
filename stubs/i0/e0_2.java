// Stand-in for a library value passed through this app unread.
package i0;

public class e0_2 {
}
