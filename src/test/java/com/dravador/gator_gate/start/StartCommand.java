package com.dravador.gator_gate.start;

import android.content.Intent;
import android.view.View;

import app.connection.AppState;
import backend.BackendServer;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.splash.SplashActivity;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test (its name keeps it out of the normal suite):
 * {@code mvn -B test -Dtest=StartCommand}. Starts the backend and gator stand-ins, launches SplashActivity,
 * follows it to the main screen, prints the screen's texts and saves target/start-screen.png. A first run has
 * no account (the sign-in offer); with {@code -Dstart.account=true} an account and the gator are stored first,
 * as sign-in and adding the gator store them, and the main screen waits for the gator's link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartCommand {
    @Test
    public void start() throws Exception {
        BackendServer backend = TestApp.startBackend();
        if (Boolean.getBoolean("start.account")) {
            TestApp.reset();
            Seed.account(backend, Seed.PHONE);
            Seed.gator();
        } else {
            TestApp.startGator();
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        TestApp.controller = Robolectric.buildActivity(MainNavigationController.class, next).setup();
        long end = System.currentTimeMillis() + 10000;
        while (Boolean.getBoolean("start.account") && !AppState.hasActiveDevice() && System.currentTimeMillis() < end) {
            TestApp.waitFor(() -> true, 100);
            Thread.sleep(50);
        }
        TestApp.waitFor(() -> true, 100);
        Thread.sleep(1000);
        TestApp.idle();
        View screen = TestApp.controller.get().getWindow().getDecorView();
        File png = new File("target/start-screen.png");
        TestApp.screenshot(screen, png.getPath());
        System.out.println("START: " + splash.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
        System.out.println("START: the screen shows " + TestApp.texts(screen));
        System.out.println("START: screenshot " + png.getAbsolutePath());
    }
}
