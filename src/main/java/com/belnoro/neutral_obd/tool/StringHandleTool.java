package com.belnoro.neutral_obd.tool;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHandleTool {

    /**
     * 过滤特殊字符
     *
     * @param str
     * @return
     */
    public static String filterString(String str) {
        //过滤空格
        String value = trimAllWhiteSpace(str.trim());

        //定义正则表达式
        String regex = "[@／：；（）¥「」＂、\\[\\]{}#%-*+=_//|~＜＞<>$€^•'@#$%^&*()_+'/\"\"?\n\r]";
        //过滤特殊字符
        String data = value.replaceAll(regex, "");
        return data;
    }

    /**
     * 去掉字符串中的所有空格
     */
    public static String trimAllWhiteSpace(String word) {
        // Removes every whitespace character. trim then also drops control characters up to U+0020
        // that \s does not match. Null throws.
        String ret = word.replaceAll("\\s", "");
        ret = ret.trim();
        return ret;
    }

    /**
     * 判断是否无数据的含义
     */
    public static boolean judgeStringWithNoData(String word) {
        // Returns true when the reply looks like data. Null, or text containing ROR, DATA, BUS,
        // null or ?, gives false.
        if (word == null) {
            return false;
        }
        boolean valid = true;
        if (word.contains("null")
                || word.contains("ERROR")
                || word.contains("RROR")
                || word.contains("ROR")
                || word.contains("NO DATA")
                || word.contains("DATA") || word.contains("BUS") || word.contains("?")) {
            valid = false;
        }
        return valid;
    }

    /**
     * The reply without the echoed request (at its start, or after one character) and without a
     * protocol search prefix; "" for null.
     */
    public static String stripEcho(String result, String cmd) {
        String body = result == null ? "" : result;
        int echo = body.indexOf(cmd);
        if (echo == 0 || echo == 1) {
            body = body.substring(echo + cmd.length());
        }
        // "SEARCHING..." / "BUSINIT:...OK" 之类的前缀
        return body.replaceFirst("^.*\\.+(OK)?", "");
    }

    // 多帧的一帧: 标签 + 数据 (不含下一个标签)
    public static final Pattern FRAME = Pattern.compile("([0-9A-F]):((?:[0-9A-F](?!:))*)");

    /**
     * Joins ELM327 CAN multi-frame answers (a byte count line such as "014", then "0:" with 6
     * bytes and "1:", "2:" ... with 7 bytes each, the last one padded) into one message each,
     * cut to the byte count. Text outside them (single-frame answers of other ECUs) is kept as
     * separate parts. Without frame labels the text is the only part.
     */
    public static List<String> joinFrames(String text) {
        List<String> parts = new ArrayList<>();
        Matcher m = FRAME.matcher(text);
        StringBuilder msg = null;
        int need = 0;
        int last = 0;
        String tail = "";
        while (m.find()) {
            tail += text.substring(last, m.start());
            last = m.end();
            if (msg == null || msg.length() >= need || tail.length() > 0) {
                // 新报文: 字节数行在 "0:" 之前
                if (msg != null) {
                    parts.add(msg.substring(0, Math.min(need, msg.length())));
                }
                int split = Math.max(0, tail.length() - 3);
                if (split > 0) {
                    parts.add(tail.substring(0, split));
                }
                String count = tail.substring(split);
                need = count.matches("[0-9A-F]{3}") ? Integer.parseInt(count, 16) * 2 : Integer.MAX_VALUE;
                msg = new StringBuilder();
            }
            // 首帧 6 字节, 续帧 7 字节 (含填充); 多出的是后面的内容
            String data = m.group(2);
            int take = Math.min(data.length(), msg.length() == 0 ? 12 : 14);
            msg.append(data, 0, take);
            tail = data.substring(take);
        }
        if (msg == null) {
            parts.add(text);
            return parts;
        }
        parts.add(msg.substring(0, Math.min(need, msg.length())));
        tail += text.substring(last);
        if (tail.length() > 0) {
            parts.add(tail);
        }
        return parts;
    }
}
