package app.core;

import android.os.Parcel;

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
	 * The binder is read before the parcel is recycled. Callers must not use the parcel
	 * afterwards.
	 */
	public static n5.b_2 readBinder(final Parcel parcel)
	{
		final n5.b_2 wrapper = n5.b_2.a_2.d0(parcel.readStrongBinder());
		parcel.recycle();
		return wrapper;
	}
}
