/*
 * Provides static argument checks that throw IllegalArgumentException or NullPointerException with
 * a message. It also holds two shared ArrayPool instances, built with 2 and 3.
 */
package app.io;

import e.ArrayPool;

public abstract class Preconditions {
    public static final ArrayPool SIZE_SMALL = new ArrayPool(2);
    public static final ArrayPool SIZE_LARGE = new ArrayPool(3);

    /**
     * The message comes first and the condition second. The exception is raised only when the
     * condition is false.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object object) {
        // Uses a fixed default message when the caller gives none.
        checkNotNullWithMessage(object, "Argument must not be null");
    }

    public static void checkNotNullWithMessage(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
