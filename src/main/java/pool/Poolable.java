package pool;

import com.bumptech.glide.util.pool.StateVerifier;

/**
 * release sets the state flag isReleased to true and acquire sets it back to false.
 */
public interface Poolable {
  StateVerifier getState();
}
