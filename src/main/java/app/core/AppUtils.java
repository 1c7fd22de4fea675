/*
 * Static helpers used across the app: pinning a match-parent widget's anchors in a constraint
 * solver, bit-mask tests, reading a little-endian value from a 40-byte array, wrapping a bitmap as
 * a Google Maps BitmapDescriptor, launching a coroutine and looking up a serializer. The class
 * also serves as a Tasks Continuation and as an l1 through its two static instances. fromBitmap
 * depends on the static bitmapFactory being assigned beforehand, and nothing in this class assigns
 * it.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.dravador.gator_gate.R;
import com.google.android.gms.internal.measurement.v9_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.common.internal.Preconditions;

import g6.l1;
import g6.n1_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;

import w5.f_2;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.modules.SerializersModule;

public final class AppUtils implements l1, com.google.android.gms.tasks.Continuation
{
	public static final AppUtils instance = new AppUtils();
	/**
	 * Order is fixed: a TypedArray obtained with this array reports minWidth at index 0,
	 * cardBackgroundColor at 2 and contentPaddingTop at 12, so inserting or reordering entries
	 * shifts every later index.
	 */
	public static final int[] cardViewAttrs = {
		android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
		R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
		R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding,
		R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
		R.attr.contentPaddingRight, R.attr.contentPaddingTop
	};
	public static final boolean[] flags = new boolean[3];
	/**
	 * Must be assigned before fromBitmap is called; while it is null, fromBitmap fails its
	 * precondition check.
	 */
	public static w5.f_2 bitmapFactory;
	public static final AppUtils defaultInstance = new AppUtils();

	/**
	 * Reads bytes 20 to 23 as an unsigned little-endian 32-bit value, so the result lies between 0
	 * and 4294967295. Example: bytes 0x01, 0x02, 0x03, 0x04 give 0x04030201. Any length other than
	 * 40 yields 0, the same as four zero bytes, and a null array throws NullPointerException.
	 */
	public static long readLong(byte[] bArr) {
        if (bArr.length != 40) {
            return 0L;
        }
		// Only the top byte is masked with 0xffL so that its shift runs in long arithmetic; the
		// lower three bytes stay below the int sign bit.
		return ((bArr[23] & 0xffL) << 24) | ((bArr[20] & 0xff) | ((bArr[21] & 0xff) << 8) | ((bArr[22] & 0xff) << 16));
    }

	/**
	 * For each axis where the container is not WRAP_CONTENT and the widget is MATCH_PARENT, both anchors
	 * are fixed. Example: left margin 16, container width 300, right margin 24 puts the anchors at 16 and 276 and
	 * sets the width to 260.
	 */
	public static void applyConstraints(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        int i;
        // Both resolutions start at -1 and become 2 only for an axis whose anchors get pinned
        // below, so a skipped axis reads as unresolved.
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        // Index 0 is the horizontal axis and index 1 the vertical. A WRAP_CONTENT container has no
        // fixed size to pin against, so that axis is left to the solver.
        if (!(container.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT) && widget.mListDimensionBehaviors[0] == DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor leftAnchor = widget.mLeft;
            int g = leftAnchor.mMargin;
            int n = container.getWidth() - widget.mRight.mMargin;
            // Solver variables are created first so that getSolverVariable has a variable to
            // return for the equalities.
            system.createObjectVariable(leftAnchor);
            system.createObjectVariable(widget.mRight);
            system.addEquality(widget.mLeft.getSolverVariable(), g);
            system.addEquality(widget.mRight.getSolverVariable(), n);
            widget.mHorizontalResolution = 2;
            widget.setX(g);
            i = n - g;
            widget.setWidth(i);
            int i2 = widget.getMinWidth();
            // The width never drops below the minimum width, even when the span between the anchors is smaller or
            // negative.
            if (i < i2) {
                widget.setWidth(i2);
            }
        }
        if (!(container.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT) && widget.mListDimensionBehaviors[1] == DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor topAnchor = widget.mTop;
            int g2 = topAnchor.mMargin;
            int i3 = container.getHeight() - widget.mBottom.mMargin;
            system.createObjectVariable(topAnchor);
            system.createObjectVariable(widget.mBottom);
            system.addEquality(widget.mTop.getSolverVariable(), g2);
            system.addEquality(widget.mBottom.getSolverVariable(), i3);
            int i4 = widget.getBaselineDistance();
			// The baseline anchor is fixed only when the baseline distance i4 is positive or visibility is 8. It sits i4 below
			// the top anchor's position.
			if ((i4 > 0) || widget.getVisibility() == 8) {
				ConstraintAnchor baselineAnchor = widget.mBaseline;
				system.createObjectVariable(baselineAnchor);
                system.addEquality(widget.mBaseline.getSolverVariable(), i4 + g2);
            }
            widget.mVerticalResolution = 2;
            widget.setY(g2);
            i = i3 - g2;
            widget.setHeight(i);
            int i5 = widget.getMinHeight();
            if (i < i5) {
                widget.setHeight(i5);
            }
        }
    }

	/**
	 * True only when every bit of mask is set in value. Example: value 0b1011 with mask 0b0011
	 * gives true; with mask 0b0110 it gives false, because the AND is 0b0010. A mask of 0 is
	 * always true.
	 */
	public static final boolean hasFlag(final int value, final int mask)
	{
		return (value & mask) == mask;
	}

	/**
	 * bitmapFactory must be assigned before the first call. A null bitmap fails before that check,
	 * and a RemoteException is rethrown as RuntimeRemoteException, so callers need not catch it.
	 */
	public static BitmapDescriptor fromBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("image must not be null");
        }
        try {
            f_2 factory = bitmapFactory;
			Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            return new BitmapDescriptor(factory.o1(bitmap));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

	/**
	 * Uses no extra context and the default start, so the block is scheduled at once on the
	 * scope's dispatcher; the returned Job is dropped, so cancellation happens only through the
	 * scope.
	 */
	public static void launchCoroutine(CoroutineScope scope, Function2 block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

	/**
	 * Never returns null: a missing serializer throws SerializationException naming the class.
	 */
	public static final KSerializer serializerFor(final SerializersModule module, final KType type) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        KSerializer serializer = SerializersKt.serializer(module, type);
        if (serializer != null) {
            return serializer;
        }
        // Reached only when the lookup returns null; the classifier is cast to KClass so that its
        // simple name can go into the message.
        KClass typeClass = (KClass) type.getClassifier();
        Intrinsics.checkNotNullParameter(typeClass, "<this>");
        throw new SerializationException("Serializer for class '" + typeClass.getSimpleName() + "' is not found.\nMark the class as @Serializable or provide the serializer explicitly.");
    }


	@Override
    public final Object then(Task task) {
        // The value is discarded; reading a static field makes its class initialize before the
        // method returns.
        Object unused = z8.h_2.b;
        // The task is ignored: every completion maps to the boxed Integer 403.
        return 403;
    }

	@Override
    public final Object zza_2() {
        List list = n1_2.a;
        return v9_2.s.zza().F();
    }
}
