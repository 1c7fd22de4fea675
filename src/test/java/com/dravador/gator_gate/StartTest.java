package com.dravador.gator_gate;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsIntoTheMainScreenWithFiveTabsAndTheSignInOffer() throws Exception {
        TestApp.startBackend();
        MainNavigationController activity = TestApp.launch();
        List<String> texts = TestApp.texts(activity.getWindow().getDecorView());
        for (String tab : new String[] {"Control", "Keys", "Map", "Manager", "Settings"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
        assertTrue(texts.toString(), texts.contains("Enter your phone number"));
    }
}
