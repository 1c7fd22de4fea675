/*
 * Routes a click to one of four screens, chosen by kind, and target must match the type that kind
 * expects. Kind 0 closes an OfferAddGatorFragment. Kind 1 resets a key dialog, then chooses one of
 * three outcomes from stored state: a key-detail task when a reminder is active, navigation away
 * when no account is stored, and a key access dialog otherwise. Kind 2 switches a
 * ControlButtonsFragment to its third button. Any other kind assigns the current cell of a
 * SelectCellFragment.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import sync.ControlButtonsFragment;
import app.sendkey.KeyDetailTask;
import app.keys.KeyAccessDialog;
import app.keys.KeyListAdapter2;
import app.keys.ShareKeyHandler;
import app.model.AccountInfo;
import app.model.KeyData;
import app.model.Reminder;
import app.core.SessionStore;
import app.ui.SelectCellFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ClickRouter(int kind, Object o) {
        this.kind = kind;
        target = o;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                OfferAddGatorFragment offerFragment = (OfferAddGatorFragment) target;
                Intrinsics.checkNotNullParameter(offerFragment, "this$0");
                offerFragment.close();
                break;
            }
            case 1: {
                KeyListAdapter2.KeysDialogFragment dialog = (KeyListAdapter2.KeysDialogFragment) target;
                int i = KeyListAdapter2.KeysDialogFragment.DEFAULT_INDEX;
                // Fails fast if no dialog was supplied.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.resetMainView();
                KeyData keyData = dialog.key;
                // The key must be set before the click arrives; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (keyData != null) {
                    KeysFragment keysFragment = dialog.fragment;
                    keysFragment.getClass();
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "realm");
                    // Only the first Reminder is checked. If there is no reminder, or it is not
                    // active, the click falls through to the account check.
                    Object reminder = realm.where(Reminder.class).findFirst();
                    boolean active = false;
                    if (reminder != null) {
                        if (((Reminder) reminder).isActive()) {
                            active = true;
                        }
                    }
                    if (active) {
                        // An active reminder takes priority, so the account check below is
                        // skipped.
                        new KeyDetailTask(keysFragment, new ShareKeyHandler(keysFragment, keyData));
                    } else {
                        Object account = SessionStore.findFirst("realm", AccountInfo.class);
                        // Without a stored AccountInfo, the user is navigated away from the keys
                        // screen instead of being shown the access dialog.
                        if (account == null) {
                            MainNavigationController.Companion.getClass();
                            MainNavigationController.NavigationCompanion.getInstance().navigateFrom(keysFragment);
                        } else {
                            new KeyAccessDialog(keysFragment);
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
                break;
            }
            case 2: {
                ControlButtonsFragment buttonsFragment = (ControlButtonsFragment) target;
                int i2 = ControlButtonsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(buttonsFragment, "this$0");
                // Frame 2 matches the third button, counting from 0, which is the only one
                // switched to its action image below.
                buttonsFragment.frame = 2;
                ImageView imageView = buttonsFragment.oneButton;
                // Each button may not exist yet, so it is updated only when present.
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_gator_one_button_normal);
                }
                ImageView imageView2 = buttonsFragment.twoButton;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.ic_gator_two_button_normal);
                }
                ImageView imageView3 = buttonsFragment.threeButton;
                if (imageView3 != null) {
                    imageView3.setImageResource(R.drawable.ic_gator_three_button_action);
                }
                break;
            }
            default: {
                SelectCellFragment cellFragment = (SelectCellFragment) target;
                int i3 = SelectCellFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(cellFragment, "this$0");
                // The cell is re-assigned to the fragment's own current cell, with value 1.
                cellFragment.assignCell(cellFragment.cell, 1);
            }
        }
    }
}
