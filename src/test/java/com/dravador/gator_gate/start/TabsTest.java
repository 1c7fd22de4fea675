package com.dravador.gator_gate.start;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.connection.AppState;
import app.model.KeyData;
import backend.BackendServer;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.dravador.gator_gate.ui.manager.ManagerFragment;
import com.dravador.gator_gate.ui.map.MapFragment;
import device.gator.GatorDeviceStandIn;
import w5.i;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravador.gator_gate.TestApp.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The five tabs of the main screen, each showing its content from stored data and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    static final long DAY = 86400000L;
    BackendServer backend;
    BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        backend = TestApp.startBackend();
        TestApp.reset();
        user = Seed.account(backend, Seed.PHONE);
    }

    @After
    public void tearDown() {
        TestApp.reset();
    }

    static void storeKey(String name, double latitude, double longitude) {
        KeyData key = new KeyData();
        key.name = name;
        key.latitude = latitude;
        key.longitude = longitude;
        TestApp.realm().executeTransaction(realm -> realm.copyToRealm(key));
    }

    static int resId(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        TestApp.idle();
    }

    @Test
    public void controlTabConnectsAndHoldingAButtonOpensTheGateUntilReleased() throws Exception {
        Seed.gator();
        GatorDeviceStandIn gator = TestApp.gator;
        gator.cells[1] = new byte[40];
        Arrays.fill(gator.cells[1], (byte) 7);
        MainNavigationController activity = TestApp.launch();
        View control = Seed.tab(activity, R.id.navigation_control).requireView();
        ImageView connection = control.findViewById(R.id.connectionImage);
        TestApp.waitFor(() -> AppState.hasActiveDevice() && resId(connection) == R.drawable.ic_connection_state_blue, 10000);
        assertEquals(View.VISIBLE, control.findViewById(R.id.batteryView).getVisibility());

        View second = control.findViewById(R.id.twoImageButton);
        touch(second, MotionEvent.ACTION_DOWN);
        TestApp.waitFor(() -> gator.transmitting != null, 5000);
        assertArrayEquals(gator.cells[1], gator.transmitting);
        assertArrayEquals(new byte[]{4, 0, 3, 1}, gator.received.get(gator.received.size() - 1));
        touch(second, MotionEvent.ACTION_UP);
        TestApp.waitFor(() -> gator.transmitting == null, 5000);
        assertArrayEquals(new byte[]{3, 0, 15}, gator.received.get(gator.received.size() - 1));
    }

    @Test
    public void keysTabShowsOwnKeysRefreshesFromTheBackendAndSwitchesToRentedKeys() throws Exception {
        storeKey("Garage", 0, 0);
        MainNavigationController activity = TestApp.launch();
        KeysFragment keys = (KeysFragment) Seed.tab(activity, R.id.navigation_keys);
        TestApp.waitFor(() -> texts(keys.recyclerView).contains("Garage"), 5000);
        // the opening sync uploads the stored key; let its answer land first
        TestApp.waitFor(() -> backend.keys.size() == 1, 5000);
        long settled = System.currentTimeMillis() + 500;
        TestApp.waitFor(() -> System.currentTimeMillis() > settled, 1000);

        // a key made on another phone arrives with a pull to refresh
        backend.addKey(user.uid, "Yard gate", 0, 0);
        pull(keys.swipeRefreshLayout);
        TestApp.waitFor(() -> texts(keys.recyclerView).contains("Yard gate"), 5000);
        assertTrue(texts(keys.recyclerView).contains("Garage"));

        // a key lent to this user shows on the rented side
        backend.addAccount("+15550200");
        BackendServer.Key office = backend.addKey(backend.userByPhone("+15550200").uid, "Office", 0, 0);
        backend.lendKey(office, "Office door", user.uid, new Date(System.currentTimeMillis() + DAY));
        keys.requireView().findViewById(R.id.keysSelector).performClick();
        TestApp.waitFor(() -> texts(keys.recyclerView).contains("Office door"), 5000);
        assertFalse(texts(keys.recyclerView).contains("Garage"));
    }

    /**
     * Pulls the list down. Robolectric runs no view animations, so the refresh the pull starts is handed to the
     * layout's listener as SwipeRefreshLayout does when its spinner has moved into place.
     */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, 10 + step * 80, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, 810, 0));
        assertTrue(layout.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        TestApp.idle();
    }

    @Test
    public void mapTabShowsAMarkerForEachLocatedKey() throws Exception {
        storeKey("Garage", 52.52, 13.40);
        storeKey("Nowhere", 0, 0);
        MainNavigationController activity = TestApp.launch();
        MapFragment map = (MapFragment) Seed.tab(activity, R.id.navigation_map);
        TestApp.waitFor(() -> map.googleMap != null && !map.googleMap.a.markers.isEmpty(), 5000);
        // the stored list draws at once and the synced list again (stacked on the same spot): one place per key
        Set<String> places = new HashSet<>();
        for (i marker : map.googleMap.a.markers) {
            places.add(marker.options.s + " " + marker.options.r.latitude + "," + marker.options.r.longitude);
        }
        assertEquals(Collections.singleton("Garage 52.52,13.4"), places);
    }

    @Test
    public void managerTabListsSharedKeysAndItsSwitchFiltersActiveAndInactive() throws Exception {
        BackendServer.Key gate = backend.addKey(user.uid, "Gate", 0, 0);
        backend.addAccount("+15550201");
        backend.addAccount("+15550202");
        backend.lendKey(gate, "Gate", backend.userByPhone("+15550201").uid, new Date(System.currentTimeMillis() + DAY));
        backend.lendKey(gate, "Gate", backend.userByPhone("+15550202").uid, new Date(System.currentTimeMillis() - DAY));
        MainNavigationController activity = TestApp.launch();
        ManagerFragment manager = (ManagerFragment) Seed.tab(activity, R.id.navigation_manager);
        TestApp.waitFor(() -> texts(manager.recyclerView).contains("+15550201"), 5000);
        assertFalse(texts(manager.recyclerView).contains("+15550202"));

        manager.requireView().findViewById(R.id.keysSelector).performClick();
        TestApp.waitFor(() -> texts(manager.recyclerView).contains("+15550202"), 5000);
        assertFalse(texts(manager.recyclerView).contains("+15550201"));
    }

    @Test
    public void settingsTabListsItsRows() throws Exception {
        MainNavigationController activity = TestApp.launch();
        View settings = Seed.tab(activity, R.id.navigation_settings).requireView();
        List<String> rows = texts(settings);
        for (String row : new String[] {"App settings", "Profile", "Security key", "My devices", "Vibration"}) {
            assertTrue(row + " in " + rows, rows.contains(row));
        }
    }
}
