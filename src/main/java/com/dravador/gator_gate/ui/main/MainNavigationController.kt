/*
 * Hosts the bottom-tab navigation screen and, through its companion, exposes the latest instance,
 * one progress dialog and one KeyManager for static access. onCreate publishes the instance, sets
 * up the default Realm and the five tab destinations. It then either asks for location to be
 * enabled or, with location and Bluetooth permissions granted, checks the adapter and posts a
 * scan. initForFragment picks a sign-in screen or syncs a signed-in account with the remote API.
 * triggerScan sends a trigger for one slot as a raw frame or through that slot's stored key, and
 * activity and permission results go to a top ConnectingScreen.
 */
package com.dravador.gator_gate.ui.main

import app.ui.actions.ResultRunnable
import app.ui.actions.UiRunnable
import app.alert.ConfirmDialogFragment
import android.Manifest.permission
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import auth.AuthScreen
import bluetooth.BluetoothController
import bluetooth.ScreenStack
import bluetooth.TriggerNotifier
import com.dravador.gator_gate.R
import com.google.android.gms.internal.ads.u9_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.zxing.integration.android.IntentIntegrator
import app.connection.AppState
import app.connection.KeyManager
import app.connection.StatusCallbackForwarder
import app.core.SessionStore
import device.gator.DeviceStatus
import io.realm.Realm
import io.realm.RealmConfiguration
import app.keyrecovery.ConnectingScreen
import app.login.phone.PhoneNumberFragment
import app.main.AdsInitRunnable
import app.main.BluetoothScanTask
import app.main.CallbackDispatcher
import main.ConfirmExitAction
import app.main.EmptyAction
import app.main.ExitAppAction
import app.main.FcmTokenUploader
import app.main.LoadSettingsRunnable
import app.main.OpenLocationSettingsAction
import app.main.ResultNotifyAction
import app.main.UserInfoHandler
import app.model.AccountInfo
import app.model.FlagSettings
import app.model.KeyData
import app.model.KeysHost
import app.model.Reminder
import app.keys.remote.ApiError
import app.keys.remote.RemoteApi as GatorApi
import app.rental.model.UserInfo
import app.realm.transactions.CopySubscriptionTransaction
import app.realm.transactions.SaveSubscriptionTransaction
import app.ui.LoadFragment
import app.ui3.ViewUpdateRunnable
import java.util.Date
import java.util.Locale

/**
 * Suppresses the lint warning for the companion's static shared reference to this activity;
 * onDestroy does not clear it, so it points at the latest instance whose onCreate ran.
 */
@SuppressLint("StaticFieldLeak")
class MainNavigationController : AppCompatActivity() {

    private val tag = "MainNavigationController"
    private var pendingRequestCode = -1
    @JvmField val permissionRequestCode = 101
    /**
     * Set in onCreate only when location is off, holding the dialog built with
     * OpenLocationSettingsAction and ExitAppAction.
     */
    @JvmField var locationDialog: ConfirmDialogFragment? = null
    @JvmField var pendingPermissionAction: (() -> Unit)? = null
    /**
     * selectButton checks whether this callback is among the connection's state listeners; when it
     * is, a gator button press is not triggered from this activity.
     */
    @JvmField val bleCallback = NavState()
    @JvmField val logTag = tag
    /** The gator button whose press app.connection.FiringButtonStateJob handles (on the control tab, see [selectButton]), -1 for none. */
    @JvmField var activeButton = -1
    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires; multi-permission results go to CallbackDispatcher.
     */
    @JvmField val activityLauncher = registerForActivityResult(RequestMultiplePermissions(), CallbackDispatcher(this) as ActivityResultCallback<Map<String, Boolean>>)


    /**
     * Fetches the stored account's subscription, mirrors it into the single Reminder row of the
     * default Realm, then posts AdsInitRunnable with onDone to the main thread.
     */
    fun syncCurrentUser(onDone: (() -> Unit)?) {
        // No stored account, a null username or a null response ends the sync silently, and onDone
        // is then never invoked.
        val user = SessionStore.queryRealm("realm", AccountInfo::class.java) ?: return
        user.username?.let {
            GatorApi.instance.getUserSubscription(it) { response, _ ->
                if (response == null) return@getUserSubscription
                // Missing dates fall back to the current time and a missing subscription id to
                // "default"; the number of keys available to the user is kept in interval.
                val sub = Reminder().apply {
                    startDate = response.dateOfCreate ?: Date()
                    endDate = response.dateEnd ?: Date()
                    enabled = response.isActive
                    interval = response.numberOfKeysAvailableToTheUser
                    message = response.subscriptionId ?: "default"
                }
                val realm = Realm.getDefaultInstance()
                // Only the first Reminder is considered: it is created on the first sync and
                // overwritten in place afterwards, so one row is expected.
                val existing = realm.where(Reminder::class.java).findFirst()
                if (existing == null) {
                    realm.executeTransaction(SaveSubscriptionTransaction(sub))
                } else {
                    realm.executeTransaction(CopySubscriptionTransaction(existing, sub))
                }
                // Posting to the main looper makes AdsInitRunnable run on the UI thread whichever
                // thread delivered the API response.
                Handler(mainLooper).post(AdsInitRunnable(sub, this, onDone))
            }
        }
    }


    override fun onDestroy() {
        // Stops a running BLE scan before the activity goes away; flushing first delivers any
        // batched results to the callback before it is removed.
        val conn = AppState.connection
        if (conn != null && conn.scanCallback != null) {
            // adapter must be non-null whenever scanCallback is set, or the !! throws here.
            conn.adapter!!.bluetoothLeScanner.flushPendingScanResults(conn.scanCallback)
            conn.adapter!!.bluetoothLeScanner.stopScan(conn.scanCallback)
            // Clearing the callback and the scanning flag lets a later scan start from scratch.
            conn.scanCallback = null
            AppState.scanning = false
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only a ConnectingScreen at the top of the fragment list reacts; for any other fragment
        // the result just goes to super.
        val frag = supportFragmentManager.fragments.lastOrNull()
        if (frag is ConnectingScreen) {
            val vm = frag.viewModel

            // Only the first grant result is checked. A grant starts the QR scan only for
            // scanRequestCode, while a denial or an empty result shows the denied message whatever
            // the request code.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == vm.scanRequestCode) {
                    vm.startQrScan()
                }
            } else {
                vm.fragment.showMessage(R.string.permission_has_been_denied)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun ensureBluetoothEnabled(callback: (DeviceStatus, KeysHost) -> Unit) {
        // AppState.paused acts as a once-only flag here: the first call creates the
        // BluetoothController and later calls reuse AppState.connection.
        if (!AppState.paused) {
            AppState.paused = true
            AppState.connection = BluetoothController()
        }
        val conn = AppState.connection
        val adapterStatus = if (conn == null) {
            DeviceStatus.ErrorBluetoothAdapterDisabled
        } else {
            // The default adapter, possibly null, is stored on the connection before its state is
            // read.
            val adapter = BluetoothAdapter.getDefaultAdapter()
            conn.adapter = adapter
            when {
                adapter == null -> DeviceStatus.ErrorBluetoothAdapterNotFound
                adapter.isEnabled -> DeviceStatus.BluetoothAdapterEnabled
                else -> DeviceStatus.ErrorBluetoothAdapterDisabled
            }
        }

        // A null connection is reported as disabled too, so it also leads to the enable request.
        val btIntent = if (adapterStatus == DeviceStatus.ErrorBluetoothAdapterDisabled) {
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        } else null

        // Example: a device without an adapter gives ErrorBluetoothAdapterNotFound, which matches
        // neither branch, so nothing is launched and callback is never called; only the enabled
        // state posts BluetoothScanTask.
        if (btIntent != null) {
            startActivityForResult(btIntent, 1)
        } else if (adapterStatus == DeviceStatus.BluetoothAdapterEnabled) {
            Handler(mainLooper).post(BluetoothScanTask(0, callback))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published first so the companion accessors and reverseGeocode work for everything
        // started below.
        shared = this

        // Realm.init must come before building the configuration and before any getDefaultInstance
        // call.
        Realm.init(this)
        val realmConfig = RealmConfiguration.Builder().apply {
            allowQueriesOnUiThread(true)
            allowWritesOnUiThread(true)
            schemaVersion(1)
            // When the schema needs a migration, the default Realm file is deleted instead, so
            // every object stored in it is lost.
            deleteRealmIfMigrationNeeded()
        }.build()
        Realm.setDefaultConfiguration(realmConfig)
        // u9_2.F keeps a default Realm instance that initForFragment later reads FlagSettings
        // from.
        u9_2.F = Realm.getDefaultInstance()

        setContentView(R.layout.nav_menu)
        val menuView = findViewById<BottomNavigationView>(R.id.nav_menu_view)
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // These five tabs are top-level destinations, so the action bar shows no up arrow on them.
        val barConf = AppBarConfiguration.Builder(
          setOf(
            R.id.navigation_control,
            R.id.navigation_keys,
            R.id.navigation_map,
            R.id.navigation_manager,
            R.id.navigation_settings
          )
        ).build()
        NavigationUI.setupActionBarWithNavController(this, navController, barConf)
        NavigationUI.setupWithNavController(menuView, navController)
        // With location off, only the settings dialog is created and the Bluetooth check is
        // skipped; with location on, it runs only when every permission hasBluetoothPermissions
        // checks is granted.
        if (!isLocationEnabled2()) {
            ConfirmDialogFragment(
                null,
                getString(R.string.str_need_enable_location),
                getString(R.string.title_error),
                1,
                OpenLocationSettingsAction(this),
                ExitAppAction.INSTANCE,
                true
            )
                .also { locationDialog = it }
        } else {
           if(hasBluetoothPermissions()){
               ensureBluetoothEnabled(
                ResultNotifyAction(this) as (DeviceStatus, KeysHost) -> Unit
               )
           }
        }

    }



    fun initForFragment(host: Fragment?) {
        // No stored account: make sure a FlagSettings row exists in the default Realm, then open a
        // sign-in screen with host.
        if (SessionStore.queryRealm("realm", AccountInfo::class.java) == null) {
            // Read before the row is inserted below. Example: on a first launch with no row,
            // loadedSettings stays null and AuthScreen is chosen; on later launches the row exists
            // and PhoneNumberFragment is chosen.
            val loadedSettings = u9_2.F.where(FlagSettings::class.java).findFirst()
            var realm = Realm.getDefaultInstance()
            var localSettings = realm.where(FlagSettings::class.java).findFirst()
            if (localSettings == null) {
                localSettings = FlagSettings()
                realm.beginTransaction()
                realm.copyToRealm(localSettings)
                realm.commitTransaction()
            }
            if (loadedSettings == null) AuthScreen(host) else PhoneNumberFragment(host)
        } else {
            // Signed in: refresh the subscription without a completion callback, upload the FCM
            // token, then fetch user info; a missing account row or username stops before the user
            // info request.
            syncCurrentUser(null)
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenUploader(this))
            val realm = Realm.getDefaultInstance()
            val user = realm.where(AccountInfo::class.java).findFirst() ?: return
            val uname = user.username ?: return
            GatorApi.instance.getUserInfo(uname, UserInfoHandler(this) as (UserInfo?, ApiError?) -> Unit)
        }
    }

    /**
     * Instance shortcut for reverseGeocode.
     */
    fun getAddress(latitude: Double, longitude: Double): String? = reverseGeocode(latitude, longitude)

    /** Callers' names for initForFragment: leave [host] for the sign-in when there is no account. */
    fun navigate(host: Fragment?) = initForFragment(host)

    /**
     * Same as navigate.
     */
    fun navigateFrom(host: Fragment?) = initForFragment(host)

    fun isLocationEnabled2(): Boolean {
        // LocationManager.isLocationEnabled exists only from API 28, so older versions always
        // report location as enabled.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            true
        } else {
            val lm = getSystemService(LOCATION_SERVICE) as LocationManager
            lm.isLocationEnabled
        }
    }

      fun hasBluetoothPermissions(): Boolean {
    // From API 31, hasBluetooth is true when BLUETOOTH_SCAN or BLUETOOTH_CONNECT is not granted;
    // below 31 it is false, as those runtime permissions do not exist there.
    val hasBluetooth = if (Build.VERSION.SDK_INT >= 31) {
      ContextCompat.checkSelfPermission(
        applicationContext,
        permission.BLUETOOTH_SCAN
      ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        applicationContext,
        permission.BLUETOOTH_CONNECT
      ) != PackageManager.PERMISSION_GRANTED
    } else {
      false
    }
    // True only when both location permissions are granted and hasBluetooth is false. Example: API
    // 33 with both location permissions but no BLUETOOTH_CONNECT gives false.
    return ContextCompat.checkSelfPermission(
      applicationContext,
      permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
      applicationContext,
      permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED && !hasBluetooth
  }

    /**
     * The same location check without the Bluetooth part.
     */
    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(applicationContext, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(applicationContext, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    
   fun showError(msg: String) {
      // Removes the shared progress dialog before building an error dialog with NoOpAction and no
      // second action.
      progressDialog.removeSelf()
      ConfirmDialogFragment(
        null,
        msg,
        getString(R.string.title_error),
        1,
        NoOpAction,
       null 
      )
    }

    fun triggerScan(radius: Int) {
    // Continues only with an adapter that is neither disabled nor missing and with an active
    // device; otherwise the call does nothing.
    val adapterStatus = AppState.checkAdapterStatus()
    if (adapterStatus != DeviceStatus.ErrorBluetoothAdapterDisabled && adapterStatus != DeviceStatus.ErrorBluetoothAdapterNotFound && AppState.hasActiveDevice()) {
      val realm = Realm.getDefaultInstance()
      // radius is matched against KeyData.slot, and the first key with that slot wins.
      val key = realm.where(KeyData::class.java).findAll().firstOrNull { x -> x.slot == radius }
      if (key == null) {
        // No stored key for the slot: send a raw frame, with status updates going to a handler
        // that ignores them.
        val onStatus = NoOpStatusHandler
        val conn = AppState.connection
        if (conn != null) {
          val forwarder = StatusCallbackForwarder(onStatus)
          // The frame is built and sent only when checkReady accepts the forwarder.
          if (conn.checkReady(forwarder)) {
            val frame = conn.buildFrame(4, null, radius)
            Log.i(conn.logTag, "trigger: frame: ${frame.text}")
            conn.sendFrame(
                    frame,
                    0x00000004,
                    TriggerNotifier(conn, forwarder)
            )
          }
        }
      } else {
        // A stored key is sent through the shared KeyManager; the reply is decoded using the key's
        // photo count and, when that yields a value, LoadSettingsRunnable is posted to the main
        // thread.
        frameTracker.sendCommand(key) { status, result ->
          Log.d(tag, "status: $status")
          val r = KeyManager.decodeRealmResult(key.photos.size, result)
          r?.let { Handler(mainLooper).post(LoadSettingsRunnable(key, it, 0x00000000))
          }
        }
      }
    }
  }

    /**
     * A press of the gator's button [index] while the control tab is shown triggers as its on-screen
     * button does. On the other tabs [bleCallback] is registered and triggers and aborts the press
     * itself, so none is active here.
     */
    fun selectButton(index: Int) {
        // With no connection or state store the check is null rather than true, so the press is
        // triggered.
        if (AppState.connection?.stateStore?.listeners?.contains(bleCallback) == true) activeButton = -1 else triggerScan(index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2: when location is now on, ViewUpdateRunnable with type 3 is posted to the
        // main thread; if location is still off, nothing happens.
        if (requestCode == 2) {
            if (isLocationEnabled2()) {
                Handler(mainLooper).post(ViewUpdateRunnable(
                    0x00000003,
                    this@MainNavigationController
                ))
            }
        } else {
            // Other request codes are handled only when a ConnectingScreen is at the top of the
            // fragment list.
            val frag = supportFragmentManager.fragments.lastOrNull()
            if (frag is ConnectingScreen) {
                val vm = frag.viewModel
                val host = vm.fragment
                when (requestCode) {
                    // A cancelled result or missing data is ignored; a parsed result without
                    // contents shows result_not_found.
                    49374 -> {
                        if (data != null && resultCode != RESULT_CANCELED) {
                            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                            scanResult?.contents?.let { vm.handleScanResult(it) } ?: host.showMessage(R.string.result_not_found)
                        }
                    }

                    // Reached only when retryRequestCode differs from 49374, since when takes the
                    // first matching branch; data without a URI is ignored.
                    vm.retryRequestCode -> {
                        try {
                            val uri = data?.data
                            if (uri != null) {
                                // An exception while opening or decoding the image falls to the
                                // outer catch, which shows result_not_found.
                                val stream = host.context?.contentResolver?.openInputStream(uri)
                                val bitmap = BitmapFactory.decodeStream(stream)
                                // The inner catch covers only building and posting ResultRunnable
                                // and posts a UiRunnable of type 3 in its place.
                                try {
                                    Handler(mainLooper).post(ResultRunnable(
                                        type = 0x00000001,
                                        ctx = vm,
                                        dataObj = bitmap
                                    ))
                                } catch (e: Exception) {
                                    Handler(mainLooper).post(UiRunnable(
                                        type = 0x00000003,
                                        ctx = vm
                                    ))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            host.showMessage(R.string.result_not_found)
                        }
                    }
                }
            }
        }
        // super gets every result, after the handling above.
        super.onActivityResult(requestCode, resultCode, data)
    }

  @Suppress("DEPRECATION")
  override fun onBackPressed() {
    try {
      // popScreen receives the default back behaviour as a lambda; a true result instead asks the
      // user to confirm leaving, with ConfirmExitAction.
      val shouldBack = ScreenStack.popScreen {
        super.onBackPressed()
      }
      if (shouldBack) {
        ConfirmDialogFragment(
            null,
            getString(R.string.exit_alert_message),
            getString(R.string.title_error),
            1,
            ConfirmExitAction(this),
            EmptyAction.INSTANCE
        )
      }
    } catch (e: Exception) {
    }
  }

  companion object NavigationCompanion {
        /** Java callers reach the companion as MainNavigationController.Companion. */
        @JvmField val Companion = this
        /**
         * Set in onCreate; reading it before any activity is created, directly or through the
         * getters below, throws UninitializedPropertyAccessException.
         */
        lateinit var shared: MainNavigationController
        /**
         * One LoadFragment for the whole process; showError removes it.
         */
        @JvmField val progressDialog = LoadFragment()
        @JvmField val frameTracker = KeyManager()
        /**
         * settings and keyManager are the same KeyManager object as frameTracker, under other
         * names.
         */
        @JvmField val settings = frameTracker
        @JvmField val keyManager = frameTracker


    fun getInstance(): MainNavigationController { return shared }

    fun getActivity(): MainNavigationController = shared

    fun getNavigationCompanion(): MainNavigationController = shared

    fun getAppContext(): Context = shared.applicationContext

    @JvmStatic
    fun reverseGeocode(latitude: Double, longitude: Double): String? {
      // Asks for at most one address; a null or empty list, a geocoder failure or no activity yet
      // all yield null through the catch.
      return try {
        Geocoder(getInstance().applicationContext, Locale.getDefault())
            .getFromLocation(latitude, longitude, 1)!![0].getAddressLine(0)
      } catch (e: Exception) {
        null
      }
    }

    @JvmStatic
    fun formatKeyDetails(latitude: Double, longitude: Double): String? = reverseGeocode(latitude, longitude)
  }
}
