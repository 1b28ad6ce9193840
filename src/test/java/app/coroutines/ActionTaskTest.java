/*
 * Drives ActionTask, whose integer kind picks the action it runs on its target, through each kind.
 * Every test builds the target by writing its fields directly, calls invoke once or twice and
 * asserts on the target's fields or on the returned value. fill and child are the shared setup
 * steps: fill loads vectors with contents, and child builds laid-out children.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.collection.MutableVector;

import app.result.PairValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    /**
     * Copies items into d from index 0 and sets f to their number, without going through the
     * vector's add methods.
     */
    static void fill(MutableVector vector, Object... items) {
        System.arraycopy(items, 0, vector.d, 0, items.length);
        vector.f = items.length;
    }

    /**
     * Each child starts with y.q.k set to its place order and y.q.s.c set to true, so that kind
     * 4's reset of that flag shows.
     */
    static V.A_2 child(int placeOrder) {
        V.A_2 node = new V.A_2();
        node.y.q.k = placeOrder;
        node.y.q.s.c = true;
        return node;
    }

    @Test
    public void continuationsStoreTheResultAndReenterTheirOwnersCall() {
        O.d_2 dispatcher = new O.d_2();
        O.g node = new O.g();
        assertEquals("emitted", new EmitContinuation(dispatcher, null).invokeSuspend("emitted"));
        assertEquals("collected", new CollectContinuation(dispatcher, null).invokeSuspend("collected"));
        assertEquals("scanned", new ScanContinuation(node, null).invokeSuspend("scanned"));
        ReduceContinuation reduce = new ReduceContinuation(node, null);
        assertEquals("reduced", reduce.invokeSuspend("reduced"));
        assertEquals("reduced", reduce.result);
        // w with 0 and the continuation returns 0.
        assertEquals(0L, node.w(0L, reduce));
    }

    @Test
    public void trivialKindsReadTheirValueHandOnOrCheckTheType() {
        O.d_2 dispatcher = new O.d_2();
        dispatcher.c = "scope";
        // Kind 0 returns the dispatcher's c, and kind 1 returns the node's dispatcher itself.
        assertEquals("scope", new ActionTask(0, dispatcher).invoke());
        O.g node = new O.g();
        node.dispatcher = dispatcher;
        assertSame(dispatcher, new ActionTask(1, node).invoke());

        V.J_2 observed = new V.J_2();
        observed.s = "value";
        new ActionTask(5, observed).invoke();
        assertEquals("value", observed.target.value);

        V.b0_2 coordinator = new V.b0_2();
        // With p still null, kind 6 finishes without error; once p is set, it marks p's layer as
        // invalidated.
        new ActionTask(6, coordinator).invoke();
        coordinator.p = new V.b0_2();
        new ActionTask(6, coordinator).invoke();
        assertTrue(coordinator.p.layerInvalidated);

        assertEquals(Unit.INSTANCE, new ActionTask(new W.H0_2(), new W.H_2()).invoke());
        // Kind 8 casts its target, so a String fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new ActionTask(8, "text").invoke());

        View view = new View(RuntimeEnvironment.getApplication());
        assertTrue(new ActionTask(9, new g0.c_2(view)).invoke() instanceof InputMethodManager);
        assertTrue(new ActionTask(10, new g0.c_2(view)).invoke() instanceof BaseInputConnection);
    }

    @Test
    public void kind2ClearsTheListsAndUpdatesEachAttachedConsumerOnce() {
        U.c_2 scope = new U.c_2();
        V.c_2 consumer = new V.c_2();
        consumer.p = true;
        V.c_2 detached = new V.c_2();
        V.A_2 layoutNode = new V.A_2();
        // Attaching the consumer to a node in d while it is also in b checks that a consumer
        // listed twice is updated once.
        layoutNode.x.f = consumer;
        fill(scope.d, layoutNode);
        fill(scope.e, new U.g());
        fill(scope.b, consumer, detached);
        fill(scope.c, new U.g(), new U.g());
        new ActionTask(2, scope).invoke();
        assertEquals(1, consumer.updates);
        assertEquals(0, detached.updates);
        // All four vectors end up empty and their slots nulled, and f is false; detached has p
        // false and so gets no update.
        assertEquals(0, scope.b.f + scope.c.f + scope.d.f + scope.e.f);
        assertNull(scope.b.d[0]);
        assertFalse(scope.f);
    }

    @Test
    public void kind3MarksBothRecords() {
        V.A_2 node = new V.A_2();
        new ActionTask(3, node).invoke();
        assertTrue(node.y.q.u);
        // The first run marks only y.q; once y.r exists, kind 3 marks it as well.
        node.y.r = new V.A_2.Pass();
        new ActionTask(3, node).invoke();
        assertTrue(node.y.r.u);
    }

    @Test
    public void kind4ResetsPlacesAndComparesTheChildren() {
        V.A_2 parent = new V.A_2();
        V.A_2 first = child(0);
        V.A_2 second = child(1);
        V.A_2 dropped = child(2);
        // Starting at 2 lets the later check show that kind 4 moved this unplaced child to 3.
        dropped.y.q.n_3 = 2;
        fill(parent.children, first, second, dropped);
        V.H_2 pass = new V.H_2(parent);
        pass.D.j = 7;
        // Only first and second appear among the placeables, so dropped counts as not placed.
        pass.coordinator.result.placeables.addAll(List.of(first, second));
        new ActionTask(4, pass).invoke();
        assertEquals(0, first.y.q.j);
        assertEquals(0, first.o());
        assertEquals(1, second.o());
        // Placed children report their place order, 0 and 1; the unplaced one reports
        // Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, dropped.o());
        assertEquals(3, dropped.y.q.n_3);
        assertTrue(first.y.q.placed);
        assertFalse(dropped.y.q.placed);
        assertTrue(parent.layerInvalidated && parent.relayoutRequested);
        assertFalse(first.y.q.s.c || second.y.q.s.c || dropped.y.q.s.c);
    }

    @Test
    public void kind7OutlinesTheLayerAndNeedsADensity() {
        // Packs 100f into the high 32 bits and 50f into the low 32, the layout that
        // Helpers.sizeWidth and sizeHeight read back.
        long size = ((long) Float.floatToRawIntBits(100f) << 32) | Float.floatToRawIntBits(50f);
        Function1<G.v_2, Object> block = layer -> {
            layer.i = "density";
            layer.j = size;
            return null;
        };
        new ActionTask(7, block).invoke();
        F.d_2 rect = V.b0_2.F_3.m.rect;
        assertEquals(List.of(0f, 0f, 100f, 50f), List.of(rect.left, rect.top, rect.right, rect.bottom));
        Function1<G.v_2, Object> unset = layer -> layer.i = null;
        // With no density set, kind 7 throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new ActionTask(7, unset).invoke());
    }

    @Test
    public void kind11GroupsEntriesByKey() {
        o.e0_2 values = new o.e0_2();
        o.M_2 a1 = new o.M_2("a", null);
        o.M_2 keyed = new o.M_2("a", "k");
        o.M_2 a2 = new o.M_2("a", null);
        o.M_2 a3 = new o.M_2("a", null);
        values.a_3.addAll(List.of(a1, keyed, a2, a3));
        // Entries with a null second field group under "a" as a list in insertion order; the keyed
        // entry groups under the pair ("a", "k") as a single value, not a list, giving 2 groups.
        k.y_2 grouped = ((o.W_2) new ActionTask(11, values).invoke()).a;
        assertEquals(2, grouped.size);
        assertEquals("a", grouped.b[0]);
        assertEquals(List.of(a1, a2, a3), grouped.c[0]);
        assertEquals(new PairValue("a", "k"), grouped.b[1]);
        assertSame(keyed, grouped.c[1]);
    }

    @Test
    public void kind12ResumesTheAwaiterOutsideTheLockUntilShutdown() {
        o.r0 recomposer = new o.r0();
        List<Object> resumed = new ArrayList<>();
        recomposer.awaiter = new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                // Records "locked" if the lock is held during resumption, so the first assertion
                // proves the awaiter is resumed outside it.
                resumed.add(Thread.holdsLock(recomposer.b) ? "locked" : result);
            }
        };
        recomposer.r.value = o.l0_2.PendingWork;
        new ActionTask(12, recomposer).invoke();
        assertEquals(List.of(Unit.INSTANCE), resumed);

        recomposer.r.value = o.l0_2.ShuttingDown;
        recomposer.d = new IllegalStateException("closed");
        CancellationException error = assertThrows(CancellationException.class, () -> new ActionTask(12, recomposer).invoke());
        // During shutdown, kind 12 throws instead of resuming, and the stored error becomes the
        // cause.
        assertSame(recomposer.d, error.getCause());
    }

    @Test
    public void defaultKindVisitsEachChangedScopeOnceAndRepeatsWhileChangesArePending() {
        List<Object> visited = new ArrayList<>();
        // The map's callback records each scope it visits, in order.
        x.p_2 scopeMap = new x.p_2(scope -> visited.add(scope));
        // Slots 0 and 3 full, the end marker in the last byte.
        scopeMap.g.a[0] = 0xFF80808001808001L;
        scopeMap.g.b[0] = "a";
        scopeMap.g.b[3] = "b";
        x.q_2 observer = new x.q_2();
        fill(observer.f, scopeMap);
        // This change lands during the run and puts "c" in slot 5; c is visited after a and b,
        // which shows that the kind loops again while changes are pending.
        observer.pending.add((Runnable) () -> {
            scopeMap.g.a[0] = 0xFF80018080808080L;
            scopeMap.g.b[5] = "c";
        });
        new ActionTask(13, observer).invoke();
        assertEquals(List.of("a", "b", "c"), visited);
        // After the run, slot 5's value is gone, the first control word holds the asserted value
        // and observer.c is false.
        assertNull(scopeMap.g.b[5]);
        assertEquals(0x8080808080808080L, scopeMap.g.a[0]);
        assertFalse(observer.c);
    }
}
