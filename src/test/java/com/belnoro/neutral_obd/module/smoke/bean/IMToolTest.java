/*
 * Passes 0101 and 0141 replies through IMTool and reads the results from its static listener,
 * which listen sets at the start of each test. Each list is compared as one digit per monitor, in
 * the eleven-monitor order: 0 is not supported, 1 is supported but not complete, 2 is supported
 * and complete. decodeImDataWith turns two lists into a SmokeTestModel whose One getters follow
 * the first list and whose Four getters follow the second.
 */
package com.belnoro.neutral_obd.module.smoke.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnoro.neutral_obd.module.allscan.bean.SmokeTestModel;
import com.belnoro.neutral_obd.tool.StringHandleTool;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** I/M readiness from 0101 / 0141 replies, as the screens filter them, into monitor states. */
public class IMToolTest {

    private final List<Boolean> success = new ArrayList<>();
    private final List<List<IMShowModel>> lists = new ArrayList<>();
    /**
     * Each section callback replaces this field rather than adding to it, so it holds only the
     * latest table.
     */
    private List<List<IMShowModel>> sections;

    private void listen() {
        IMTool.setIMAnalysisResultListener(new IMTool.OnIMAnalysisResultListener() {
            @Override
            public void onAnalysisIMReceiveArr(boolean successBool, String rollingCode, List<IMShowModel> dataAry) {
                success.add(successBool);
                lists.add(dataAry);
            }

            @Override
            public void onAnalysisSmokeTestModel(boolean successBool, List<String> sectionTitles, List<List<IMShowModel>> showArray) {
                assertEquals(2, sectionTitles.size());
                sections = showArray;
            }
        });
    }

    private static String states(List<IMShowModel> list) {
        StringBuilder sb = new StringBuilder();
        for (IMShowModel m : list) {
            sb.append(m.getState());
        }
        return sb.toString();
    }

    @Test
    public void readinessOfEachMonitorAndTwoEcusCombined() {
        listen();
        // Misfire, fuel, components; catalyst, heated catalyst, evap, secondary air, A/C, O2,
        // O2 heater, EGR.
        IMTool.analysisIMReceiveArr(StringHandleTool.filterString("0101\r41 01 00 07 65 00 \r\r>"), "0101", null);
        // The C byte 65 = 0110 0101 marks catalyst, evap, O2 and O2 heater as supported, and the D
        // byte 00 leaves all of them complete.
        assertEquals("22220200220", states(lists.get(0)));
        // A second ECU: misfire not complete, EGR supported and not complete.
        IMTool.analysisIMReceiveArr(StringHandleTool.filterString(
                "0141\r41 41 00 07 65 00 \r41 41 00 17 E1 80 \r\r>"), "0141", null);
        // Both ECUs merge into one list. Evap stays 2 from the first ECU, and misfire and EGR take
        // 1 from the second ECU, which reports them incomplete.
        assertEquals("12220200221", states(lists.get(1)));
        assertEquals(2, sections.size());
        assertEquals("22220200220", states(sections.get(0)));

        SmokeTestModel model = IMTool.decodeImDataWith(lists.get(0), lists.get(1), null);
        assertEquals("2", model.getOneMisFire());
        assertEquals("0", model.getOneEGR());
        assertEquals("1", model.getFourMisFire());
        assertEquals("1", model.getFourEGR());
        assertEquals("0", model.getFourHeatedCatalyst());
        assertEquals("2", model.getFourOxygenHeater());

        // Rebuilding the sections from the model puts the merged second-list states in section 1.
        IMTool.decodeSmokeTestModel(model, null);
        assertEquals("12220200221", states(sections.get(1)));
    }

    @Test
    public void noDataOrShortReplyGivesNoMonitor() {
        listen();
        IMTool.analysisIMReceiveArr("0101NODATA", "0101", null);
        // The echo is followed by 41 41 and only two of the four data bytes.
        IMTool.analysisIMReceiveArr("014141410007", "0141", null);
        assertFalse(success.get(0) || success.get(1));
        // A short reply still gives a full list of eleven monitors, each set to 0.
        assertEquals("00000000000", states(lists.get(1)));
        SmokeTestModel model = IMTool.decodeImDataWith(lists.get(0), new ArrayList<IMShowModel>(), null);
        // An empty second list gives 0, the same value as an unsupported monitor.
        assertTrue(model.getOneMisFire().equals("0") && model.getFourMisFire().equals("0"));
    }
}
