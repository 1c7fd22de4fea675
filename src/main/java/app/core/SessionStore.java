/*
 * Static helpers that map request error codes to localized messages and fetch the first stored
 * Realm object of a model class, plus an f_2 implementation that delegates to
 * FirebaseInstallationsRegistrar.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import v7.f_2;
import v7.x_2;

public final class SessionStore
    implements f_2
{
	public static final Companion Companion = new Companion();

	public static final class Companion {
	}

	/**
	 * Codes start at 1: 1 max_request, 2 timeout, 3 code_error, 4 max_code_enter, each read
	 * through the MainNavigationController instance. Example: 2 gives i - 1 = 1, the timeout
	 * string. Code 0 throws NullPointerException, and any other code throws
	 * NoWhenBranchMatchedException.
	 */
	public static String getErrorString(final int i)
	{
		final String str;
		if (i == 0) {
			throw null;
		}
		switch (i - 1)
		{
			case 0:
				str = MainNavigationController.Companion
					.getInstance().getString(R.string.max_request);
				break;
			case 1:
				str = MainNavigationController.Companion.getInstance().getString(R.string.timeout);
				break;
			case 2:
				str = MainNavigationController.Companion
					.getInstance().getString(R.string.code_error);
				break;
			case 3:
				str = MainNavigationController.Companion
					.getInstance().getString(R.string.max_code_enter);
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		return str;
	}

	/**
	 * Opens the default Realm and returns the first object of modelClass, or null if none is
	 * stored; realmName serves only as the label in the null check's message.
	 */
	public static <T extends RealmModel> T queryRealm(final String realmName, final Class<T> modelClass)
	{
		final Realm realm = Realm.getDefaultInstance();
		Intrinsics.checkNotNullExpressionValue(realm, realmName);
		return realm.where(modelClass).findFirst();
	}

	/** queryRealm under the names other callers use. */
	public static <T extends RealmModel> T findFirst(final String realmName, final Class<T> modelClass)
	{
		return queryRealm(realmName, modelClass);
	}

	public static <T extends RealmModel> T get(final String realmName, final Class<T> modelClass)
	{
		return queryRealm(realmName, modelClass);
	}

	/**
	 * Adds value to items and maps the boxed key to children, replacing any earlier list for that
	 * key, then returns a new empty list with the given capacity for the next group.
	 */
	public static ArrayList buildList(final ArrayList items, final String value, final int key, final HashMap map, final ArrayList children, final int nextListCapacity)
	{
		items.add(value);
		map.put(key, children);
		return new ArrayList(nextListCapacity);
	}

	@Override
	public final Object a(final x_2 x)
	{
		return FirebaseInstallationsRegistrar.a(x);
	}

	public static void failWithType(final int jsonToken, final int targetToken, final Class node)
	{
		throw null;
	}
}
