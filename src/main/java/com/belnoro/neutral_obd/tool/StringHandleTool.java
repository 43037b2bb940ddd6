package com.belnoro.neutral_obd.tool;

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
}
