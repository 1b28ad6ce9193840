/*
 * Runs one of fourteen branches, chosen by the integer kind fixed at construction, against an
 * untyped target, so an instance can be passed wherever a no-argument function returning Any? is
 * expected. Each branch casts target to the type it needs, so a kind paired with the wrong target
 * fails with ClassCastException when invoked, not when built. Kinds 0, 1, 9, 10 and 11 return a
 * computed value and the rest return Unit. Kind 7 reads and writes the shared object b0_2.F_3, and
 * kind 12 and the fallback branch lock on objects reached through the target.
 */
package app.coroutines

import java.util.concurrent.CancellationException

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import G.p_2
import G.v_2
import O.d_2
import O.g
import V.A_2
import V.J_2
import V.b0_2
import W.H0_2
import W.H_2
import k.y_2
import o.M_2
import o.W_2
import o.e0_2
import o.l0_2
import o.r0
import z.k_2

import app.result.PairValue
import app.util.Helpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

public class ActionTask(
    @JvmField public val kind: Int,
    @JvmField public val target: Any?,
) : () -> Any? {
    /**
     * Fixes kind to 8, so invoke only casts receiver to H0_2 and returns Unit; a null receiver
     * fails that cast.
     */
    public constructor(receiver: H0_2?, config: H_2?) : this(8, receiver)

    /**
     * Reads target once and picks the branch by kind; any kind outside 0 to 12, negatives
     * included, falls to the last branch.
     */
    public override fun invoke(): Any? {
        val receiver = this.target
        return when (kind) {
            0 -> (receiver as d_2).c
            1 -> (receiver as g).t()
            2 -> {
                val scope = receiver as U.c_2
                scope.f = false
                // A set rather than a list, so a node added in both passes gets x() once, and only
                // after both passes and all four g() calls.
                val updated = HashSet<V.c_2>()
                val leftValues = scope.d
                val leftCount = leftValues.f
                val rightValues = scope.e
                // d and e are read as parallel arrays, entry index of e paired with entry index of
                // d, with only d's count f bounding the loop; the count check keeps the do-while
                // from reading index 0 of an empty list.
                if (leftCount > 0) {
                    val leftData = leftValues.d
                    var index = 0
                    do {
                        val data = leftData[index] as A_2
                        val previous = rightValues.d[index] as U.g
                        val head = data.x.f as k_2
                        // Only heads whose p is true go to U.c_2.b, together with the paired entry
                        // and the shared set.
                        if (head.p) {
                            U.c_2.b(head, previous, updated)
                        }
                    } while (++index < leftCount)
                }
                leftValues.g()
                rightValues.g()
                val nodeValues = scope.b
                val nodeCount = nodeValues.f
                val nodeStates = scope.c
                // Same pairing for b with c, except the element itself, not a field of it, is
                // passed on.
                if (nodeCount > 0) {
                    val nodeData = nodeValues.d
                    var index = 0
                    do {
                        val c: k_2 = nodeData[index] as V.c_2
                        val previous = nodeStates.d[index] as U.g
                        if (c.p) {
                            U.c_2.b(c, previous, updated)
                        }
                    } while (++index < nodeCount)
                }
                nodeValues.g()
                nodeStates.g()
                for (node in updated) {
                    node.x()
                }
                Unit
            }
            3 -> {
                receiver as A_2
                val record = receiver.y
                // u is set on q every time and on r only when r is non-null.
                record.q.u = true
                val slotRecord = record.r
                if (slotRecord != null) slotRecord.u = true
                Unit
            }
            4 -> {
                val searchResult = receiver as V.H_2
                // Works in four separate loops over currentPass.a.q(), calling q() afresh for
                // each, so every loop finishes over all children before the next starts.
                var currentPass = searchResult.D
                currentPass.j = 0
                val children = currentPass.a.q()
                val childCount = children.f
                if (childCount > 0) {
                    val childNodes = children.d
                    var idx = 0
                    do {
                        val child = childNodes[idx] as A_2
                        val layoutInfo = child.y.q
                        // Saves the previous k into j for the comparison in the third loop, then
                        // resets k to Int.MAX_VALUE; an n_3 of 2 becomes 3 and any other value is
                        // left as is.
                        layoutInfo.j = layoutInfo.k
                        layoutInfo.k = Int.MAX_VALUE
                        layoutInfo.r = false
                        if (layoutInfo.n_3 == 2) layoutInfo.n_3 = 3
                        idx++
                    } while (idx < childCount)
                }
                currentPass = searchResult.D
                var layoutNodeChildren = currentPass.a.q()
                var layoutNodeChildrenSize = layoutNodeChildren.f
                if (layoutNodeChildrenSize > 0) {
                    val childNodes = layoutNodeChildren.d
                    var idx = 0
                    do {
                        (childNodes[idx] as A_2).y.q.s!!
                        idx++
                    } while (idx < layoutNodeChildrenSize)
                }
                // Runs between the saving loop and the comparison loop, so the o() values read
                // below reflect whatever this call changed.
                searchResult.r().O().e()
                val pass = currentPass.a
                layoutNodeChildren = pass.q()
                layoutNodeChildrenSize = layoutNodeChildren.f
                if (layoutNodeChildrenSize > 0) {
                    val childNodes = layoutNodeChildren.d
                    var idx = 0
                    do {
                        val node = childNodes[idx] as A_2
                        // Example: j saved as 4 and o() now 1 triggers B() and s() on pass, and if
                        // o() is Int.MAX_VALUE, H() is also called on that child's q; these calls
                        // repeat for every child that differs, not once per loop.
                        if (node.y.q.j != node.o()) {
                            pass.B()
                            pass.s()
                            if (node.o() == Int.MAX_VALUE) node.y.q.H()
                        }
                        idx++
                    } while (idx < layoutNodeChildrenSize)
                }
                layoutNodeChildren = pass.q()
                layoutNodeChildrenSize = layoutNodeChildren.f
                if (layoutNodeChildrenSize > 0) {
                    val childNodes = layoutNodeChildren.d
                    var idx = 0
                    do {
                        (childNodes[idx] as A_2).y.q.s.c = false
                        idx++
                    } while (idx < layoutNodeChildrenSize)
                }
                Unit
            }
            5 -> {
                (receiver as J_2).a().c(receiver.s)
                Unit
            }
            6 -> {
                (receiver as b0_2).p?.m0()
                Unit
            }
            7 -> {
                // layerScope is one shared object: block writes into it, and the i and j read back
                // and the m written here belong to every kind-7 call.
                val layerScope = b0_2.F_3
                @Suppress("UNCHECKED_CAST")
                val block = receiver as (v_2) -> Any?
                block.invoke(layerScope)
                val density = layerScope.i
                val size = layerScope.j
                density!!
                val left = F.c_2.b(0L)
                val top = F.c_2.c(0L)
                // right and bottom add the width and height taken from j to the same origin terms
                // used for left and top.
                val right = Helpers.sizeWidth(size) + F.c_2.b(0L)
                val bottom = Helpers.sizeHeight(size) + F.c_2.c(0L)
                layerScope.m = p_2(F.d_2(left, top, right, bottom))
                Unit
            }
            8 -> {
                receiver as H0_2
                Unit
            }
            9 -> {
                // Looks the service up through the view's context; the cast fails if the lookup
                // returns null or another type.
                val systemService = (receiver as g0.c_2).a_3.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                systemService as InputMethodManager
            }
            10 -> {
                val view = (receiver as g0.c_2).a_3
                // A new connection is built on every call; false is the fullEditor argument of
                // BaseInputConnection.
                BaseInputConnection(view, false)
            }
            11 -> {
                val values = receiver as e0_2
                val builder = y_2(values.a_3.size)
                val entries = values.a_3
                val entryCount = entries.size
                for (i in 0 until entryCount) {
                    val item = entries[i] as M_2
                    var value: Any = item
                    // The key is PairValue(a, b) when b is non-null, otherwise a alone.
                    val key: Any = if (item.b != null) {
                        PairValue(item.a, item.b)
                    } else {
                        item.a
                    }
                    // A negative result is treated as a miss whose slot is index.inv(): for -4 the
                    // key and value go into slot 3 of b and c.
                    val index = builder.d(key)
                    val isMiss = index < 0
                    val found = if (!isMiss) builder.c[index] else null
                    // Several entries under one key are collected into a list.
                    if (found != null) {
                        // The first entry under a key is stored alone, the second turns it into
                        // mutableListOf(first, second), and later ones are appended to that list.
                        value = when {
                            found is MutableList<*> -> {
                                @Suppress("UNCHECKED_CAST")
                                val mutable = found as MutableList<Any?>
                                mutable.add(value)
                                mutable
                            }
                            else -> mutableListOf(found, value)
                        }
                    }
                    if (isMiss) {
                        val vacated = index.inv()
                        builder.b[vacated] = key
                        builder.c[vacated] = value
                    } else {
                        builder.c[index] = value
                    }
                }
                // The filled builder is returned wrapped in W_2.
                W_2(builder)
            }
            12 -> {
                val recomposer = receiver as r0
                // t() and the state check both run under recomposer.b; t() is called before the
                // check, so it runs even when the branch then throws.
                val awaiter = synchronized(recomposer.b) {
                    val continuation = recomposer.t()
                    // States that compare at or below ShuttingDown mean, as the message says, the
                    // awaiter will never resume, so the exception carries recomposer.d as its
                    // cause instead.
                    if ((recomposer.r.value as l0_2) <= l0_2.ShuttingDown) {
                        val cause = recomposer.d
                        val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                    continuation
                }
                // Resumed after leaving the synchronized block, so resumption happens without
                // recomposer.b held; a null from t() means nothing is resumed.
                if (awaiter != null) {
                    (awaiter as Continuation<Unit>).resume(Unit)
                }
                Unit
            }
            else -> {
                // Repeats the whole pass for as long as x.q_2.a(receiver) returns true after it.
                do {
                    val observer = receiver as x.q_2
                    synchronized(observer.f) {
                        // JVM monitors are reentrant, so a nested call on the same thread while c
                        // is true skips the work; finally resets c even if scopeMap.a throws.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val scopeMapCount = scopeMaps.f
                                if (scopeMapCount > 0) {
                                    val items = scopeMaps.d
                                    var i = 0
                                    do {
                                        val scopeMap = items[i] as x.p_2
                                        val changed = scopeMap.g
                                        val elements = changed.b
                                        val metadata = changed.a
                                        // lastIndex is size minus 2, so the final long of metadata
                                        // is never scanned, and an array of fewer than two longs
                                        // skips the scan while changed.b() still runs.
                                        val lastIndex = metadata.size - 2
                                        // Each metadata long holds eight slot bytes; a byte below 0x80 marks a full slot.
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // The mask test only lets a group whose bytes all
                                                // have the high bit set and the low bit clear be
                                                // passed over whole; the byte check below still
                                                // decides slot by slot.
                                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                    // Groups before lastIndex give 8 slots; at
                                                    // lastIndex, (group - lastIndex).inv() is -1, whose
                                                    // top bit subtracts 1. With three longs, lastIndex
                                                    // is 1: group 0 scans 8, group 1 scans 7, then the
                                                    // loop stops.
                                                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slot in 0 until slotCount) {
                                                        if ((word and 0xffL) < 128L) {
                                                            // Element index is group * 8 + slot, so group 1,
                                                            // slot 2 reads elements[10].
                                                            scopeMap.a.invoke(elements[(group shl 3) + slot])
                                                        }
                                                        word = word shr 8
                                                    }
                                                    if (slotCount != 8) break
                                                }
                                                if (group == lastIndex) break
                                                group++
                                            }
                                        }
                                        // Called once per map, after every full slot of it has
                                        // been passed to scopeMap.a.
                                        changed.b()
                                        i++
                                    } while (i < scopeMapCount)
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (x.q_2.a(receiver as x.q_2))
                Unit
            }
        }
    }
}
