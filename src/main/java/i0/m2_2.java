package i0;

/** How a surface size is chosen. */
public final class m2_2 {
}
