// Stand-in for a library value passed through this app unread.
package s;

public class m2_2 {
}
