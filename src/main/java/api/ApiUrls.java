package api;

/**
 * Where the other-apps list is read from: the system property "apps.url", by default the sample
 * list under stubs/data.
 */
public final class ApiUrls {
    public static String apps = System.getProperty("apps.url", "file:stubs/data/apps.json");
}
