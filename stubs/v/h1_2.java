// Stand-in for a library value passed through this app unread.
package v;

public class h1_2 {
}
