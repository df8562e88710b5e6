/*
 * Robolectric tests for pooling, layout measuring, layout attribute reading, the initialization
 * Binder callback and the insets listener. Each test builds the object, drives it through a short
 * sequence and checks the fields that sequence should change.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Insets;
import android.os.Parcel;
import android.view.View;
import android.view.WindowInsets;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pools;
import androidx.core.view.WindowInsetsCompat;
import app.initialization.InitializationCallback;
import app.io.LayoutAttributes;
import app.listeners.DialogHolder;
import com.bumptech.glide.util.pool.StateVerifier;
import com.dravaro.dardshayri.R;
import com.google.android.gms.ads.internal.client.zzet;
import com.google.android.gms.internal.ads.In;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Qv;
import h1.E_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import pool.FactoryPools;
import pool.ObjectPool;
import pool.Poolable;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * A pooled list whose StateVerifier lets the tests see whether the pool marked it released.
     */
    static final class Item extends ArrayList<Object> implements Poolable {
        final StateVerifier state = new StateVerifier();

        @Override
        public StateVerifier getState() {
            return state;
        }
    }

    @Test
    public void poolsReuseReleasedObjectsAndClearByKind() {
        int[] made = {0};
        // The counter in made shows whether acquire built a new Item or reused the pooled one.
        ObjectPool kept = FactoryPools.create(1, () -> {
            made[0]++;
            return new Item();
        });
        Item item = (Item) kept.acquire();
        item.add("x");
        // A release into this size-1 pool succeeds and marks the item released. The next acquire
        // returns the same instance unmarked, the factory has run once and "x" is still there, so
        // this pool does not clear items.
        assertTrue(kept.release(item));
        assertTrue(item.state.isReleased);
        assertSame(item, kept.acquire());
        assertFalse(item.state.isReleased);
        assertEquals(1, made[0]);
        assertEquals(1, item.size());

        // This pool is built with E_2(0). After release the item is empty, so this one clears on
        // release.
        ObjectPool clearing = new ObjectPool(new Pools.SimplePool(1), Item::new, new E_2(0));
        item.add("y");
        assertTrue(clearing.release(item));
        assertTrue(item.isEmpty());
        // The one slot is already taken, so SimplePool refuses the second item and release answers
        // false.
        assertFalse(clearing.release(new Item()));
    }

    /**
     * Builds a widget whose two p0 entries take the given values.
     */
    private static u.d_2 widget(int horizontal, int vertical) {
        u.d_2 widget = new u.d_2();
        widget.p0[0] = horizontal;
        widget.p0[1] = vertical;
        return widget;
    }

    @Test
    public void objectPoolMeasuresLaysOutAndCollectsMatchConstraintChildren() {
        u.e_2 layout = new u.e_2();
        ObjectPool pool = new ObjectPool(layout);
        u.d_2 ratio = widget(3, 1), plain = widget(1, 1), tall = widget(1, 3);
        ratio.W = 2f;
        ratio.t[0] = 4;
        ratio.O(10);
        ratio.L(20);
        int[] asked = new int[5];
        // The callback copies five fields of the record that measure hands it and writes 40, 30
        // and both flags back. measure must return true.
        assertTrue(pool.measure(5, ratio, (w, m) -> {
            System.arraycopy(new int[] {m.a, m.b, m.c, m.d, m.j}, 0, asked, 0, 5);
            m.e = 40;
            m.f = 30;
            m.h = true;
            m.i = true;
        }));
        // The expected values are 1 and 1, the 10 and 20 set through O and L, and the 5 passed to
        // measure.
        assertArrayEquals(new int[] {1, 1, 10, 20, 5}, asked);
        // The sizes the callback wrote land on the widget through q and k, and E is set.
        assertEquals(40, ratio.q());
        assertEquals(30, ratio.k());
        assertTrue(ratio.E);

        layout.q0.addAll(List.of(ratio, plain, tall));
        // Only children with a 3 in either p0 entry are collected, in child order: ratio (3, 1)
        // and tall (1, 3), not plain (1, 1). The layout's s0.b flag is also expected set.
        pool.collectWrapWidgets(layout);
        assertEquals(List.of(ratio, tall), pool.wrapWidgets);
        assertTrue(layout.s0.b);

        layout.b0 = -4;
        layout.c0 = 7;
        pool.setLayoutBounds(layout, 2, 100, 50);
        // After setLayoutBounds(layout, 2, 100, 50), q and k report 100 and 50, the -4 in b0 reads
        // 0 while c0 keeps 7, t0 holds the 2 and passes counts one call.
        assertArrayEquals(new int[] {100, 50, 0, 7, 2, 1},
                new int[] {layout.q(), layout.k(), layout.b0, layout.c0, layout.t0, layout.passes});
    }

    @Test
    public void layoutAttributesReadStyleAndLayoutAndInflateIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XmlResourceParser parser = context.getResources().getLayout(R.layout.constraint_sample);
        // The parser is moved to the root start tag, so its attributes are the ones read.
        while (parser.next() != XmlPullParser.START_TAG) { }
        LayoutAttributes attributes = new LayoutAttributes(context, parser);
        assertEquals(android.R.style.Theme_Material_Light, attributes.styleId);
        assertEquals(R.layout.constraint_sample, attributes.layoutId);
    }

    /**
     * Builds the Binder request body: the callback's interface token followed by a typed list of
     * the given entries.
     */
    private static Parcel call(La... statuses) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        data.writeTypedList(List.of(statuses));
        return data;
    }

    @Test
    public void initializationCallbackTellsEveryWaitingListenerOnTransactionOneOnly() throws Exception {
        zzet sdk = new zzet();
        List<Qv> told = new ArrayList<>();
        sdk.c.add(told::add);
        sdk.c.add(told::add);
        sdk.d = true;
        InitializationCallback callback = new InitializationCallback(0, sdk);
        Parcel reply = Parcel.obtain();
        // Code 1 is handled and returns true. readException passes only if the reply carries no
        // exception.
        assertTrue(callback.transact(1, call(new La("Banner", true, "ready", 12)), reply, 0));
        reply.readException();
        // Both waiting listeners receive the same object, built from the parcelled entry keyed
        // "Banner". The listener list is then emptied, d is cleared and e is set.
        assertEquals(2, told.size());
        assertSame(told.get(0), told.get(1));
        assertTrue(told.get(0).a.get("Banner").b);
        assertTrue(sdk.c.isEmpty());
        assertFalse(sdk.d);
        assertTrue(sdk.e);
        // Any code other than 1 is refused with false.
        assertFalse(callback.transact(2, call(), reply, 0));

        List<Object> handed = new ArrayList<>();
        // Built with 1 and an In, k0 passes the list straight to it.
        new InitializationCallback(1, (In) handed::addAll).k0(List.of("status"));
        assertEquals(List.of("status"), handed);
    }

    private static WindowInsetsCompat insets(int top) {
        // Builds compat insets with only the given top system-window inset.
        return WindowInsetsCompat.toWindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void insetsListenerStoresChangedInsetsAndRelaysOutOnlyThen() {
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(layout.getContext());
        child.setFitsSystemWindows(true);
        layout.addView(child);
        DialogHolder holder = new DialogHolder(layout);
        WindowInsetsCompat flat = insets(0);
        // The first insets are returned unchanged and stored. With no top inset, the status bar
        // background is not drawn, the layout skips drawing and a layout is requested.
        assertSame(flat, holder.onApplyWindowInsets(layout, flat));
        assertSame(flat, layout.mLastInsets);
        assertFalse(layout.mDrawStatusBarBackground);
        assertTrue(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());

        // layout clears the pending request, so the next check shows whether new insets asked for
        // one.
        layout.layout(0, 0, 10, 10);
        holder.onApplyWindowInsets(layout, insets(0));
        // Equal zero insets in a new object leave the stored one in place and request no layout,
        // so only a change is acted on.
        assertSame(flat, layout.mLastInsets);
        assertFalse(layout.isLayoutRequested());

        WindowInsetsCompat top = insets(24);
        holder.onApplyWindowInsets(layout, top);
        assertSame(top, layout.mLastInsets);
        // A 24 top inset is stored, turns on the status bar background and drawing, and requests a
        // layout again.
        assertTrue(layout.mDrawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
    }
}
