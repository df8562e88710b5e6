/*
 * Pairs SQL text with a step that binds its parameters.
 */
package app.database;

public interface SqlQuery {
    String getSql();

    void bind(BindableStatement statement);
}
