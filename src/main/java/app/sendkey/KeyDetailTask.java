package app.sendkey;

import kotlin.Unit;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.alert.ConfirmDialogFragment;
import app.clicks.ActionClickListener;
import app.clicks.FragmentActionClickListener;
import app.keyrecovery.Hours12ClickListener;
import app.keyrecovery.Hours6ClickListener;
import app.keys.ShareKeyHandler;
import app.screens.PasswordClickListener;
import app.ui3.ClickListener;

import bluetooth.BaseFragment;
import bluetooth.DateMaskWatcher;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;


import java.util.Date;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

/**
 * Fragment for sending a key. It holds a phone number field, an expiration date field, four quick
 * duration buttons and a send button.
 */
public final class KeyDetailTask extends BaseFragment {
    public static final int DEFAULT_INT = 0;
    public static final int INIT_MARKER = 0;
    public final int requestCode;
    public final Function2<String, Date, Unit> dateSelectedListener;
    public final String idColumn;
    public final String displayNameColumn;
    public final String hasPhoneNumberColumn;
    public final String phoneDataColumn;
    public final String contactIdColumn;
    public final String typeDataColumn;
    public final ActivityResultLauncher contactPickerLauncher;
    public EditText expirationDateEditText;
    public EditText phoneNumberEditText;
    public View minutes10Button;
    public View hours3Button;
    public View hours6Button;
    public View hours12Button;

    /**
     * The contact-picker launcher is built here in the constructor because the check below throws
     * once registration comes too late.
     */
    public KeyDetailTask(KeysFragment keysFrame, ShareKeyHandler dateSelectedListener) {
        super(keysFrame);
        this.dateSelectedListener = dateSelectedListener;

        // Contacts provider column names.
        requestCode = 100;
        idColumn = "_id";
        displayNameColumn = "display_name";
        hasPhoneNumberColumn = "has_phone_number";
        phoneDataColumn = "data1";
        contactIdColumn = "contact_id";
        typeDataColumn = "data2";

        // Registers the contact picker for an activity result; must happen before the fragment is created.
        ResultCallbackAdapter callback = new ResultCallbackAdapter(this);
        // registerForActivityResult must run before the fragment is created, so it stays in the
        // constructor.
        contactPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    /**
     * Gives currentView a blue border when it equals targetView and a gray one otherwise. A null
     * currentView is left untouched, so duration buttons missing from the layout are skipped.
     */
    public static void setHighlightBorder(View currentView, View targetView) {
        if (Objects.equals(currentView, targetView)) {
            if (currentView == null) {
                return;
            }
            currentView.setBackgroundResource(R.drawable.blue_border_tint);
        } else {
            if (currentView == null) {
                return;
            }
            currentView.setBackgroundResource(R.drawable.gray_border_tint);
        }
    }

    /**
     * Inflates the send-key layout and sets up its fields and buttons.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return the inflated root view
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment manager.
        View mView = inflater.inflate(R.layout.fragment_send_key, container, false);

        View backButton = mView.findViewById(R.id.backButton);
        backButton.setOnClickListener(new FragmentActionClickListener(2, this));

        phoneNumberEditText = (EditText) mView.findViewById(R.id.phoneNumberEditText);
        if (phoneNumberEditText != null) {
            // Reformats the phone number as it is typed.
            phoneNumberEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        }

        expirationDateEditText = (EditText) mView.findViewById(R.id.expirationDateTextView);
        if (expirationDateEditText != null) {
            expirationDateEditText.addTextChangedListener(new DateMaskWatcher());
        }

        View selectTimeDateButton = mView.findViewById(R.id.selectTimeDateImageButton);
        selectTimeDateButton.setOnClickListener(new ActionClickListener(this, 2));

        View selectContactButton = mView.findViewById(R.id.selectContactImageButton);
        selectContactButton.setOnClickListener(new app.screens.ActionClickListener(this, 1));

        // Each duration button is kept in a field so updateButtonBorders can re-tint it later.
        minutes10Button = mView.findViewById(R.id.minutes10);
        if (minutes10Button != null) {
            minutes10Button.setOnClickListener(new PasswordClickListener(this, 3));
        }

        hours3Button = mView.findViewById(R.id.hours3);
        if (hours3Button != null) {
            hours3Button.setOnClickListener(new ClickListener(this, 2));
        }

        hours6Button = mView.findViewById(R.id.hours6);
        if (hours6Button != null) {
            hours6Button.setOnClickListener(new Hours6ClickListener(this, 1));
        }

        hours12Button = mView.findViewById(R.id.hours12);
        if (hours12Button != null) {
            hours12Button.setOnClickListener(new Hours12ClickListener(this, 1));
        }

        View sendButton = mView.findViewById(R.id.sendButton);
        sendButton.setOnClickListener(new ClickHandler(this, 0));

        return mView;
    }

    /**
     * The dialog is built only when v() returns true; otherwise the call does nothing.
     */
    public final void sendKey(String message, String title, boolean txt) {
        if(isAdded()) {
            new ConfirmDialogFragment(this, title, message, 1, NoOpCallback.INSTANCE, null, 96);
        }
    }

    /**
     * Highlights whichever duration button equals view and grays the other three. A null or
     * unrelated view grays all four.
     */
    public final void updateButtonBorders(View view) {
        setHighlightBorder(minutes10Button, view);
        setHighlightBorder(hours3Button, view);
        setHighlightBorder(hours6Button, view);
        setHighlightBorder(hours12Button, view);
    }
}
