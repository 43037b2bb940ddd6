/*
 * Checks what judgeStringWithNoData decides for sample adapter replies, and checks the two helpers
 * that remove whitespace.
 */
package com.belnoro.neutral_obd.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The checks the connect sequence uses to tell an adapter's data reply from an error reply. */
public class StringHandleToolTest {

    @Test
    public void dataRepliesPassAndErrorRepliesFail() {
        assertTrue(StringHandleTool.judgeStringWithNoData("41 00 BE 3E B8 11"));
        // A text with no error marker passes, even an identification string that holds no hex
        // data.
        assertTrue(StringHandleTool.judgeStringWithNoData("ELM327 v1.5"));
        assertFalse(StringHandleTool.judgeStringWithNoData("NO DATA"));
        assertFalse(StringHandleTool.judgeStringWithNoData("CAN ERROR"));
        assertFalse(StringHandleTool.judgeStringWithNoData("BUS INIT: ...ERROR"));
        assertFalse(StringHandleTool.judgeStringWithNoData("?"));
        // null counts as an error reply; the call does not throw.
        assertFalse(StringHandleTool.judgeStringWithNoData(null));
    }

    @Test
    public void replyIsCleanedOfSpacesLineBreaksAndPrompt() {
        assertEquals("4100BE3EB811", StringHandleTool.filterString(" 41 00 BE 3E B8 11 \r\r>"));
        // trimAllWhiteSpace also removes the \r and \n inside the text, joining the two lines.
        assertEquals("410C1AF8", StringHandleTool.trimAllWhiteSpace("41 0C\r1A F8\n"));
    }
}
