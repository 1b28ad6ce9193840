/*
 * A Compose content function for the activity's screen. It gets or creates an r_2 holder shared
 * per host View and registers a U_2 effect for it. It builds a full-size modifier with a
 * background and the holder's insets, then emits a layout node. Inside that node it hands the
 * view-interop call a remembered TaggedFunction of kind 0, which returns the activity's WebView.
 * Remembered objects are rebuilt only when their inputs change, so recomposition reuses them.
 */
package app.reminders;

import G.t_2;

import W.U_2;
import W.X;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.result.UnitValue;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import com.siggysoft.pinball.MainActivity;

import java.util.WeakHashMap;

import n.r_2;

import o.f0_2;
import o.p_2;

public final class WebViewContent implements Function2 {
    public final MainActivity activity;

    public WebViewContent(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Fills the screen with the activity's WebView over a dark background
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        p_2 composer2 = (p_2) composer;
        // When the low two bits of the second argument equal 2 and s() is true, only F() runs and
        // nothing is emitted.
        if ((((Number) obj).intValue() & 3) == 2 && composer2.s()) {
            composer2.F();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.a_2.a;
            z.l_2 backgroundKt = androidx.compose.foundation.a_2.a(fillElement, t_2.b(0xFF05060FL));
            View view = (View) composer2.g(X.f);
            // One r_2 per View lives in the shared static WeakHashMap, guarded by synchronizing on
            // it. Its weak keys let an entry go once the View is no longer referenced.
            WeakHashMap weakHashMap2 = r_2.u;
            r_2 holder;
            synchronized (weakHashMap2) {
                Object existing = weakHashMap2.get(view);
                if (existing == null) {
                    existing = new r_2(view);
                    weakHashMap2.put(view, existing);
                }
                holder = (r_2) existing;
            }
            boolean changed = composer2.d(holder) | composer2.d(view);
            Object disposeEffect = composer2.B();
            // The effect is rebuilt only when the holder or the view changed, or when the
            // remembered slot still holds o.l_2.a.
            if (changed || disposeEffect == o.l_2.a) {
                disposeEffect = new U_2(holder, 6, view);
                composer2.Q(disposeEffect);
            }
            o.d_2.c(holder, (Function1) disposeEffect, composer2);
            n.a_2 insets = holder.b;
            n.t_2 insetsOwner = new n.t_2(insets);
            z.l_2 modifier = backgroundKt.c(new z.g(insetsOwner));
            MainActivity mainActivity = this.activity;
            z.d_2 alignment = z.a_2.d;
            T.h_2 localProvider = (T.h_2) n.b_2.a.get(alignment);
            // If n.b_2.a has no entry for this alignment, a new n.f_2 is created on each call.
            if (localProvider == null) {
                localProvider = new n.f_2(alignment, false);
            }
            int compositeKeyHash = composer2.N;
            f0_2 compositionScope = composer2.i();
            composer2.J(439770924);
            z.l_2 materialized = z.m_2.a(composer2, modifier);
            composer2.m(false);
            V.j_2 nodeConstructor = V.g.b;
            composer2.G(125, null, 2, null);
            composer2.q = true;
            if (composer2.M) {
                composer2.h(nodeConstructor);
            } else {
                composer2.T();
            }
            o.d_2.D(V.g.e, localProvider, composer2);
            o.d_2.D(V.g.d, compositionScope, composer2);
            V.f_2 keyHashSetter = V.g.f;
            // The key hash is written only when M is set or the stored value differs, which avoids
            // redundant writes on recomposition.
            if (composer2.M || !Intrinsics.areEqual(composer2.B(), compositeKeyHash)) {
                composer2.Q(compositeKeyHash);
                composer2.b(compositeKeyHash, keyHashSetter);
            }
            o.d_2.D(V.g.c, materialized, composer2);
            composer2.J(-502811266);
            // The factory is remembered and recreated only when the activity changes, so
            // recomposition does not build a new WebView function each time.
            boolean activityChanged = composer2.d(mainActivity);
            Object factory = composer2.B();
            if (activityChanged || factory == o.l_2.a) {
                factory = new TaggedFunction(0, mainActivity);
                composer2.Q(factory);
            }
            Function1 valueFunction = (Function1) factory;
            composer2.m(false);
            // fillElement makes the WebView fill the same full-size area as the background behind
            // it.
            androidx.compose.ui.viewinterop.a_2.b(valueFunction, fillElement, null, composer2, 48);
            composer2.m(true);
        }
        return UnitValue.INSTANCE;
    }
}
