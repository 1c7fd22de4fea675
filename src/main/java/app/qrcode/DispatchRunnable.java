/*
 * Runs one of three UI actions, chosen by kind, with first and second holding that action's
 * arguments. Kind 0 shows an exception's message on a QrCodeViewModel's fragment. Kind 1 filters
 * access keys into a ManagerFragment's list. Every other kind shows a text message on a
 * SubscriptionFragment. The casts in each branch throw ClassCastException if the arguments do not
 * match the kind.
 */
package app.qrcode;

import androidx.recyclerview.widget.RecyclerView;

import app.manager.keys.KeyHistoryAdapter;
import app.model.AccessKey;
import app.subscription.SubscriptionFragment;

import com.dravador.gator_gate.ui.manager.ManagerFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable
{
	/**
	 * Selects the branch in run; only 0 and 1 have their own cases, and every other value falls to
	 * default.
	 */
	public final int kind;
	public final Object first;
	public final Object second;

	public DispatchRunnable(final int kind, final Object first, final Object second)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	public final void run()
	{
		final int kind = this.kind;
		final Object second = this.second;
		final Object first = this.first;
		switch (kind)
		{
			default:
			{
				final SubscriptionFragment subscriptionFragment = (SubscriptionFragment)first;
				final String s = (String)second;
				final SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
				Intrinsics.checkNotNullParameter(subscriptionFragment,"this$0");
				Intrinsics.checkNotNullParameter(s,"$textMessage");
				subscriptionFragment.showError(s);
				return;
			}
			case 1:
			{
				final List list = (List)first;
				final ManagerFragment managerFragment = (ManagerFragment)second;
				final int default_INDEX = ManagerFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(managerFragment,"this$0");
				// A null list leaves the adapter and the RecyclerView untouched.
				if (list != null)
				{
					final Iterable iterable = list;
					final Collection collection = new ArrayList();
					final Iterator<Object> iterator = (Iterator<Object>)((Iterable)iterable).iterator();
					while (iterator.hasNext())
					{
						final Object next = iterator.next();
						// Keeps keys whose active state differs from sharedMode: with sharedMode
						// true only inactive keys stay, and with it false only active ones stay.
						if ((((AccessKey)next).isActive() == managerFragment.sharedMode) ^ true) {
							collection.add(next);
						}
					}
					final List list2 = (List)collection;
					final KeyHistoryAdapter keysAdapter = managerFragment.keysAdapter;
					// The adapter is created once and afterwards only has its list swapped; either
					// way, editable is then reset to the opposite of sharedMode.
					if (keysAdapter == null) {
						managerFragment.keysAdapter = new KeyHistoryAdapter(managerFragment, list2, managerFragment.sharedMode ^ true);
					}
					else {
						keysAdapter.keysList = list2;
					}
					final KeyHistoryAdapter keysAdapter2 = managerFragment.keysAdapter;
					if (keysAdapter2 != null) {
						keysAdapter2.editable = (managerFragment.sharedMode ^ true);
					}
					final RecyclerView recyclerView = managerFragment.recyclerView;
					if (recyclerView == null) {
						Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
						throw null;
					}
					recyclerView.setAdapter(keysAdapter2);
					final RecyclerView recyclerView2 = managerFragment.recyclerView;
					if (recyclerView2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
						throw null;
					}
					// notifyDataSetChanged makes a reused adapter rebind its rows to the new list.
					final RecyclerView.Adapter adapter = recyclerView2.getAdapter();
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
				return;
			}
			case 0:
			{
				final QrCodeViewModel qrCodeViewModel = (QrCodeViewModel)first;
				final Exception ex = (Exception)second;
				Intrinsics.checkNotNullParameter(qrCodeViewModel,"this$0");
				Intrinsics.checkNotNullParameter(ex,"$e");
				String localizedMessage;
				// Falls back to toString when the exception has no localized message, so showError
				// never receives null.
				if ((localizedMessage = ex.getLocalizedMessage()) == null) {
					localizedMessage = ex.toString();
				}
				qrCodeViewModel.fragment.showError(localizedMessage);
			}
		}
	}
}
