/*
 * Checks DataStreamTool models as "code/mark=value" strings, one for each value a PID carries. The
 * mark letters name the reply bytes each value comes from. A known PID with a missing or short
 * reply gives "--" for each value.
 */
package com.belnoro.neutral_obd.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;

import org.junit.Test;

import java.util.List;

/** Mode 01 / 02 replies, as the screens filter them (echo on, spaces off), into metric values. */
public class DataStreamToolTest {

    private static List<DataStreamModel> live(String raw) {
        // Filtering removes spaces, line breaks and the ">" prompt, so "010C\r41 0C 1A F8 \r\r>"
        // becomes "010C410C1AF8".
        return DataStreamTool.calculationPidResult(StringHandleTool.filterString(raw));
    }

    private static String describe(List<DataStreamModel> list) {
        StringBuilder sb = new StringBuilder();
        for (DataStreamModel m : list) {
            sb.append(m.getCode()).append('/').append(m.getMark()).append('=').append(m.getValue()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void liveReplyGivesOneModelPerValueOfThePid() {
        // 1A F8 = 6904, and the standard rpm scaling 6904 / 4 gives 1726.
        assertEquals("010C/=1726", describe(live("010C\r41 0C 1A F8 \r\r>")));
        // The first ECU's answer is taken when two answer.
        assertEquals("0105/=83", describe(live("0105\r41 05 7B \r41 05 7A \r\r>")));
        // SEARCHING... is skipped. 50 = 80 gives 80 / 200 = 0.400, and 60 = 96 gives 96 x 100/128
        // - 100 = -25.0.
        assertEquals("0114/A=0.400 0114/B=-25.0", describe(live("0114\rSEARCHING...\r41 14 50 60 \r\r>")));
        // 80 00 = 32768 gives 32768 x 2/65536 = 1.000, and 7F 00 = 32512 gives 32512 / 256 - 128 =
        // -1.00.
        assertEquals("0134/AB=1.000 0134/CD=-1.00", describe(live("0134\r41 34 80 00 7F 00 \r\r>")));
        assertEquals("014F/A=2 014F/B=8 014F/C=100 014F/D=2550",
                describe(live("014F\r41 4F 02 08 64 FF \r\r>")));
        // Signed Pa, and an echo whose PID byte equals the response byte.
        assertEquals("0132/=-1.00", describe(live("0132\r41 32 FF FC \r\r>")));
        // A PID outside the table gives nothing.
        assertTrue(live("0141\r41 41 00 07 E5 00 \r\r>").isEmpty());
    }

    @Test
    public void imperialMaxIntakePressureShowsPsiForItsKpaValue() {
        // 014F's fourth value is FF x 10 = 2550 kPa, with the table's unit "kpa".
        String kpa = live("014F\r41 4F 02 08 64 FF \r\r>").get(3).getValue();
        // 2550 kPa x 0.145 gives 369.750 psi; the value and the unit come from two separate calls.
        assertEquals("369.750psi", UnitFormulaTool.inchUnitValue("014F", kpa, "kpa")
                + UnitFormulaTool.inchUnit("014F", "kpa", "kpa"));
        assertEquals("2ratio", UnitFormulaTool.inchUnitValue("014F", "2", "ratio")
                + UnitFormulaTool.inchUnit("014F", "ratio", "ratio"));
    }

    @Test
    public void noDataOrShortReplyGivesDashForAKnownPid() {
        assertEquals("0114/A=-- 0114/B=--", describe(live("0114\rNO DATA\r\r>")));
        // Only one of 010C's two bytes arrived, so the value is "--" rather than a partial number.
        assertEquals("010C/=--", describe(live("010C\r41 0C 1A \r\r>")));
        assertTrue(live("").isEmpty());
        assertTrue(live("?").isEmpty());
    }

    @Test
    public void freezeReplyCarriesTheLiveCodeAndTheFreezeCode() {
        List<DataStreamModel> list = DataStreamTool.calculationFreezePidResult(
                StringHandleTool.filterString("020C00\r42 0C 00 1A F8 \r\r>"));
        // The freeze reply 42 0C 00 1A F8 drops the frame byte 00 and reports as live PID 010C,
        // with the same 1726.
        assertEquals("010C/=1726", describe(list));
        assertEquals("020C00", list.get(0).getFreezeCode());
        // The input is already filtered: 82 = 130, and 130 - 40 = 90.
        assertEquals("0105/=90", describe(DataStreamTool.calculationFreezePidResult("02050042050082")));
        assertTrue(DataStreamTool.calculationFreezePidResult("020C00NODATA").isEmpty());
        assertTrue(DataStreamTool.calculationFreezePidResult("0").isEmpty());
    }
}
