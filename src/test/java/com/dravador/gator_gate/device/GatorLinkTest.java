package com.dravador.gator_gate.device;

import app.connection.AppState;
import app.connection.KeyManager;
import app.gator.PasswordDialogFragment;
import app.model.FrameRecord;
import app.model.KeyData;
import bluetooth.BluetoothController;
import bluetooth.ReadCallback;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import device.gator.DeviceStatus;
import device.gator.FrameCodes;
import device.gator.GatorDeviceStandIn;
import device.gator.ResultFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gator over Bluetooth LE: the app's connection layer against the gator stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GatorLinkTest {
    GatorDeviceStandIn gator;
    final List<Object[]> replies = new ArrayList<>();
    /** Records (status, frame) as the app's callbacks hand them on. */
    final Function2<DeviceStatus, ResultFrame, Unit> reply = (status, frame) -> {
        replies.add(new Object[]{status, frame});
        return Unit.INSTANCE;
    };

    /** The app keeps its link state and stored data in statics: each test starts with none (a new controller on launch). */
    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.startBackend();
        gator = TestApp.startGator();
    }

    @After
    public void tearDown() {
        MainNavigationController.frameTracker.resetTimer();
        TestApp.reset();
    }

    /** Stores the active gator as the add-gator flow saves it, launches the app and waits for its scan to connect. */
    BluetoothController connect(String password) {
        TestApp.storeGator(TestApp.GATOR_MAC, TestApp.GATOR_NAME, password, true);
        TestApp.launch();
        TestApp.waitFor(() -> gator.received.size() >= 2 && AppState.connection.sequence == 1, 10000);
        return AppState.connection;
    }

    byte[] lastFrame() {
        return gator.received.get(gator.received.size() - 1);
    }

    /** Waits for the next reply; the main looper's clock follows real time (the key timer posts with delays). */
    Object[] awaitReply() {
        TestApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return !replies.isEmpty();
        }, 10000);
        return replies.remove(0);
    }

    static byte[] keyFrame(int seed) {
        byte[] frame = new byte[40];
        Arrays.fill(frame, (byte) seed);
        return frame;
    }

    @Test
    public void scanConnectsToTheActiveGatorAndAuthenticatesThenAsksBatteryAndVersion() {
        connect(TestApp.GATOR_PASSWORD);
        TestApp.waitFor(() -> gator.received.size() >= 4, 5000);
        assertTrue(gator.isAuthorised());
        assertTrue(AppState.hasActiveDevice());
        // challenge request, 16-byte key, battery, version
        assertArrayEquals(new byte[]{3, 0, 8}, gator.received.get(0));
        assertEquals(19, gator.received.get(1).length);
        assertArrayEquals(new byte[]{3, 0, 7}, gator.received.get(2));
        assertArrayEquals(new byte[]{3, 0, 12}, gator.received.get(3));
        TestApp.waitFor(() -> AppState.getDeviceIndex() == gator.battery, 5000);
        // the version reply is cached: asking again sends nothing
        AppState.observeStatus(reply);
        Object[] version = awaitReply();
        assertEquals(DeviceStatus.Success, version[0]);
        assertEquals("02000210", ((ResultFrame) version[1]).value);
        assertEquals(4, gator.received.size());
    }

    @Test
    public void wrongPasswordDropsTheLinkAndAsksForThePassword() {
        connect("9999");
        TestApp.waitFor(() -> TestApp.top() instanceof PasswordDialogFragment, 5000);
        assertFalse(gator.isAuthorised());
        assertFalse(AppState.hasActiveDevice());
        assertTrue(AppState.connection.gattConnections.isEmpty());
    }

    @Test
    public void storedKeyIsExecutedAndItsFramesRotate() {
        connect(TestApp.GATOR_PASSWORD);
        KeyData key = new KeyData();
        for (int i = 1; i <= 2; i++) {
            FrameRecord frame = new FrameRecord();
            frame.setAvatar(keyFrame(i));
            frame.setTitle(BluetoothController.toHexString(keyFrame(i)));
            key.getFrames().add(frame);
        }
        KeyManager.saveKey(key);
        MainNavigationController.frameTracker.sendCommand(key, reply);
        Object[] first = awaitReply();
        assertEquals(DeviceStatus.Success, first[0]);
        assertEquals(5, ((ResultFrame) first[1]).command);
        assertEquals(1, lastFrame()[3]);
        // about a second later the next frame goes out
        Object[] second = awaitReply();
        assertEquals(DeviceStatus.Success, second[0]);
        assertEquals(2, lastFrame()[3]);
        // releasing stops the rotation and aborts 10 ms later
        MainNavigationController.frameTracker.resetTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertNull(gator.transmitting);
        assertNull(MainNavigationController.frameTracker.timer);
    }

    @Test
    public void aDeviceButtonsKeyIsReadBackAndAnEmptyButtonGivesEmptyData() {
        BluetoothController c = connect(TestApp.GATOR_PASSWORD);
        byte[] key = keyFrame(9);
        gator.cells[2] = key;
        c.sendFrame(BluetoothController.buildFrame(c, 2, null, 2, 2), 2, new ReadCallback(c, reply));
        Object[] read = awaitReply();
        assertEquals(DeviceStatus.Success, read[0]);
        assertEquals(BluetoothController.toHexString(key), ((ResultFrame) read[1]).value);
        // an empty button
        c.sendFrame(BluetoothController.buildFrame(c, 2, null, 0, 2), 2, new ReadCallback(c, reply));
        assertEquals(DeviceStatus.ErrorEmptyData, awaitReply()[0]);
    }

    @Test
    public void buttonStateNotificationWithoutACallbackTriggersOnceAndAbortsOnceOnEveryTab() {
        BluetoothController c = connect(TestApp.GATOR_PASSWORD);
        c.setUserAccess(true, reply);
        awaitReply();
        gator.cells[0] = keyFrame(3);
        for (int tab : new int[]{R.id.navigation_control, R.id.navigation_settings}) {
            TestApp.controller.get().findViewById(tab).performClick();
            TestApp.idle();
            int sent = gator.received.size();
            assertTrue(gator.pressButtons(1));
            TestApp.waitFor(() -> gator.transmitting != null, 5000);
            assertEquals("[[4, 0, 3, 0]]", framesSince(sent));
            gator.pressButtons(0);
            TestApp.waitFor(() -> gator.transmitting == null, 5000);
            assertEquals("[[4, 0, 3, 0], [3, 0, 15]]", framesSince(sent));
        }
    }

    /** The frames the gator got since {@code from}, once a second frame sent by either path would have come. */
    String framesSince(int from) {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            TestApp.idle();
        }
        List<String> frames = new ArrayList<>();
        for (byte[] frame : gator.received.subList(from, gator.received.size())) {
            frames.add(Arrays.toString(frame));
        }
        return frames.toString();
    }

    @Test
    public void replyTimeoutAndFailedWriteGiveTheirStatuses() {
        BluetoothController c = connect(TestApp.GATOR_PASSWORD);
        gator.silent = true;
        c.setUserAccess(true, reply);
        Object[] timeout = awaitReply();
        assertEquals(DeviceStatus.ErrorDeviceTimeout, timeout[0]);
        assertEquals(20, ((ResultFrame) timeout[1]).command);
        gator.silent = false;
        gator.setWriteFails(true);
        c.setUserAccess(true, reply);
        Object[] failed = awaitReply();
        // the failed write's own result code (errorNotify); DeviceStatus reads it by position
        assertEquals("errorNotify", FrameCodes.toName(((ResultFrame) failed[1]).result));
        assertEquals(DeviceStatus.Companion.fromFrame((ResultFrame) failed[1]), failed[0]);
        assertNotEquals(DeviceStatus.Success, failed[0]);
        assertFalse(gator.userAccess);
    }
}
