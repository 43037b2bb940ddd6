/*
 * Feeds Mode 06 replies into ModeSixTool, after running them through StringHandleTool.filterString
 * as the screens do, and checks the requests and result rows it builds. getModeSixSupportWithData
 * turns a support reply into per-test requests. analysisModeSixData parses the CAN multi-frame
 * form into groups, and analysisModeSixTwoData parses the one-line non-CAN form. row flattens a
 * result so that one assertEquals covers it whole.
 */
package com.belnoro.neutral_obd.module.modesix.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnoro.neutral_obd.module.allscan.bean.ModeSixDataModel;
import com.belnoro.neutral_obd.tool.StringHandleTool;

import org.junit.Test;

import java.util.List;

/** Mode 06 replies, as the screens filter them, into requests and test results. */
public class ModeSixToolTest {

    private static String f(String raw) {
        return StringHandleTool.filterString(raw);
    }

    /**
     * Group, name, value, min, max, unit and pass flag are joined by "|", so a single string
     * comparison checks every field of a result.
     */
    private static String row(ModeSixDataModel m) {
        return m.getGroupName() + "|" + m.getName() + "|" + m.getCurrentValue() + "|" + m.getMinValue()
                + "|" + m.getMaxValue() + "|" + m.getUnit() + "|" + m.getPass();
    }

    @Test
    public void supportMapGivesRequestsWithoutTheNextSupportQuery() {
        assertEquals("[0601, 0602]", ModeSixTool.getModeSixSupportWithData(
                f("0600\r46 00 C0 00 00 01 \r\r>"), "0600", null).toString());
        // Two ECUs; and the non-CAN form with a component byte.
        assertEquals("[0601, 0602]", ModeSixTool.getModeSixSupportWithData(
                f("0600\r46 00 80 00 00 01 \r46 00 40 00 00 00 \r\r>"), "0600", null).toString());
        // The non-CAN form has an extra byte before the support bits and still yields the same two
        // requests.
        assertEquals("[0601, 0602]", ModeSixTool.getModeSixSupportWithData(
                f("0600\r46 00 00 C0 00 00 01 \r\r>"), "0600", null).toString());
        assertEquals("[0621]", ModeSixTool.getModeSixSupportWithData(f("0620\r46 20 80 00 00 00 \r\r>"), "0620", null).toString());
    }

    @Test
    public void canResultsFromFramesScaledByUnitAndScalingId() {
        // The numbered frame lines (0:, 1:, 2:) after the length line are read as one reply; both
        // test ids in it end up in a single group.
        List<List<ModeSixDataModel>> groups = ModeSixTool.analysisModeSixData(f("0621\r013\r"
                + "0: 46 21 80 0C 00 12 \r1: 00 00 00 64 21 81 96 \r2: FF 9C 00 00 00 64 00 \r\r>"), "0621", "1", null);
        assertEquals(1, groups.size());
        assertEquals("Catalyst Monitor Bank 1|Test $80|0.18|0|1|V|1", row(groups.get(0).get(0)));
        assertEquals("Catalyst Monitor Bank 1|Test $81|-10|0|10|°C|0", row(groups.get(0).get(1)));
    }

    @Test
    public void nonCanResultsWithTheLimitTypeInTheComponentId() {
        List<ModeSixDataModel> list = ModeSixTool.analysisModeSixTwoData(
                f("0601\r46 01 01 00 5A 00 64 \r46 01 82 00 10 00 0A \r\r>"), "0601", null);
        // At 0.005 V a count, 5A (90) and 64 (100) give 0.45 and 0.5. In the next reply the
        // component byte 82 marks its one limit as a minimum, so 0A gives a 0.05 minimum and the
        // maximum is the full 65535 counts, 327.675.
        assertEquals("Component $01|Rich to lean sensor threshold voltage|0.45|0|0.5|V|1", row(list.get(0)));
        assertEquals("Component $02|Rich to lean sensor threshold voltage|0.08|0.05|327.675|V|1", row(list.get(1)));
    }

    @Test
    public void noDataOrShortReplyGivesNothing() {
        assertTrue(ModeSixTool.getModeSixSupportWithData(f("0600\rNO DATA\r\r>"), "0600", null).isEmpty());
        // A reply cut off right after the first support bytes gives an empty list rather than an
        // exception.
        assertTrue(ModeSixTool.getModeSixSupportWithData("06004600C0", "0600", null).isEmpty());
        assertTrue(ModeSixTool.analysisModeSixData("0621NODATA", "0621", "1", null).isEmpty());
        assertTrue(ModeSixTool.analysisModeSixData("0621013" + "0:462180", "0621", "1", null).isEmpty());
        assertTrue(ModeSixTool.analysisModeSixTwoData("060146010100", "0601", null).isEmpty());
    }
}
