package lib.page.core;

/**
 * Parses a whole number, giving null for null or non-numeric text instead of throwing.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static Long parse(String text) {
        if (text == null) return null;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
