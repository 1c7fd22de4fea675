/*
 * Small helpers that fill a StringBuilder and unwrap an IObjectWrapper binder from a Parcel.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelHelper
{
	public static String appendAll(final StringBuilder sb, final String str1, final String str2, final String str3)
	{
		sb.append(str1);
		sb.append(str2);
		sb.append(str3);
		return sb.toString();
	}

	public static StringBuilder newBuilder(final String value)
	{
		return new StringBuilder().append(value);
	}

	/**
	 * Recycles the parcel after reading it, so callers must not touch the parcel afterwards.
	 */
	public static IObjectWrapper readBinder(final Parcel parcel)
	{
		final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return wrapper;
	}
}
