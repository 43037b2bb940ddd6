package com.belnoro.neutral_obd.module.menu.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The conversions the alarm settings, the performance tests and the trip screen rely on. */
public class UnitChangeTest {

    @Test
    public void conversionsGiveTheNumbersTheirCallersParse() {
        // Alarm limits typed in imperial are stored metric as whole numbers (the service parses
        // them with Integer.parseInt).
        assertEquals("120", UnitChange.speedEnToGong("75"));
        assertEquals("110", UnitChange.TemperatureToC("230"));
        assertEquals("74", UnitChange.speedGongToEn("120"));
        assertEquals("230", UnitChange.TemperatureToF("110"));
        // Metres to whole feet (DistanceFragment parses the result as an int).
        assertEquals("1312", UnitChange.distanceToFt("400.0"));
        assertEquals(14.5, UnitChange.PressToPsi("100"), 1e-9);

        // Trip: 60 km/h on average for 60 s is 1000 m, shown as 0.6214 mile.
        assertEquals(60.0, UnitChange.aveSpeed(Arrays.asList("50", "70")), 1e-9);
        assertEquals(0.0, UnitChange.aveSpeed(Collections.<String>emptyList()), 1e-9);
        assertEquals(1000.0, UnitChange.Mileage(Arrays.asList("50", "70"), 60), 1e-9);
        assertEquals(0.6214, UnitChange.KmToMile(1000.0), 1e-9);
        // 0.001 L/s at 36 km/h is 10 L/100 km, about 23.5 mpg; standing still gives 0.
        assertEquals(10.0, UnitChange.rateOilConsumption(36, 0.001), 1e-9);
        assertEquals(0.0, UnitChange.rateOilConsumption(0, 0.001), 1e-9);
        assertEquals(23.5215, UnitChange.MPG(10.0), 1e-9);
        assertEquals("23.5", UnitChange.averageVolumeMetricToInch("10.0"));
        assertEquals("0.0", UnitChange.averageVolumeMetricToInch("0.0"));
    }
}
