package pool;

import h1.E_2;

public abstract class FactoryPools {
  /**
   * Every pool made here gets kind 9, so release never clears the objects.
   */
  public static ObjectPool create(int size, ObjectFactory factory) {
    return new ObjectPool(new L.c(size), factory, measurerType);
  }

  public static final E_2 measurerType = new E_2(9);
}
