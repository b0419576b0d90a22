package ch.dogecoin.superdoge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.dogecoin.superdoge.device.Device;
import ch.dogecoin.superdoge.screens.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void startShowsTheMenu() throws Exception {
        try (Device device = Device.start()) {
            assertTrue(device.screen() instanceof MenuScreen);
            device.waitSeconds(0.5);
            System.out.println(device.buttons());
        }
    }
}
