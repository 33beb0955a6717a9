/*
 * Uppercase hexadecimal digit characters, indexed by nibble value 0 to 15.
 */
package app.beacons;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
