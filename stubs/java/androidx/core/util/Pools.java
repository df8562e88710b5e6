// Stand-in for androidx.core.util Pools: only SimplePool, which keeps up to its size of released objects.
package androidx.core.util;

public final class Pools {
    public static class SimplePool {
        final Object[] pool;
        int poolSize;

        public SimplePool(int maxPoolSize) {
            pool = new Object[maxPoolSize];
        }

        public Object acquire() {
            if (poolSize == 0) return null;
            Object instance = pool[--poolSize];
            pool[poolSize] = null;
            return instance;
        }

        public boolean release(Object instance) {
            if (poolSize == pool.length) return false;
            pool[poolSize++] = instance;
            return true;
        }
    }
}
