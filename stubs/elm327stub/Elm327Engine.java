// Stand-in for an ELM327 v1.5 OBD-II adapter: the adapter itself, answering one command line at a time.
package elm327stub;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * One adapter: its settings (echo, spaces, headers, linefeeds, protocol) and its link to the car.
 * {@link #handle(String)} takes a command line as the adapter receives it (without the closing CR)
 * and returns everything the adapter sends back: the echo when on, the reply lines, and the
 * {@code >} prompt, e.g. {@code "010D\r41 0D 32 \r\r>"}. Commands are case-insensitive and spaces in
 * them are ignored; an empty line repeats the last command.
 */
public final class Elm327Engine {

    static final String BANNER = "ELM327 v1.5";

    private static final String[] PROTOCOL_NAMES = {
        "AUTO", "SAE J1850 PWM", "SAE J1850 VPW", "ISO 9141-2", "ISO 14230-4 (KWP 5BAUD)",
        "ISO 14230-4 (KWP FAST)", "ISO 15765-4 (CAN 11/500)", "ISO 15765-4 (CAN 29/500)",
        "ISO 15765-4 (CAN 11/250)", "ISO 15765-4 (CAN 29/250)", "SAE J1939 (CAN 29/250)",
        "USER1 (CAN 11/125)", "USER2 (CAN 11/50)"
    };

    /** AT commands the adapter takes and answers OK without anything here depending on them. */
    private static final Pattern OK_COMMANDS = Pattern.compile(
            "M[01]|AT[0-2]|ST[0-9A-F]{2}|PC|CAF[01]|CFC[01]|CEA([0-9A-F]{2})?|CSM[01]|D[01]|R[01]|V[01]"
            + "|CRA([0-9A-FX]{3}|[0-9A-FX]{8})?|CF([0-9A-F]{3}|[0-9A-F]{8})|CM([0-9A-F]{3}|[0-9A-F]{8})"
            + "|SH([0-9A-F]{3}|[0-9A-F]{6}|[0-9A-F]{8})|TA[0-9A-F]{2}|AL|NL|AR|BI|IB(10|96)|IIA[0-9A-F]{2}"
            + "|KW[01]|SW[0-9A-F]{2}|SI|FI|SS|SR[0-9A-F]{2}|PB[0-9A-F]{4}|FCSH([0-9A-F]{3}|[0-9A-F]{8})"
            + "|FCSD([0-9A-F]{2}){1,5}|FCSM[0-2]|WM([0-9A-F]{2}){3,6}|JE|JS|LP");

    private final CarData car;
    private boolean echo;
    private boolean spaces;
    private boolean headers;
    private boolean linefeeds;
    /** Protocol set by ATSP (kept over ATZ, as the adapter keeps it in its memory). */
    private int savedProtocol = 0;
    private boolean savedAuto = true;
    /** Protocol in use: ATSP or ATTP; with auto, the protocol to start the search with (0: none). */
    private int protocol;
    private boolean auto;
    /** The protocol the link to the car is open on, 0 while none is. */
    private int open;
    private String last = "";

    public Elm327Engine(CarData car) {
        this.car = car;
        reset();
    }

    private void reset() {
        echo = true;
        spaces = true;
        headers = false;
        linefeeds = false;
        protocol = savedProtocol;
        auto = savedAuto;
        open = 0;
    }

    /** Answers one command line (its CR left off) with the full reply text, prompt included. */
    public synchronized String handle(String commandLine) {
        String raw = commandLine.replace("\r", "").replace("\n", "");
        StringBuilder out = new StringBuilder();
        if (echo) {
            out.append(raw).append(eol());
        }
        String command = raw.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        if (command.isEmpty()) {
            command = last;
        }
        if (command.isEmpty()) {
            return out.append('>').toString();
        }
        last = command;
        for (String line : answer(command)) {
            out.append(line).append(eol());
        }
        return out.append(eol()).append('>').toString();
    }

    private String eol() {
        return linefeeds ? "\r\n" : "\r";
    }

    private List<String> answer(String command) {
        if (command.startsWith("AT")) {
            return List.of(at(command.substring(2)));
        }
        if (!command.matches("[0-9A-F]+")) {
            return List.of("?");
        }
        if (command.length() % 2 == 1) {
            // a last single digit is the number of replies to wait for
            if (command.length() < 5) {
                return List.of("?");
            }
            command = command.substring(0, command.length() - 1);
        }
        if (command.length() > 16) {
            return List.of("?");
        }
        if (car.replyMs() > 0) {
            try {
                Thread.sleep(car.replyMs());   // the car takes its time to answer
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return obd(CarData.hex(command));
    }

    // ---- AT commands ----

    private String at(String a) {
        switch (a) {
            case "Z":
            case "WS":
                reset();
                return "\r\r" + BANNER;
            case "I":
                return BANNER;
            case "@1":
                return "OBDII to RS232 Interpreter";
            case "D":
                reset();
                return "OK";
            case "E0":
            case "E1":
                echo = a.endsWith("1");
                return "OK";
            case "S0":
            case "S1":
                spaces = a.endsWith("1");
                return "OK";
            case "H0":
            case "H1":
                headers = a.endsWith("1");
                return "OK";
            case "L0":
            case "L1":
                linefeeds = a.endsWith("1");
                return "OK";
            case "RV":
                return car.voltage();
            case "DP":
                if (!auto) {
                    return PROTOCOL_NAMES[protocol];
                }
                int shown = open != 0 ? open : protocol;
                return shown == 0 ? "AUTO" : "AUTO, " + PROTOCOL_NAMES[shown];
            case "DPN":
                return (auto ? "A" : "") + Integer.toHexString(open != 0 ? open : protocol).toUpperCase(Locale.ROOT);
            default:
                break;
        }
        if (a.startsWith("SP") || a.startsWith("TP")) {
            String arg = a.substring(2);
            boolean withAuto = arg.length() == 2 && arg.charAt(0) == 'A';
            if (withAuto) {
                arg = arg.substring(1);
            }
            if (arg.length() != 1 || "0123456789ABC".indexOf(arg.charAt(0)) < 0) {
                return "?";
            }
            protocol = Integer.parseInt(arg, 16);
            auto = withAuto || protocol == 0;
            open = 0;
            if (a.startsWith("SP")) {
                savedProtocol = protocol;
                savedAuto = auto;
            }
            return "OK";
        }
        return OK_COMMANDS.matcher(a).matches() ? "OK" : "?";
    }

    // ---- OBD requests ----

    private List<String> obd(byte[] request) {
        List<String> lines = new ArrayList<>();
        if (auto) {
            if (open == 0) {
                lines.add("SEARCHING...");
                open = car.protocol();
            }
        } else {
            String error = linkError();
            if (error != null) {
                return List.of(error);
            }
            if (open == 0) {
                open = protocol;
                if (open == 3 || open == 4) {
                    lines.add("BUS INIT: ...OK");
                } else if (open == 5) {
                    lines.add("BUS INIT: OK");
                }
            }
        }
        List<byte[]> messages = ecu(request, open >= 6);
        if (messages == null) {
            lines.add("NO DATA");
            return lines;
        }
        for (byte[] message : messages) {
            lines.addAll(open >= 6 ? canLines(message) : lines(message));
        }
        return lines;
    }

    /** What the adapter reports when set by hand to a protocol the car does not speak, or null. */
    private String linkError() {
        int carProtocol = car.protocol();
        if (protocol == carProtocol) {
            return null;
        }
        if (protocol >= 6) {
            boolean sameSpeed = protocol <= 9 && carProtocol >= 6 && (protocol <= 7) == (carProtocol <= 7);
            return sameSpeed ? "NO DATA" : "CAN ERROR";
        }
        if (protocol == 3 || protocol == 4) {
            return "BUS INIT: ...ERROR";
        }
        return protocol == 5 ? "BUS INIT: ERROR" : "NO DATA";
    }

    /** The messages the car's ECU sends back to a request, or null when it sends none. */
    private List<byte[]> ecu(byte[] request, boolean can) {
        int mode = request[0] & 0xFF;
        int args = request.length - 1;
        int id = args > 0 ? request[1] & 0xFF : -1;
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        m.write(mode + 0x40);
        switch (mode) {
            case 0x01: {
                // CAN takes up to 6 PIDs in one request
                if (args == 0 || args > (can ? 6 : 1)) {
                    return null;
                }
                boolean any = false;
                for (int i = 1; i < request.length; i++) {
                    byte[] data = car.mode01(request[i] & 0xFF);
                    if (data != null) {
                        m.write(request[i]);
                        m.writeBytes(data);
                        any = true;
                    }
                }
                return any ? List.of(m.toByteArray()) : null;
            }
            case 0x02: {
                if (args < 1 || args > 2 || (args == 2 && request[2] != 0)) {
                    return null;
                }
                byte[] data = car.mode02(id);
                if (data == null) {
                    return null;
                }
                m.write(id);
                m.write(0);
                m.writeBytes(data);
                return List.of(m.toByteArray());
            }
            case 0x03:
            case 0x07:
            case 0x0A:
                return args == 0 ? dtcMessages(mode + 0x40, car.dtcs(mode), can) : null;
            case 0x04:
                if (args != 0) {
                    return null;
                }
                car.clearDtcs();
                return List.of(m.toByteArray());
            case 0x05: {
                if (can || args != 2) {
                    return null;
                }
                byte[] data = car.mode05(id, request[2] & 0xFF);
                if (data == null) {
                    return null;
                }
                m.write(id);
                m.write(request[2]);
                m.writeBytes(data);
                return List.of(m.toByteArray());
            }
            case 0x06:
                return args == 1 ? mode06(id, can) : null;
            case 0x09:
                return args == 1 ? mode09(id, can) : null;
            default:
                return null;
        }
    }

    /** CAN: 43 count code code ... in one message. Others: 3 codes a message, padded with 00 00. */
    private static List<byte[]> dtcMessages(int sid, List<String> codes, boolean can) {
        List<byte[]> messages = new ArrayList<>();
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        m.write(sid);
        if (can) {
            m.write(codes.size());
            codes.forEach(code -> m.writeBytes(CarData.dtcBytes(code)));
            messages.add(m.toByteArray());
            return messages;
        }
        int i = 0;
        do {
            for (int k = 0; k < 3; k++, i++) {
                m.writeBytes(i < codes.size() ? CarData.dtcBytes(codes.get(i)) : new byte[2]);
            }
            messages.add(m.toByteArray());
            m.reset();
            m.write(sid);
        } while (i < codes.size());
        return messages;
    }

    private List<byte[]> mode06(int id, boolean can) {
        byte[] data = car.mode06(id);
        if (data == null) {
            return null;
        }
        List<byte[]> messages = new ArrayList<>();
        if (id % 0x20 == 0) {
            messages.add(concat(new byte[]{0x46, (byte) id}, data));
            return messages;
        }
        // CAN: 46 then MID TID UASID value min max for each test; others: 46 TID CID value limit a message
        int size = can ? 8 : 5;
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        m.write(0x46);
        for (int i = 0; i + size <= data.length; i += size) {
            m.write(id);
            m.write(data, i, size);
            if (!can) {
                messages.add(m.toByteArray());
                m.reset();
                m.write(0x46);
            }
        }
        if (can) {
            messages.add(m.toByteArray());
        }
        return messages;
    }

    /**
     * Vehicle information. CAN: 49 PID count data in one message. Others: the message-count PIDs
     * (01, 03, 05, 09) and 49 PID sequence 4-bytes messages.
     */
    private List<byte[]> mode09(int pid, boolean can) {
        byte[] vin = car.vin() == null ? null
                : car.vin().getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream calids = new ByteArrayOutputStream();
        car.calids().forEach(c -> calids.writeBytes(Arrays.copyOf(
                c.getBytes(StandardCharsets.US_ASCII), 16)));
        ByteArrayOutputStream cvns = new ByteArrayOutputStream();
        car.cvns().forEach(cvns::writeBytes);
        byte[] name = car.ecuName();
        List<Integer> held = new ArrayList<>();
        if (vin != null) {
            held.addAll(can ? List.of(0x02) : List.of(0x01, 0x02));
        }
        if (calids.size() > 0) {
            held.addAll(can ? List.of(0x04) : List.of(0x03, 0x04));
        }
        if (cvns.size() > 0) {
            held.addAll(can ? List.of(0x06) : List.of(0x05, 0x06));
        }
        if (name != null) {
            held.addAll(can ? List.of(0x0A) : List.of(0x09, 0x0A));
        }
        byte[] prefix = {0x49, (byte) pid};
        if (pid % 0x20 == 0) {
            byte[] map = CarData.bitmap(new TreeSet<>(held), pid);
            return map == null ? null : List.of(can ? concat(prefix, map) : concat(prefix, new byte[]{1}, map));
        }
        if (!held.contains(pid)) {
            return null;
        }
        byte[] data;
        int count;
        switch (pid) {
            case 0x02:
                data = can ? vin : concat(new byte[3], vin);
                count = 1;
                break;
            case 0x04:
                data = calids.toByteArray();
                count = car.calids().size();
                break;
            case 0x06:
                data = cvns.toByteArray();
                count = car.cvns().size();
                break;
            case 0x0A:
                data = name;
                count = 1;
                break;
            default:
                // non-CAN message counts: VIN 5, 4 a calibration ID, 1 a CVN, ECU name 5
                int messages = pid == 0x01 || pid == 0x09 ? 5
                        : pid == 0x03 ? 4 * car.calids().size() : car.cvns().size();
                return List.of(concat(prefix, new byte[]{(byte) messages}));
        }
        if (can) {
            return List.of(concat(prefix, new byte[]{(byte) count}, data));
        }
        List<byte[]> out = new ArrayList<>();
        for (int i = 0; i < data.length; i += 4) {
            out.add(concat(prefix, new byte[]{(byte) (i / 4 + 1)}, Arrays.copyOfRange(data, i, i + 4)));
        }
        return out;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    // ---- layout on the wire ----

    /**
     * CAN (ISO 15765-4). Headers off: a single frame is its data bytes; a longer message is the byte
     * count (3 hex digits) and then "0:" with 6 bytes, "1:", "2:" ... with 7 bytes each (the last one
     * padded with 00). Headers on: every frame with its CAN id and PCI bytes.
     */
    private List<String> canLines(byte[] message) {
        List<String> lines = new ArrayList<>();
        List<String> header = open == 7 || open == 9 ? List.of("18", "DA", "F1", "10") : List.of("7E8");
        if (message.length <= 7) {
            List<String> frame = new ArrayList<>();
            if (headers) {
                frame.addAll(header);
                frame.add(hex(message.length));
            }
            frame.addAll(hex(message, 0, message.length));
            lines.add(join(frame));
            return lines;
        }
        byte[] padded = Arrays.copyOf(message, 6 + (message.length - 6 + 6) / 7 * 7);
        if (!headers) {
            lines.add(String.format("%03X", message.length));
        }
        for (int frameNo = 0, at = 0; at < padded.length; frameNo++) {
            int size = frameNo == 0 ? 6 : 7;
            List<String> frame = new ArrayList<>();
            if (headers) {
                frame.addAll(header);
                if (frameNo == 0) {
                    frame.add(hex(0x10 | message.length >> 8));
                    frame.add(hex(message.length & 0xFF));
                } else {
                    frame.add(hex(0x20 | frameNo & 0x0F));
                }
            } else {
                frame.add(Integer.toHexString(frameNo & 0x0F).toUpperCase(Locale.ROOT) + ":");
            }
            frame.addAll(hex(padded, at, size));
            lines.add(join(frame));
            at += size;
        }
        return lines;
    }

    /**
     * J1850, ISO 9141-2 and ISO 14230-4: one line per message; with headers on, the 3 header bytes
     * before and the checksum (J1850: CRC) after.
     */
    private List<String> lines(byte[] message) {
        if (!headers) {
            return List.of(join(hex(message, 0, message.length)));
        }
        byte[] header = open == 1 ? new byte[]{0x41, 0x6B, 0x10}
                : open <= 3 ? new byte[]{0x48, 0x6B, 0x10}
                : new byte[]{(byte) (0x80 | message.length), (byte) 0xF1, 0x10};
        byte[] frame = concat(header, message);
        int check;
        if (open <= 2) {
            check = 0xFF;
            for (byte b : frame) {
                check ^= b & 0xFF;
                for (int bit = 0; bit < 8; bit++) {
                    check = (check & 0x80) != 0 ? (check << 1 ^ 0x1D) & 0xFF : check << 1 & 0xFF;
                }
            }
            check ^= 0xFF;
        } else {
            check = 0;
            for (byte b : frame) {
                check += b & 0xFF;
            }
        }
        return List.of(join(hex(concat(frame, new byte[]{(byte) check}), 0, frame.length + 1)));
    }

    private static String hex(int b) {
        return String.format("%02X", b & 0xFF);
    }

    private static List<String> hex(byte[] bytes, int from, int count) {
        List<String> out = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            out.add(hex(bytes[i]));
        }
        return out;
    }

    /** Each item followed by a space when spaces are on (as the adapter prints bytes). */
    private String join(List<String> items) {
        StringBuilder line = new StringBuilder();
        for (String item : items) {
            line.append(item);
            if (spaces) {
                line.append(' ');
            }
        }
        return line.toString();
    }
}
