package app.io;

// Caches the hash code; every mutation resets it.
public final class CachingMap extends p.e_2 {
    /**
     * 0 also means not computed, so a map whose real hash is 0 recomputes it on every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void g(p.j_2 map) {
        this.cachedHash = 0;
        super.g(map);
    }

    @Override
    public final Object h(int index) {
        this.cachedHash = 0;
        return super.h(index);
    }

    @Override
    public final int hashCode() {
        // Computed lazily on first use after a mutation.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object i(int index, Object value) {
        this.cachedHash = 0;
        return super.i(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    public CachingMap(int capacity) {
        super(capacity);
    }
}
