package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.dravador.gator_gate.R;
import com.google.android.gms.internal.measurement.v9_2;

import db.g_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import g5.m_2;

import g6.l1;
import g6.n1_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

import k6.i;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.n_2;
import kotlinx.serialization.KSerializer;

import coroutines.loop.b1_2;
import coroutines.loop.c0_2;
import coroutines.loop.j0;
import coroutines.loop.u_2;

import w5.f_2;

public final class AppUtils implements l1, k6.a_2
{
	public static final AppUtils instance = new AppUtils();
	/**
	 * If this array is passed to obtainStyledAttributes, values come back indexed by position in
	 * it, so reordering entries shifts every index.
	 */
	public static final int[] cardViewAttrs = {
		android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
		R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
		R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding,
		R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
		R.attr.contentPaddingRight, R.attr.contentPaddingTop
	};
	public static final boolean[] flags = new boolean[3];
	public static w5.f_2 bitmapFactory;
	public static final AppUtils defaultInstance = new AppUtils();

	/**
	 * Only a 40-byte array is read; any other length yields 0. Bytes 20 to 23 are combined low
	 * byte first, e.g. 01 02 03 04 gives 0x04030201.
	 */
	public static long readLong(byte[] bArr) {
        if (bArr.length != 40) {
            return 0L;
        }
		return (bArr[23] << 24) | (bArr[20] | (bArr[21] << 8) | (bArr[22] << 16));
    }

	/**
	 * For each axis where the container's V entry is not 2 and the widget's is 4, both anchors are
	 * fixed. Example: K.g = 16, container.n() = 300, M.g = 24 puts the anchors at 16 and 276 and
	 * sets X to 260.
	 */
	public static void applyConstraints(w.e_2 container, u.d_2 system, w.d_2 widget) {
        int i;
        // Both are reset to -1 first, so an axis skipped below reports -1 rather than a value left
        // from an earlier pass.
        widget.p = -1;
        widget.q = -1;
        if (!(container.V[0] == 2) && widget.V[0] == 4) {
            w.c_2 leftAnchor = widget.K;
            int g = leftAnchor.g;
            int n = container.n() - widget.M.g;
            leftAnchor.i_2 = system.l(leftAnchor);
            widget.M.i_2 = system.l(widget.M);
            system.d(widget.K.i_2, g);
            system.d(widget.M.i_2, n);
            widget.p = 2;
            widget.b0 = g;
            i = n - g;
            widget.X = i;
            int i2 = widget.e0;
            // X never drops below e0, even when the span between the anchors is smaller or
            // negative.
            if (i < i2) {
                widget.X = i2;
            }
        }
        if (!(container.V[1] == 2) && widget.V[1] == 4) {
            w.c_2 topAnchor = widget.L;
            int g2 = topAnchor.g;
            int i3 = container.i() - widget.N.g;
            topAnchor.i_2 = system.l(topAnchor);
            widget.N.i_2 = system.l(widget.N);
            system.d(widget.L.i_2, g2);
            system.d(widget.N.i_2, i3);
            int i4 = widget.d0;
			// The baseline anchor is fixed only when d0 is positive or j0 is 8. It sits d0 below
			// the top anchor's position.
			if ((i4 > 0) || widget.j0 == 8) {
				w.c_2 baselineAnchor = widget.O;
				baselineAnchor.i_2 = system.l(baselineAnchor);
                system.d(widget.O.i_2, i4 + g2);
            }
            widget.q = 2;
            widget.c0 = g2;
            i = i3 - g2;
            widget.Y = i;
            int i5 = widget.f0;
            if (i < i5) {
                widget.Y = i5;
            }
        }
    }

	/**
	 * True only when every bit of mask is set in value, so a mask of 0 always yields true.
	 */
	public static final boolean hasFlag(final int value, final int mask)
	{
		return (value & mask) == mask;
	}

	/**
	 * bitmapFactory must be assigned before the first call. A null bitmap fails before that check,
	 * and a RemoteException is rethrown as d6.d_2, so callers need not catch it.
	 */
	public static d6.a_2 fromBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("image must not be null");
        }
        try {
            f_2 factory = bitmapFactory;
			m_2.i(factory, "IBitmapDescriptorFactory is not initialized");
            return new d6.a_2(factory.o1(bitmap));
        } catch (RemoteException e) {
            throw new d6.d_2(e);
        }
    }

	public static void launchCoroutine(kotlinx.coroutines.internal.c_2 scope, Function2 block) {
        db.f_2 plus = scope.r.plus(g_2.r);
		boolean flag = u_2.a;
        j0 defaultDispatcher = c0_2.a;
        // defaultDispatcher is added only when the context has no entry for db.e_2.a_2.r and is
        // not already that dispatcher.
        if (plus != defaultDispatcher && plus.get(db.e_2.a_2.r) == null) {
            plus = plus.plus(defaultDispatcher);
        }
        sb.a_2 coroutine = new b1_2(plus, true);
        switch (u.g_2.b(1)) {
            case 0:
                try {
                    b6.d_2.d(r7.a_2.o(r7.a_2.m(coroutine, coroutine, block)), Unit.INSTANCE, null);
                    return;
                } catch (Throwable th) {
                    coroutine.d(androidx.appcompat.widget.p.a(th));
                    throw th;
                }
            case 1:
                return;
            case 2:
                r7.a_2.o(r7.a_2.m(coroutine, coroutine, block)).d(Unit.INSTANCE);
                return;
            // Runs block on the current thread with the coroutine's context state swapped in and
            // restored in finally. A suspended result leaves completion to a later resume.
            case 3: {
                Object result;
                try {
                    Object oldState = n_2.b(coroutine.s, null);
                    try {
                        kb.p.a(block);
                        result = block.invoke(coroutine, coroutine);
                    } finally {
                        n_2.a(coroutine.s, oldState);
                    }
                } catch (Throwable th2) {
                    coroutine.d(androidx.appcompat.widget.p.a(th2));
                    return;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
                coroutine.d(result);
                return;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

	/**
	 * Never returns null: a missing serializer throws ub.f_2 naming the class.
	 */
	public static final KSerializer serializerFor(final ac.c_2 module, final pb.c_2 type) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        KSerializer serializer = SerializerLookup.findSerializer(module, type, true);
        if (serializer != null) {
            return serializer;
        }
        pb.a_2 typeClass = SerializerLookup.classOf(type);
        Intrinsics.checkNotNullParameter(typeClass, "<this>");
        throw new ub.f_2("Serializer for class '" + typeClass.a() + "' is not found.\nMark the class as @Serializable or provide the serializer explicitly.");
    }


	/**
	 * task is ignored; the result is always 403.
	 */
	@Override
    public final Object j(i task) {
        Object unused = z8.h_2.b;
        return 403;
    }

	@Override
    public final Object zza_2() {
        List list = n1_2.a;
        return v9_2.s.zza().F();
    }
}
