/*
 * Supplies a fresh object when an ObjectPool has nothing to hand out.
 */
package pool;

public interface ObjectFactory {
  Object create();
}
