/*
 * Runs one of two unrelated jobs, chosen by the kind given at construction. Kind 0 starts a
 * Bluetooth LE scan for the device service and then makes the active stored host the current
 * device. Any other kind saves the edited profile form. Kind 0 reads and writes shared static
 * fields on AppState (scanning, connection, currentDevice, connecting and statusCallback), so the
 * order in which it sets them matters to code that reads them. The payload must match the kind, or
 * the cast fails with a ClassCastException.
 */
package app.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.icu.text.SimpleDateFormat;
import android.os.ParcelUuid;
import android.util.Log;
import android.widget.EditText;

import app.connection.AppState;
import app.keys.remote.RemoteApi;
import app.model.AccountInfo;
import app.model.Gender;
import app.model.KeysHost;
import profile.ProfileFragment;
import profile.ProfileViewModel;
import profile.UserInfoCallback;
import device.gator.DeviceStatus;
import device.gator.GattUuids;

import bluetooth.BleScanCallback;
import bluetooth.BluetoothController;

import com.dravador.gator_gate.R;
import com.google.android.gms.internal.ads.gk;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Iterator;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothScanTask implements Runnable
{
    public final int kind;
    public final Object payload;

    public BluetoothScanTask( int kind, Object payload )
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        int k = this.kind;
        Object o = this.payload;
        switch( k )
        {
            case 0:
            {
                // The payload is the status callback that gets installed for the active host found
                // further down.
                Function2 callBack = ( Function2 )o;
                // A scan already in progress is left alone, but the stored-host lookup below still
                // runs.
                if( !AppState.scanning )
                {
                    BluetoothController controller = AppState.connection;
                    // The state only moves off adapter-disabled when a controller exists. With no
                    // controller it stays ErrorBluetoothAdapterDisabled, even though no adapter
                    // was checked.
                    DeviceStatus state = DeviceStatus.ErrorBluetoothAdapterDisabled;
                    DeviceStatus enabled = DeviceStatus.BluetoothAdapterEnabled;
                    if( controller != null )
                    {
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        // The fetched adapter is stored on the controller even when it is null,
                        // because the scan below reads it from there.
                        controller.adapter = adapter;
                        if( adapter == null )
                        {
                            state = DeviceStatus.ErrorBluetoothAdapterNotFound;
                        }
                        else if( adapter.isEnabled() )
                        {
                            state = enabled;
                        }
                    }

                    if( state == enabled )
                    {
                        // The flag is set before the scan starts, so another run of this task
                        // during the scan skips this whole block.
                        AppState.scanning = true;
                        BluetoothController scanController = AppState.connection;
                        if( scanController != null )
                        {
                            // Only advertisements carrying the device's service UUID reach the
                            // scan callback.
                            ParcelUuid uuid = new ParcelUuid( GattUuids.serviceUuid );
                            ScanFilter filter = ( new ScanFilter.Builder() ).setServiceUuid( uuid ).build();
                            Intrinsics.checkNotNullExpressionValue( filter, "Builder()\n            .s\u2026uid)\n            .build()" );
                            List filters = CollectionsKt.listOf( filter );
                            // Scan mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY.
                            ScanSettings settings = ( new ScanSettings.Builder() ).setScanMode( 2 ).build();
                            Intrinsics.checkNotNullExpressionValue( settings, "Builder()\n            .s\u2026NCY)\n            .build()" );
                            BluetoothAdapter scanAdapter = scanController.adapter;
                            // Expected to be non-null, because the enabled state is only reached
                            // after the controller's adapter was stored and found enabled. A null
                            // here throws.
                            Intrinsics.checkNotNull( scanAdapter );
                            BluetoothLeScanner scanner = scanAdapter.getBluetoothLeScanner();
                            Intrinsics.checkNotNullExpressionValue( scanner, "bluetoothAdapter!!.bluetoothLeScanner" );
                            // Storing the new callback on the controller keeps it available for
                            // stopScan, which needs the same callback instance.
                            scanner.startScan( filters, settings, scanController.scanCallback = new BleScanCallback( scanController ) );
                        }
                    }
                    else
                    {
                        // The failure state goes to the previously installed callback, not the one
                        // passed in, because the new one is only stored further down.
                        Function2 statusCallback = AppState.statusCallback;
                        if( statusCallback != null )
                        {
                            statusCallback.invoke( state, AppState.currentDevice );
                        }
                    }
                }

                // The host lookup runs on every call, whether a scan was just started, was already
                // running, or failed to start.
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue( realm, "realm" );
                RealmResults results = realm.where( KeysHost.class ).findAll();
                Iterator iterator = results.iterator();

                // first stored host marked active, or null
                Object object;
                do
                {
                    if( !iterator.hasNext() )
                    {
                        object = null;
                        break;
                    }

                    object = iterator.next();
                }
                while( !( ( KeysHost )object ).isActive() );

                KeysHost host = ( KeysHost )object;
                // Example: with host A inactive and host B active, the loop stops at B. B becomes
                // the current device, connecting is set true and B receives the new callback.
                if( host != null )
                {
                    AppState.currentDevice = host;
                    AppState.connecting = true;
                    AppState.statusCallback = callBack;
                }
                else
                {
                    // With no active host, all connections are dropped and the shared state is
                    // reset. Host is null here, so currentDevice is cleared.
                    BluetoothController controller = AppState.connection;
                    if( controller != null )
                    {
                        controller.disconnectAll();
                    }

                    AppState.currentDevice = host;
                    AppState.connecting = false;
                    AppState.statusCallback = null;
                }
                return;
            }

            default:
            {
                // Reads the profile form fields. Any field not yet initialized throws
                // UninitializedPropertyAccessException before anything is sent.
                ProfileFragment fragment = ( ProfileFragment )o;
                Intrinsics.checkNotNullParameter( fragment, "this$0" );
                EditText dateOfBirthEditText = fragment.dateOfBirthEditText;
                if( dateOfBirthEditText == null )
                {
                    Intrinsics.throwUninitializedPropertyAccessException( "dateOfBirthEditText" );
                    throw null;
                }

                String dateText = dateOfBirthEditText.getText().toString();
                Intrinsics.checkNotNullParameter( dateText, "<this>" );
                Date date = null;
                try
                {
                    // Pattern "d MMM yyy" uses the default language's month names, for example "5
                    // Mar 1990". The date is taken at local midnight, the zone it is formatted in.
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern( "d MMM yyy", new Locale( Locale.getDefault().getLanguage() ) );
                    date = Date.from( LocalDate.parse( dateText, formatter ).atStartOfDay( ZoneId.systemDefault() ).toInstant() );
                }
                catch( Exception e )
                {
                    // an unparseable date leaves the birth date empty
                }

                ProfileViewModel viewModel = fragment.viewModel;
                if( viewModel == null )
                {
                    Intrinsics.throwUninitializedPropertyAccessException( "viewModel" );
                    throw null;
                }

                AccountInfo account = fragment.user;
                EditText nameEditText = fragment.usernameEditText;
                if( nameEditText == null )
                {
                    Intrinsics.throwUninitializedPropertyAccessException( "usernameEditText" );
                    throw null;
                }

                String nameText = nameEditText.getText().toString();
                EditText emailEditText = fragment.emailEditText;
                if( emailEditText == null )
                {
                    Intrinsics.throwUninitializedPropertyAccessException( "emailEditText" );
                    throw null;
                }

                String emailText = emailEditText.getText().toString();
                // A null sex fails this check with an exception, so a gender must be set before
                // saving.
                Gender gender = fragment.sex;
                Intrinsics.checkNotNull( gender );
                Intrinsics.checkNotNullParameter( nameText, "name" );
                Intrinsics.checkNotNullParameter( emailText, "email" );
                // When the fragment has no account, nothing is compared or sent and no result is
                // shown.
                if( account != null )
                {
                    kotlin.jvm.internal.Ref.ObjectRef birthDateRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    String empty = "";
                    // This holder is passed to UserInfoCallback. It stays empty when no date was
                    // parsed.
                    birthDateRef.element = "";
                    String formattedDate;
                    if( date != null )
                    {
                        // Example: a parsed 5 Mar 1990 becomes "1990-03-05". This is the form that
                        // is compared with the stored value and sent.
                        formattedDate = new SimpleDateFormat( "yyyy-MM-dd", Locale.getDefault() ).format( date );
                        Intrinsics.checkNotNullExpressionValue( formattedDate, "formatter.format(this)" );
                        birthDateRef.element = gk.K( date );
                    }
                    else
                    {
                        formattedDate = "";
                    }

                    // When all four values equal the stored account, nothing has changed, so
                    // success is shown without a network call. Gender is compared by its API code.
                    if( Intrinsics.areEqual( account.getName(), nameText ) && Intrinsics.areEqual( account.getEmail(), emailText )
                            && Intrinsics.areEqual( account.getGender(), gender.apiCode() )
                            && Intrinsics.areEqual( account.getDateOfBirth(), formattedDate ) )
                    {
                        ProfileFragment target = viewModel.getFragment();
                        String message = viewModel.getFragment().getString( R.string.success );
                        Intrinsics.checkNotNullExpressionValue( message, "fragment.getString(R.string.success)" );
                        // The success path passes false as the second argument, while the error
                        // path below passes true.
                        target.showResult( message, false );
                    }
                    else
                    {
                        try
                        {
                            // Each field, including an empty date, goes through gk.o before the
                            // request. The callback receives the plain name, email, gender and
                            // birth-date holder.
                            String encryptedName = gk.o( nameText );
                            String encryptedEmail = gk.o( emailText );
                            String encryptedGender = gk.o( gender.apiCode() );
                            String encryptedDate = gk.o( formattedDate );
                            RemoteApi.instance.updateUserInfo( account.getUid(), account.getToken(), encryptedName, encryptedEmail, encryptedGender, encryptedDate,
                                    new UserInfoCallback( viewModel, account, emailText, nameText, gender, birthDateRef ) );
                        }
                        catch( Exception e )
                        {
                            // Any exception from these calls is logged and shown as the
                            // error_encrypt text. Its "(encrypt)" placeholder is replaced by the
                            // exception's localized message, or by an empty string when there is
                            // none.
                            Log.d( "ProfileViewModel updateInfo", e.toString() );
                            ProfileFragment target = viewModel.getFragment();
                            String message = viewModel.getFragment().getString( R.string.error_encrypt );
                            Intrinsics.checkNotNullExpressionValue( message, "fragment.getString(R.string.error_encrypt)" );
                            String localizedMessage = e.getLocalizedMessage();
                            target.showResult( message.replace( "(encrypt)", localizedMessage != null ? localizedMessage : empty ), true );
                        }
                    }
                }
                return;
            }
        }
    }
}
