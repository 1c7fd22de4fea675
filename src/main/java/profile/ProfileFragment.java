/*
 * Shows the stored account's profile and reports save outcomes. onViewCreated ties a
 * fragment-scoped ProfileViewModel back to this fragment, reads the AccountInfo and Reminder
 * records from SessionStore, and fills the username, phone, email, sex, date-of-birth and
 * subscription fields, using empty text wherever the account or a value is missing. The nested
 * date and sex dialog fragments hand the picked value to their callbacks, which post follow-up
 * work to the main thread. ErrorRunnable and SaveRunnable reach showResult through the view model,
 * and the result dialog's callback dismisses this fragment.
 */
package profile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.alert.ConfirmDialogFragment;
import app.core.SessionStore;
import app.gator.DialogButtonClickListener;
import app.gator.FragmentClickListener;
import app.model.AccountInfo;
import app.model.Gender;
import app.model.Reminder;
import app.ui.actions.ActionClickListener;
import app.ui.actions.ClickListener;
import bluetooth.BaseFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.settings.SettingsFragment;
import com.google.android.gms.internal.ads.gk;
import norvavel.GamesClickListener;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onViewCreated and null before then.
     */
    public ProfileViewModel viewModel;
    /**
     * Read once in onViewCreated; when null, the username, phone, email and date-of-birth fields
     * show empty text and the sex field shows None.
     */
    public AccountInfo user;
    /**
     * Parsed from the stored sex code in onViewCreated: M gives Man, W gives Woman, and any other
     * or missing code gives None.
     */
    public Gender sex;
    /**
     * The four editable fields are kept as members; the phone and subscription views stay local to
     * onViewCreated.
     */
    public EditText usernameEditText;
    public EditText emailEditText;
    public EditText sexEditText;
    public EditText dateOfBirthEditText;

    // Callback for the result dialog that dismisses this fragment
    final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
        DismissAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            ProfileFragment.this.dismiss();
            return Unit.INSTANCE;
        }
    }
    public ProfileFragment(final SettingsFragment parentFragment) {
        super(parentFragment);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(com.dravador.gator_gate.R.layout.profile_fragment, container, false);
        // The root view is made clickable and focusable, also in touch mode, so it takes touches
        // and focus itself.
        view.setFocusable(View.FOCUSABLE);
        view.setClickable(true);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return view;
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The provider is keyed to this fragment, so the view model follows its lifecycle.
        final ViewModelProvider provider = new ViewModelProvider(this);
        final ProfileViewModel viewModel = provider.get(ProfileViewModel.class);
        // The back-reference must be set before any ErrorRunnable or SaveRunnable runs, because
        // they reach the fragment only through getFragment.
        viewModel.fragment = this;
        this.viewModel = viewModel;
        // Each use below checks this record for null.
        this.user = (AccountInfo) SessionStore.queryRealm("realm", AccountInfo.class);

        final View usernameView = view.findViewById(R.id.usernameEditText);
        this.usernameEditText = (EditText) usernameView;
        final AccountInfo user = this.user;
        String nickname;
        if (user == null || (nickname = user.getNickname()) == null) {
            nickname = "";
        }
        this.usernameEditText.setText(nickname);

        final View phoneNumberView = view.findViewById(R.id.profilePhoneNumberEditText);
        final TextView phoneNumberEditText = (EditText) phoneNumberView;
        String phoneNumber;
        if (user != null) {
            // Any exception while reading or converting the number is logged under the view
            // model's tag and leaves the field empty instead of failing the whole view setup.
            try {
                final String rawPhoneNumber = user.getPhoneNumber();
                if (rawPhoneNumber != null) {
                    phoneNumber = gk.k(rawPhoneNumber);
                } else {
                    phoneNumber = "";
                }
            } catch (Exception ex) {
                Log.e(viewModel.logTag, ex.toString());
                phoneNumber = "";
            }
        } else {
            phoneNumber = "";
        }
        phoneNumberEditText.setText(phoneNumber);

        final View emailView = view.findViewById(R.id.emailEditText);
        this.emailEditText = (EditText) emailView;
        String email;
        if (user == null || (email = user.getEmail()) == null) {
            email = "";
        }
        this.emailEditText.setText(email);

        final View sexEditView = view.findViewById(R.id.sexEditText);
        this.sexEditText = (EditText) sexEditView;
        String sexCode;
        if (user == null || (sexCode = user.getSex()) == null) {
            sexCode = "";
        }
        // Only the exact codes M and W are recognised; lower case or a missing code becomes None.
        final Gender gender = sexCode.equals("M") ? Gender.Man : (sexCode.equals("W") ? Gender.Woman : Gender.None);
        this.sex = gender;
        // Resolve the gender from its API code again to get the label that is shown
        final String code = gender.apiCode();
        final Gender displayedSex;
        switch (code) {
            case "M":
                displayedSex = Gender.Man;
                break;
            case "W":
                displayedSex = Gender.Woman;
                break;
            default:
                displayedSex = Gender.None;
                break;
        }
        this.sexEditText.setText(displayedSex.displayName());
        final View sexView = view.findViewById(R.id.sexView);
        sexView.setOnClickListener(new GamesClickListener(this, 1));

        final View dateOfBirthEditView = view.findViewById(R.id.dateOfBirthEditText);
        this.dateOfBirthEditText = (EditText) dateOfBirthEditView;
        String dateOfBirth = "";
        if (user != null) {
            // The stored date of birth is shown as its raw string, with no parsing or formatting.
            final String storedDateOfBirth = user.getDateOfBirth();
            if (storedDateOfBirth != null) {
                dateOfBirth = storedDateOfBirth;
            }
        }
        this.dateOfBirthEditText.setText(dateOfBirth);
        final View dateOfBirthView = view.findViewById(R.id.dateOfBirthView);
        dateOfBirthView.setOnClickListener(new DialogButtonClickListener(3, this));

        final View subscriptionView = view.findViewById(R.id.subscriptionEditText);
        final TextView subscriptionEditText = (EditText) subscriptionView;
        final Reminder reminder = (Reminder) SessionStore.queryRealm("realm", Reminder.class);
        String subscriptionText;
        // Subscription text needs a Reminder with a non-null end date and the enabled flag set;
        // failing any check shows the no-subscription string instead.
        if (reminder != null && reminder.getEndDate() != null && reminder.isEnabled()) {
            final String subscriptionTo = viewModel.getFragment().getString(R.string.subscription_to);
            String endDate = null;
            // The end date comes from a fresh query of the Reminder record rather than from the
            // one checked above.
            final Reminder reminder2 = (Reminder) SessionStore.queryRealm("realm", Reminder.class);
            if (reminder2 != null) {
                final Date date = reminder2.getEndDate();
                if (date != null) {
                    endDate = gk.K(date);
                }
            }
            subscriptionText = subscriptionTo + " " + endDate;
        } else {
            subscriptionText = viewModel.getFragment().getString(R.string.no_subscription);
        }
        subscriptionEditText.setText(subscriptionText);

        // The logout, cancel and save listeners each carry this fragment.
        final View logoutView = view.findViewById(R.id.logoutButton);
        ((Button) logoutView).setOnClickListener(new ClickListener(1, this));
        final View cancelView = view.findViewById(R.id.cancelButton);
        ((Button) cancelView).setOnClickListener(new ActionClickListener(this, 1));
        final View saveView = view.findViewById(R.id.saveButton);
        ((Button) saveView).setOnClickListener(new FragmentClickListener(this, 2));
    }
    /**
     * The flag picks the outcome: true gives the error title with mode 1, false the success title
     * with mode 2. ErrorRunnable passes true and SaveRunnable false, and both outcomes hand over
     * DismissAction so the dialog's callback closes this fragment.
     */
    public final void showResult(final String message, final boolean b) {
        String s;
        if (b) {
            s = this.getString(R.string.error);
        }
        else {
            s = this.getString(R.string.success);
        }
        final String s2 = s;
        int n;
        if (b) {
            n = 1;
        }
        else {
            n = 2;
        }
        new ConfirmDialogFragment(this, message, s2, n, new DismissAction(), null, 64);
    }
    /**
     * Date picker that opens on the current date and reports the pick to its callback both as a
     * formatted string and as a Date.
     */
    public static final class DateDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        public static final DateDialogCompanion Companion = new DateDialogCompanion();
        public final Function2<String, Date, Unit> onDateSelected;

        public DateDialogFragment(final DateSetCallback onDateSelected) {
            this.onDateSelected = onDateSelected;
        }
        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar instance = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based,
            // which is what DatePickerDialog expects.
            final int int1 = instance.get(1);
            final int int2 = instance.get(2);
            return new DatePickerDialog(this.requireContext(), this, int1, int2, instance.get(5));
        }

        @Override
        public final void onDateSet(final DatePicker datePicker, final int n, final int n2, final int n3) {
            final Calendar instance = Calendar.getInstance();
            // The picker's month is zero-based like Calendar's, so it is set unchanged; for
            // example, month 0 stays January. The time of day from getInstance is kept, because
            // only year, month and day are set.
            instance.set(n, n2, n3);
            // getDateInstance uses the default style and locale, so the text differs between
            // devices.
            final String format = DateFormat.getDateInstance().format(instance.getTime());
            final Date time = instance.getTime();
            this.onDateSelected.invoke(format, time);
        }
        public static final class DateDialogCompanion {}
    }
    /**
     * List dialog offering the two genders, with a cancel button that only dismisses.
     */
    public static final class SexDialogFragment extends DialogFragment {
        public static final SexDialogCompanion Companion = new SexDialogCompanion();
        public final Function2<Gender, String, Unit> onSexSelected;

        public SexDialogFragment(final SexSetCallback onSexSelected) {
            this.onSexSelected = onSexSelected;
        }
        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            final FragmentActivity activity = this.getActivity();
            // The builder takes the hosting activity as its context.
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final AlertDialog.Builder builder2 = builder.setTitle(R.string.select_sex);
            // The item order fixes the indexes SexDialogClickListener checks: 0 must stay Woman
            // and 1 Man, or taps report the wrong gender.
            builder2.setItems(new String[] { Gender.Woman.displayName(), Gender.Man.displayName() }, new SexDialogClickListener(this))
                    .setNegativeButton(R.string.cancel, new CancelClickListener());
            final AlertDialog create = builder.create();
            if (create != null) {
                return create;
            }
            throw new IllegalStateException("Activity cannot be null");
        }
        public static final class SexDialogCompanion {}
    }
}
