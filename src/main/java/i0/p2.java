/*
 * The size class carried by each o2_2 surface entry in a combination.
 */
package i0;

/** Surface size class. */
public enum p2 {
    S720P_16_9,
    S1080P_16_9,
    S1080P_4_3,
    S1440P_16_9,
    UHD,
    X_VGA,
    MAXIMUM_16_9,
    MAXIMUM_4_3
}
