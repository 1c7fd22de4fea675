/*
 * Builds the settings screen as a vertical RecyclerView of caption, navigation and switch rows
 * handed to GameListAdapter. The FlagSettings record is read from the default Realm, or created
 * with defaults, before the rows are built. This order matters because the two switch rows take
 * their starting state from that record and pass it to the runnables that save toggles.
 */
package com.dravador.gator_gate.ui.settings

import app.ui.actions.SupportFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravador.gator_gate.R
import com.dravador.gator_gate.ui.main.MainNavigationController
import app.devicelist.DeviceListFragment
import dfu.ui.DfuFragment
import norvavel.NorvaVelTab
import io.realm.Realm
import app.model.FlagSettings
import profile.ProfileFragment
import app.qrcode.QrCodeFragment
import app.rename.RenameFragment
import app.screens.ChangePasswordFragment
import app.settings.ui.AppInfoPage
import app.settings.ui.GameListAdapter
import app.settings.ui.GameListItem
import app.settings.ui.NoOpTouchListener
import app.settings.ui.SaveSettingsAndNotifyRunnable
import app.settings.ui.SaveSettingsRunnable
import app.settings.ui.SettingCaptionItem
import app.settings.ui.SettingSwitchItem
import app.settings.ui.SettingsViewModel
import app.settings.ui.UserManualPage

class SettingsFragment : Fragment() {

    /**
     * The lint suppression covers setting a touch listener on the root view below without a
     * matching performClick call.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel : SettingsViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_settings, container, false)

        root.setOnTouchListener(NoOpTouchListener())

        val settingsList = root.findViewById<View>(R.id.settingsRecyclerView) as RecyclerView
        settingsList.layoutManager = LinearLayoutManager(root.context)
        // Fixed size lets RecyclerView skip a full relayout when items change, since adapter
        // changes are not expected to alter its own dimensions.
        settingsList.setHasFixedSize(true)


        val realm = Realm.getDefaultInstance()
        // Load the stored settings, creating and saving a default record when none exists
        val settings = realm.where(FlagSettings::class.java).findFirst() as FlagSettings? ?: FlagSettings().also {
            // Realm allows writes only inside a transaction, so inserting the default record is
            // wrapped in begin and commit. This runs only on a first load, when findFirst returned
            // null.
            realm.beginTransaction()
            realm.copyToRealm(it)
            realm.commitTransaction()
        }

        // The list order is the display order, and each caption starts a group. Navigation rows
        // hold lambdas that construct their fragment with this fragment as argument. The switch
        // rows start from isLocked and isVisible. They differ only in which runnable they post to
        // the main looper with the settings object and the new checked value.
        val data = arrayListOf(
            SettingCaptionItem(getString(R.string.app_settings)),
            GameListItem(getString(R.string.profile)) { ProfileFragment(this) },
            GameListItem(getString(R.string.security_key)) { QrCodeFragment(this, false) },
            GameListItem(getString(R.string.my_devices)) { DeviceListFragment(this) },
            SettingSwitchItem(getString(R.string.vibration_setting), settings.isLocked) { checked: Boolean ->
                Handler(Looper.getMainLooper()).post(SaveSettingsRunnable(settings, checked))
            },

            SettingCaptionItem(getString(R.string.gator_settings)),
            GameListItem(getString(R.string.rename_device)) { RenameFragment(this) },
            GameListItem(getString(R.string.set_new_password)) { ChangePasswordFragment(this) },
            GameListItem(getString(R.string.update_device)) { DfuFragment(this, MainNavigationController.getInstance()) },
            SettingSwitchItem(getString(R.string.reverse_setting), settings.isVisible) { checked: Boolean ->
                Handler(Looper.getMainLooper()).post(SaveSettingsAndNotifyRunnable(settings, checked))
            },

            SettingCaptionItem(getString(R.string.information_settings)),
            GameListItem(getString(R.string.user_manual)) { UserManualPage(this) },
            GameListItem(getString(R.string.support)) { SupportFragment(this) },
            GameListItem(getString(R.string.version_settings)) { AppInfoPage(this) },


            SettingCaptionItem(getString(R.string.entertainment_settings)),
            GameListItem(getString(R.string.gator_games)) { NorvaVelTab(this) }
        )

        settingsList.adapter = GameListAdapter(data)

        return root
    }

    companion object {
        /**
         * Both constants equal 0, and neither is read inside this class.
         */
        const val defaultIndex = 0
        /** The settings rows' name for defaultIndex. */
        const val pageIndex = 0
    }
}
