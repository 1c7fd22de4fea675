package com.dravador.gator_gate.keys;

import android.view.MotionEvent;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.map.MapFragment;
import com.google.android.gms.maps.model.Marker;

import app.keys.usingkey.UsingKeyFragment;
import app.model.KeyData;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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

        int before = TestApp.gator.received.size();
        touch(screen().findViewById(R.id.openButton), MotionEvent.ACTION_DOWN);
        await(() -> TestApp.gator.received.size() > before);
        byte[] execute = TestApp.gator.received.get(before);
        assertEquals("execute", 4, execute[2]);
        assertArrayEquals(remote(1, 0, 31), Arrays.copyOfRange(execute, 3, execute.length));
        touch(screen().findViewById(R.id.openButton), MotionEvent.ACTION_UP);
        await(() -> TestApp.gator.received.get(TestApp.gator.received.size() - 1)[2] == 15);
    }
}
