/*
 * Feeds Mode 09 replies, filtered as the screens filter them, to `ModeNineTool`, whose results are
 * stored per context and read back by `decodeModeNineMessage`. CAN multi-frame and numbered
 * non-CAN lines must both give the VIN. Two ECUs give two CVNs, and empty or short replies clear
 * their fields but keep the VIN stored earlier. The last test checks that a stored protocol number
 * becomes a protocol name for `ConnectTool`.
 */
package com.belnoro.neutral_obd.module.modenine.bean;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanTitleModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeNineModel;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Mode 09 replies, as the screens filter them, into vehicle information; the VIN is kept. */
@RunWith(RobolectricTestRunner.class)
public class ModeNineToolTest {

    /**
     * Every call uses the same application context, so values fed earlier are visible to the reads
     * that follow.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Filters the raw reply, then hands it to the parser under the command that produced it.
     */
    private void feed(String raw, String cmd) {
        ModeNineTool.analysisModeNineWithReceiveStr(StringHandleTool.filterString(raw), cmd, context);
    }

    @Test
    public void canFramesAndTwoEcusGiveEachItem() {
        // A CAN reply: "014" is the byte count, and frames 0 to 2 carry the 17 VIN characters
        // after the 49 02 01 header.
        feed("0902\r014\r0: 49 02 01 31 44 34 \r1: 47 50 30 30 52 35 35 \r2: 42 31 32 33 34 35 36 \r\r>", "0902");
        // Zero padding after the ID is dropped, leaving "ABCD123".
        feed("0904\r013\r0: 49 04 01 41 42 43 \r1: 44 31 32 33 00 00 00 \r2: 00 00 00 00 00 00 00 \r\r>", "0904");
        // Two ECUs answer; their CVNs are joined with "&obd&".
        feed("0906\r49 06 01 12 34 AB CD \r49 06 01 56 78 EF 01 \r\r>", "0906");
        // The zero byte after "ECM" and the padding at the end are dropped, giving
        // "ECM-EngineControl".
        feed("090A\r017\r0: 49 0A 01 45 43 4D \r1: 00 2D 45 6E 67 69 6E \r2: 65 43 6F 6E 74 72 6F \r"
                + "3: 6C 00 00 00 00 00 00 \r\r>", "090A");
        ModeNineModel model = ModeNineTool.decodeModeNineMessage(context);
        assertEquals("1D4GP00R55B123456", model.getMode09VIN());
        assertEquals("ABCD123", model.getMode09CID());
        assertEquals("1234ABCD&obd&5678EF01", model.getMode09CVN());
        assertEquals("ECM-EngineControl", model.getMode09ECUName());
        // The VIN is also kept where `readOBDVINCode` reads it.
        assertEquals("1D4GP00R55B123456", ModeNineTool.readOBDVINCode(context));

        List<AllScanTitleModel> groups = ModeNineTool.showModeNineMessageWith(model, context, false);
        assertEquals(4, groups.size());
        // The third group holds one CVN per ECU.
        assertEquals(2, groups.get(2).getCommand().length);
        assertEquals(R.mipmap.icon_pass_jkcs, groups.get(0).getImageInt());
    }

    @Test
    public void nonCanLinesNumberedFromOne() {
        feed("0902\r49 02 01 00 00 00 31 \r49 02 02 44 34 47 50 \r49 02 03 30 30 52 35 \r"
                + "49 02 04 35 42 31 32 \r49 02 05 33 34 35 36 \r\r>", "0902");
        assertEquals("1D4GP00R55B123456", ModeNineTool.decodeModeNineMessage(context).getMode09VIN());
    }

    @Test
    public void noDataOrShortReplyGivesEmptyFieldsAndKeepsTheStoredVin() {
        feed("0902\r014\r0: 49 02 01 31 44 34 \r1: 47 50 30 30 52 35 35 \r2: 42 31 32 33 34 35 36 \r\r>", "0902");
        // An empty reply clears the VIN field.
        ModeNineTool.analysisModeNineWithReceiveStr("", "0902", context);
        feed("0904\rNO DATA\r\r>", "0904");
        feed("0906\r49 06 01 12 \r\r>", "0906");
        feed("090A\r49 0A\r\r>", "090A");
        ModeNineModel model = ModeNineTool.decodeModeNineMessage(context);
        // All four fields are empty strings, not null, so their concatenation is empty.
        assertEquals("", model.getMode09VIN() + model.getMode09CID() + model.getMode09CVN() + model.getMode09ECUName());
        // The earlier stored VIN survives the empty reply.
        assertEquals("1D4GP00R55B123456", ModeNineTool.readOBDVINCode(context));
        // The fourth group, the ECU name, shows the no-data text with the unsupported icon.
        AllScanTitleModel group = ModeNineTool.showModeNineMessageWith(model, context, true).get(3);
        assertEquals(context.getString(R.string.no_data), group.getCommand()[0]);
        assertEquals(R.mipmap.icon_unsupported_jkcs, group.getImageInt());
    }

    @Test
    public void currentProtocolNameIsStoredForConnectTool() {
        // ELM327 protocol 6 is CAN 11-bit at 500 kbaud, and protocol 3 is ISO 9141-2.
        ConnectTool.writeCurATPS(context, "6");
        ModeNineTool.getCurrentProtocol(context);
        assertEquals("ISO 15765-4 CAN (11 bit ID, 500 kbaud)", ConnectTool.readConnectedProtocolName(context));
        ConnectTool.writeCurATPS(context, "3");
        ModeNineTool.getCurrentProtocol(context);
        assertEquals("ISO 9141-2", ConnectTool.readConnectedProtocolName(context));
    }
}
