package com.dravador.gator_gate.keys;

import android.view.MotionEvent;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.map.MapFragment;
import com.google.android.gms.maps.model.Marker;

import app.keys.usingkey.UsingKeyFragment;
import app.model.KeyData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravador.gator_gate.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapKeyTest extends KeyScreens {
    @Test
    public void holdingOpenOnAMapMarkersKeySendsItAndReleasingStops() {
        KeyData key = seedKey("Garage", remote(1, 0, 31));
        key.getRealm().executeTransaction(realm -> {
            key.setLatitude(52.52);
            key.setLongitude(13.40);
        });
        tab(R.id.navigation_map);
        MapFragment map = (MapFragment) TestApp.top().getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> map.googleMap != null && !map.googleMap.a.markers.isEmpty());
        w5.i marker = map.googleMap.a.markers.get(map.googleMap.a.markers.size() - 1);
        assertEquals("Garage", marker.options.s);
        map.googleMap.a.infoWindowClickListener.listener.onInfoWindowClick(new Marker(marker));
        await(() -> TestApp.top() instanceof UsingKeyFragment);
        assertTrue(shown(), shown().contains("Garage"));

        touch(screen().findViewById(R.id.openButton), MotionEvent.ACTION_DOWN);
        await(() -> lastSent(5) != null);
        assertArrayEquals("execute with the key", remote(1, 0, 31), lastSent(5));
        assertNull(lastSent(16));
        touch(screen().findViewById(R.id.openButton), MotionEvent.ACTION_UP);
        await(() -> lastSent(16) != null);
    }
}
