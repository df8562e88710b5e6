/*
 * Serves two roles depending on the constructor, and the three Object fields are cast differently
 * for each role. Built from a SimplePool, acquire and release move objects through the pool,
 * create new ones when it is empty, and flip the Poolable released flag. Built from a u.e_2,
 * measure, setLayoutBounds and collectWrapWidgets work on u.e_2 and u.d_2 objects using a reused
 * v.b_2 and a list. Calling a method of the other role throws ClassCastException.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

import h1.E_2;

import java.util.ArrayList;
import java.util.List;

import x.f;

public final class ObjectPool {
  public final Object pool;
  public final Object wrapWidgets;
  public final Object measurer;

  public ObjectPool(u.e_2 layout) {
    this.wrapWidgets = new ArrayList();
    this.measurer = new v.b_2();
    this.pool = layout;
  }
  
  public ObjectPool(final Pools.SimplePool l, final ObjectFactory factory, final E_2 kind) {
    this.pool = l;
    this.wrapWidgets = factory;
    this.measurer = kind;
  }

  public Object acquire() {
    Object obj = ((Pools.SimplePool) this.pool).acquire();
    // An empty pool returns null, so a new object is made from the factory, and verbose logging
    // records that.
    if (obj == null) {
      obj = ((ObjectFactory) this.wrapWidgets).create();
      if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
        Log.v("FactoryPools", "Created new " + String.valueOf(obj.getClass()));
      }
    }
    // The released flag is cleared on every object handed out, whether reused or new.
    if (obj instanceof Poolable) ((Poolable) obj).getState().isReleased = false;
    return obj;
  }

  public boolean measure(final int mode, final u.d_2 widget, final f mMeasurer) {
    // The reused measurer is loaded from p0, q() and k() on each call, and i is reset so that the
    // returned value reflects only this call.
    final int[] behaviors = widget.p0;
    ((v.b_2) this.measurer).a = behaviors[0];
    ((v.b_2) this.measurer).b = behaviors[1];
    ((v.b_2) this.measurer).c = widget.q();
    ((v.b_2) this.measurer).d = widget.k();
    ((v.b_2) this.measurer).i = false;
    ((v.b_2) this.measurer).j = mode;
    final boolean horizontalMatch = ((v.b_2) this.measurer).a == 3;
    final boolean verticalMatch = ((v.b_2) this.measurer).b == 3;
    // Both ratio flags test the same W. When p0[0] is 3, W is above 0 and t[0] is 4, a is replaced
    // by 1. For example, p0={3,2}, W=1.5 and t={4,0} give a=1 and b=2.
    final boolean horizontalRatio = horizontalMatch && widget.W > 0.0f;
    final boolean verticalRatio = verticalMatch && widget.W > 0.0f;
    if (horizontalRatio) {
      final int[] mMatchConstraintDefaultHeight = widget.t;
      if (mMatchConstraintDefaultHeight[0] == 4) ((v.b_2) this.measurer).a = 1;
    }
    if (verticalRatio) {
      final int[] mMatchConstraintDefaultWidth = widget.t;
      if (mMatchConstraintDefaultWidth[1] == 4) ((v.b_2) this.measurer).b = 1;
    }
    // After this call, e, f, h, g and i are read back from the same measurer and copied onto the
    // widget.
    mMeasurer.b(widget, (v.b_2) this.measurer);
    widget.O(((v.b_2) this.measurer).e);
    widget.L(((v.b_2) this.measurer).f);
    widget.E = ((v.b_2) this.measurer).h;
    widget.I(((v.b_2) this.measurer).g);
    ((v.b_2) this.measurer).j = 0;
    return ((v.b_2) this.measurer).i;
  }

  /**
   * The Poolable flag is set before the object goes back to the pool. Pools of any kind other than
   * 9 cast the object to List, so it must be one. The result is whatever the pool reports.
   */
  public boolean release(final Object o) {
    if (o instanceof Poolable) ((Poolable) o).getState().isReleased = true;
    // Pools of kind 9 keep the released object's contents
    switch (((E_2) this.measurer).i) {
      case 9:
        break;
      default: {
        ((List) o).clear();
        break;
      }
    }
    return ((Pools.SimplePool) this.pool).release(o);
  }

  public void setLayoutBounds(final u.e_2 layout, final int pass, final int width, final int height) {
    // b0 and c0 are saved and zeroed around the O and L calls, then restored with negatives
    // clamped to 0. For example, b0=-5 comes back as 0.
    final int topPadding = layout.b0;
    final int bottomPadding = layout.c0;
    layout.b0 = 0;
    layout.c0 = 0;
    layout.O(width);
    layout.L(height);
    if (topPadding < 0) layout.b0 = 0;
    else layout.b0 = topPadding;
    if (bottomPadding < 0) layout.c0 = 0;
    else layout.c0 = bottomPadding;
    ((u.e_2) this.pool).t0 = pass;
    ((u.e_2) this.pool).U();
  }

  public void collectWrapWidgets(final u.e_2 layout) {
    ((ArrayList) this.wrapWidgets).clear();
    // The child count is read once before the loop, so q0 must not change while collecting. A
    // child is kept if either entry of p0 is 3.
    for (int size = layout.q0.size(), i = 0; i < size; ++i) {
      final u.d_2 child = (u.d_2) layout.q0.get(i);
      final int horizontal = child.p0[0];
      final int vertical = child.p0[1];
      final boolean horizontalMatch = horizontal == 3;
      final boolean verticalMatch = vertical == 3;
      if (horizontalMatch || verticalMatch) ((ArrayList) this.wrapWidgets).add(child);
    }
    // s0.b is set only after the list has been rebuilt.
    layout.s0.b = true;
  }
}
