package app.io;

// Shared tables for the io helpers: charTable holds the hex digits.
public final class Util {
    public static final char[] charTable = "0123456789abcdef".toCharArray();
}
