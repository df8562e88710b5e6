/*
 * Builds ObjectPools backed by a SimplePool of the given capacity and a factory for new objects.
 */
package pool;

import androidx.core.util.Pools;

import h1.E_2;

public abstract class FactoryPools {
  public static ObjectPool create(int size, ObjectFactory factory) {
    // Every pool made here shares the same measurerType instance as its kind, and release reads
    // that kind.
    return new ObjectPool(new Pools.SimplePool(size), factory, measurerType);
  }

  public static final E_2 measurerType = new E_2(9);
}
