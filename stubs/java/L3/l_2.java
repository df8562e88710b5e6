// Stand-in for a Room/Kotlin function type (minified): work run on a database connection.
package L3;

public interface l_2 {
    Object g(Object connection);
}
