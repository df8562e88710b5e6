// Stand-in for the library's sized array pool (minified e.ArrayPool): only keeps the size Preconditions gives it.
package e;

public final class ArrayPool {
    final int size;

    public ArrayPool(int size) {
        this.size = size;
    }
}
