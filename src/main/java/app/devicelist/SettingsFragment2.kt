/*
 * Builds a device settings screen whose two switches each mirror one bit of the 64-bit stateFlags
 * value. Before the list is built, bits 0 to 29 are forced on. Each switch takes its starting
 * state from its bit. Its callback sets or clears that bit and passes the whole value to
 * AppState.setDeviceSettings, together with a setter object that wraps this fragment.
 */
package app.devicelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.connection.AppState
import app.settings.ui.GameListAdapter
import app.settings.ui.GameMenuItem
import app.settings.ui.SettingSwitchItem
import bluetooth.BaseFragment
import com.dravador.gator_gate.R
import dfu.ui.ClickDispatcher

class SettingsFragment2(@JvmField var stateFlags: Long, callFrom: DeviceListFragment) : BaseFragment(callFrom) {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Bit 31, read and written by the Bluetooth indicator switch. The mask below keeps bits 0 to
     * 30, and because its upper 32 bits are zero, ANDing with it also clears bits 32 to 63.
     */
    private val btIndicatorBit = 0b10000000_00000000_00000000_00000000L
    private val btIndicatorMask = 0b01111111_11111111_11111111_11111111L

    /**
     * Bit 30, for the sleep mode switch; its mask keeps every low 32-bit position except bit 30.
     */
    private val sleepModeBit = 0b01000000_00000000_00000000_00000000L
    private val sleepModeMask = 0b10111111_11111111_11111111_11111111L

    /**
     * For example, 0x40000000 OR this gives 0x7fffffff.
     */
    private val allLowBits = 0x3fff_ffffL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        val layout = inflater.inflate(R.layout.fragment_device_settings, container, false)

        layout.setOnTouchListener(ConsumeTouchListener())



        val buttonBack = layout.findViewById<View>(R.id.backButton)
        buttonBack.setOnClickListener(ClickDispatcher(3, this))


        // set all flag bits below the sleep mode bit
        stateFlags = stateFlags or allLowBits

        val recyclerView = (layout.findViewById<View>(R.id.settingsRecyclerView) as RecyclerView).apply {
            setLayoutManager(LinearLayoutManager(layout.context))
            setHasFixedSize(true)
        }

        val settings = arrayListOf<GameMenuItem>(

            SettingSwitchItem(
                getString(R.string.str_sleep_mode),
                (stateFlags and sleepModeBit) == sleepModeBit,
                {

                    // Switching off with stateFlags 0xffffffff gives 0xbfffffff; switching on ORs
                    // bit 30 back in.
                    stateFlags = if (!it) {
                        stateFlags and sleepModeMask
                    } else {
                        stateFlags or sleepModeBit
                    }

                    AppState.setDeviceSettings(stateFlags,  LongFieldSetter(this))

                }
            ),

            SettingSwitchItem(
                getString(R.string.str_ind_bt),
                (stateFlags and btIndicatorBit) == btIndicatorBit,
                {

                    stateFlags = if (!it) {
                        stateFlags and btIndicatorMask
                    } else {
                        stateFlags or btIndicatorBit
                    }

                    AppState.setDeviceSettings(stateFlags,  AltLongFieldSetter(this))

                }
            )




        )


        recyclerView.adapter = GameListAdapter(settings)

        return layout

    }

}
