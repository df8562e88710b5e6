// Stand-in for SupportSQLiteStatement (minified): only named in the app's interfaces.
package w0;

public interface j_2 {
}
