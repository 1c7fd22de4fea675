/*
 * One click handler shared by several screens, where the index fixed at construction picks the
 * branch and the type that target is cast to. Index 0 selects key type 3 on a CopyStartFragment.
 * Index 1 runs a DeleteAllTransaction on the default Realm, then navigates to the profile view
 * model's fragment. Index 2 invokes a game list item's onClick callback. Index 3 either shows an
 * error dialog or starts a frame transfer, and any other index dismisses a SelectCellFragment. A
 * target that does not match its index fails the cast with ClassCastException.
 */
package app.ui.actions;

import android.view.View;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.ui.SelectCellFragment;
import bluetooth.BaseFragment;
import bluetooth.ConnectPrompt;
import sync.ControlButtonsFragment;
import sync.FrameTransferAction;
import sync.NoOpAction;
import app.alert.ConfirmDialogFragment;
import io.realm.Realm;
import app.settings.ui.GameListItem;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileFragment;
import profile.ProfileViewModel;
import app.realm.transactions.DeleteAllTransaction;

public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            CopyStartFragment copyStartFragment = (CopyStartFragment) this.target;
            Intrinsics.checkNotNullParameter(copyStartFragment, "this$0");
            copyStartFragment.selectKeyType(3);
        } else if (i == 1) {
            ProfileFragment screenFragment = (ProfileFragment) this.target;
            int screenState = ProfileFragment.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(screenFragment, "this$0");
            ProfileViewModel viewModel = screenFragment.viewModel;
            // viewModel must be set before the click; otherwise Kotlin's uninitialized-property
            // exception is thrown and nothing is deleted or navigated.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The transaction runs before navigation, so the deletion is attempted before the next
            // fragment is shown.
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new DeleteAllTransaction(realm));
            MainNavigationController.NavigationCompanion companion = MainNavigationController.Companion;
            companion.getInstance().navigate(viewModel.getFragment());
        } else if (i == 2) {
            GameListItem item = (GameListItem) this.target;
            Intrinsics.checkNotNullParameter(item, "this$0");
            item.onClick.invoke();
        } else if (i == 3) {
            ControlButtonsFragment controlButtonsFragment = (ControlButtonsFragment) this.target;
            int controlsState = ControlButtonsFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(controlButtonsFragment, "this$0");
            // Frames 0 through 3 continue to the connection check. Frame 4 or above, for example
            // 4, shows an error dialog with the str_nobutton_for_sync message and returns early,
            // so no connection is attempted.
            if (controlButtonsFragment.frame >= 4) {
                int errorTitleRes = R.string.error;
                String errorTitle = controlButtonsFragment.getString(errorTitleRes);
                Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(R.string.error)");
                String errorMessage = controlButtonsFragment.getString(R.string.str_nobutton_for_sync);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.str_nobutton_for_sync)");
                new ConfirmDialogFragment(controlButtonsFragment, errorMessage, errorTitle, 1, NoOpAction.instance, null, 96);
                return;
            }
            // The frame transfer is wrapped in a ConnectPrompt and started through its connection
            // check rather than run directly.
            new ConnectPrompt(controlButtonsFragment, new FrameTransferAction(controlButtonsFragment)).checkConnected();
        } else {
            // This branch catches every index other than 0 to 3, so an unexpected index is treated
            // as a SelectCellFragment.
            BaseFragment selectCellFragment = (SelectCellFragment) this.target;
            int defaultRow = SelectCellFragment.DEFAULT_ROW;
            Intrinsics.checkNotNullParameter(selectCellFragment, "this$0");
            selectCellFragment.dismiss();
        }
    }
}
