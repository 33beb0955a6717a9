package org.altbeacon.beacon;

import java.util.regex.Pattern;

/**
 * Stand-in for AltBeacon's Identifier (the library is not served here): parses a beacon identifier
 * written as a UUID, as 0x-prefixed hex, or as a decimal 0..65535, and refuses anything else.
 */
public final class Identifier {
    private static final Pattern UUID = Pattern.compile("[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}");
    private static final Pattern HEX = Pattern.compile("0x[0-9A-Fa-f]+");
    private static final Pattern DECIMAL = Pattern.compile("[0-9]{1,5}");

    private final String value;

    private Identifier(String value) {
        this.value = value;
    }

    public static Identifier parse(String text) {
        if (text == null) throw new NullPointerException("Identifiers cannot be constructed from null");
        String s = text.trim();
        if (UUID.matcher(s).matches() || HEX.matcher(s).matches()
                || (DECIMAL.matcher(s).matches() && Integer.parseInt(s) <= 65535)) {
            return new Identifier(s.toLowerCase());
        }
        throw new IllegalArgumentException("Unable to parse identifier: " + text);
    }

    @Override
    public String toString() {
        return value;
    }
}
