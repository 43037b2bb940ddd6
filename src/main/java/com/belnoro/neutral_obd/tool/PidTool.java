/*
 * Turns a vehicle's reply to a PID support request into data-stream entries and stores them in
 * lists held by the CommonConfig singleton. A caller passes the raw reply and the request header
 * to getSupportedPIDsWithDataArr or getSupportedFreezePIDsWithDataArr. Each drops error replies,
 * filters both strings through StringHandleTool and passes them to its analysis method. That
 * method splits the reply on the echoed header and picks one segment with pidListHandle. It reads
 * the segment's first eight hex digits as a bitmap and maps each set bit to a four-char 01xx code.
 * Each code is looked up in the table from initDataName, and matching models are appended without
 * code-and-mark duplicates. Nothing here removes entries, so results from several headers pile up
 * across calls.
 */
package com.belnoro.neutral_obd.tool;

import android.text.TextUtils;
import android.util.Log;

import com.belnoro.neutral_obd.module.dashboard.bean.BiaoPanBean;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static methods and no fields of its own. All data that outlives a call goes into
 * CommonConfig's supportStreamList and supportFreezePidList, so calls for different headers, or
 * repeated calls for one header, add to the same two collections.
 */
public class PidTool {
    // 从各段中选出前8位二进制里1最多的一段
    private static String pidListHandle(List<String> pidStrList) {
        // A null or empty list yields the empty string. Its length is below 8, so both analysis
        // methods treat it as "no bitmap". Those methods call only after checking that the split
        // produced more than one element, so from them this guard does not fire.
        if (pidStrList == null || pidStrList.size() == 0) {
            return "";
        }

        // 跳过第一段
        List<String> handledList = new ArrayList<String>();
        // Index 0 holds whatever came before the first echoed header in the reply. When the reply
        // starts with the header, String.split leaves an empty string there. Example: reply
        // 4100BE1FA813 split on 4100 gives ["", "BE1FA813"], and only BE1FA813 is copied into
        // handledList.
        for (int i = 1; i < pidStrList.size(); i++) {
            handledList.add(pidStrList.get(i));
        }

        // Reachable only when the input had exactly one element. The analysis methods reject a
        // split result of size one before calling, so this path serves direct callers within the
        // class only.
        if (handledList.size() == 0) {
            return "";
        }

        // A lone segment is returned as it is, whether longer or shorter than 8 chars. The callers
        // then cut it to 8 chars or reject it because it is too short.
        if (handledList.size() == 1) {
            return handledList.get(0);
        }

        // resultStr is the running winner. The loop below compares it with each later segment and
        // keeps whichever has more set bits in its first eight hex digits, so the result follows a
        // bit count and not the segment's position.
        String resultStr = handledList.get(0);
        int maxSign;
        int tempMaxSign;
        // Starts at 1 because index 0 is already the seed. Each pass recounts the winner's bits
        // from scratch, so every remaining segment costs two bit counts: one for the winner and
        // one for the candidate.
        for (int i = 1; i < handledList.size(); i++) {
            // The counters and tempOneStr are reset on every pass. A candidate too short to count
            // leaves tempOneStr empty and tempMaxSign at 0, so it can never replace the winner
            // through the strict comparison further down.
            maxSign = 0;
            tempMaxSign = 0;
            String tempOneStr = "";
            String tempStrOne = handledList.get(i);
            // A winner that is empty or shorter than 8 chars keeps maxSign at 0, so any later
            // 8-char candidate with at least one set bit displaces it. Example: seed "41" against
            // candidate 00000001 scores 0 against 1, and the candidate wins.
            if (!TextUtils.isEmpty(resultStr)) {
                if (resultStr.length() >= 8) {
                    if (resultStr.length() > 8) {
                        // The truncation is written back into resultStr, so once the winner passes
                        // here the value returned is its 8-char head and not the whole segment.
                        // Extra trailing hex digits in a segment play no part in the count or the
                        // result.
                        resultStr = resultStr.substring(0, 8);
                    }
                    // getBinaryByHex turns the eight hex digits into a binary string, and the loop
                    // counts the characters that parse to 1. For BE1FA813 the nibbles 1011 1110
                    // 0001 1111 1010 1000 0001 0011 give 3+3+1+4+2+1+1+2 = 17.
                    String binaryStr = HexWithASCIITool.getBinaryByHex(resultStr);
                    for (int j = 0; j < binaryStr.length(); j++) {
                        String bij = binaryStr.substring(j, j + 1);

                        // A character that does not parse as an integer throws
                        // NumberFormatException. The catch prints the stack trace and the loop
                        // goes on to the next character, so such a character adds nothing to
                        // maxSign.
                        try {
                            if (Integer.valueOf(bij) == 1) {// 根据bij中1的数量，判断resultStr最多
                                maxSign++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            // Candidates follow the winner's rule: only segments of at least 8 chars are counted,
            // and only their first 8 chars go into tempOneStr. That trimmed value, not the full
            // segment, becomes the new winner if it scores higher.
            if (!TextUtils.isEmpty(tempStrOne) && tempStrOne.length() >= 8) {
                if (tempStrOne.length() > 8) {
                    tempOneStr = tempStrOne.substring(0, 8);
                } else {
                    tempOneStr = tempStrOne;
                }

                // Example: candidate 98180001 has nibbles 1001 1000 0001 1000 0000 0000 0000 0001,
                // so tempMaxSign ends at 2+1+1+1+1 = 6. Against the winner BE1FA813 with 17 it
                // loses and the winner stays.
                String binaryStr = HexWithASCIITool.getBinaryByHex(tempOneStr);

                for (int j = 0; j < binaryStr.length(); j++) {
                    String bij = binaryStr.substring(j, j + 1);

                    try {
                        if (Integer.valueOf(bij) == 1) {// 根据bij中1的数量，判断resultStr最多
                            tempMaxSign++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            // Replacing needs a strictly greater count, so on a tie the earlier segment stays.
            // With segments BE1FA813 (17) and 98180001 (6), BE1FA813 is kept. Changing this to >=
            // would make the last of equally dense segments win instead.
            if (tempMaxSign > maxSign) {
                resultStr = tempOneStr;
            }

        }


        // Can still be shorter than 8 chars when no segment reached that length, for example when
        // a lone short segment is returned as it is. Both callers check the length before reading
        // any bits.
        return resultStr;
    }


    // 解析支持的PID列表，结果加入 supportStreamList
    public static void getSupportedPIDsWithDataArr(String receiveStr, String headerStr) {
        // The raw reply is checked for error or no-data text before any filtering. A match returns
        // at once and leaves the shared list as it was. R, O and T are not hex digits, so none of
        // these substrings can come from hex payload; they only match text in the reply.
        if (receiveStr == null || receiveStr.equals("") || receiveStr.contains("ERROR") || receiveStr.contains("RROR") || receiveStr.contains("ROR")
                || receiveStr.contains("NODATA") || receiveStr.contains("DATA")) {
            return;
        }

        // Reply and header go through the same filter so that the header, rewritten below to start
        // with 4, can be found inside the reply text by a plain substring search.
        String resultStr = StringHandleTool.filterString(receiveStr);
        String headeString = StringHandleTool.filterString(headerStr);
        // Nothing is returned to the caller. The outcome is visible only as new entries in
        // CommonConfig's supportStreamList.
        analysisReceiveStr(resultStr, headeString);
    }

    // 按 "4" 开头的响应头切分，再按位图得出支持的PID
    private static void analysisReceiveStr(String hex, String headStr) {
        // Guards the filtered reply. A reply that filters down to nothing leaves the shared list
        // unchanged.
        if (hex == null || hex.equals("")) {
            return;
        }
        // The reply echoes the request with its first digit replaced by 4, so header 0100 becomes
        // 4100 and 0120 becomes 4120. substring(1) throws on an empty header. The header must have
        // at least three chars for the digit read further down, or substring(2, 3) throws there.
        String sonStr = "4" + headStr.substring(1);
        // No echo in the reply means it does not answer this request, so nothing is parsed and the
        // list stays as it was.
        if (hex.indexOf(sonStr) == -1) {
            return;
        }
        // split treats sonStr as a regex, which matches it literally because it holds only hex
        // characters. Example: 4100BE1FA813410098180001 gives ["", "BE1FA813", "98180001"], one
        // segment per responder. Trailing empty strings are dropped by split.
        List<String> hexArray = Arrays.asList(hex.split(sonStr));
        // At least one element must follow the leading one. Arrays.asList never returns null, so
        // only the size test can fail here.
        if (hexArray != null && hexArray.size() > 1) {
            // pidListHandle discards the leading element and returns the segment with the most set
            // bits in its first eight hex digits, or a short string if none reached 8 chars.
            String hexStr = pidListHandle(hexArray);

            List<String> supportPids = new ArrayList<>();
            // Fewer than 8 chars means no full bitmap, so nothing is added and the log line below
            // is skipped. Only the first 8 chars count, so extra hex digits in the segment are
            // ignored.
            if (hexStr.length() >= 8) {
                hexStr = hexStr.substring(0, 8);
                String binary = HexWithASCIITool.getBinaryByHex(hexStr);
                // The third char of the filtered header picks the block of PIDs this bitmap
                // covers. Header 0100 gives 0, mapping bits to 0x01 through 0x20. Header 0120
                // gives 2, mapping them to 0x21 through 0x40. parseInt with radix 16 throws if
                // this char is not a hex digit.
                String header = headStr.substring(2, 3);
                // Bit i, counted from the leftmost char of the binary string, stands for PID
                // offset i+1 within the block. With header 0100 and bitmap BE1FA813, the binary
                // starts 1011, so bits 0, 2 and 3 give codes 0101, 0103 and 0104.
                for (int i = 0; i < binary.length(); i++) {
                    String bij = binary.substring(i, i + 1);
                    // Only a "1" char produces a code. Cleared bits and any other char are
                    // skipped, so a malformed binary string just yields fewer codes.
                    if (bij.equals("1")) {
                        // The header digit is parsed as hex and used as the high nibble, plus
                        // the bit position. For example, header "0120" gives digit 2, and bit 0
                        // gives 2*16+0+1 = 33 = 0x21, or "0121".
                        int pidInt = Integer.parseInt(header, 16) * 16 + i + 1;
                        String pid = HexWithASCIITool.ToHex(pidInt);
                        // Given a hex digit up to D, pidInt is at most 13*16+32 = 240, so ToHex
                        // yields one or two chars. Both cases are padded to a four-char "01xx"
                        // code.
                        if (pid.length() == 1) {
                            pid = "010" + pid;
                        } else if (pid.length() == 2) {
                            pid = "01" + pid;
                        }
                        // Any code containing 4F is passed over. For the four-char codes built
                        // here this happens only for 014F, that is, header digit 4 with bit 14:
                        // 64+14+1 = 79 = 0x4F. The four 014F table rows are therefore never added
                        // from a reply.
                        if (!pid.contains("4F")) {
                            supportPids.add(pid);

                            // May return nothing, one model or several. Codes with no table row,
                            // such as 0101 or 0120, give an empty list. Codes listed once per
                            // mark, such as 0114 with A and B, give one model per row in table
                            // order.
                            List<DataStreamModel> supportDataList = getSupportStream(pid);
                            for (int j = 0; j < supportDataList.size(); j++) {
                                DataStreamModel data = supportDataList.get(j);
                                boolean isNotHas = true;
                                // Linear scan of the shared list for an entry with the same code
                                // and mark. This keeps repeated calls, or two responders reporting
                                // the same bit, from adding a stream twice, while several marks
                                // under one code are all kept. getCode and getMark of stored
                                // entries are dereferenced, so stored models need non-null values.
                                for (int k = 0; k < CommonConfig.getMInstance().supportStreamList.size(); k++) {
                                    DataStreamModel data1 = CommonConfig.getMInstance().supportStreamList.get(k);
                                    if (data1.getCode().equals(data.getCode()) && data1.getMark().equals(data.getMark())) {
                                        isNotHas = false;
                                        break;
                                    }
                                }
                                if (isNotHas) {
                                    // Appended in bit order, so across calls the shared list
                                    // follows the order in which PIDs were reported, not the table
                                    // order. The object stored is the fresh model from
                                    // getSupportStream.
                                    CommonConfig.getMInstance().supportStreamList.add(data);
                                }
                            }
                        }
                    }
                }
                // Logs the running total of the shared list after each parsed bitmap. The total
                // includes entries left by earlier calls, not just those added by this reply.
                Log.d("自定义打印TAG", "支持的数据流: " + CommonConfig.getMInstance().supportStreamList.size());
            }
        }

    }

    /**
     * Collects every table row whose key equals pid and copies its labels, unit, range and mark
     * into a new DataStreamModel. The match is exact, case-sensitive string equality, so a code
     * built in a different letter case than the keys finds nothing. Rows keep table order, so for
     * 0124 the AB model comes before the CD model.
     */
    private static List<DataStreamModel> getSupportStream(String pid) {
        List<DataStreamModel> dataList = new ArrayList<>();
        // initDataName builds a fresh list on every call, so each lookup allocates the whole
        // table. The returned models are new objects, so changing them does not affect later
        // lookups or entries already stored.
        List<BiaoPanBean> shizidongming = initDataName();
        for (int i = 0; i < shizidongming.size(); i++) {
            BiaoPanBean bean = shizidongming.get(i);
            // Does not stop at the first hit: every row with this key becomes a model. That is how
            // one code can yield several entries told apart by mark.
            if (bean.key_name.equals(pid)) {
                DataStreamModel data = new DataStreamModel();
                data.setCode(pid);
                data.setName(bean.cn_name);
                data.setEname(bean.en_name);
                data.setUgname(bean.ug_name);
                data.setUnit(bean.gong_unit);
                data.setMin(String.valueOf(bean.minValue));
                data.setMax(String.valueOf(bean.maxValue));
                data.setMark(bean.mark);

                // The freeze code keeps the two PID digits and wraps them as a mode 02 request for
                // frame 00, so 010C becomes 020C00. pid needs at least two chars or substring(2)
                // throws; padded codes from the analysis methods have four.
                String freezePid = "02" + pid.substring(2) + "00";
                data.setFreezeCode(freezePid);

                // One model per matching row. The caller decides whether each is new by comparing
                // code and mark against its shared list.
                dataList.add(data);
            }
        }
        return dataList;
    }

    /**
     * Returns one model per table row in table order, with no check against what a vehicle
     * reports. Shared keys such as 0114 appear once per mark, and the 014F rows are included. Each
     * call builds new models from a freshly built table and leaves the CommonConfig lists
     * untouched.
     */
    public static List<DataStreamModel> getAllSupportStream() {
        List<DataStreamModel> dataList = new ArrayList<>();
        List<BiaoPanBean> shizidongming = initDataName();
        for (int i = 0; i < shizidongming.size(); i++) {
            BiaoPanBean bean = shizidongming.get(i);
            DataStreamModel data = new DataStreamModel();
            data.setCode(bean.key_name);
            data.setName(bean.cn_name);
            data.setEname(bean.en_name);
            data.setUgname(bean.ug_name);
            data.setUnit(bean.gong_unit);
            data.setMin(String.valueOf(bean.minValue));
            data.setMax(String.valueOf(bean.maxValue));
            data.setMark(bean.mark);

            // Same freeze derivation as in getSupportStream, taken from the row key: 01A6 becomes
            // 02A600. Every key in the table has four chars, so substring(2) always keeps two.
            String freezePid = "02" + bean.key_name.substring(2) + "00";
            data.setFreezeCode(freezePid);
            dataList.add(data);
        }
        return dataList;
    }


    //※获取冻结帧PID支持列表
    public static void getSupportedFreezePIDsWithDataArr(String receiveStr, String headerStr) {
        // Same flow as getSupportedPIDsWithDataArr, but the results land in supportFreezePidList.
        // Error and no-data replies are dropped by the same substring checks on the raw text
        // before any filtering.
        if (receiveStr == null || receiveStr.equals("") || receiveStr.contains("ERROR") || receiveStr.contains("RROR") || receiveStr.contains("ROR")
                || receiveStr.contains("NODATA") || receiveStr.contains("DATA")) {
            return;
        }

        // Header and reply are filtered the same way so that the echo built from the header can be
        // matched inside the reply.
        String resultStr = StringHandleTool.filterString(receiveStr);
        String headeString = StringHandleTool.filterString(headerStr);
        // Returns nothing. The only effect is new entries in CommonConfig's supportFreezePidList.
        analysisFreezeReceiveStr(resultStr, headeString);
    }

    // 同 analysisReceiveStr，结果加入 supportFreezePidList
    private static void analysisFreezeReceiveStr(String hex, String headStr) {
        // Parses exactly as analysisReceiveStr does; only the shared list written and the log text
        // differ. A change to the parsing in one method has to be made in the other for both lists
        // to follow the same rules.
        if (hex == null || hex.equals("")) {
            return;
        }
        // For a freeze-frame header such as 0200 the echo becomes 4200, so only segments that
        // follow 4200 in the reply are read.
        String sonStr = "4" + headStr.substring(1);
        if (hex.indexOf(sonStr) == -1) {
            return;
        }
        // Example: 4200BE1FA813 split on 4200 gives ["", "BE1FA813"]. The same leading-element
        // rule as the live scan applies.
        List<String> hexArray = Arrays.asList(hex.split(sonStr));
        if (hexArray != null && hexArray.size() > 1) {
            // pidListHandle drops the text before the first echo and keeps the segment with the
            // most set bits in its first eight hex digits.
            String hexStr = pidListHandle(hexArray);

            List<String> supportPids = new ArrayList<>();
            // A winner shorter than 8 chars adds nothing and skips the log line.
            if (hexStr.length() >= 8) {
                hexStr = hexStr.substring(0, 8);
                String binary = HexWithASCIITool.getBinaryByHex(hexStr);
                // Same block rule as the live scan: the third header char becomes the high nibble
                // of every PID built from this bitmap.
                String header = headStr.substring(2, 3);
                for (int i = 0; i < binary.length(); i++) {
                    String bij = binary.substring(i, i + 1);
                    if (bij.equals("1")) {
                        // Codes are still formed with the 01 prefix, so freeze entries share codes
                        // and table rows with live entries. getSupportStream puts the 02..00
                        // request into freezeCode. Example: header 0200, bit 11 gives 0*16+11+1 =
                        // 12, so the code is 010C and freezeCode is 020C00.
                        int pidInt = Integer.parseInt(header, 16) * 16 + i + 1;
                        String pid = HexWithASCIITool.ToHex(pidInt);
                        // Same padding as the live scan, giving four-char codes for values below
                        // 0x100.
                        if (pid.length() == 1) {
                            pid = "010" + pid;
                        } else if (pid.length() == 2) {
                            pid = "01" + pid;
                        }
                        // The same 4F exclusion as the live scan, so 014F never enters the freeze
                        // list either.
                        if (!pid.contains("4F")) {
                            supportPids.add(pid);

                            List<DataStreamModel> supportDataList = getSupportStream(pid);
                            for (int j = 0; j < supportDataList.size(); j++) {
                                DataStreamModel data = supportDataList.get(j);
                                boolean isNotHas = true;
                                // The duplicate test on code and mark runs against the freeze list
                                // only, so the same code and mark can appear once in each shared
                                // list.
                                for (int k = 0; k < CommonConfig.getMInstance().supportFreezePidList.size(); k++) {
                                    DataStreamModel data1 = CommonConfig.getMInstance().supportFreezePidList.get(k);
                                    if (data1.getCode().equals(data.getCode()) && data1.getMark().equals(data.getMark())) {
                                        isNotHas = false;
                                        break;
                                    }
                                }
                                if (isNotHas) {
                                    // Stores a new object from getSupportStream that
                                    // supportStreamList does not share, so changing a freeze entry
                                    // leaves the matching live entry as it was.
                                    CommonConfig.getMInstance().supportFreezePidList.add(data);
                                }
                            }
                        }
                    }
                }
                // The logged total counts all freeze entries collected so far, including those
                // from earlier calls.
                Log.d("自定义打印TAG", "冻结帧支持的数据流: " + CommonConfig.getMInstance().supportFreezePidList.size());
            }
        }

    }


    // Dashboard gauge definitions: PID, localized names, units, value range and data byte group
    private static List<BiaoPanBean> initDataName() {
        // Rows are built in a fixed order on each call, and getAllSupportStream and
        // getSupportStream both read them in that order. A key repeats when one PID carries
        // several values. The copies differ in the final string argument, the mark: empty for
        // single-value rows, otherwise A, B, AB, CD, C or D.
        List<BiaoPanBean> list = new ArrayList<>();
        // Key 0104, with English text Engine load and numeric pair 1 and 100. Header 0100 reaches
        // it from bit 3, since 0*16+3+1 = 4, and its freeze request is 020400.
        list.add(new BiaoPanBean("0104", "\u0645\u0648\u062a\u0648\u0631\u0646\u0649\u06ad \u064a\u06c8\u0643\u0649",
                "\u53d1\u52a8\u673a\u8d1f\u8f7d", "Engine load", "%", "%", "\u30a8\u30f3\u30b8\u30f3\u8ca0\u8377",
                "Carga del motor", "Motorlast", "Charge moteur",
                "\u043d\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043e\u0442 \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f?",
                1, 100, ""));
        // 0105 comes from bit 4 of the 0100 bitmap (4+1 = 5). Its pair -40 and 215 spans 255, the
        // same pair used by the other temperature rows 010F, 0146, 015C and 0167.
        list.add(new BiaoPanBean("0105",
                "\u0633\u0648\u06cb\u06c7\u062a\u06c7\u0634 \u0633\u06c7\u064a\u06c7\u0642\u0644\u06c7\u0642\u0649\u0646\u0649\u06ad \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649",
                "\u51b7\u5374\u6db2\u6e29\u5ea6", "Coolant temperature", "\u00b0C", "F",
                "\u51b7\u5374\u6db2\u6e29\u5ea6", "Temperatura refrescante", "K\u00fchlmitteltemperatur",
                "Temp\u00e9rature de liquide de refroidissement",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043e\u0445\u043b\u0430\u0436\u0434\u0430\u044e\u0449\u0435\u0439 \u0436\u0438\u0434\u043a\u043e\u0441\u0442\u0438?",
                -40, 215, ""));
        // The fuel trim rows 0106 to 0109 share the pair -100 and 100 and an empty mark. They sit
        // at bits 5 to 8 of the 0100 bitmap.
        list.add(new BiaoPanBean("0106",
                "\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a\u0646\u0649 \u062a\u06c8\u0632\u06d5\u0634-1",
                "\u77ed\u671f\u71c3\u6cb9\u77eb\u6b63-1", "Short term fuel trim-Bank1", "%", "%",
                "\u77ed\u671f\u71c3\u6599\u77ef\u6b63-1", "Correcci\u00f3n de combustible a corto plazo: 1",
                "Kurzfristige Kraftstoffkorrektur-1", "Correction de carburant \u00e0 court terme-1",
                "\u043a\u0440\u0430\u0442\u043a\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u0430\u044f \u041f\u0440\u0430\u0432\u043a\u0430 \u0442\u043e\u043f\u043b\u0438\u0432\u0430-1",
                -100, 100, ""));
        // 0107 is reached from bit 6 (6+1 = 7). Its freeze request is 020700.
        list.add(new BiaoPanBean("0107",
                "\u0626\u06c7\u0632\u06c7\u0646 \u0645\u06c7\u062f\u062f\u06d5\u062a \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a\u0646\u0649 \u062a\u06c8\u0632\u06d5\u0634-1",
                "\u957f\u671f\u71c3\u6cb9\u77eb\u6b63-1", "Long term fuel trim-Bank1", "%", "%",
                "\u9577\u671f\u71c3\u8cbb\u77ef\u6b63-1", "Correcci\u00f3n de combustible a largo plazo: 1",
                "Langzeitbrennstoffkorrektur-1", "Correction de carburant \u00e0 long terme-1",
                "\u0434\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u041f\u0440\u0430\u0432\u043a\u0430 \u0442\u043e\u043f\u043b\u0438\u0432\u0430-1",
                -100, 100, ""));
        // 0108 is reached from bit 7, the last bit of the bitmap's first hex digit.
        list.add(new BiaoPanBean("0108",
                "\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a\u0646\u0649 \u062a\u06c8\u0632\u06d5\u0634-2",
                "\u77ed\u671f\u71c3\u6cb9\u77eb\u6b63-2", "Short term fuel trim-Bank2", "%", "%",
                "\u77ed\u671f\u71c3\u6599\u77ef\u6b63-2", "Correcci\u00f3n de combustible a corto plazo-2",
                "Kurzfristige Kraftstoffkorrektur-2", "Correction de carburant \u00e0 court terme-2",
                "\u043a\u0440\u0430\u0442\u043a\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u0430\u044f \u041f\u0440\u0430\u0432\u043a\u0430 \u0442\u043e\u043f\u043b\u0438\u0432\u0430-2",
                -100, 100, ""));
        // 0109 is reached from bit 8, the first bit of the second hex digit. In bitmap BE1FA813
        // that digit is E, binary 1110, so this bit is set.
        list.add(new BiaoPanBean("0109",
                "\u0626\u06c7\u0632\u06c7\u0646 \u0645\u06c7\u062f\u062f\u06d5\u062a \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a\u0646\u0649 \u062a\u06c8\u0632\u06d5\u0634-2",
                "\u957f\u671f\u71c3\u6cb9\u77eb\u6b63-2", "Long term fuel trim-Bank2", "%", "%",
                "\u9577\u671f\u71c3\u8cbb\u77ef\u6b63-2", "Correcci\u00f3n de combustible a largo plazo-2",
                "Langzeitbrennstoffkorrektur-2", "Correction de carburant \u00e0 long terme-2",
                "\u0434\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u041f\u0440\u0430\u0432\u043a\u0430 \u0442\u043e\u043f\u043b\u0438\u0432\u0430-2",
                -100, 100, ""));
        // 010A comes from bit 9 (0*16+9+1 = 10 = 0x0A). Lookups compare keys with String.equals,
        // so a code built with a lowercase letter would not find this row.
        list.add(new BiaoPanBean("010A",
                "\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u71c3\u6cb9\u538b\u529b", "Fuel pressure", "kpa", "psi", "\u71c3\u6599\u5727\u529b",
                "Presion de combustible", "Treibstoffdruck", "Pression de carburant",
                "\u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430", 0, 800,
                ""));
        // 010B comes from bit 10 and has the pair 0 and 255.
        list.add(new BiaoPanBean("010B",
                "\u062a\u0627\u0631\u0645\u0627\u0642 \u06af\u0627\u0632 \u0643\u0649\u0631\u06af\u06c8\u0632\u06c8\u0634 \u062a\u06c7\u0631\u06c7\u0628\u0627 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u8fdb\u6c14\u6b67\u7ba1\u538b\u529b", "Manifold pressure", "kpa", "psi",
                "\u5438\u6c17\u30de\u30cb\u30db\u30fc\u30eb\u30c9\u5727\u529b",
                "Presi\u00f3n del colector de admisi\u00f3n", "Einlasskr\u00fcmmerdruck",
                "Pression de collecteur d\u2018admission",
                "\u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0432\u043f\u0443\u0441\u043a\u043d\u043e\u0439 \u043a\u043e\u043b\u043b\u0435\u043a\u0442\u043e\u0440\u0430?",
                0, 255, ""));
        // 010C sits at bit 11 of the 0100 bitmap. Its pair 0 and 10000 is the widest in the 0x01
        // to 0x20 block apart from 011F. Its freeze request is 020C00.
        list.add(new BiaoPanBean("010C",
                "\u0626\u0627\u064a\u0644\u0649\u0646\u0649\u0634 \u0633\u06c8\u0631\u0626\u0649\u062a\u0649",
                "\u8f6c\u901f", "RPM", "rpm", "rpm", "\u56de\u8ee2\u6570", "Velocidad de rotaci\u00f3n", "Drehzahl",
                "Vitesse de rotation",
                "\u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0432\u0440\u0430\u0449\u0435\u043d\u0438\u044f?", 0,
                10000, ""));
        // 010D comes from bit 12. The pair 0 and 200 is copied into the model's min and max as
        // strings by String.valueOf.
        list.add(new BiaoPanBean("010D",
                "\u0645\u0627\u0634\u0649\u0646\u0649\u0646\u0649\u06ad \u0633\u06c8\u0631\u0626\u0649\u062a\u0649",
                "\u8f66\u901f", "Speed", "km/h", "mph", "\u8eca\u306e\u30b9\u30d4\u30fc\u30c9", "Velocidad",
                "Geschwindigkeit", "La vitesse", "\u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c", 0, 200, ""));
        // 010E comes from bit 13 and has a symmetric pair, -64 and 64.
        list.add(new BiaoPanBean("010E",
                "\u0626\u0627\u0644\u062f\u0649\u0646 \u0628\u06c7\u0644\u06c7\u06ad\u0649\u063a\u0627 \u0626\u0648\u062a \u064a\u06d0\u0642\u0649\u0634",
                "\u70b9\u706b\u63d0\u524d\u89d2", "Timing advance", "\u00b0before TDC", "\u00b0before TDC",
                "\u70b9\u706b\u524d\u89d2", "\u00e1ngulo avanzado de encendido", "Z\u00fcndvorschubwinkel",
                "Angle d\u2018avance d\u2018allumage",
                "\u0443\u0433\u043e\u043b \u043e\u043f\u0435\u0440\u0435\u0436\u0435\u043d\u0438\u044f \u0437\u0430\u0436\u0438\u0433\u0430\u043d\u0438\u044f",
                -64, 64, ""));
        // 010F comes from bit 14, with the same -40 to 215 pair as 0105.
        list.add(new BiaoPanBean("010F",
                "\u06be\u0627\u06cb\u0627 \u0643\u0649\u0631\u0649\u0634 \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649",
                "\u8fdb\u6c14\u6e29\u5ea6", "Intake air temperature", "\u00b0C", "F", "\u5438\u6c17\u6e29\u5ea6",
                "Temperatura en la toma de aire", "Ansauglufttemperatur",
                "Temp\u00e9rature de l\u2018air d\u2018admission",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u0432\u043f\u0443\u0441\u043a\u0430",
                -40, 215, ""));
        // 0110 comes from bit 15 (15+1 = 16 = 0x10). It is the first key whose low digit wraps
        // past F, and padding keeps it four chars as 0110.
        list.add(new BiaoPanBean("0110",
                "\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0642\u0649\u0645 \u0645\u0649\u0642\u062f\u0627\u0631\u0649",
                "\u7a7a\u6c14\u6d41\u91cf", "Air flow", "g/s", "lb/min", "\u7a7a\u6c17\u6d41\u91cf", "Flujo de aire",
                "Luftzug", "Flux d\u2018air",
                "\u0440\u0430\u0441\u0445\u043e\u0434 \u0432\u043e\u0437\u0434\u0443\u0445\u0430", 0, 700, ""));
        // 0111 comes from bit 16. 0112 and 0113 have no rows, so bits 17 and 18 add nothing even
        // when set.
        list.add(new BiaoPanBean("0111",
                "\u06af\u0627\u0632 \u0686\u0649\u0642\u0649\u0631\u0649\u0634 \u0643\u0649\u0644\u0627\u067e\u0627\u0646 \u0626\u0648\u0631\u0646\u0649",
                "\u8282\u6c14\u95e8\u4f4d\u7f6e", "Throttle position", "%", "%", "\u7bc0\u6c17\u6249\u4f4d\u7f6e",
                "La posici\u00f3n del acelerador", "Drosselklappenstellung",
                "Position de l\u2018acc\u00e9l\u00e9rateur",
                "\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0437\u0430\u0441\u043b\u043e\u043d\u043a\u0438",
                0, 100, ""));
        // First of two rows keyed 0114, marked A. With header 0100, bit 19 gives 0*16+19+1 = 20 =
        // 0x14. getSupportStream then returns this A model followed by the B model, and both are
        // stored because their marks differ.
        list.add(new BiaoPanBean("0114",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 1-A:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u4f20\u611f\u56681-A:\u7535\u538b", "Oxygen sensor 1-A: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b51-A\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 1-A: voltaje",
                "Sauerstoffsensor 1-A: Spannung", "Capteur d\u2018oxyg\u00e8ne 1-A: tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 1-A: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 2, "A"));
        // Second 0114 row, mark B, pair -100 and 100. The same A-then-B pattern repeats for 0115
        // to 011B.
        list.add(new BiaoPanBean("0114",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 1-B:\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u062a\u06d5\u06ad\u0634\u06d5\u0634",
                "\u6c27\u4f20\u611f\u56681-B:\u77ed\u671f\u71c3\u6cb9\u8c03\u8282",
                "Oxygen sensor 1-B: short term fuel regulation", "%", "%",
                "\u9178\u7d20\u30bb\u30f3\u30b51-B:\u77ed\u671f\u71c3\u8cbb\u8abf\u6574",
                "Sensor de ox\u00edgeno 1-B: Ajuste de combustible a corto plazo",
                "Sauerstoffsensor 1-B: kurzfristige Kraftstoffeinstellung",
                "Capteur d\u2018oxyg\u00e8ne 1-B: R\u00e9glage du carburant \u00e0 court terme",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 1-B: \u043a\u0440\u0430\u0442\u043a\u043e\u0441\u0440\u043e\u0447\u043d\u043e\u0435 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -100, 100, "B"));
        // 0115 A row, from bit 20 (20+1 = 21 = 0x15).
        list.add(new BiaoPanBean("0115",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 2-A:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u4f20\u611f\u56682-A:\u7535\u538b", "Oxygen sensor 2-A: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b52-A\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 2-A: voltaje",
                "Sauerstoffsensor 2-A: Spannung", "Capteur d\u2018oxyg\u00e8ne 2-A: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 2-A: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 2, "A"));
        // 0115 B row. Its code equals the A row's, so only the mark keeps the two apart in the
        // duplicate check.
        list.add(new BiaoPanBean("0115",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 2-B:\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u062a\u06d5\u06ad\u0634\u06d5\u0634",
                "\u6c27\u4f20\u611f\u56682-B:\u77ed\u671f\u71c3\u6cb9\u8c03\u8282",
                "Oxygen sensor 2-B: short term fuel regulation", "%", "%",
                "\u9178\u7d20\u30bb\u30f3\u30b52-B:\u77ed\u671f\u71c3\u8cbb\u8abf\u6574",
                "Sensor de ox\u00edgeno 2-B: Regulaci\u00f3n de combustible a corto plazo",
                "Sauerstoffsensor 2-B: kurzfristige Kraftstoffregulierung",
                "Capteur d\u2018oxyg\u00e8ne 2-B: r\u00e9gulation de carburant \u00e0 court terme",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 2-B: \u043a\u0440\u0430\u0442\u043a\u043e\u0441\u0440\u043e\u0447\u043d\u043e\u0435 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -100, 100, "B"));
        // 0116 pair, from bit 21 (21+1 = 22 = 0x16).
        list.add(new BiaoPanBean("0116",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 3-A:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u4f20\u611f\u56683-A:\u7535\u538b", "Oxygen sensor 3-A: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b53-A\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 3-A: voltaje",
                "Sauerstoffsensor 3-A: Spannung", "Capteur d\u2018oxyg\u00e8ne 3-A: tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 3-A: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 2, "A"));
        list.add(new BiaoPanBean("0116",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 3-B:\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u062a\u06d5\u06ad\u0634\u06d5\u0634",
                "\u6c27\u4f20\u611f\u56683-B:\u77ed\u671f\u71c3\u6cb9\u8c03\u8282",
                "Oxygen sensor 3-B: short term fuel regulation", "%", "(%)",
                "\u9178\u7d20\u30bb\u30f3\u30b53-B\uff1a\u77ed\u671f\u71c3\u8cbb\u8abf\u6574",
                "Sensor de ox\u00edgeno 3-B: Regulaci\u00f3n de combustible a corto plazo",
                "Sauerstoffsensor 3-B: Kurzfristige Kraftstoffregulierung",
                "Capteur d\u2018oxyg\u00e8ne 3-B: r\u00e9gulation de carburant \u00e0 court terme",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 3-B: \u043a\u0440\u0430\u0442\u043a\u043e\u0441\u0440\u043e\u0447\u043d\u043e\u0435 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -100, 100, "B"));
        // 0117 pair, from bit 22.
        list.add(new BiaoPanBean("0117",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 4-A:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u4f20\u611f\u56684-A:\u7535\u538b", "Oxygen sensor 4-A: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b54-A\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 4-A: voltaje",
                "Sauerstoffsensor 4-A: Spannung", "Capteur d\u2018oxyg\u00e8ne 4-A: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 4-\u0430: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 2, "A"));
        list.add(new BiaoPanBean("0117",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 4-B:\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u062a\u06d5\u06ad\u0634\u06d5\u0634",
                "\u6c27\u4f20\u611f\u56684-B:\u77ed\u671f\u71c3\u6cb9\u8c03\u8282",
                "Oxygen sensor 4-B: short term fuel regulation", "%", "%",
                "\u9178\u7d20\u30bb\u30f3\u30b54-B:\u77ed\u671f\u71c3\u8cbb\u8abf\u6574",
                "Sensor de ox\u00edgeno 4-B: Ajuste de combustible a corto plazo",
                "Sauerstoffsensor 4-B: kurzfristige Kraftstoffregulierung",
                "Capteur d\u2018oxyg\u00e8ne 4-B: r\u00e9gulation de carburant \u00e0 court terme",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 4-B: \u043a\u0440\u0430\u0442\u043a\u043e\u0441\u0440\u043e\u0447\u043d\u043e\u0435 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -100, 100, "B"));
        // 0118 pair, from bit 23, the last bit of the bitmap's sixth hex digit.
        list.add(new BiaoPanBean("0118",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 5-A:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u4f20\u611f\u56685-A:\u7535\u538b", "Oxygen sensor 5-A: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b55-A\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 5-A: voltaje",
                "Sauerstoffsensor 5-A: Spannung", "Capteur d\u2018oxyg\u00e8ne 5-A: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 5-\u0430: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 2, "A"));
        list.add(new BiaoPanBean("0118",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 5-B:\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u062a\u06d5\u06ad\u0634\u06d5\u0634",
                "\u6c27\u4f20\u611f\u56685-B:\u77ed\u671f\u71c3\u6cb9\u8c03\u8282",
                "Oxygen sensor 5-B: short term fuel regulation", "%", "%",
                "\u9178\u7d20\u30bb\u30f3\u30b55-B:\u77ed\u671f\u71c3\u8cbb\u8abf\u6574",
                "Sensor de ox\u00edgeno 5-B: Ajuste de combustible a corto plazo",
                "Sauerstoffsensor 5-B: Kurzfristige Kraftstoffregulierung",
                "Capteur d\u2018oxyg\u00e8ne 5-B: r\u00e9gulation de carburant \u00e0 court terme",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 5-B: \u043a\u0440\u0430\u0442\u043a\u043e\u0441\u0440\u043e\u0447\u043d\u043e\u0435 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -100, 100, "B"));
        // 0119 pair, from bit 24 (24+1 = 25 = 0x19).
        list.add(new BiaoPanBean("0119",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 6-A:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u4f20\u611f\u56686-A:\u7535\u538b", "Oxygen sensor 6-A: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b56-A\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 6-A: voltaje",
                "Sauerstoffsensor 6-A: Spannung", "Capteur d\u2018oxyg\u00e8ne 6-A: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 6-\u0430: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 2, "A"));
        list.add(new BiaoPanBean("0119",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 6-B:\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u062a\u06d5\u06ad\u0634\u06d5\u0634",
                "\u6c27\u4f20\u611f\u56686-B:\u77ed\u671f\u71c3\u6cb9\u8c03\u8282",
                "Oxygen sensor 6-B: short term fuel regulation", "%", "%",
                "\u9178\u7d20\u30bb\u30f3\u30b56-B:\u77ed\u671f\u71c3\u8cbb\u8abf\u6574",
                "Sensor de ox\u00edgeno 6-B: Regulaci\u00f3n de combustible a corto plazo",
                "Sauerstoffsensor 6-B: kurzfristige Kraftstoffregulierung",
                "Capteur d\u2018oxyg\u00e8ne 6-B: r\u00e9gulation de carburant \u00e0 court terme",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 6-B: \u043a\u0440\u0430\u0442\u043a\u043e\u0441\u0440\u043e\u0447\u043d\u043e\u0435 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -100, 100, "B"));
        // 011A pair, from bit 25 (25+1 = 26 = 0x1A).
        list.add(new BiaoPanBean("011A",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 7-A:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u4f20\u611f\u56687-A:\u7535\u538b", "Oxygen sensor 7-A: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b57-A\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 7-A: voltaje",
                "Sauerstoffsensor 7-A: Spannung", "Capteur d\u2018oxyg\u00e8ne 7-A: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 7-\u0430: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 2, "A"));
        list.add(new BiaoPanBean("011A",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 7-B:\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u062a\u06d5\u06ad\u0634\u06d5\u0634",
                "\u6c27\u4f20\u611f\u56687-B:\u77ed\u671f\u71c3\u6cb9\u8c03\u8282",
                "Oxygen sensor 7-B: short term fuel regulation", "%", "%",
                "\u9178\u7d20\u30bb\u30f3\u30b57-B:\u77ed\u671f\u71c3\u8cbb\u8abf\u6574",
                "Sensor de ox\u00edgeno 7-B: Ajuste de combustible corto",
                "Sauerstoffsensor 7-B: Kurze Kraftstoffeinstellung",
                "Capteur d\u2018oxyg\u00e8ne 7-B: R\u00e9glage courte du carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 7-B: \u043a\u0440\u0430\u0442\u043a\u043e\u0441\u0440\u043e\u0447\u043d\u043e\u0435 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -100, 100, "B"));
        // 011B pair, from bit 26, the last A/B pair in the 0100 block.
        list.add(new BiaoPanBean("011B",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 8-A:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u4f20\u611f\u56688-A:\u7535\u538b", "Oxygen sensor 8-A: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b58-A\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 8-A: voltaje",
                "Sauerstoffsensor 8-A: Spannung", "Capteur d\u2018oxyg\u00e8ne 8-A: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 8-\u0430: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 2, "A"));
        list.add(new BiaoPanBean("011B",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 8-B:\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u062a\u06d5\u06ad\u0634\u06d5\u0634",
                "\u6c27\u4f20\u611f\u56688-B:\u77ed\u671f\u71c3\u6cb9\u8c03\u8282",
                "Oxygen sensor 8-B: short term fuel regulation", "%", "%",
                "\u9178\u7d20\u30bb\u30f3\u30b58-B\uff1a\u77ed\u671f\u71c3\u8cbb\u8abf\u6574",
                "Sensor de ox\u00edgeno 8-B: Regulaci\u00f3n de combustible a corto plazo",
                "Sauerstoffsensor 8-B: kurzfristige Kraftstoffregulierung",
                "Capteur d\u2018oxyg\u00e8ne 8-B: r\u00e9gulation de carburant \u00e0 court terme",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 8-B: \u043a\u0440\u0430\u0442\u043a\u043e\u0441\u0440\u043e\u0447\u043d\u043e\u0435 \u0440\u0435\u0433\u0443\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -100, 100, "B"));
        // 011F comes from bit 30 (30+1 = 31). Bit 31 gives 0x20, the code 0120, which has no row,
        // so that bit adds nothing even when set.
        list.add(new BiaoPanBean("011F",
                "\u0645\u0627\u062a\u0648\u0631 \u0642\u0648\u0632\u063a\u0627\u0644\u063a\u0627\u0646\u062f\u0649\u0646 \u0628\u06c7\u064a\u0627\u0646\u0642\u0649 \u064a\u06c8\u0631\u06c8\u0634 \u06cb\u0627\u0642\u062a\u0649",
                "\u81ea\u53d1\u52a8\u673a\u542f\u52a8\u4ee5\u6765\u7684\u8fd0\u884c\u65f6\u95f4",
                "Running time since engine start", "s", "s",
                "\u81ea\u52d5\u8d77\u52d5\u4ee5\u6765\u306e\u904b\u884c\u6642\u9593",
                "Tiempo de ejecuci\u00f3n desde el inicio del motor", "Laufzeit seit dem Start des Motors",
                "Temps d\u2018ex\u00e9cution depuis le d\u00e9but du moteur",
                "\u0432\u0440\u0435\u043c\u044f \u0440\u0430\u0431\u043e\u0442\u044b \u0441 \u043c\u043e\u043c\u0435\u043d\u0442\u0430 \u0437\u0430\u043f\u0443\u0441\u043a\u0430 \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f",
                0, 66000, ""));
        // 0121 is the first key of the 0120 block: header digit 2 and bit 0 give 2*16+0+1 = 33 =
        // 0x21. Its freeze request is 022100.
        list.add(new BiaoPanBean("0121",
                "\u0643\u0627\u0634\u0649\u0644\u0627 \u0643\u06c6\u0631\u0633\u06d5\u062a\u0643\u06c8\u0686 \u0686\u0649\u0631\u0649\u063a\u0649 \u064a\u0627\u0646\u063a\u0627\u0646\u062f\u0649\u0643\u0649 \u064a\u06c8\u0631\u06c8\u0634 \u0626\u0627\u0631\u0649\u0644\u0649\u0642\u0649",
                "\u6545\u969c\u6307\u793a\u706f\uff08MIL\uff09\u70b9\u4eae\u65f6\u7684\u884c\u9a76\u8ddd\u79bb",
                "Distance traveled when mil is on", "km", "mile",
                "\u6545\u969c\u30e9\u30f3\u30d7\uff08MIL\uff09\u304c\u70b9\u706f\u3057\u305f\u6642\u306e\u8d70\u884c\u8ddd\u96e2",
                "Distancia de viaje cuando se enciende el indicador de falla (MIL)",
                "Fahrstrecke, wenn die Fehleranzeige (mil) leuchtet",
                "Distance de d\u00e9placement lorsque l\u2018indicateur de d\u00e9faut (MIL) est allum\u00e9",
                "\u0434\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u044c \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u044f \u0430\u0432\u0430\u0440\u0438\u0439\u043d\u043e\u0439 \u043b\u0430\u043c\u043f\u044b (\u041c\u041c\u041b) \u043f\u0440\u0438 \u043e\u0441\u0432\u0435\u0449\u0435\u043d\u0438\u0438",
                0, 66000, ""));
        // 0122 comes from bit 1 of the 0120 bitmap (32+1+1 = 34) and has the pair 0 and 5200.
        list.add(new BiaoPanBean("0122",
                "\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a \u0631\u06d0\u0644\u0649\u0633 \u0628\u06d0\u0633\u0649\u0645\u0649 (\u0643\u06c6\u067e \u0626\u0649\u0642\u062a\u0649\u062f\u0627\u0631\u0644\u0649\u0642 \u06cb\u0627\u0643\u06c7\u0626\u06c7\u0645\u0644\u06c7\u0642\u0642\u0627 \u0646\u0649\u0633\u0628\u06d5\u062a\u06d5\u0646)",
                "\u71c3\u6cb9\u5bfc\u8f68\u538b\u529b\uff08\u76f8\u5bf9\u4e8e\u6b67\u7ba1\u771f\u7a7a\u5ea6\uff09",
                "Fuel Rail Pressure (relative to manifold vacuum)", "kpa", "psi",
                "\u71c3\u6599\u30ec\u30fc\u30eb\u5727\u529b\uff08\u30de\u30cb\u30db\u30fc\u30eb\u30c9\u306b\u5bfe\u3059\u308b\u771f\u7a7a\u5ea6\uff09",
                "Presi\u00f3n de ferrocarril de combustible (en relaci\u00f3n con el vac\u00edo m\u00faltiple)",
                "Kraftstoffreliumdruck (relativ zu Verteilervakuum)",
                "Pression du rail de carburant (par rapport au vase vide)",
                "\u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043d\u043e\u0439 \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0449\u0435\u0439 (\u0432\u0430\u043a\u0443\u0443\u043c \u043f\u043e \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u044e \u043a \u043a\u043e\u043b\u043b\u0435\u043a\u0442\u043e\u0440\u0443)",
                0, 5200, ""));
        // 0123 comes from bit 2 (32+2+1 = 35) and has the pair 0 and 660000.
        list.add(new BiaoPanBean("0123",
                "\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a \u0631\u06d0\u0644\u0649\u0633 \u0628\u06d0\u0633\u0649\u0645\u0649\u0646\u0649 \u0626\u06c6\u0644\u0686\u06d5\u0634 \u0626\u06d5\u0633\u06cb\u0627\u0628\u0649 (\u062f\u0649\u0632\u06d0\u0644 \u064a\u0627\u0643\u0649 \u0628\u06d0\u0646\u0632\u0649\u0646\u0646\u0649 \u0628\u0649\u06cb\u0627\u0633\u0649\u062a\u06d5 \u067e\u06c8\u0631\u0643\u06c8\u0634)",
                "\u71c3\u6cb9\u8f68\u538b\u529b\u8868\uff08\u67f4\u6cb9\u6216\u6c7d\u6cb9\u76f4\u63a5\u55b7\u5c04\uff09",
                "Fuel Rail Gauge Pressure (diesel, or gasoline direct injection)", "kpa", "psi",
                "\u71c3\u6599\u30ec\u30fc\u30eb\u5727\u529b\uff08\u30de\u30cb\u30db\u30fc\u30eb\u30c9\u306b\u5bfe\u3059\u308b\u771f\u7a7a\u5ea6\uff09",
                "Man\u00f3metro de presi\u00f3n de combustible (inyecci\u00f3n directa diesel o gasolina)",
                "Kraftstoffrelium-Druckmesser (Diesel- oder Benzin-Direkteinspritzung)",
                "Jauge de pression du rail de carburant (injection directe directe \u00e0 essence ou \u00e0 essence)",
                "\u043c\u0430\u043d\u043e\u043c\u0435\u0442\u0440 \u0441 \u0442\u043e\u043f\u043b\u0438\u0432\u043d\u043e\u0439 \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0449\u0435\u0439 (\u0434\u0438\u0437\u0435\u043b\u044c \u0438\u043b\u0438 \u043f\u0440\u044f\u043c\u043e\u0439 \u0432\u043f\u0440\u044b\u0441\u043a \u0431\u0435\u043d\u0437\u0438\u043d\u0430)",
                0, 660000, ""));
        // 0124 rows use the marks AB and CD instead of A and B. The duplicate check keys on code
        // and mark, so both are kept. 0124 comes from bit 3 of the 0120 bitmap (32+3+1 = 36).
        list.add(new BiaoPanBean("0124",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 1-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56681-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4",
                "Oxygen sensor 1-AB: fuel air equivalence ratio", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b51-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4",
                "Sensor de ox\u00edgeno 1-AB: Relaci\u00f3n equivalente a aire de combustible",
                "Sauerstoffsensor 1-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis",
                "Capteur d\u2018oxyg\u00e8ne 1-AB: ratio \u00e9quivalent \u00e0 air de carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 1-AB: \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u043a \u0432\u043e\u0437\u0434\u0443\u0445\u0443",
                0, 2, "AB"));
        // CD partner of 0124, with pair 0 and 8. The AB-then-CD pattern repeats for 0125 to 012B
        // and again, with different units, for 0134 to 013B.
        list.add(new BiaoPanBean("0124",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 1-CD:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56681-CD:\u7535\u538b", "Oxygen sensor 1-CD: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b51-CD\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 1-CD: voltaje",
                "Sauerstoffsensor 1-CD: Spannung", "Capteur d\u2018oxyg\u00e8ne 1-CD: Voltage",
                "\u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u043d\u044b\u0439 \u0434\u0430\u0442\u0447\u0438\u043a 1-CD: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 8, "CD"));
        // 0125 pair, from bit 4 (32+4+1 = 37 = 0x25).
        list.add(new BiaoPanBean("0125",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 2-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56682-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4",
                "Oxygen sensor 2-AB: fuel air equivalence ratio", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b52-AB\uff1a\u71c3\u6599?\u7a7a\u6c17\u5f53\u91cf\u6bd4",
                "Sensor de ox\u00edgeno 2-AB: Combustible - Relaci\u00f3n equivalente a\u00e9reo",
                "Sauerstoffsensor 2-AB: Kraftstoff-Luft?quivalent-Verh?ltnis",
                "Capteur d\u2018oxyg\u00e8ne 2-AB: ratio d\u2018\u00e9quivalent d\u2018air carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 2-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e - \u0432\u043e\u0437\u0434\u0443\u0445 - \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0125",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 2-CD:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56682-CD:\u7535\u538b", "Oxygen sensor 2-CD: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b52-CD\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 2-CD: voltaje",
                "Sauerstoffsensor 2-CD: Spannung", "Capteur d\u2018oxyg\u00e8ne 2-CD: Tension",
                "\u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u043d\u044b\u0439 \u0434\u0430\u0442\u0447\u0438\u043a 2-CD: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 8, "CD"));
        // 0126 pair, from bit 5.
        list.add(new BiaoPanBean("0126",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 3-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56683-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4",
                "Oxygen sensor 3-AB: fuel air equivalence ratio", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b53-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4",
                "Sensor de ox\u00edgeno 3-AB: Combustible - Relaci\u00f3n equivalente a\u00e9reo",
                "Sauerstoffsensor 3-AB: Kraftstoff-Luft?quivalent-Verh?ltnis",
                "Capteur d\u2018oxyg\u00e8ne 3-AB: ratio d\u2018\u00e9quivalent d\u2018air carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 3-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e - \u0432\u043e\u0437\u0434\u0443\u0445 - \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0126",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 3-CD:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56683-CD:\u7535\u538b", "Oxygen sensor 3-CD: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b53-CD\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 3-CD: voltaje",
                "Sauerstoffsensor 3-CD: Spannung", "Capteur d\u2018oxyg\u00e8ne 3-CD: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 3-CD: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 8, "CD"));
        // 0127 pair, from bit 6.
        list.add(new BiaoPanBean("0127",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 4-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56684-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4",
                "Oxygen sensor 4-AB: fuel air equivalence ratio", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b54-AB\uff1a\u71c3\u6599?\u7a7a\u6c17\u5f53\u91cf\u6bd4",
                "Sensor de ox\u00edgeno 4-AB: Relaci\u00f3n equivalente a aire de combustible",
                "Sauerstoffsensor 4-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis",
                "Capteur d\u2018oxyg\u00e8ne 4-AB: rapport \u00e9quivalent de carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 4-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e - \u0432\u043e\u0437\u0434\u0443\u0445 - \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442?",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0127",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 4-CD:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56684-CD:\u7535\u538b", "Oxygen sensor 4-CD: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b54-CD\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 4-CD: voltaje",
                "Sauerstoffsensor 4-CD: Spannung", "Capteur d\u2018oxyg\u00e8ne 4-CD: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 4-CD: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 8, "CD"));
        // 0128 pair, from bit 7 (32+7+1 = 40 = 0x28).
        list.add(new BiaoPanBean("0128",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 5-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56685-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4",
                "Oxygen sensor 5-AB: fuel air equivalence ratio", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b55-AB\uff1a\u71c3\u6599?\u7a7a\u6c17\u5f53\u91cf\u6bd4",
                "Sensor de ox\u00edgeno 5-AB: Combustible - Relaci\u00f3n equivalente a\u00e9reo",
                "Sauerstoffsensor 5-AB: Kraftstoff-Luft-?quivalentverh?ltnis",
                "Capteur d\u2018oxyg\u00e8ne 5-AB: Ratio d\u2018\u00e9quivalent \u00e0 air de carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 5-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e - \u0432\u043e\u0437\u0434\u0443\u0445 - \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0128",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 5-CD:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56685-CD:\u7535\u538b", "Oxygen sensor 5-CD: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b55-CD\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 5-CD: voltaje",
                "Sauerstoffsensor 5-CD: Spannung", "Capteur d\u2018oxyg\u00e8ne 5-CD: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 5-CD: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 8, "CD"));
        // 0129 pair, from bit 8.
        list.add(new BiaoPanBean("0129",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 6-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56686-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4",
                "Oxygen sensor 6-AB: fuel air equivalence ratio", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b56-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4",
                "Sensor de ox\u00edgeno 6-AB: \u00edndice de combustible-aire equivalente",
                "Sauerstoffsensor 6-AB: Kraftstoff-Luft-?quivalentverh?ltnis",
                "Capteur d\u2018oxyg\u00e8ne 6-AB: rapport \u00e9quivalent en air de carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 6-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e - \u0432\u043e\u0437\u0434\u0443\u0445 - \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0129",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 6-CD:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56686-CD:\u7535\u538b", "Oxygen sensor 6-CD: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b56-CD\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 6-CD: voltaje",
                "Sauerstoffsensor 6-CD: Spannung", "Capteur d\u2018oxyg\u00e8ne 6-CD: Voltage",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 6-CD: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 8, "CD"));
        // 012A pair, from bit 9 (32+9+1 = 42 = 0x2A).
        list.add(new BiaoPanBean("012A",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 7-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56687-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4",
                "Oxygen sensor 7-AB: fuel air equivalence ratio", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b57-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4",
                "Sensor de ox\u00edgeno 7-AB: Combustible - Relaci\u00f3n equivalente a\u00e9reo",
                "Sauerstoffsensor 7-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis",
                "Capteur d\u2018oxyg\u00e8ne 7-AB: ratio d\u2018\u00e9quivalent d\u2018air carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 7-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e - \u0432\u043e\u0437\u0434\u0443\u0445 - \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442",
                0, 2, "AB"));
        list.add(new BiaoPanBean("012A",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 7-CD:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56687-CD:\u7535\u538b", "Oxygen sensor 7-CD: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b57-CD\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 7-CD: voltaje",
                "Sauerstoffsensor 7-CD: Spannung", "Capteur d\u2018oxyg\u00e8ne 7-CD: Tension",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 7-CD: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 8, "CD"));
        // 012B pair, from bit 10, the last AB/CD pair before the single-value rows.
        list.add(new BiaoPanBean("012B",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 8-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56688-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4",
                "Oxygen sensor 8-AB: fuel air equivalence ratio", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b58-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4",
                "Sensor de ox\u00edgeno 8-AB: Relaci\u00f3n equivalente al aire de combustible",
                "Sauerstoffsensor 8-AB: Kraftstoff-Luft-?quivalent-Verh?ltnis",
                "Capteur d\u2018oxyg\u00e8ne 8-AB: ratio \u00e9quivalent \u00e0 air de carburant",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 8-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e - \u0432\u043e\u0437\u0434\u0443\u0445 - \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442",
                0, 2, "AB"));
        list.add(new BiaoPanBean("012B",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 8-CD:\u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u56688-CD:\u7535\u538b", "Oxygen sensor 8-CD: voltage", "v", "v",
                "\u9178\u7d20\u30bb\u30f3\u30b58-CD\uff1a\u96fb\u5727", "Sensor de ox\u00edgeno 8-CD: voltaje",
                "Sauerstoffsensor 8-CD: Spannung", "Capteur d\u2018oxyg\u00e8ne 8-CD: Tension",
                "\u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u043d\u044b\u0439 \u0434\u0430\u0442\u0447\u0438\u043a 8-CD: \u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435",
                0, 8, "CD"));
        // 012C comes from bit 11 of the 0120 bitmap (32+11+1 = 44 = 0x2C). It is a single row with
        // an empty mark.
        list.add(new BiaoPanBean("012C",
                "\u0643\u06d0\u0631\u06d5\u0643\u0633\u0649\u0632 \u06af\u0627\u0632\u0646\u0649 \u0642\u0627\u064a\u062a\u0627 \u0626\u0649\u0634\u0644\u0649\u062a\u0649\u0634 \u0643\u06c6\u0631\u0633\u06d5\u062a\u0645\u0649\u0633\u0649",
                "\u6307\u4ee4EGR", "Commanded EGR", "%", "%", "\u6307\u4ee4EGR", "Directiva egr", "Richtlinie AGR",
                "Directive EGR", "\u043a\u043e\u043c\u0430\u043d\u0434\u0430 EGR", 0, 100, ""));
        // 012D comes from bit 12 and has the pair -100 and 100.
        list.add(new BiaoPanBean("012D",
                "\u0643\u06d0\u0631\u06d5\u0643\u0633\u0649\u0632 \u06af\u0627\u0632\u0646\u0649  \u0642\u0627\u064a\u062a\u0627 \u0626\u0649\u0634\u0644\u0649\u062a\u0649\u0634\u062a\u06d5 \u062e\u0627\u062a\u0627\u0644\u0649\u0642 \u0643\u06c6\u0631\u06c8\u0644\u06af\u06d5\u0646",
                "EGR\u9519\u8bef", "EGR Error", "%", "%", "EGR\u30a8\u30e9\u30fc", "Error EGR", "AGR-Fehler",
                "Erreur EGR", "\u043e\u0448\u0438\u0431\u043a\u0430 EGR", -100, 100, ""));
        // 012E comes from bit 13 and has the pair 0 and 100.
        list.add(new BiaoPanBean("012E",
                "\u067e\u0627\u0631\u0644\u0627\u0646\u062f\u06c7\u0631\u06c7\u067e \u0686\u0649\u0642\u0649\u0631\u0649\u0634 \u0643\u06c6\u0631\u0633\u06d5\u062a\u0645\u0649\u0633\u0649",
                "\u6307\u4ee4\u84b8\u53d1\u5439\u626b", "Commanded evaporative purge", "%", "%",
                "\u30b3\u30de\u30f3\u30c9\u84b8\u767a\u6383\u9664", "Purga de evaporaci\u00f3n de la directiva",
                "Richtlinie Verdampfungsreinigung", "Purge d\u2018\u00e9vaporation de la directive",
                "\u043a\u043e\u043c\u0430\u043d\u0434\u043d\u043e - \u0438\u0441\u043f\u0430\u0440\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u043f\u0440\u043e\u0434\u0443\u0432\u043a\u0430",
                0, 100, ""));
        // 012F comes from bit 14 (32+14+1 = 47 = 0x2F).
        list.add(new BiaoPanBean("012F",
                "\u0645\u0627\u064a \u0628\u0627\u0643\u0649\u063a\u0627 \u0633\u06c7\u064a\u06c7\u0642\u0644\u06c7\u0642 \u0643\u0649\u0631\u06af\u06c8\u0632\u06c8\u0634",
                "\u6cb9\u7bb1\u6db2\u4f4d\u8f93\u5165", "Fuel Tank Level Input", "%", "%",
                "\u30e1\u30fc\u30eb\u30dc\u30c3\u30af\u30b9\u306e\u6db2\u4f4d\u5165\u529b",
                "Entrada de nivel de l\u00edquido del tanque", "Tank Fl\u00fcssigkeitsstufeneingang",
                "Entr\u00e9e de niveau de liquide r\u00e9servoir",
                "\u0432\u0432\u043e\u0434 \u0443\u0440\u043e\u0432\u043d\u044f \u0431\u0430\u043a\u0430", 0, 100, ""));
        // 0130 comes from bit 15 (32+15+1 = 48 = 0x30) and has the pair 0 and 260.
        list.add(new BiaoPanBean("0130",
                "\u0643\u0648\u062f\u0646\u0649 \u062a\u0627\u0632\u0649\u0644\u0649\u063a\u0627\u0646\u062f\u0649\u0646 \u0643\u06d0\u064a\u0649\u0646\u0643\u0649 \u062a\u06d5\u064a\u064a\u0627\u0631\u0644\u0649\u0642",
                "\u4ee3\u7801\u6e05\u9664\u540e\u7684\u70ed\u8eab", "Warm-ups since codes cleared", "count", "count",
                "\u30b3\u30fc\u30c9\u30af\u30ea\u30a2\u5f8c\u306e\u30a6\u30a9\u30fc\u30e0\u30a2\u30c3\u30d7",
                "El calentamiento despu\u00e9s del c\u00f3digo se borra",
                "Das Aufw\u00e4rmen nach dem Code wird gel\u00f6scht",
                "L\u2018\u00e9chauffement apr\u00e8s le nettoyage du code",
                "\u0442\u0435\u043f\u043b\u043e \u043f\u043e\u0441\u043b\u0435 \u043e\u0447\u0438\u0441\u0442\u043a\u0438 \u043a\u043e\u0434\u0430",
                0, 260, ""));
        // 0131 comes from bit 16, with the pair 0 and 66000.
        list.add(new BiaoPanBean("0131",
                "\u0643\u0648\u062f\u0646\u0649 \u062a\u0627\u0632\u0649\u0644\u0649\u063a\u0627\u0646\u062f\u0649\u0646 \u0628\u06c7\u064a\u0627\u0646 \u0628\u06d0\u0633\u0649\u067e \u0626\u06c6\u062a\u0643\u06d5\u0646 \u0626\u0627\u0631\u0649\u0644\u0649\u0642",
                "\u81ea\u6e05\u9664\u4ee3\u7801\u4ee5\u6765\u7ecf\u8fc7\u7684\u8ddd\u79bb",
                "Distance traveled since codes cleared", "km", "mile",
                "\u30fc\u30c9\u30af\u30ea\u30a2\u4ee5\u6765\u306e\u8ddd\u96e2",
                "Distancia desde el c\u00f3digo de autolimpieza", "Entfernung vom Selbstreinigungscode",
                "Distance du code d\u2018auto-nettoyage",
                "\u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u043f\u043e\u0441\u043b\u0435 \u043e\u0447\u0438\u0441\u0442\u043a\u0438 \u043a\u043e\u0434\u0430",
                0, 66000, ""));
        // 0132 comes from bit 17 (32+17+1 = 50) and has a symmetric pair, -8200 and 8200.
        list.add(new BiaoPanBean("0132",
                "\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a\u0646\u0649 \u067e\u0627\u0631\u0644\u0627\u0646\u062f\u06c7\u0631\u06c7\u067e \u06af\u0627\u0632 \u0686\u0649\u0642\u0649\u0631\u0649\u0634 \u0633\u06d0\u0633\u062a\u0649\u0645\u0649\u0633\u0649\u0646\u0649\u06ad \u067e\u0627\u0631 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "EVAP\u7cfb\u7edf\u84b8\u6c14\u538b", "Evap. System Vapor Pressure", "pa", "psi",
                "EVAP\u30b7\u30b9\u30c6\u30e0\u84b8\u6c17\u5727", "Presi\u00f3n de vapor del sistema EVAP",
                "EVAP-Systemdampfdruck", "Pression de vapeur syst\u00e8me EVAP",
                "\u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0430\u0440\u0430 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0435 EVAP",
                -8200, 8200, ""));
        // 0133 comes from bit 18 (32+18+1 = 51 = 0x33), with the pair 0 and 255.
        list.add(new BiaoPanBean("0133",
                "\u0645\u06c7\u062a\u0644\u06d5\u0642 \u0626\u0627\u062a\u0645\u0648\u0633\u0641\u06d0\u0631\u0627 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u7edd\u5bf9\u5927\u6c14\u538b", "Absolute Barometric Pressure", "kpa", "psi",
                "\u7d76\u5bfe\u5927\u6c17\u5727", "Presi\u00f3n atmosf\u00e9rica absoluta",
                "Absoluter atmosph\u00e4rischer Druck", "Pression atmosph\u00e9rique absolue",
                "\u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u0430\u044f \u0430\u0442\u043c\u043e\u0441\u0444\u0435\u0440\u0430",
                0, 255, ""));
        // 0134 AB row, the start of the second group of AB and CD pairs. The group runs from bit
        // 19 to bit 26 of the 0120 bitmap.
        list.add(new BiaoPanBean("0134",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 1-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u4f20\u611f\u56681-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4(0134)",
                "Oxygen sensor 1-AB: fuel air equivalence ratio (0134)", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b51-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4(0134)",
                "Sensor de ox\u00edgeno 1-AB: Combustible - Aire equivalente (0134)",
                "Sauerstoffsensor 1-AB: Kraftstoff-Luft\u00e4quivalent (0134)",
                "Capteur d\u2018oxyg\u00e8ne 1-AB: carburant - \u00e9quivalent d\u2018air (0134)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 1-AB: \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u043a \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u043c\u0443 \u0432\u043e\u0437\u0434\u0443\u0445\u0443 (0134)",
                0, 2, "AB"));
        // 0134 CD row, with pair -100 and 100 rather than the 0 and 8 of the CD rows for 0124 to
        // 012B.
        list.add(new BiaoPanBean("0134",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 1-CD:\u062a\u0648\u0643",
                "\u6c27\u4f20\u611f\u56681-CD:\u7535\u6d41(0134)", "Oxygen sensor 1-CD: current(0134)", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b51-CD\uff1a\u96fb\u6d41\uff080134\uff09",
                "Sensor de ox\u00edgeno 1-CD: Corriente (0134)", "Sauerstoffsensor 1-CD: Strom (0134)",
                "Capteur d\u2018oxyg\u00e8ne 1-CD: Courant (0134)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 1-CD: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 (0134)",
                -100, 100, "CD"));
        // 0135 pair, from bit 20 (32+20+1 = 53 = 0x35).
        list.add(new BiaoPanBean("0135",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 2-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u4f20\u611f\u56682-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4(0135)",
                "Oxygen sensor 2-AB: fuel air equivalence ratio(0135)", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b52-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4(0135)",
                "Sensor de ox\u00edgeno 2-AB: Relaci\u00f3n equivalente a aire de combustible (0135)",
                "Sauerstoffsensor 2-AB: Kraftstoff-Luft-\u00c4quivalent-Verh\u00e4ltnis (0135)",
                "Capteur d\u2018oxyg\u00e8ne 2-AB: rapport \u00e9quivalent de carburant (0135)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 2-AB: \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u043a \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u043c\u0443 \u0432\u043e\u0437\u0434\u0443\u0445\u0443 (0135)",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0135",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 2-CD:\u062a\u0648\u0643",
                "\u6c27\u4f20\u611f\u56682-CD:\u7535\u6d41(0135)", "Oxygen sensor 2-CD: current(0135)", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b52-CD\uff1a\u96fb\u6d41\uff080135\uff09",
                "Sensor de ox\u00edgeno 2-CD: Corriente (0135)", "Sauerstoffsensor 2-CD: Strom (0135)",
                "Capteur d\u2018oxyg\u00e8ne 2-CD: Courant (0135)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 2-CD: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 (0135)",
                -100, 100, "CD"));
        // 0136 pair, from bit 21.
        list.add(new BiaoPanBean("0136",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 3-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u4f20\u611f\u56683-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4(0136)",
                "Oxygen sensor 3-AB: fuel air equivalence ratio(0136)", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b53-AB\uff1a\u71c3\u6599?\u7a7a\u6c17\u5f53\u91cf\u6bd4\uff080136\uff09",
                "Sensor de ox\u00edgeno 3-AB: Equivalente de aire-combustible (0136)",
                "Sauerstoffsensor 3-AB: Kraftstoff-Luft-\u00c4quivalent (0136)",
                "Capteur d\u2018oxyg\u00e8ne 3-AB: \u00e9quivalent d\u2018air de carburant (0136)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 3-AB: \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u043a \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u043c\u0443 \u0432\u043e\u0437\u0434\u0443\u0445\u0443 (0136)",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0136",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 3-CD:\u062a\u0648\u0643",
                "\u6c27\u4f20\u611f\u56683-CD:\u7535\u6d41(0136)", "Oxygen sensor 3-CD: current(0136)", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b53-CD\uff1a\u96fb\u6d41\uff080136\uff09",
                "Sensor de ox\u00edgeno 3-CD: Corriente (0136)", "Sauerstoffsensor 3-CD: Strom (0136)",
                "Capteur d\u2018oxyg\u00e8ne 3-CD: Courant (0136)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 3-CD: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 (0136)",
                -100, 100, "CD"));
        // 0137 pair, from bit 22.
        list.add(new BiaoPanBean("0137",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 4-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u4f20\u611f\u56684-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4(0137)",
                "Oxygen sensor 4-AB: fuel air equivalence ratio(0137)", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b54-AB\uff1a\u71c3\u6599?\u7a7a\u6c17\u5f53\u91cf\u6bd4\uff080137\uff09",
                "Sensor de ox\u00edgeno 4-AB: Combustible - Aire equivalente (0137)",
                "Sauerstoffsensor 4-AB: Kraftstoff-Luft\u00e4quivalent (0137)",
                "Capteur d\u2018oxyg\u00e8ne 4-AB: Equivalent d\u2018air de carburant (0137)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 4-AB: \u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u043a \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u043c\u0443 \u0432\u043e\u0437\u0434\u0443\u0445\u0443 (0137)",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0137",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 4-CD:\u062a\u0648\u0643",
                "\u6c27\u4f20\u611f\u56684-CD:\u7535\u6d41(0137)", "Oxygen sensor 4-CD: current(0137)", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b54-CD\uff1a\u96fb\u6d41\uff080137\uff09",
                "Sensor de ox\u00edgeno 4-CD: Corriente (0137)", "Sauerstoffsensor 4-CD: Strom (0137)",
                "Capteur d\u2018oxyg\u00e8ne 4-CD: Courant (0137)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 4-CD: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 (0137)",
                -100, 100, "CD"));
        // 0138 pair, from bit 23 (32+23+1 = 56 = 0x38).
        list.add(new BiaoPanBean("0138",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u06495-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u4f20\u611f\u56685-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4(0138)",
                "Oxygen sensor 5-AB: fuel air equivalence ratio(0138)", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b55-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4(0138)",
                "Sensor de ox\u00edgeno 5-AB: Combustible - Aire equivalente (0138)",
                "Sauerstoffsensor 5-AB: Kraftstoff-Luft\u00e4quivalent (0138)",
                "Capteur d\u2018oxyg\u00e8ne 5-AB: Equivalent d\u2018air de carburant (0138)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 5-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u0438 \u0432\u043e\u0437\u0434\u0443\u0445\u0430 (0138)",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0138",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 5-CD:\u062a\u0648\u0643",
                "\u6c27\u4f20\u611f\u56685-CD:\u7535\u6d41(0138)", "Oxygen sensor 5-CD: current(0138)", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b55-CD\uff1a\u96fb\u6d41\uff080138\uff09",
                "Sensor de ox\u00edgeno 5-CD: Corriente (0138)", "Sauerstoffsensor 5-CD: Strom (0138)",
                "Capteur d\u2018oxyg\u00e8ne 5-CD: Courant (0138)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 5-CD: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 (0138)",
                -100, 100, "CD"));
        // 0139 pair, from bit 24.
        list.add(new BiaoPanBean("0139",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 6-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u4f20\u611f\u56686-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4(0139)",
                "Oxygen sensor 6-AB: fuel air equivalence ratio(0139)", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b56-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4(0139)",
                "Sensor de ox\u00edgeno 6-AB: Equivalente de aire-combustible (0139)",
                "Sauerstoffsensor 6-AB: Kraftstoff-Luft-\u00c4quivalent (0139)",
                "Capteur d\u2018oxyg\u00e8ne 6-AB: \u00e9quivalent d\u2018air de carburant (0139)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 6-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u0438 \u0432\u043e\u0437\u0434\u0443\u0445\u0430 (0139)",
                0, 2, "AB"));
        list.add(new BiaoPanBean("0139",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 6-CD:\u062a\u0648\u0643",
                "\u6c27\u4f20\u611f\u56686-CD:\u7535\u6d41(0139)", "Oxygen sensor 6-CD: current(0139)", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b56-CD\uff1a\u96fb\u6d41\uff080139\uff09",
                "Sensor de ox\u00edgeno 6-CD: Corriente (0139)", "Sauerstoffsensor 6-CD: Strom (0139)",
                "Capteur d\u2018oxyg\u00e8ne 6-CD: Courant (0139)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 6-CD: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 (0139)",
                -100, 100, "CD"));
        // 013A pair, from bit 25 (32+25+1 = 58 = 0x3A).
        list.add(new BiaoPanBean("013A",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 7-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u4f20\u611f\u56687-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4(013A)",
                "Oxygen sensor 7-AB: fuel air equivalence ratio(013A)", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b57-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4(013A)",
                "Sensor de ox\u00edgeno 7-AB: Relaci\u00f3n equivalente al aire de combustible (013A)",
                "Sauerstoffsensor 7-AB: Kraftstoff-Luft-\u00c4quivalent-Verh\u00e4ltnis (013A)",
                "Capteur d\u2018oxyg\u00e8ne 7-AB: rapport \u00e9quivalent de carburant (013a)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 7-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u0438 \u0432\u043e\u0437\u0434\u0443\u0445\u0430 (013A)",
                0, 2, "AB"));
        list.add(new BiaoPanBean("013A",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 7-CD:\u062a\u0648\u0643",
                "\u6c27\u4f20\u611f\u56687-CD:\u7535\u6d41(013A)", "Oxygen sensor 7-CD: current(013A)", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b57-CD\uff1a\u96fb\u6d41\uff08013A\uff09",
                "Sensor de ox\u00edgeno 7-CD: Corriente (013A)", "Sauerstoffsensor 7-CD: Strom (013A)",
                "Capteur d\u2018oxyg\u00e8ne 7-CD: Courant (013a)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 7-CD: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 (013A)",
                -100, 100, "CD"));
        // 013B pair, from bit 26, the last AB/CD pair in the table.
        list.add(new BiaoPanBean("013B",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 8-AB:\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u6c27\u4f20\u611f\u56688-AB:\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4(013B)",
                "Oxygen sensor 8-AB: fuel air equivalence ratio(013B)", "ratio", "ratio",
                "\u9178\u7d20\u30bb\u30f3\u30b58-AB:\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4(013B)",
                "Sensor de ox\u00edgeno 8-AB: Equivalente de aire-combustible (013b)",
                "Sauerstoffsensor 8-AB: Kraftstoff-Luft-\u00c4quivalent (013B)",
                "Capteur d\u2018oxyg\u00e8ne 8-AB: \u00e9quivalent d\u2018air de carburant (013b)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 8-AB: \u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u0438 \u0432\u043e\u0437\u0434\u0443\u0445\u0430 (013B)",
                0, 2, "AB"));
        list.add(new BiaoPanBean("013B",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 8-CD:\u062a\u0648\u0643",
                "\u6c27\u4f20\u611f\u56688-CD:\u7535\u6d41(013B)", "Oxygen sensor 8-CD: current(013B)", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b58-CD\uff1a\u96fb\u6d41\uff08013B\uff09",
                "Sensor de ox\u00edgeno 8-CD: Corriente (013B)", "Sauerstoffsensor 8-CD: Strom (013b)",
                "Capteur d\u2018oxyg\u00e8ne 8-CD: Courant (013b)",
                "\u0434\u0430\u0442\u0447\u0438\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 8-CD: \u0442\u0435\u043a\u0443\u0449\u0438\u0439 (013B)",
                -100, 100, "CD"));
        // Catalyst temperature rows. 013C comes from bit 27 (32+27+1 = 60 = 0x3C). All four rows
        // share the pair -40 and 6560.
        list.add(new BiaoPanBean("013C",
                "\u0643\u0627\u062a\u0627\u0644\u0649\u0632\u0627\u062a\u0648\u0631 \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649:Bank 1, Sensor 1",
                "\u50ac\u5316\u5242\u6e29\u5ea6\uff1aBank1\uff0cSensor1", "Catalyst Temperature:Bank1,Sensor1",
                "\u00b0C", "F", "\u89e6\u5a92\u6e29\u5ea6\uff1aBank 1,Sensore 1",
                "Temperatura del catalizador: Banco1, Sensor1", "Katalysatortemperatur: Bank1, Sensor1",
                "Temp\u00e9rature du catalyseur: Bank1, Sensor1",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043a\u0430\u0442\u0430\u043b\u0438\u0437\u0430\u0442\u043e\u0440\u0430: Bank1, Sensor1",
                -40, 6560, ""));
        // 013E is placed before 013D. getSupportStream matches by key, so the order does not
        // matter there, but getAllSupportStream returns rows in the listed order 013C, 013E, 013D,
        // 013F. 013E comes from bit 29.
        list.add(new BiaoPanBean("013E",
                "\u0643\u0627\u062a\u0627\u0644\u0649\u0632\u0627\u062a\u0648\u0631 \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649:Bank 1, Sensor 2",
                "\u50ac\u5316\u5242\u6e29\u5ea6\uff1aBank1\uff0cSensor2", "Catalyst Temperature:Bank1,Sensor2",
                "\u00b0C", "F", "\u89e6\u5a92\u6e29\u5ea6\uff1aBank 1,Sensore 2",
                "Temperatura del catalizador: Banco1, Sensor2", "Katalysatortemperatur: Bank1, Sensor2",
                "Temp\u00e9rature du catalyseur: Bank1, Sensor2",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043a\u0430\u0442\u0430\u043b\u0438\u0437\u0430\u0442\u043e\u0440\u0430: Bank1, Sensor2",
                -40, 6560, ""));
        // 013D comes from bit 28 (32+28+1 = 61 = 0x3D).
        list.add(new BiaoPanBean("013D",
                "\u0643\u0627\u062a\u0627\u0644\u0649\u0632\u0627\u062a\u0648\u0631 \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649:Bank 2, Sensor 1",
                "\u50ac\u5316\u5242\u6e29\u5ea6\uff1aBank2\uff0cSensor1", "Catalyst Temperature:Bank2,Sensor1",
                "\u00b0C", "F", "\u89e6\u5a92\u6e29\u5ea6\uff1aBank 2,Sensore 1",
                "Temperatura del catalizador: Banco2, Sensor1", "Katalysatortemperatur: Bank2, Sensor1",
                "Temp\u00e9rature du catalyseur: Bank2, Sensor1",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043a\u0430\u0442\u0430\u043b\u0438\u0437\u0430\u0442\u043e\u0440\u0430: Bank2, Sensor1",
                -40, 6560, ""));
        // 013F comes from bit 30 (32+30+1 = 63). Bit 31 gives 0140, which has no row.
        list.add(new BiaoPanBean("013F",
                "\u0643\u0627\u062a\u0627\u0644\u0649\u0632\u0627\u062a\u0648\u0631 \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649:Bank 2, Sensor 2",
                "\u50ac\u5316\u5242\u6e29\u5ea6\uff1aBank2\uff0cSensor2", "Catalyst Temperature:Bank2,Sensor2",
                "\u00b0C", "F", "\u89e6\u5a92\u6e29\u5ea6\uff1aBank 2,Sensore 2",
                "Temperatura del catalizador: Banco2, Sensor2", "Katalysatortemperatur: Bank2, Sensor2",
                "Temp\u00e9rature du catalyseur: Bank2, Sensor2",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043a\u0430\u0442\u0430\u043b\u0438\u0437\u0430\u0442\u043e\u0440\u0430: Bank2, Sensor2",
                -40, 6560, ""));
        // 0142 opens the 0140 block: header digit 4 and bit 1 give 64+1+1 = 66 = 0x42. 0141 has no
        // row, so bit 0 adds nothing.
        list.add(new BiaoPanBean("0142",
                "\u0643\u0648\u0646\u062a\u0631\u0648\u0644 \u0642\u0649\u0644\u0649\u0634 \u0628\u06c6\u0644\u0649\u0643\u0649 \u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u63a7\u5236\u6a21\u5757\u7535\u538b", "Control module voltage", "v", "v",
                "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30e2\u30b8\u30e5\u30fc\u30eb\u96fb\u5727",
                "Voltaje del m\u00f3dulo de control", "Steuerungsmodulspannung", "Voltage du module de contr\u00f4le",
                "\u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435 \u043c\u043e\u0434\u0443\u043b\u044f \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f",
                0, 100, ""));
        // 0143 comes from bit 2 (64+2+1 = 67) and has the pair 0 and 25700.
        list.add(new BiaoPanBean("0143",
                "\u0645\u06c7\u062a\u0644\u06d5\u0642 \u064a\u06c8\u0643 \u0642\u0649\u0645\u0645\u0649\u062a\u0649",
                "\u7edd\u5bf9\u8d1f\u8f7d\u503c", "Absolute load value", "%", "%", "\u7d76\u5bfe\u8ca0\u8377\u5024",
                "Valor de carga absoluta", "Absoluter Lastwert", "Valeur de charge absolue",
                "\u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u043d\u0430\u0433\u0440\u0443\u0437\u043a\u0438",
                0, 25700, ""));
        // 0144 comes from bit 3 and has the pair 0 and 20.
        list.add(new BiaoPanBean("0144",
                "\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a-\u06be\u0627\u06cb\u0627 \u0628\u06c7\u064a\u0631\u06c7\u0642 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u71c3\u6cb9-\u7a7a\u6c14\u6307\u4ee4\u5f53\u91cf\u6bd4", "Fuel air command equivalence ratio",
                "ratio", "ratio", "\u71c3\u6599-\u7a7a\u6c17\u6307\u4ee4\u5f53\u91cf\u6bd4",
                "Combustible - Propiedad equivalente de instrucci\u00f3n a\u00e9rea",
                "Kraftstoff-Luft-Anweisungs\u00e4quivalent-Verh\u00e4ltnis",
                "Ratio \u00e9quivalent d\u2018instruction de carburant",
                "\u0441\u043e\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e - \u0432\u043e\u0437\u0434\u0443\u0445 - \u043a\u043e\u043c\u0430\u043d\u0434\u043d\u044b\u0439 \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442",
                0, 20, ""));
        // 0145 has the same English text as 0111 but its own key, so it is offered only when bit 4
        // of a digit-4 bitmap is set (64+4+1 = 69 = 0x45).
        list.add(new BiaoPanBean("0145",
                "\u0646\u0649\u0633\u067e\u0649\u064a \u06af\u0627\u0632 \u0686\u0649\u0642\u0649\u0631\u0649\u0634 \u0643\u0644\u0627\u067e\u0627\u0646\u0649\u0646\u0649\u06ad \u0626\u0648\u0631\u0646\u0649",
                "\u8282\u6c14\u95e8\u4f4d\u7f6e", "Throttle position", "%", "%",
                "\u30b9\u30ed\u30c3\u30c8\u30eb\u306e\u4f4d\u7f6e", "La posici\u00f3n del acelerador",
                "Drosselklappenstellung", "Position de l\u2018acc\u00e9l\u00e9rateur",
                "\u041f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0437\u0430\u0441\u043b\u043e\u043d\u043a\u0438",
                0, 100, ""));
        // 0146 comes from bit 5, with the common temperature pair -40 and 215.
        list.add(new BiaoPanBean("0146",
                "\u0645\u06c7\u06be\u0649\u062a \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649",
                "\u73af\u5883\u6e29\u5ea6", "Ambient temperature", "\u00b0C", "F", "\u74b0\u5883\u6e29\u5ea6",
                "Temperatura ambiente", "Umgebungstemperatur", "Temp\u00e9rature ambiante",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043e\u043a\u0440\u0443\u0436\u0430\u044e\u0449\u0435\u0439 \u0441\u0440\u0435\u0434\u044b",
                -40, 215, ""));
        // 0147 comes from bit 6. It and the rows 0148 to 014C all use the pair 0 and 100.
        list.add(new BiaoPanBean("0147",
                "\u0645\u06c7\u062a\u0644\u06d5\u0642 \u0645\u0627\u064a \u0643\u0644\u0627\u067e\u0627\u0646\u0649 \u0626\u0648\u0631\u0646\u0649 B",
                "\u8282\u6c14\u95e8\u7edd\u5bf9\u4f4d\u7f6eB", "Absolute throttle position B", "%", "%",
                "\u7bc0\u6c17\u9580\u306e\u7d76\u5bfe\u4f4d\u7f6eB", "Soldado Posici\u00f3n Absoluta B",
                "Soldat Absolute Position B", "Position absolue du soldat B",
                "\u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u043e\u0435 \u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0434\u0440\u043e\u0441\u0441\u0435\u043b\u044f B",
                0, 100, ""));
        // 0148 comes from bit 7 (64+7+1 = 72 = 0x48).
        list.add(new BiaoPanBean("0148",
                "\u0645\u06c7\u062a\u0644\u06d5\u0642 \u0645\u0627\u064a \u0643\u0644\u0627\u067e\u0627\u0646\u0649 \u0626\u0648\u0631\u0646\u0649 C",
                "\u8282\u6c14\u95e8\u7edd\u5bf9\u4f4d\u7f6eC", "Absolute throttle position C", "%", "%",
                "\u7bc0\u6c17\u9580\u306e\u7d76\u5bfe\u4f4d\u7f6eC", "Soldado Posici\u00f3n Absoluta C",
                "Soldat absolute Position c", "Soldat Position absolue C",
                "\u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u043e\u0435 \u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0434\u0440\u043e\u0441\u0441\u0435\u043b\u044f C",
                0, 100, ""));
        // 0149 comes from bit 8.
        list.add(new BiaoPanBean("0149",
                "\u0633\u06c8\u0631\u0626\u06d5\u062a \u062a\u06d0\u0632\u0644\u0649\u062a\u0649\u0634 \u067e\u06d0\u062f\u0627\u0644\u0649 \u0626\u0648\u0631\u0646\u0649 D",
                "\u52a0\u901f\u8e0f\u677f\u4f4d\u7f6eD", "Accelerator pedal position D", "%", "%",
                "\u52a0\u901f\u30da\u30c0\u30eb\u4f4d\u7f6eD", "Posici\u00f3n del pedal del acelerador d",
                "Gaspedalposition d", "Poste de p\u00e9dale d\u2018acc\u00e9l\u00e9rateur D",
                "\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0434\u0430\u043b\u0438 \u0440\u0430\u0437\u0433\u043e\u043d\u0430",
                0, 100, ""));
        // 014A comes from bit 9 (64+9+1 = 74 = 0x4A).
        list.add(new BiaoPanBean("014A",
                "\u0645\u0627\u064a \u0643\u0644\u0627\u067e\u0627\u0646\u0649 \u067e\u06d0\u062f\u0627\u0644 \u0626\u0648\u0631\u0646\u0649 E",
                "\u6cb9\u95e8\u8e0f\u677f\u4f4d\u7f6eE", "Accelerator pedal position E", "%", "%",
                "\u30a2\u30af\u30bb\u30eb\u30da\u30c0\u30eb\u4f4d\u7f6eE", "Posici\u00f3n del pedal del acelerador E",
                "Gaspedalposition e", "Poste de p\u00e9dale d\u2018acc\u00e9l\u00e9rateur e",
                "\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0434\u0430\u043b\u0438 \u0433\u0430\u0437\u0430",
                0, 100, ""));
        // 014B comes from bit 10.
        list.add(new BiaoPanBean("014B",
                "\u0633\u06c8\u0631\u0626\u06d5\u062a \u062a\u06d0\u0632\u0644\u0649\u062a\u0649\u0634 \u067e\u06d0\u062f\u0627\u0644\u0649 \u0626\u0648\u0631\u0646\u0649 F",
                "\u52a0\u901f\u8e0f\u677f\u4f4d\u7f6eF", "Accelerator pedal position F", "%", "%",
                "\u52a0\u901f\u30da\u30c0\u30eb\u4f4d\u7f6eF", "Posici\u00f3n del pedal del acelerador F",
                "Gaspedalposition f", "Poste de p\u00e9dale d\u2018acc\u00e9l\u00e9rateur F",
                "\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0434\u0430\u043b\u0438 \u0430\u043a\u0441\u0435\u043b\u0435\u0440\u0430\u0442\u043e\u0440\u0430 F",
                0, 100, ""));
        // 014C comes from bit 11 (64+11+1 = 76 = 0x4C).
        list.add(new BiaoPanBean("014C",
                "\u0645\u0627\u064a \u0643\u0644\u0627\u067e\u0627\u0646\u0649\u0646\u0649 \u06be\u06d5\u0631\u0649\u0643\u06d5\u062a\u0644\u06d5\u0646\u062f\u06c8\u0631\u06af\u06c8\u0686 \u0628\u06c7\u064a\u0631\u06c7\u0642\u0649",
                "\u6307\u4ee4\u6cb9\u95e8\u6267\u884c\u5668", "Command throttle actuator", "%", "%",
                "\u6307\u4ee4\u30a2\u30af\u30bb\u30eb\u30a2\u30af\u30c1\u30e5\u30a8\u30fc\u30bf",
                "Actuador de aceleraci\u00f3n de directivos", "Richtlinie Drosselklappenaktuator",
                "Actionneur de la directive",
                "\u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0440\u0438\u0431\u043e\u0440 \u043a\u043e\u043c\u0430\u043d\u0434\u043d\u043e\u0433\u043e \u0433\u0430\u0437\u0430",
                0, 100, ""));
        // 014D comes from bit 12 and has the pair 0 and 65500.
        list.add(new BiaoPanBean("014D",
                "\u0645\u0648\u062a\u0648\u0631\u0646\u0649\u06ad \u0643\u0627\u0634\u0649\u0644\u0627 \u0686\u0649\u0631\u0649\u063a\u0649\u0646\u0649\u06ad \u0626\u0649\u062c\u0631\u0627 \u0642\u0649\u0644\u0649\u0646\u0649\u0634 \u06cb\u0627\u0642\u062a\u0649",
                "\u4f7f\u7528MIL\u8fd0\u884c\u65f6\u95f4", "Using mil runtime", "minutes", "minutes",
                "\u306fMIL\u306e\u904b\u884c\u6642\u9593\u3092\u4f7f\u3063\u3066\u3044\u307e\u3059",
                "Usa el tiempo de funcionamiento MIL", "Verwenden Sie die MIL-Laufzeit",
                "Utiliser le temps d\u2018ex\u00e9cution de mil",
                "\u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u0432\u0440\u0435\u043c\u044f \u0440\u0430\u0431\u043e\u0442\u044b MIL",
                0, 65500, ""));
        // 014E comes from bit 13 (64+13+1 = 78), with the same 0 to 65500 pair as 014D.
        list.add(new BiaoPanBean("014E",
                "\u0643\u0627\u0634\u0649\u0644\u0627 \u0643\u0648\u062f\u0649 \u062a\u0627\u0632\u0649\u0644\u0627\u0646\u063a\u0627\u0646\u062f\u0649\u0646 \u0628\u06c7\u064a\u0627\u0646\u0642\u0649 \u06cb\u0627\u0642\u0649\u062a",
                "\u6545\u969c\u4ee3\u7801\u6e05\u9664\u4ee5\u6765\u7684\u65f6\u95f4", "Time since fault code cleared",
                "minutes", "minutes", "\u6545\u969c\u30b3\u30fc\u30c9\u30af\u30ea\u30a2\u4ee5\u6765\u306e\u6642\u9593",
                "Tiempo desde que se borra el c\u00f3digo de falla", "Zeit seit dem Fehlercode gel\u00f6scht",
                "Temps depuis le code de d\u00e9faut effac\u00e9",
                "\u0432\u0440\u0435\u043c\u044f \u043f\u043e\u0441\u043b\u0435 \u043e\u0447\u0438\u0441\u0442\u043a\u0438 \u043a\u043e\u0434\u0430 \u043d\u0435\u0438\u0441\u043f\u0440\u0430\u0432\u043d\u043e\u0441\u0442\u0438",
                0, 65500, ""));
        // Four rows keyed 014F, with marks A, B, C and D. The analysis methods skip any code
        // containing 4F, so these rows reach callers only through getAllSupportStream.
        list.add(new BiaoPanBean("014F",
                "\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a-\u06be\u0627\u06cb\u0627 \u0626\u06d0\u0643\u06cb\u0649\u06cb\u0627\u0644\u06d0\u0646\u062a\u0649 \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u71c3\u6cb9-\u7a7a\u6c14\u5f53\u91cf\u6bd4", "Fuel air equivalence ratio", "ratio", "ratio",
                "\u71c3\u6599-\u7a7a\u6c17\u5f53\u91cf\u6bd4", "Relaci\u00f3n de combustible - Aire equivalente",
                "Kraftstoff-Luft\u00e4quivalent-Verh\u00e4ltnis", "Ratio de carburant - \u00e9quivalent d\u2018air",
                "\u043e\u0442\u043d\u043e\u0448\u0435\u043d\u0438\u0435 \u044d\u043a\u0432\u0438\u0432\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u0441\u0442\u0438 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u043a \u0432\u043e\u0437\u0434\u0443\u0445\u0443",
                0, 300, "A"));
        // 014F mark B. All four 014F rows share the pair 0 and 300.
        list.add(new BiaoPanBean("014F",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649\u0646\u0649\u06ad \u062a\u0648\u0643 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u5668\u7535\u538b", "Oxygen sensor voltage", "V", "V",
                "\u9178\u7d20\u30bb\u30f3\u30b5\u96fb\u5727", "Voltaje del sensor de ox\u00edgeno",
                "Sauerstoffsensorspannung", "Tension de capteur d\u2018oxyg\u00e8ne",
                "\u043d\u0430\u043f\u0440\u044f\u0436\u0435\u043d\u0438\u0435 \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u043d\u043e\u0433\u043e \u0434\u0430\u0442\u0447\u0438\u043a\u0430",
                0, 300, "B"));
        // 014F mark C. Its freeze request, like those of its siblings, is 024F00.
        list.add(new BiaoPanBean("014F",
                "\u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649\u0646\u0649\u06ad \u062a\u0648\u0643 \u0626\u06d0\u0642\u0649\u0645\u0649",
                "\u6c27\u6c14\u4f20\u611f\u5668\u7535\u6d41", "Oxygen sensor current", "mA", "mA",
                "\u9178\u7d20\u30bb\u30f3\u30b5\u96fb\u6d41", "Corriente del sensor de ox\u00edgeno",
                "Sauerstoffsensorstrom", "Courant du capteur d\u2018oxyg\u00e8ne",
                "\u0442\u043e\u043a \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u043d\u043e\u0433\u043e \u0434\u0430\u0442\u0447\u0438\u043a\u0430",
                0, 300, "C"));
        // 014F mark D, the last of the four.
        list.add(new BiaoPanBean("014F",
                "\u062a\u0649\u0643 \u0644\u0649\u0646\u0649\u064a\u0649\u0644\u0649\u0643 \u06be\u0627\u06cb\u0627 \u0643\u0649\u0631\u06af\u06c8\u0632\u06c8\u0634 \u0646\u06d5\u064a\u0686\u0649\u0633\u0649 \u0645\u06c7\u062a\u0644\u06d5\u0642 \u0628\u06d0\u0633\u0649\u0645\u0646\u0649\u06ad \u0626\u06d5\u06ad \u0686\u0648\u06ad \u0642\u0649\u0645\u0645\u0649\u062a\u0649",
                "\u8fdb\u6c14\u6b67\u7ba1\u7edd\u5bf9\u538b\u529b\u7684\u6700\u5927\u503c",
                "Maximum value of intake manifold absolute pressure", "kpa", "psi",
                "\u5438\u6c17\u30de\u30cb\u30db\u30fc\u30eb\u30c9\u306e\u7d76\u5bfe\u5727\u529b\u306e\u6700\u5927\u5024",
                "Valor m\u00e1ximo de la presi\u00f3n absoluta del colector de admisi\u00f3n",
                "Maximaler Wert des Absolutdrucks des Ansaugkr\u00fcmmers",
                "Valeur maximale du collecteur d\u2018admission Pression absolue",
                "\u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u043e\u0435 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0430 \u0432\u043f\u0443\u0441\u043a\u043d\u043e\u0439 \u043a\u043e\u043b\u043b\u0435\u043a\u0442\u043e\u0440",
                0, 300, "D"));
        // 0150 comes from bit 15 with header digit 4 (64+15+1 = 80 = 0x50), with the pair 0 and
        // 2550.
        list.add(new BiaoPanBean("0150",
                "\u0633\u06c8\u067e\u06d5\u062a\u0644\u0649\u0643 \u06be\u0627\u06cb\u0627 \u0626\u06d0\u0642\u0649\u0645 \u0645\u0649\u0642\u062f\u0627\u0631\u0649 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649\u062f\u0649\u0646 \u0643\u06d5\u0644\u06af\u06d5\u0646 \u06be\u0627\u06cb\u0627 \u0626\u06d0\u0642\u0649\u0645 \u0645\u0649\u0642\u062f\u0627\u0631\u0649\u0646\u0649\u06ad \u0626\u06d5\u06ad \u064a\u06c7\u0642\u0649\u0631\u0649 \u0642\u0649\u0645\u0645\u0649\u062a\u0649",
                "\u6765\u81ea\u8d28\u91cf\u7a7a\u6c14\u6d41\u91cf\u4f20\u611f\u5668\u7684\u7a7a\u6c14\u6d41\u91cf\u7684\u6700\u5927\u503c",
                "Maximum air flow from mass air flow sensor", "g/s", "lb/min",
                "\u54c1\u8cea\u7a7a\u6c17\u6d41\u91cf\u30bb\u30f3\u30b5\u30fc\u304b\u3089\u306e\u7a7a\u6c17\u6d41\u91cf\u6700\u5927\u5024",
                "Valor m\u00e1ximo del flujo de aire de los sensores de flujo de aire de calidad",
                "Der gr\u00f6\u00dfte Luftstrom von hochwertigen Luftstromsensoren",
                "Le flux d\u2018air le plus important des capteurs de d\u00e9bit d\u2018air de qualit\u00e9",
                "\u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0440\u0430\u0441\u0445\u043e\u0434\u0430 \u0432\u043e\u0437\u0434\u0443\u0445\u0430 \u043e\u0442 \u0434\u0430\u0442\u0447\u0438\u043a\u0430 \u043c\u0430\u0441\u0441\u044b \u0432\u043e\u0437\u0434\u0443\u0445\u0430",
                0, 2550, ""));
        // 0152 comes from bit 17. 0151 has no row, so bit 16 adds nothing.
        list.add(new BiaoPanBean("0152",
                " \u0626\u06d0\u062a\u0649\u0644 \u0626\u0627\u0644\u0643\u0648\u06be\u0648\u0644 \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0646\u0649\u0633\u0628\u0649\u062a\u0649 ",
                "\u4e59\u9187\u71c3\u6599\uff05", "Ethanol fuel\uff05", "%", "%",
                "\u30a8\u30bf\u30ce\u30fc\u30eb\u71c3\u6599%", "Etanol combustible%", "Ethanolkraftstoff%",
                "Carburant de l\u2018\u00e9thanol%",
                "\u0441\u043f\u0438\u0440\u0442\u043e\u0432\u043e\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043e", 0,
                100, ""));
        // 0153 comes from bit 18 (64+18+1 = 83) and has the pair 0 and 3300.
        list.add(new BiaoPanBean("0153",
                "\u0645\u06c7\u062a\u0644\u06d5\u0642 \u067e\u0627\u0631\u0644\u0627\u0646\u062f\u06c7\u0631\u06c7\u0634 \u0633\u0649\u0633\u062a\u06d0\u0645\u0649\u0633\u0649 \u067e\u0627\u0631 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u7edd\u5bf9\u84b8\u53d1\u7cfb\u7edf\u84b8\u6c14\u538b", "Absolute evaporation system vapor pressure",
                "kpa", "psi", "\u7d76\u5bfe\u84b8\u767a\u30b7\u30b9\u30c6\u30e0\u84b8\u6c17\u5727",
                "Presi\u00f3n de vapor del sistema de evaporaci\u00f3n absoluta",
                "Absoluter Verdampfungssystemdampfdruck",
                "Syst\u00e8me d\u2018\u00e9vaporation absolue Pression de vapeur",
                "\u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0430\u0440\u0430 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0435 \u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u043e\u0433\u043e \u0438\u0441\u043f\u0430\u0440\u0435\u043d\u0438\u044f",
                0, 3300, ""));
        // 0154 comes from bit 19 and has the pair -32768 and 32768.
        list.add(new BiaoPanBean("0154",
                "\u067e\u0627\u0631\u0644\u0627\u0646\u062f\u06c7\u0631\u06c7\u0634 \u0633\u0649\u0633\u062a\u06d0\u0645\u0649\u0633\u0649\u0646\u0649\u06ad \u067e\u0627\u0631 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u84b8\u53d1\u7cfb\u7edf\u84b8\u6c14\u538b", "Evap. System Vapor Pressure", "pa", "psi",
                "EVAP\u30b7\u30b9\u30c6\u30e0\u84b8\u6c17\u5727", "Presi\u00f3n de vapor del sistema EVAP",
                "Verdampfungssystemdampfdruck", "Syst\u00e8me d\u2018\u00e9vaporation Pression de vapeur",
                "\u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0430\u0440\u0430 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0435 \u0438\u0441\u043f\u0430\u0440\u0435\u043d\u0438\u044f",
                -32768, 32768, ""));
        // 0155 to 0158 are single rows with empty marks and the pair -100 and 100. They sit at
        // bits 20 to 23 of the 0140 bitmap; 0155 is 64+20+1 = 85.
        list.add(new BiaoPanBean("0155",
                "\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u0626\u0649\u0643\u0643\u0649\u0644\u06d5\u0645\u0686\u0649 \u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 \u0626\u0648\u0631\u0646\u0649\u062a\u0649\u0634 (1\u060c 3)",
                "\u77ed\u671f\u4e8c\u6b21\u6c27\u4f20\u611f\u5668\u88c5\u9970\uff081\uff0c3\uff09",
                "Decoration of short term secondary oxygen sensor\uff081\uff0c3\uff09", "%", "%",
                "\u77ed\u671f\u4e8c\u6b21\u9178\u7d20\u30bb\u30f3\u30b5\u88c5\u98fe\uff081,3)",
                "Decoraci\u00f3n de sensor de ox\u00edgeno secundario a corto plazo (1, 3)",
                "Kurzfristige sekund\u00e4re Sauerstoffsensordekoration (1, 3)",
                "D\u00e9coration de capteur d\u2018oxyg\u00e8ne secondaire \u00e0 court terme (1, 3)",
                "\u0443\u043a\u0440\u0430\u0448\u0435\u043d\u0438\u0435 \u0434\u0430\u0442\u0447\u0438\u043a\u043e\u0432 \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 (1, 3)",
                -100, 100, ""));
        // 0156 comes from bit 21.
        list.add(new BiaoPanBean("0156",
                "\u0626\u06c7\u0632\u06c7\u0646 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u0626\u0649\u0643\u0643\u0649\u0644\u06d5\u0645\u0686\u0649 \u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 \u0626\u0648\u0631\u0646\u0649\u062a\u0649\u0634 (1\u060c 3)",
                "\u957f\u671f\u4e8c\u6b21\u6c27\u4f20\u611f\u5668\u88c5\u9970\uff081\uff0c3\uff09",
                "Decoration of long term secondary oxygen sensor\uff081\uff0c3\uff09", "%", "%",
                "\u9577\u671f\u4e8c\u6b21\u9178\u7d20\u30bb\u30f3\u30b5\u88c5\u98fe\uff081,3\uff09",
                "Decoraci\u00f3n de sensor de ox\u00edgeno secundario a largo plazo (1, 3)",
                "Langfristige sekund\u00e4re Sauerstoffsensordekoration (1, 3)",
                "D\u00e9coration de capteur d\u2018oxyg\u00e8ne secondaire \u00e0 long terme (1, 3)",
                "\u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435 \u0434\u0430\u0442\u0447\u0438\u043a\u043e\u0432 \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 (1, 3)",
                -100, 100, ""));
        // 0157 comes from bit 22.
        list.add(new BiaoPanBean("0157",
                "\u0642\u0649\u0633\u0642\u0627 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u0626\u0649\u0643\u0643\u0649\u0644\u06d5\u0645\u0686\u0649 \u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649\u0646\u0649 \u0626\u0648\u0631\u0646\u0649\u062a\u0649\u0634 (2\u060c 4)",
                "\u77ed\u671f\u4e8c\u6b21\u6c27\u4f20\u611f\u5668\u88c5\u9970\uff082\uff0c4\uff09",
                "Decoration of short term secondary oxygen sensor\uff082\uff0c4\uff09", "%", "%",
                "\u77ed\u671f\u4e8c\u6b21\u9178\u7d20\u30bb\u30f3\u30b5\u88c5\u98fe\uff082\uff0c4\uff09",
                "Decoraci\u00f3n de sensor de ox\u00edgeno secundario a corto plazo (2, 4)",
                "Kurzfristige sekund\u00e4re Sauerstoffsensordekoration (2, 4)",
                "D\u00e9coration de capteur d\u2018oxyg\u00e8ne secondaire \u00e0 court terme (2, 4)",
                "\u0443\u043a\u0440\u0430\u0448\u0435\u043d\u0438\u0435 \u0434\u0430\u0442\u0447\u0438\u043a\u043e\u0432 \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 (2, 4)",
                -100, 100, ""));
        // 0158 comes from bit 23 (64+23+1 = 88 = 0x58).
        list.add(new BiaoPanBean("0158",
                "\u0626\u06c7\u0632\u06c7\u0646 \u0645\u06c7\u062f\u062f\u06d5\u062a\u0644\u0649\u0643 \u0626\u0649\u0643\u0643\u0649\u0644\u06d5\u0645\u0686\u0649 \u0626\u0648\u0643\u0633\u0649\u06af\u06d0\u0646 \u0633\u06d0\u0646\u0632\u0648\u0631\u0649 \u0626\u0648\u0631\u0646\u0649\u062a\u0649\u0634 (2\u060c 4)",
                "\u957f\u671f\u4e8c\u6b21\u6c27\u4f20\u611f\u5668\u88c5\u9970\uff082\uff0c4\uff09",
                "Decoration of long term secondary oxygen sensor\uff082\uff0c4\uff09", "%", "%",
                "\u9577\u671f\u4e8c\u6b21\u9178\u7d20\u30bb\u30f3\u30b5\u88c5\u98fe\uff082\uff0c4\uff09",
                "Decoraci\u00f3n de sensor de ox\u00edgeno secundario a largo plazo (2, 4)",
                "Langfristige sekund\u00e4re Sauerstoffsensordekoration (2, 4)",
                "D\u00e9coration de capteur d\u2018oxyg\u00e8ne secondaire \u00e0 long terme (2, 4)",
                "\u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435 \u0434\u0430\u0442\u0447\u0438\u043a\u043e\u0432 \u043a\u0438\u0441\u043b\u043e\u0440\u043e\u0434\u0430 (2, 4)",
                -100, 100, ""));
        // 0159 comes from bit 24 and has the pair 0 and 655300.
        list.add(new BiaoPanBean("0159",
                "\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a \u0631\u06d0\u0644\u0649\u0633\u0649\u0646\u0649\u06ad \u0645\u06c7\u062a\u0644\u06d5\u0642 \u0628\u06d0\u0633\u0649\u0645\u0649",
                "\u71c3\u6cb9\u5bfc\u8f68\u7edd\u5bf9\u538b\u529b", "Fuel rail absolute pressure", "kpa", "psi",
                "\u71c3\u6599\u30ec\u30fc\u30eb\u7d76\u5bfe\u5727\u529b",
                "Presi\u00f3n absoluta de ferrocarril de combustible", "Kraftstoffschiene Absolutdruck",
                "Pression absolue du rail de carburant",
                "\u0430\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u043e\u0435 \u0434\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0442\u043e\u043f\u043b\u0438\u0432\u043d\u043e\u0439 \u043d\u0430\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0449\u0435\u0439",
                0, 655300, ""));
        // 015A comes from bit 25 (64+25+1 = 90 = 0x5A).
        list.add(new BiaoPanBean("015A",
                "\u0633\u06c8\u0631\u0626\u06d5\u062a \u062a\u06d0\u0632\u0644\u0649\u062a\u0649\u0634 \u067e\u06d0\u062f\u0627\u0644\u0649\u0646\u0649\u06ad \u0646\u0649\u0633\u067e\u0649\u064a \u0626\u0648\u0631\u0646\u0649",
                "\u52a0\u901f\u8e0f\u677f\u76f8\u5bf9\u4f4d\u7f6e", "Relative accelerator pedal position", "%", "%",
                "\u30a2\u30af\u30bb\u30eb\u30da\u30c0\u30eb\u306e\u76f8\u5bfe\u4f4d\u7f6e",
                "Pedal de acelerador Posici\u00f3n relativa", "Gaspedal Relative Position",
                "Pi\u00e8ce relatif de la p\u00e9dale d\u2018acc\u00e9l\u00e9rateur",
                "\u043e\u0442\u043d\u043e\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0434\u0430\u043b\u0438 \u0440\u0430\u0437\u0433\u043e\u043d\u0430",
                0, 100, ""));
        // 015B comes from bit 26, with the pair 0 and 100.
        list.add(new BiaoPanBean("015B",
                "\u0626\u0627\u0631\u0649\u0644\u0627\u0634\u0645\u0627 \u0626\u06d0\u0646\u06d0\u0631\u06af\u0649\u064a\u06d5\u0644\u0649\u0643 \u0628\u0627\u062a\u0627\u0631\u06d0\u064a\u06d5 \u06af\u06c7\u0631\u06c7\u067e\u067e\u0649\u0633\u0649\u0646\u0649\u06ad \u0626\u06d0\u0634\u0649\u067e \u0642\u0627\u0644\u063a\u0627\u0646 \u0626\u0649\u0634\u0644\u0649\u062a\u0649\u0634 \u06cb\u0627\u0642\u062a\u0649",
                "\u6df7\u5408\u52a8\u529b\u7535\u6c60\u7ec4\u7684\u5269\u4f59\u5bff\u547d",
                "Hybrid battery pack remaining life", "%", "%",
                "\u30cf\u30a4\u30d6\u30ea\u30c3\u30c9\u30d0\u30c3\u30c6\u30ea\u30fc\u306e\u6b8b\u5bff\u547d",
                "La vida restante de la bater\u00eda h\u00edbrida", "Die verbleibende Lebensdauer des Hybridakkus",
                "La vie restante de la batterie hybride",
                "\u043e\u0441\u0442\u0430\u0432\u0448\u0438\u0439\u0441\u044f \u0441\u0440\u043e\u043a \u0441\u043b\u0443\u0436\u0431\u044b \u0441\u043c\u0435\u0441\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0439 \u044d\u043d\u0435\u0440\u0433\u0435\u0442\u0438\u0447\u0435\u0441\u043a\u043e\u0439 \u0431\u0430\u0442\u0430\u0440\u0435\u0438",
                0, 100, ""));
        // 015C comes from bit 27 (64+27+1 = 92 = 0x5C), with the temperature pair -40 and 215.
        list.add(new BiaoPanBean("015C",
                "\u0626\u0627\u067e\u062a\u0648\u0644 \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649",
                "\u673a\u6cb9\u6e29\u5ea6", "Engine oil temperature", "\u00b0C", "F",
                "\u30a8\u30f3\u30b8\u30f3\u30aa\u30a4\u30eb\u6e29\u5ea6", "Temperatura del aceite", "\u00d6ltemperatur",
                "Temp\u00e9rature de l\u2018huile",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043c\u0430\u0441\u043b\u0430",
                -40, 215, ""));
        // 015D comes from bit 28, with the pair -210 and 300.
        list.add(new BiaoPanBean("015D",
                "\u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a \u067e\u06c8\u0631\u0643\u06c8\u0634  \u06cb\u0627\u0642\u062a\u0649",
                "\u71c3\u6cb9\u55b7\u5c04\u6b63\u65f6", "Fuel injection timing", "\u00b0", "\u00b0",
                "\u71c3\u6599\u5674\u5c04\u30bf\u30a4\u30df\u30f3\u30b0", "Tiempo de inyecci\u00f3n de combustible",
                "Kraftstoffeinspritzzeitpunkt", "Timing d\u2018injection de carburant",
                "\u043f\u043e\u043b\u043e\u0436\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043c\u043e\u043c\u0435\u043d\u0442 \u0432\u043f\u0440\u044b\u0441\u043a\u0430 \u0442\u043e\u043f\u043b\u0438\u0432\u0430",
                -210, 300, ""));
        // 015E comes from bit 29 (64+29+1 = 94) and has the pair 0 and 3200.
        list.add(new BiaoPanBean("015E",
                "\u0645\u0627\u062a\u0648\u0631\u0646\u0649\u06ad \u064a\u06d0\u0642\u0649\u0644\u063a\u06c7 \u0645\u0627\u064a \u0646\u0649\u0633\u0628\u0649\u062a\u0649",
                "\u53d1\u52a8\u673a\u71c3\u6cb9\u7387", "Engine fuel rate", "l/h", "gal/h",
                "\u30a8\u30f3\u30b8\u30f3\u306e\u71c3\u8cbb", "Relaci\u00f3n de combustible del motor",
                "Kraftstoffverh\u00e4ltnis des Motors", "Ratio de carburant moteur",
                "\u0443\u0434\u0435\u043b\u044c\u043d\u044b\u0439 \u0440\u0430\u0441\u0445\u043e\u0434 \u0442\u043e\u043f\u043b\u0438\u0432\u0430 \u0432 \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u0435",
                0, 3200, ""));
        // 0161 begins the 0160 block: header digit 6 and bit 0 give 96+0+1 = 97 = 0x61.
        list.add(new BiaoPanBean("0161",
                "\u0634\u0648\u067e\u06c7\u0631 \u0645\u0648\u062a\u0648\u0631\u063a\u0627 \u0626\u06d0\u06be\u062a\u0649\u064a\u0627\u062c\u0644\u0649\u0642-\u062a\u0648\u0644\u063a\u0649\u0646\u0649\u0634 \u0645\u0648\u0645\u06d0\u0646\u062a\u0649 \u067e\u0649\u0631\u0633\u06d5\u0646\u062a\u0649",
                "\u9a7e\u9a76\u5458\u9700\u6c42\u5f15\u64ce-\u626d\u77e9\u767e\u5206\u6bd4",
                "Driver demand engine - torque percentage", "%", "%",
                "\u30d1\u30a4\u30ed\u30c3\u30c8\u30c7\u30de\u30f3\u30c9\u30a8\u30f3\u30b8\u30f3-\u30c8\u30eb\u30af\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8",
                "Motor de demanda del conductor-porcentaje de torque", "Fahrerbedarfsmotor-Prozentsatz des Drehmoments",
                "Moteur de la demande de conducteur-Pourcentage de couple",
                "\u043f\u0440\u043e\u0446\u0435\u043d\u0442 \u043e\u0431\u043e\u0440\u043e\u0442\u043e\u0432 \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f \u0441\u043f\u0440\u043e\u0441\u0430 \u0432\u043e\u0434\u0438\u0442\u0435\u043b\u044f",
                -125, 130, ""));
        // 0162 comes from bit 1 of the digit-6 bitmap and shares the pair -125 and 130 with 0161
        // and 018E.
        list.add(new BiaoPanBean("0162",
                "\u0626\u06d5\u0645\u06d5\u0644\u0649\u064a \u0645\u0627\u062a\u0648\u0631-\u062a\u0648\u0644\u063a\u0649\u0646\u0649\u0634 \u0645\u0648\u0645\u06d0\u0646\u062a\u0649 \u067e\u0649\u0631\u0633\u06d5\u0646\u062a\u0649",
                "\u5b9e\u9645\u53d1\u52a8\u673a-\u626d\u77e9\u767e\u5206\u6bd4", "Actual engine - percent torque", "%",
                "%",
                "\u5b9f\u969b\u306e\u30a8\u30f3\u30b8\u30f3-\u30c8\u30eb\u30af\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8",
                "Motor real-Porcentaje de torque", "Real Motor-Prozentsatz des Drehmoments",
                "Moteur r\u00e9el-Pourcentage de couple",
                "\u0444\u0430\u043a\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u0434\u043e\u043b\u044f \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f - \u043a\u0440\u0443\u0442\u044f\u0449\u0435\u0433\u043e \u043c\u043e\u043c\u0435\u043d\u0442\u0430",
                -125, 130, ""));
        // 0163 comes from bit 2 (96+2+1 = 99 = 0x63), with the pair 0 and 65500.
        list.add(new BiaoPanBean("0163",
                "\u0645\u0648\u062a\u0648\u0631\u0646\u0649\u06ad \u067e\u0627\u064a\u062f\u0649\u0644\u0649\u0646\u0649\u0634 \u062a\u0648\u0644\u063a\u0649\u0646\u0649\u0634 \u0645\u0648\u0645\u06d0\u0646\u062a\u0649",
                "\u53d1\u52a8\u673a\u53c2\u8003\u626d\u77e9", "Engine reference torque", "nm", "nm",
                "\u30a8\u30f3\u30b8\u30f3\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u30c8\u30eb\u30af",
                "Torque de referencia del motor", "Motorreferenzdrehmoment", "Couple de r\u00e9f\u00e9rence du moteur",
                "\u043e\u043f\u043e\u0440\u043d\u044b\u0439 \u043a\u0440\u0443\u0442\u044f\u0449\u0438\u0439 \u043c\u043e\u043c\u0435\u043d\u0442 \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f",
                0, 65500, ""));
        // 0167 has its own key, so it is offered only when bit 6 of a digit-6 bitmap is set
        // (96+6+1 = 103 = 0x67). That is independent of 0105, whose English text is the same.
        list.add(new BiaoPanBean("0167",
                "\u0633\u0648\u06cb\u06c7\u062a\u06c7\u0634 \u0633\u06c7\u064a\u06c7\u0642\u0644\u06c7\u0642\u0649\u0646\u0649\u06ad \u062a\u06d0\u0645\u067e\u06d0\u0631\u0627\u062a\u06c7\u0631\u0649\u0633\u0649",
                "\u51b7\u5374\u6db2\u6e29\u5ea6", "Coolant temperature", "\u00b0C", "F",
                "\u51b7\u5374\u6db2\u6e29\u5ea6", "Temperatura refrescante", "K\u00fchlmitteltemperatur",
                "Temp\u00e9rature de liquide de refroidissement",
                "\u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0430 \u043e\u0445\u043b\u0430\u0436\u0434\u0430\u044e\u0449\u0435\u0439 \u0436\u0438\u0434\u043a\u043e\u0441\u0442\u0438?",
                -40, 215, ""));
        // 018E needs header digit 8 and bit 13: 128+13+1 = 142 = 0x8E.
        list.add(new BiaoPanBean("018E",
                "\u0645\u0648\u062a\u0648\u0631\u0646\u0649\u06ad \u0633\u06c8\u0631\u0643\u0649\u0644\u0649\u0634-\u062a\u0648\u0644\u063a\u0649\u0646\u0649\u0634 \u0645\u0648\u0645\u06d0\u0646\u062a\u0649 \u067e\u0649\u0631\u0633\u06d5\u0646\u062a\u0649",
                "\u53d1\u52a8\u673a\u6469\u64e6-\u626d\u77e9\u767e\u5206\u6bd4", "Engine friction torque percentage",
                "%", "%",
                "\u30a8\u30f3\u30b8\u30f3\u6469\u64e6-\u30c8\u30eb\u30af\u30d1\u30fc\u30bb\u30f3\u30c6\u30fc\u30b8",
                "Fricci\u00f3n del motor-porcentaje de torque", "Motorreibung-Prozentsatz des Drehmoments",
                "Friction du moteur-Pourcentage de couple",
                "\u043f\u0440\u043e\u0446\u0435\u043d\u0442 \u0442\u0440\u0435\u043d\u0438\u044f \u0438 \u043a\u0440\u0443\u0442\u044f\u0449\u0435\u0433\u043e \u043c\u043e\u043c\u0435\u043d\u0442\u0430 \u0434\u0432\u0438\u0433\u0430\u0442\u0435\u043b\u044f",
                -125, 130, ""));
        // 01A6 needs header digit A, which parseInt reads as 10: 160+5+1 = 166 = 0xA6. The upper
        // value 526385100 is below Integer.MAX_VALUE, so it is a valid int literal as written.
        list.add(new BiaoPanBean("01A6", "\u0645\u06c7\u0633\u0627\u067e\u06d5 \u0633\u0627\u0626\u0649\u062a\u0649",
                "\u91cc\u7a0b\u8868", "Odometer", "hm", "hm", "\u306e\u4e2d\u7a0b\u8868", "cuentakil\u00f3metros",
                "Kilometerz\u00e4hler", "odom\u00e8tre", "\u0441\u043f\u0438\u0434\u043e\u043c\u0435\u0442\u0440", 0,
                526385100, ""));
        // A new list on every call, so a caller may change it freely without affecting the next
        // caller.
        return list;
    }

    // Turns a mode 01 PID into the mode 02 freeze-frame request for frame 00
    public static String getFreezeCode(String str){
        // Stays empty unless str has at least four chars, so a short input such as 01 yields 0200
        // instead of throwing.
        String tempStr = "";
        // Only the length is checked; a null str throws NullPointerException here.
        if(str.length() >= 4){
            // Keeps everything after the first two chars, so 010C gives 0C and a longer input such
            // as 010C12 keeps 0C12.
            tempStr = str.substring(2);
        }
        // Wraps the result as 02, then the PID digits, then 00: 010C becomes 020C00. For four-char
        // codes this matches the freezeCode that getSupportStream stores.
        return "02" + tempStr + "00";
    }
}
