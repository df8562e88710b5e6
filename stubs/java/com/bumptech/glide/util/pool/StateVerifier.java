// Stand-in for Glide's StateVerifier: isReleased is true while the object sits released in a pool.
package com.bumptech.glide.util.pool;

public class StateVerifier {
    public boolean isReleased;
}
