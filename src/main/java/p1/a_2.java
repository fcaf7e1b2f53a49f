package p1;

/** The quirk built when backported fixes are looked up. */
public final class a_2 {
}
