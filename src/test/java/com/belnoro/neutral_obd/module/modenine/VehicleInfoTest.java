/*
 * Shows the Mode 09 vehicle-information screen for a stub CAN car. It launches, connects, taps the
 * tile and checks that the VIN, both calibration IDs, both CVNs and the ECU name appear under
 * their headings.
 */
package com.belnoro.neutral_obd.module.modenine;

import android.app.Activity;

import com.belnoro.neutral_obd.AppHost;
import com.belnoro.neutral_obd.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class VehicleInfoTest {
    /**
     * Stub car in "key = value" lines; the calibration IDs and CVNs hold two comma-separated
     * values each, and the CVNs are expected on screen without their spaces.
     */
    static final String CAR = "protocol = 6\nvoltage = 12.6\n"
            + "01.05 = 5A\n01.0C = 1F 40\n01.0D = 00\n01.31 = 00 64\n"
            + "vin = WVWZZZ1KZAW000001\n"
            + "calid = CALIBRATION0001, CAL2\n"
            + "cvn = 12 34 AB CD, 00 00 0F 0E\n"
            + "ecu_name = TCM-TransmissionCtl\n";

    @Before
    public void setUp() throws Exception {
        AppHost.prepare(CAR);
    }

    @After
    public void tearDown() {
        AppHost.shutdown();
    }

    @Test
    public void vehicleInformationShowsVinCalibrationsCvnsAndEcuName() throws Exception {
        Activity home = AppHost.launch();
        AppHost.connectWifiAndWait(home);
        // Once connected, this tile opens the next screen instead of the help dialog.
        home.findViewById(R.id.home_dtc_view).performClick();
        Activity nine = AppHost.showNext(home);
        AppHost.assertShows(nine, "Vehicle information", "VIN", "WVWZZZ1KZAW000001", "Calibration ID", "CALIBRATION0001", "CAL2",
                "Calibration verification number (CVN)", "1234ABCD", "00000F0E", "ECU name", "TCM-TransmissionCtl");
    }
}
