package com.dravador.gator_gate.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.alert.ConfirmDialogFragment;
import app.connection.AppState;
import app.obmevel.ObmevelFragment;
import app.ui2.OfferAddGatorFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.games.obmevel.ObmevelScreenDrawer;
import device.gator.GatorDeviceStandIn;
import dfu.ui.DfuFragment;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The games menu and the car game, played with the gator stand-in's buttons (0x15 notifications). */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    static final String GAME = "\u0410\u0432\u0442\u043e\u0441\u043b\u0430\u043b\u043e\u043c";
    static final int RIGHT = 1, START = 2, LEFT = 4;
    /** One play step: 650 ms of 10 ms ticks, then the tick that moves the road. */
    static final int STEP = 66;
    /** Seven-segment patterns of the score digits. */
    static final int ZERO = 119, ONE = 36, TWO = 93;

    GatorDeviceStandIn gator;
    ObmevelFragment game;
    TimerTask timerTask;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        // The sounds (MediaPlayer.create of the raw files) as Robolectric's player knows them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        TestApp.startBackend();
        gator = TestApp.startGator();
    }

    /** Closes the app (the game gives the buttons back) and leaves no connection behind. */
    @After
    public void tearDown() {
        TestApp.controller.pause().stop().destroy();
        TestApp.idle();
        AppState.connection = null;
        TestApp.controller = null;
    }

    void launchConnected() {
        TestApp.storeGator();
        TestApp.launch();
        TestApp.waitFor(() -> gator.isAuthorised() && AppState.hasActiveDevice(), 10000);
    }

    /** Settings tab -> Games -> the game's row. */
    static void chooseGame() {
        TestApp.openSetting("Games");
        click(TestApp.top().requireView(), GAME);
        TestApp.idle();
    }

    static void click(View root, String text) {
        View view = TestApp.findText(root, text);
        assertNotNull(text + " in " + TestApp.texts(root), view);
        ((View) view.getParent()).performClick();
    }

    /**
     * Opens the game with a current gator connected. The game's own 10 ms timer is stopped between
     * two of its ticks and its task is then run here tick by tick, so the play is deterministic.
     */
    void openGame() throws Exception {
        launchConnected();
        chooseGame();
        TestApp.waitFor(() -> TestApp.top() instanceof ObmevelFragment, 5000);
        game = (ObmevelFragment) TestApp.top();
        Timer timer = game.timer;
        CountDownLatch stopped = new CountDownLatch(1);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                stopped.countDown();
            }
        }, 0);
        assertTrue(stopped.await(5, TimeUnit.SECONDS));
        Class<?> task = Class.forName(ObmevelFragment.class.getName() + "$1", true, ObmevelFragment.class.getClassLoader());
        java.lang.reflect.Constructor<?> constructor = task.getDeclaredConstructor(ObmevelFragment.class);
        constructor.setAccessible(true);
        timerTask = (TimerTask) constructor.newInstance(game);
        TestApp.waitFor(() -> gator.userAccess, 5000);
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            timerTask.run();
        }
    }

    void tickUntil(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            timerTask.run();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Presses and releases buttons on the gator. */
    void press(int bits) {
        assertTrue(gator.pressButtons(bits));
        TestApp.idle();
        gator.pressButtons(0);
        TestApp.idle();
    }

    /** Start button, then the countdown until the road moves. */
    void startAndPlay() {
        press(START);
        tickUntil(() -> game.phase == game.phaseResult);
    }

    /** Lane L, C, R obstacle rows (bit 0 = the row next to the cars). */
    void road(int l, int c, int r) {
        game.obstacleBits.set(0, l);
        game.obstacleBits.set(1, c);
        game.obstacleBits.set(2, r);
    }

    ObmevelScreenDrawer screen() {
        return game.screenDrawer;
    }

    /** The lane whose front car is lit, or -1 for none / several. */
    int carLane() {
        List<List<Boolean>> cars = List.of(screen().getCarLVisible(), screen().getCarCVisible(), screen().getCarRVisible());
        int lane = -1;
        for (int i = 0; i < 3; i++) {
            if (cars.get(i).get(0)) {
                if (lane != -1) {
                    return -1;
                }
                lane = i;
            }
        }
        return lane;
    }

    static int segments(List<Boolean> digit) {
        int bits = 0;
        for (int i = 0; i < digit.size(); i++) {
            bits |= digit.get(i) ? 1 << i : 0;
        }
        return bits;
    }

    @Test
    public void gamesMenuOpensTheGameWithACurrentGatorWhichTakesTheButtonsWhileResumed() throws Exception {
        openGame();
        assertSame(game.inputHandler, AppState.connection.stateStore.callback);
        TestApp.controller.pause();
        TestApp.waitFor(() -> !gator.userAccess, 5000);
        assertNull(AppState.connection.stateStore.callback);
        TestApp.controller.resume();
        TestApp.waitFor(() -> gator.userAccess, 5000);
        assertSame(game.inputHandler, AppState.connection.stateStore.callback);
    }

    @Test
    public void gamesMenuOffersTheUpdateWhenTheGatorsFirmwareIsOld() {
        gator.firmwareVersion = 0x020E;
        launchConnected();
        chooseGame();
        TestApp.waitFor(() -> TestApp.top() instanceof ConfirmDialogFragment, 5000);
        View dialog = TestApp.top().requireView();
        assertTrue(TestApp.texts(dialog).toString(), TestApp.texts(dialog).contains("Update the gator"));
        dialog.findViewById(R.id.okButton).performClick();
        TestApp.waitFor(() -> TestApp.top() instanceof DfuFragment, 5000);
    }

    @Test
    public void gamesMenuOffersAddingAGatorWhenNoneIsStored() {
        TestApp.launch();
        chooseGame();
        TestApp.waitFor(() -> TestApp.top() instanceof OfferAddGatorFragment, 5000);
        ((OfferAddGatorFragment) TestApp.top()).close();
        TestApp.idle();
        // A stored gator that is not connected: an error instead of the game.
        TestApp.storeGator();
        click(TestApp.top().requireView(), GAME);
        TestApp.waitFor(() -> TestApp.top() instanceof ConfirmDialogFragment, 5000);
        assertTrue(TestApp.texts(TestApp.top().requireView()).contains("No gator connected"));
    }

    @Test
    public void startButtonStartsAGameWithThreeLives() throws Exception {
        openGame();
        assertEquals(0, game.phase);
        ticks(STEP);
        assertEquals(0, game.phase);
        press(START);
        assertEquals(game.phaseStart, game.phase);
        assertEquals(3, game.lives);
        tickUntil(() -> game.phase == game.phaseResult);
        assertEquals(2, carLane());
        assertEquals(ZERO, segments(screen().getNumbers_0Visible()));
    }

    @Test
    public void sideButtonsMoveTheCarALaneDuringPlayOnly() throws Exception {
        openGame();
        // Before a game the screen shows a car in every lane, and side buttons do nothing.
        press(LEFT);
        press(RIGHT);
        assertTrue(screen().getCarLVisible().get(0) && screen().getCarCVisible().get(0) && screen().getCarRVisible().get(0));
        startAndPlay();
        assertEquals(2, carLane());
        press(LEFT);
        assertEquals(1, carLane());
        press(LEFT);
        assertEquals(0, carLane());
        press(LEFT);
        assertEquals(0, carLane());
        press(RIGHT);
        assertEquals(1, carLane());
        press(RIGHT);
        press(RIGHT);
        assertEquals(2, carLane());
    }

    @Test
    public void anObstacleInTheCarsLaneCostsALife() throws Exception {
        openGame();
        startAndPlay();
        road(0, 0, 0b10);
        ticks(STEP);
        assertEquals(3, game.lives);
        assertTrue(screen().getObstaclesRVisible().get(0));
        ticks(STEP);
        assertEquals(2, game.lives);
        assertEquals(0, game.phase);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.crashSound).getState());
        // The next start goes on with the lives left.
        press(START);
        assertEquals(2, game.lives);
        assertEquals(game.phaseStart, game.phase);
    }

    @Test
    public void passingObstaclesRaisesTheScore() throws Exception {
        openGame();
        startAndPlay();
        road(0b1, 0b10, 0);
        ticks(STEP);
        assertEquals(ONE, segments(screen().getNumbers_0Visible()));
        ticks(STEP);
        assertEquals(TWO, segments(screen().getNumbers_0Visible()));
        ticks(STEP);
        assertEquals(TWO, segments(screen().getNumbers_0Visible()));
        assertEquals(ZERO, segments(screen().getNumbers_1Visible()));
        assertEquals(3, game.lives);
    }

    @Test
    public void afterTheLastLifeAStartPressBeginsANewGameWithThreeLives() throws Exception {
        openGame();
        startAndPlay();
        road(0b01, 0, 0b10);
        ticks(2 * STEP);
        for (int life = 2; life > 0; life--) {
            press(START);
            tickUntil(() -> game.phase == game.phaseResult);
            road(0, 0, 1);
            ticks(STEP);
        }
        assertEquals(0, game.lives);
        assertEquals(ONE, segments(screen().getNumbers_0Visible()));
        press(START);
        assertEquals(3, game.lives);
        assertEquals(game.phaseStart, game.phase);
        assertEquals(ZERO, segments(screen().getNumbers_0Visible()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenDrawsItsState() throws Exception {
        openGame();
        startAndPlay();
        road(0b1, 0, 0);
        ticks(STEP);
        // Next step: obstacles in L (row 2) and C (row 3), road markings in rows 1 and 3, rally lights 2, 3, 5.
        road(0b1000, 0b10000, 0);
        game.markingsMask = 0b10100;
        game.rallyMask = 0b1011000;
        ticks(STEP);
        View root = game.requireView();
        new File("target").mkdirs();
        TestApp.screenshot(root, "target/obmevel.png");
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        float cw = screen().getWidth() / 12f, rh = screen().getHeight() / 20f;
        // Front car slot of lane R (lit) and of lane L (dark); obstacle cells 4 (lit) and 2 (dark) of
        // lane L; the road marking left of lane C in row 1 (lit).
        assertEquals(Color.BLACK, shot.getPixel((int) (9.75f * cw), (int) (15.5f * rh)));
        assertEquals(Color.WHITE, shot.getPixel((int) (2.75f * cw), (int) (15.5f * rh)));
        assertEquals(Color.BLACK, shot.getPixel((int) (2.75f * cw), (int) (10.5f * rh)));
        assertEquals(Color.WHITE, shot.getPixel((int) (2.75f * cw), (int) (12.5f * rh)));
        assertEquals(Color.BLACK, shot.getPixel((int) (4.25f * cw), (int) (12f * rh)));
    }
}
