package pool;

/**
 * release sets the state flag a to true and acquire sets it back to false.
 */
public interface Poolable {
  u1.e_2 getState();
}
