/*
 * Converts between the textual forms used in OBD replies. It turns two-character hex ASCII codes
 * into characters, hex digits into bit strings and back, hex text into decimal and decimal into
 * hex, two-digit hex codes into ints, and hex byte text into a UTF-8 string. The table-driven
 * methods accept only upper-case hex and skip or default any other input rather than reject it.
 * The methods are independent and share no state.
 */
package com.belnoro.neutral_obd.tool;

import android.util.Log;

import java.io.UnsupportedEncodingException;

public class HexWithASCIITool {
    /**
     * 16进制ASCII转字符中间字符
     *
     * @param str 16进制ASCII
     * @return 字符
     */
    public static String HexASCIIToChar(String str) {
        // Covers only the ASCII codes of the digits 0-9 (30-39) and the upper-case letters A-Z
        // (41-5A). Any other input, including lower-case hex such as "4a", returns the empty
        // string. Example: "4A" is code 74, so the result is "J".
        String a = "";
        //0
        if (str.equals("30")) {
            a = "0";
            return a;
        }
        if (str.equals("31")) {
            a = "1";
            return a;
        }
        if (str.equals("32")) {
            a = "2";
            return a;
        }
        if (str.equals("33")) {
            a = "3";
            return a;
        }
        if (str.equals("34")) {
            a = "4";
            return a;
        }
        if (str.equals("35")) {
            a = "5";
            return a;
        }
        if (str.equals("36")) {
            a = "6";
            return a;
        }
        if (str.equals("37")) {
            a = "7";
            return a;
        }
        if (str.equals("38")) {
            a = "8";
            return a;
        }
        if (str.equals("39")) {
            a = "9";
            return a;
        }
        // No code between 3A and 40 is listed, so punctuation such as "3A" gives the empty string.
        if (str.equals("41")) {
            a = "A";
            return a;
        }
        if (str.equals("42")) {
            a = "B";
            return a;
        }
        if (str.equals("43")) {
            a = "C";
            return a;
        }
        if (str.equals("44")) {
            a = "D";
            return a;
        }
        if (str.equals("45")) {
            a = "E";
            return a;
        }
        if (str.equals("46")) {
            a = "F";
            return a;
        }
        if (str.equals("47")) {
            a = "G";
            return a;
        }
        if (str.equals("48")) {
            a = "H";
            return a;
        }
        if (str.equals("49")) {
            a = "I";
            return a;
        }
        if (str.equals("4A")) {
            a = "J";
            return a;
        }
        if (str.equals("4B")) {
            a = "K";
            return a;
        }
        if (str.equals("4C")) {
            a = "L";
            return a;
        }
        if (str.equals("4D")) {
            a = "M";
            return a;
        }
        if (str.equals("4E")) {
            a = "N";
            return a;
        }
        if (str.equals("4F")) {
            a = "O";
            return a;
        }
        if (str.equals("50")) {
            a = "P";
            return a;
        }
        if (str.equals("51")) {
            a = "Q";
            return a;
        }
        if (str.equals("52")) {
            a = "R";
            return a;
        }
        if (str.equals("53")) {
            a = "S";
            return a;
        }
        if (str.equals("54")) {
            a = "T";
            return a;
        }
        if (str.equals("55")) {
            a = "U";
            return a;
        }
        if (str.equals("56")) {
            a = "V";
            return a;
        }
        if (str.equals("57")) {
            a = "W";
            return a;
        }
        if (str.equals("58")) {
            a = "X";
            return a;
        }
        if (str.equals("59")) {
            a = "Y";
            return a;
        }
        if (str.equals("5A")) {
            a = "Z";
            return a;
        }
        // Reached for every unlisted code and still holds the initial empty string.
        return a;
    }

    /**
     * 16进制转二进制
     *
     * @param str
     * @return
     */
    public static String getBinaryByHex(String str) {
        // Each character becomes its four-bit group in order, so "A5" gives "1010" + "0101" =
        // "10100101". Lower-case letters and non-hex characters add nothing and shorten the result
        // instead of failing. An empty input gives an empty result.
        String a = "";
        String val = "";
        for (int i = 0; i < str.length(); i++) {
            val = str.substring(i, i + 1);
            if (val.equals("0")) {
                a += "0000";
            } else if (val.equals("1")) {
                a += "0001";
            } else if (val.equals("2")) {
                a += "0010";
            } else if (val.equals("3")) {
                a += "0011";
            } else if (val.equals("4")) {
                a += "0100";
            } else if (val.equals("5")) {
                a += "0101";
            } else if (val.equals("6")) {
                a += "0110";
            } else if (val.equals("7")) {
                a += "0111";
            } else if (val.equals("8")) {
                a += "1000";
            } else if (val.equals("9")) {
                a += "1001";
            } else if (val.equals("A")) {
                a += "1010";
            } else if (val.equals("B")) {
                a += "1011";
            } else if (val.equals("C")) {
                a += "1100";
            } else if (val.equals("D")) {
                a += "1101";
            } else if (val.equals("E")) {
                a += "1110";
            } else if (val.equals("F")) {
                a += "1111";
            }
        }
        return a;
    }

    /**
     * 二进制转十六进制
     *
     * @param str
     * @return
     */
    public static String getHexByBinary(String str) {
        String a = "";
        String val = "";
        // Input whose length is not a multiple of four is left-padded with zeros to the next
        // multiple, so every group is a whole nibble. For "101" the loop adds 4 - 3 = 1 zero,
        // giving "0101" and then "5".
        if (str.length() % 4 != 0) {
            String str0 = "";
            for (int i = 0; i < 4 - str.length() % 4; i++) {
                str0 = str0 + "0";
            }
            str = str0 + str;
        }
        // A group containing anything but 0 and 1 matches no branch and adds nothing. Leading zero
        // nibbles are kept, so "00001111" gives "0F".
        for (int i = 0; i < str.length(); i += 4) {
            val = str.substring(i, i + 4);
            if (val.equals("0000")) {
                a += "0";
            } else if (val.equals("0001")) {
                a += "1";
            } else if (val.equals("0010")) {
                a += "2";
            } else if (val.equals("0011")) {
                a += "3";
            } else if (val.equals("0100")) {
                a += "4";
            } else if (val.equals("0101")) {
                a += "5";
            } else if (val.equals("0110")) {
                a += "6";
            } else if (val.equals("0111")) {
                a += "7";
            } else if (val.equals("1000")) {
                a += "8";
            } else if (val.equals("1001")) {
                a += "9";
            } else if (val.equals("1010")) {
                a += "A";
            } else if (val.equals("1011")) {
                a += "B";
            } else if (val.equals("1100")) {
                a += "C";
            } else if (val.equals("1101")) {
                a += "D";
            } else if (val.equals("1110")) {
                a += "E";
            } else if (val.equals("1111")) {
                a += "F";
            }
        }
        return a;
    }

    //十六进制转十进制
    public static String numberHexString(String hex) {
        // Parses with Long.parseLong in base 16, so lower-case digits and a leading sign are
        // accepted; "1F" gives "31". Null, empty text, non-hex characters and values above
        // 7FFFFFFFFFFFFFFF all return the empty string.
        try {
            if (hex == null || hex.equals("")) {
                return "";
            }
            long number0 = Long.parseLong(hex, 16);
            return String.valueOf(number0);
        } catch (Exception e) {
            return "";
        }
    }

    //十进制转16进制
    public static String ToHex(long x) {
        // For non-negative x, builds the hex digits least significant first by prepending each
        // remainder of division by 16.
        String sh = "";
        long ys;
        // The loop runs at most nine times, so the result has at most nine hex digits, and values
        // of 16^9 or more keep only their lowest nine. Example: 255 gives remainder 15 ("F"), then
        // 15 ("F") with quotient 0, so "FF". For 0, the first pass writes "0" before the zero
        // check.
        for (int i = 0; i < 8 + 1; i++) {
            ys = x % 16;
            x = x / 16;
            switch ((int) ys) {
                case 10:
                    sh = "A" + sh;
                    break;
                case 11:
                    sh = "B" + sh;
                    break;
                case 12:
                    sh = "C" + sh;
                    break;
                case 13:
                    sh = "D" + sh;
                    break;
                case 14:
                    sh = "E" + sh;
                    break;
                case 15:
                    sh = "F" + sh;
                    break;
                // Remainders 0-9 are written as their decimal digit.
                default:
                    sh = String.valueOf(ys) + sh;
            }
            // Stopping when the quotient reaches zero keeps leading zeros out, so 16 gives "10"
            // rather than a padded nine-digit string.
            if (x == 0)
                break;
        }
        return sh;
    }

    /**
     * Maps the upper-case two-character codes "00" to "45" to their values 0 to 69; for example,
     * "2A" gives 42. Any other text, including "46" and lower-case "0a", returns 0, the same
     * result as "00".
     */
    public static int currentStrToByte(String type) {
        int limit_byte = 0;
        if (type.equals("00")) {//00<-->0
            limit_byte = 0;
        } else if (type.equals("01")) {//01<-->1
            limit_byte = 1;
        } else if (type.equals("02")) {//02<-->2
            limit_byte = 2;
        } else if (type.equals("03")) {//03<-->3
            limit_byte = 3;
        } else if (type.equals("04")) {
            limit_byte = 4;
        } else if (type.equals("05")) {
            limit_byte = 5;
        } else if (type.equals("06")) {
            limit_byte = 6;
        } else if (type.equals("07")) {
            limit_byte = 7;
        } else if (type.equals("08")) {
            limit_byte = 8;
        } else if (type.equals("09")) {
            limit_byte = 9;
        } else if (type.equals("0A")) {
            limit_byte = 10;
        } else if (type.equals("0B")) {
            limit_byte = 11;
        } else if (type.equals("0C")) {
            limit_byte = 12;
        } else if (type.equals("0D")) {
            limit_byte = 13;
        } else if (type.equals("0E")) {
            limit_byte = 14;
        } else if (type.equals("0F")) {
            limit_byte = 15;
        } else if (type.equals("10")) {//10<-->16
            limit_byte = 16;
        } else if (type.equals("11")) {//11<-->17
            limit_byte = 17;
        } else if (type.equals("12")) {//12<-->18
            limit_byte = 18;
        } else if (type.equals("13")) {//13<-->19
            limit_byte = 19;
        } else if (type.equals("14")) {
            limit_byte = 20;
        } else if (type.equals("15")) {
            limit_byte = 21;
        } else if (type.equals("16")) {
            limit_byte = 22;
        } else if (type.equals("17")) {
            limit_byte = 23;
        } else if (type.equals("18")) {
            limit_byte = 24;
        } else if (type.equals("19")) {
            limit_byte = 25;
        } else if (type.equals("1A")) {
            limit_byte = 26;
        } else if (type.equals("1B")) {
            limit_byte = 27;
        } else if (type.equals("1C")) {
            limit_byte = 28;
        } else if (type.equals("1D")) {
            limit_byte = 29;
        } else if (type.equals("1E")) {
            limit_byte = 30;
        } else if (type.equals("1F")) {
            limit_byte = 31;
        } else if (type.equals("20")) {//20<-->32
            limit_byte = 32;
        } else if (type.equals("21")) {//21<-->33
            limit_byte = 33;
        } else if (type.equals("22")) {//22<-->34
            limit_byte = 34;
        } else if (type.equals("23")) {//23<-->35
            limit_byte = 35;
        } else if (type.equals("24")) {
            limit_byte = 36;
        } else if (type.equals("25")) {
            limit_byte = 37;
        } else if (type.equals("26")) {
            limit_byte = 38;
        } else if (type.equals("27")) {
            limit_byte = 39;
        } else if (type.equals("28")) {
            limit_byte = 40;
        } else if (type.equals("29")) {
            limit_byte = 41;
        } else if (type.equals("2A")) {
            limit_byte = 42;
        } else if (type.equals("2B")) {
            limit_byte = 43;
        } else if (type.equals("2C")) {
            limit_byte = 44;
        } else if (type.equals("2D")) {
            limit_byte = 45;
        } else if (type.equals("2E")) {
            limit_byte = 46;
        } else if (type.equals("2F")) {
            limit_byte = 47;
        } else if (type.equals("30")) {//30<-->48
            limit_byte = 48;
        } else if (type.equals("31")) {//31<-->49
            limit_byte = 49;
        } else if (type.equals("32")) {//32<-->50
            limit_byte = 50;
        } else if (type.equals("33")) {//33<-->51
            limit_byte = 51;
        } else if (type.equals("34")) {
            limit_byte = 52;
        } else if (type.equals("35")) {
            limit_byte = 53;
        } else if (type.equals("36")) {
            limit_byte = 54;
        } else if (type.equals("37")) {
            limit_byte = 55;
        } else if (type.equals("38")) {
            limit_byte = 56;
        } else if (type.equals("39")) {
            limit_byte = 57;
        } else if (type.equals("3A")) {
            limit_byte = 58;
        } else if (type.equals("3B")) {
            limit_byte = 59;
        } else if (type.equals("3C")) {
            limit_byte = 60;
        } else if (type.equals("3D")) {
            limit_byte = 61;
        } else if (type.equals("3E")) {
            limit_byte = 62;
        } else if (type.equals("3F")) {
            limit_byte = 63;
        } else if (type.equals("40")) {
            limit_byte = 64;
        } else if (type.equals("41")) {
            limit_byte = 65;
        } else if (type.equals("42")) {
            limit_byte = 66;
        } else if (type.equals("43")) {
            limit_byte = 67;
        } else if (type.equals("44")) {
            limit_byte = 68;
        } else if (type.equals("45")) {
            limit_byte = 69;
        }
        // Still 0 when no branch matched.
        return limit_byte;
    }


    /**
     * Pairs characters into bytes after upper-casing and decodes them as UTF-8, so "414243" gives
     * 0x41, 0x42, 0x43, which is "ABC". An odd-length input drops its last character because the
     * byte count is length / 2. An empty input gives an empty string.
     */
    public static String convertHexStrToString(String s) {
        Log.d("自定义打印TAG", "convertHexStrToString: " + s);
        s = s.toUpperCase();
        String str = "0123456789ABCDEF";
        char[] hexs = s.toCharArray();
        byte[] btArr = new byte[s.length() / 2];
        for (int i = 0; i < btArr.length; i++) {
            int index = i * 2;
            // indexOf against the digit string gives each character's value 0-15, so high digit
            // times 16 plus low digit gives 0-255. The mask and byte cast keep those bits as a
            // signed byte.
            int v = str.indexOf(hexs[index]) * 16 + str.indexOf(hexs[index + 1]);
            btArr[i] = (byte) (v & 0xff);
        }

        String r = "";
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run; if it did, the empty string would be returned.
            r = new String(btArr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return r;
    }
}
