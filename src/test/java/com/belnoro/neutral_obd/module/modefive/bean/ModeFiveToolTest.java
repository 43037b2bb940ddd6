/*
 * Feeds Mode 05 replies, filtered as the screens filter them, to `ModeFiveTool`. The support reply
 * gives the sensor list, the TID query gives the requests to send, and each result gives a name,
 * limits and value. The names follow the sensor layout of the support PID last read, so the order
 * of calls matters. Empty, NO DATA and short replies must give nothing or null.
 */
package com.belnoro.neutral_obd.module.modefive.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnoro.neutral_obd.tool.StringHandleTool;

import org.junit.Test;

import java.util.List;

/** Mode 05 replies, as the screens filter them, into sensors, requests and test results. */
public class ModeFiveToolTest {

    /**
     * Filters a raw reply the way the screens do before parsing.
     */
    private static String f(String raw) {
        return StringHandleTool.filterString(raw);
    }

    /**
     * Joins the sensor codes with spaces for one-line comparison.
     */
    private static String sensors(List<OxSensorModel> list) {
        StringBuilder sb = new StringBuilder();
        for (OxSensorModel m : list) {
            sb.append(m.getSensor()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void sensorsRequestsAndResultsNamedInTheSensorLayout() {
        // PID 13: bank 1 sensors 1 and 2, bank 2 sensor 1.
        assertEquals("01 02 05", sensors(ModeFiveTool.oxygensensorssupportWithData(null, f("0113\r41 13 13 \r\r>"))));
        // The last bit is TID 20, the next support query, and is left out.
        assertEquals("[050101, 050201]", ModeFiveTool.getSensorInstructWithData(
                f("050001\r45 00 01 C0 00 00 01 \r\r>"), "050001").toString());
        // 0x5A is 90, and 90 × 0.005 V gives the 0.45 value.
        ModeFiveDataModel model = ModeFiveTool.getSensorsTidRequestResult(null, f("050105\r45 01 05 5A 00 00 \r\r>"), "050105");
        assertEquals("O2 Sensor Bank 2 - Sensor 1", model.getName());
        assertEquals(0.45, model.getValueResult(), 1e-9);
        assertEquals(1.275, model.getMaxResult(), 1e-9);
        // The bytes 19, 0A and 32 are 25, 10 and 50; at 0.004 s each they give the value 0.1, min
        // 0.04 and max 0.2.
        model = ModeFiveTool.getSensorsTidRequestResult(null, f("050501\r45 05 01 19 0A 32 \r\r>"), "050501");
        assertEquals("Rich to lean sensor switch time|s|0.04|0.1|0.2", model.getTidTitle() + "|" + model.getUnits()
                + "|" + model.getMinResult() + "|" + model.getValueResult() + "|" + model.getMaxResult());
        // The result's name is one of the names of the current layout.
        assertTrue(ModeFiveTool.getModeFiveNames(null).contains(model.getName()));

        // PID 1D: 4 banks of 2, so sensor 03 is bank 2 sensor 1.
        assertEquals("01 03", sensors(ModeFiveTool.oxygensensorssupportWithData(null, f("011D\r41 1D 05 \r\r>"))));
        // After the PID 1D reply the name list uses that layout, so the third entry, sensor 03, is
        // bank 2 sensor 1.
        assertEquals("O2 Sensor Bank 2 - Sensor 1", ModeFiveTool.getModeFiveNames(null).get(2));
    }

    @Test
    public void noDataOrShortReplyGivesNothing() {
        assertTrue(ModeFiveTool.oxygensensorssupportWithData(null, f("0113\rNO DATA\r\r>")).isEmpty());
        assertTrue(ModeFiveTool.oxygensensorssupportWithData(null, "").isEmpty());
        // The reply has too few data bytes to list any request.
        assertTrue(ModeFiveTool.getSensorInstructWithData("0500014500010C", "050001").isEmpty());
        assertNull(ModeFiveTool.getSensorsTidRequestResult(null, "050105NODATA", "050105"));
        // The reply stops after the TID, before any result bytes.
        assertNull(ModeFiveTool.getSensorsTidRequestResult(null, "0501054501", "050105"));
    }
}
