/*
 * Feeds raw ELM327 replies, each with its echoed command, frames and prompt, through the same
 * filter the screens use and decodes them with DtcTool. writeCurATPS sets the stored protocol
 * before decoding, and CAN and non-CAN replies are split into codes differently.
 */
package com.belnoro.neutral_obd.module.dtc.bean;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Mode 03 / 07 / 0A replies, as the screens filter them, into J2012 codes, by the connected protocol. */
@RunWith(RobolectricTestRunner.class)
public class DtcToolTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Applies the same filtering the screens apply before decoding.
     */
    private static String f(String raw) {
        return StringHandleTool.filterString(raw);
    }

    /**
     * Decodes a mode 03 reply and joins the codes with commas, so an empty list gives an empty
     * string.
     */
    private String stored(String raw) {
        List<String> list = DtcTool.getDtc03FaultList(context, f(raw), "03");
        return String.join(",", list);
    }

    @Test
    public void canRepliesSingleFrameMultiFrameAndTwoEcus() {
        // Protocol 6 is CAN: each 43 reply carries a count byte before its two-byte codes.
        ConnectTool.writeCurATPS(context, "6");
        // The count is 02, followed by codes 0133 and 0171.
        assertEquals("P0133,P0171", stored("03\r43 02 01 33 01 71 \r\r>"));
        // Replies from two ECUs are combined, and the 43 00 reply adds nothing.
        assertEquals("P0133,U0100", stored("03\r43 01 01 33 \r43 01 C1 00 \r43 00 \r\r>"));
        // 10 bytes in two frames, padding in the last, then a second ECU's single frame.
        assertEquals("P0133,P0171,P0300,P0420,B1234", stored("03\r00A\r0: 43 04 01 33 01 71 \r"
                + "1: 03 00 04 20 00 00 00 \r43 01 92 34 \r\r>"));
        // Mode 07 (pending codes): 0x4035 decodes to C0035.
        assertEquals("C0035", String.join(",", DtcTool.getDtc07FaultList(context, f("07\r47 01 40 35 \r\r>"), "07")));
    }

    @Test
    public void nonCanRepliesThreeCodesPerLinePaddedWithZeros() {
        // Protocol 3 is non-CAN: there is no count byte, each line holds three two-byte codes, and
        // 0000 pairs are padding.
        ConnectTool.writeCurATPS(context, "3");
        // Two lines that would also read as one CAN answer with a count of 6.
        assertEquals("P0606,P0115,P0500,U0100", stored("03\r43 06 06 01 15 05 00 \r43 C1 00 00 00 00 00 \r\r>"));
        // The second line contributes only 0300; its remaining zero pairs are dropped.
        assertEquals("P0133,P0171,P0300", stored("03\r43 01 33 01 71 00 00 \r43 03 00 00 00 00 00 \r\r>"));
        // Mode 0A (permanent codes): the SEARCHING... line before the reply is ignored.
        assertEquals("P0420", String.join(",",
                DtcTool.getDtcA0FaultList(context, f("0A\rSEARCHING...\r4A 04 20 00 00 00 00 \r\r>"), "0A")));
        // An all-zero line yields no code.
        assertEquals("", stored("03\r43 00 00 00 00 00 00 \r\r>"));
    }

    @Test
    public void noDataOrShortReplyGivesNoCode() {
        // A NO DATA reply, a reply cut short mid-code and an empty string each give an empty list.
        assertEquals("", stored("03\rNO DATA\r\r>"));
        assertEquals("", stored("03\r43 02 01\r\r>"));
        assertEquals("", stored(""));
    }

    @Test
    public void freezeFrameCodeAndItsJ2012Form() {
        // Of the two 42 02 00 frames, the result is 0133, the last two bytes of the second frame.
        assertEquals("0133", DtcTool.getFreezeFrameStr(f("020200\r42 02 00 00 00 \r42 02 00 01 33 \r\r>")));
        // The same bytes given unfiltered, without separators, yield only 01.
        assertEquals("01", DtcTool.getFreezeFrameStr("02020042020001"));
        // The top two bits of the first digit pick P, C, B or U, and the low two bits become the
        // first digit: 5 = 0101 gives C1, B = 1011 gives B3 and C = 1100 gives U0.
        assertEquals("P0133", DtcTool.faultCode("0133"));
        assertEquals("P0000", DtcTool.faultCode("0000"));
        assertEquals("C1234", DtcTool.faultCode("5234"));
        assertEquals("B3F00", DtcTool.faultCode("BF00"));
        assertEquals("U0100", DtcTool.faultCode("C100"));
    }
}
