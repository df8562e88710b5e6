package app.database;

import U0.h_2;

/**
 * Factory for {@link OpenHelper}
 */
public interface OpenHelperFactory {
    /**
     * Called with the configuration that the returned helper is built from.
     */
    OpenHelper createOpenHelper(h_2 configuration);
}
