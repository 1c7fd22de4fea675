package app.ui.actions;

import android.view.View;

import app.devicelist.DeviceInfoFragment;
import app.keys.KeyListAdapter;
import app.keys.remote.AuthFromCallParser;
import app.keys.remote.RemoteApi;
import app.login.phone.LoginResultHandler;
import app.login.phone.PhoneNumberFragment;
import app.settings.ui.UserManualPage;

import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.internal.ads.gk;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; kind picks the branch and target must be the object
 * that branch casts it to.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // A rented key's "more" button opens (or closes) the row's menu.
                KeyListAdapter.KeyViewHolder holder = (KeyListAdapter.KeyViewHolder) target;
                holder.fragment.statusCallback.toggleMenu(holder.mainView, holder.menuView);
                return;
            }
            case 3: {
                // Next on the phone screen: asks the backend to authorise the number by a call; the
                // answer goes to LoginResultHandler, which opens the code step.
                PhoneNumberFragment fragment = (PhoneNumberFragment) target;
                String phone = fragment.fullPhoneNumber;
                if (phone == null) {
                    return;
                }
                gk.u(fragment);
                MainNavigationController.progressDialog.showInContainer();
                RemoteApi.postRequest(2, MapsKt.mapOf(new Pair<>("login", gk.o(phone))),
                        new AuthFromCallParser(new LoginResultHandler(fragment)));
                return;
            }
            case 4: {
                UserManualPage page = (UserManualPage) target;
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.dismiss();
                return;
            }
            default: {
                DeviceInfoFragment fragment = (DeviceInfoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
        }
    }
}
