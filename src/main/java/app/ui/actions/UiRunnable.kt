package app.ui.actions

import app.keyrecovery.KeyRecoveryViewModel
import com.dravador.gator_gate.R
import com.dravador.gator_gate.ui.map.MapFragment
import com.google.android.gms.maps.SupportMapFragment

/**
 * Main-thread UI step chosen by type: 3 tells the recovery screen that the picked image could not
 * be read, 4 asks the map tab's SupportMapFragment for its map.
 */
class UiRunnable(private val type: Int, private val ctx: Any) : Runnable {
    override fun run() {
        when (type) {
            3 -> (ctx as KeyRecoveryViewModel).fragment.showMessage(R.string.result_not_found)
            4 -> {
                val mapFragment = ctx as MapFragment
                // The map comes back through MapFragment.onMapReady.
                (mapFragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(mapFragment)
            }
        }
    }
}
