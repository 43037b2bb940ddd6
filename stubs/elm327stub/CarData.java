// Stand-in for an ELM327 v1.5 OBD-II adapter: the car behind it (its ECU), read from a car data file.
package elm327stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The car one or more adapters talk to: what its engine ECU answers, per SAE J1979 service, as data
 * bytes (the adapter lays them out for the protocol). One instance is shared by every connection, so
 * cleared codes stay cleared and cycling values move on for all of them. Thread-safe.
 *
 * <p>The car data file holds {@code key = value} lines; {@code #} starts a comment. See car.txt for
 * every key.
 */
public final class CarData {

    private static final Pattern PID_KEY = Pattern.compile("(01|02|06)\\.([0-9A-F]{2})");
    private static final Pattern O2_KEY = Pattern.compile("05\\.([0-9A-F]{2})\\.([0-9A-F]{2})");
    private static final Pattern DTC = Pattern.compile("([PCBU])([0-3])([0-9A-F]{3})");
    /** Mode 01 PIDs that SAE J1979 resets when codes are cleared: distance with MIL on, warm-ups,
     *  distance since clear, time with MIL on, time since clear. */
    private static final int[] RESET_ON_CLEAR = {0x21, 0x30, 0x31, 0x4D, 0x4E};

    private String name = "OBDII";
    private int protocol = 6;
    private double voltage = 12.6;
    private int replyMs = 0;
    private final Map<Integer, List<byte[]>> mode01 = new TreeMap<>();
    private final Map<Integer, Integer> nextValue = new HashMap<>();
    private final Map<Integer, byte[]> freeze = new TreeMap<>();
    private String freezeDtc;
    private final List<String> stored = new ArrayList<>();
    private final List<String> pending = new ArrayList<>();
    private final List<String> permanent = new ArrayList<>();
    private final Map<Integer, Map<Integer, byte[]>> mode05 = new TreeMap<>();
    private final Map<Integer, byte[]> mode06 = new TreeMap<>();
    private String vin;
    private final List<String> calids = new ArrayList<>();
    private final List<byte[]> cvns = new ArrayList<>();
    private String ecuName;

    private CarData() {
    }

    /** Reads a car data file. */
    public static CarData load(Path file) throws IOException {
        return parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** Reads car data from the text of a car data file; a bad line throws IllegalArgumentException. */
    public static CarData parse(String text) {
        CarData car = new CarData();
        String[] lines = text.split("\r?\n|\r");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            int hash = line.indexOf('#');
            if (hash >= 0) {
                line = line.substring(0, hash);
            }
            if (line.isBlank()) {
                continue;
            }
            int eq = line.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("line " + (i + 1) + ": no '=' in \"" + lines[i] + "\"");
            }
            try {
                car.set(line.substring(0, eq).trim().toUpperCase(Locale.ROOT), line.substring(eq + 1).trim());
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("line " + (i + 1) + ": " + e.getMessage(), e);
            }
        }
        int record = car.protocol >= 6 ? 8 : 5;
        car.mode06.forEach((id, tests) -> {
            if (tests.length % record != 0) {
                throw new IllegalArgumentException(String.format("06.%02X: tests of %d bytes each for protocol %d",
                        id, record, car.protocol));
            }
        });
        return car;
    }

    private void set(String key, String value) {
        Matcher m = PID_KEY.matcher(key);
        if (m.matches()) {
            int id = Integer.parseInt(m.group(2), 16);
            switch (m.group(1)) {
                case "01":
                    if (id % 0x20 == 0) {
                        throw new IllegalArgumentException("support PIDs follow from the PIDs held; drop " + key);
                    }
                    List<byte[]> values = new ArrayList<>();
                    for (String v : value.split(",")) {
                        values.add(hex(v));
                    }
                    mode01.put(id, values);
                    return;
                case "02":
                    if (id % 0x20 == 0 || id == 0x02) {
                        throw new IllegalArgumentException(key + " follows from the other keys; drop it");
                    }
                    freeze.put(id, hex(value));
                    return;
                default:
                    mode06.put(id, hex(value.replace(",", " ")));
                    return;
            }
        }
        m = O2_KEY.matcher(key);
        if (m.matches()) {
            byte[] result = hex(value);
            if (result.length != 3) {
                throw new IllegalArgumentException(key + " needs 3 bytes: value min max");
            }
            mode05.computeIfAbsent(Integer.parseInt(m.group(2), 16), s -> new TreeMap<>())
                    .put(Integer.parseInt(m.group(1), 16), result);
            return;
        }
        switch (key) {
            case "NAME":
                name = value;
                return;
            case "PROTOCOL":
                protocol = Integer.parseInt(value);
                if (protocol < 1 || protocol > 9) {
                    throw new IllegalArgumentException("protocol must be 1..9");
                }
                return;
            case "VOLTAGE":
                voltage = Double.parseDouble(value);
                return;
            case "REPLY_MS":
                replyMs = Integer.parseInt(value);
                return;
            case "FREEZE.DTC":
                List<String> codes = dtcs(value);
                freezeDtc = codes.isEmpty() ? null : codes.get(0);
                return;
            case "DTC.STORED":
                stored.addAll(dtcs(value));
                return;
            case "DTC.PENDING":
                pending.addAll(dtcs(value));
                return;
            case "DTC.PERMANENT":
                permanent.addAll(dtcs(value));
                return;
            case "VIN":
                if (value.length() != 17) {
                    throw new IllegalArgumentException("a VIN has 17 characters");
                }
                vin = value;
                return;
            case "CALID":
                for (String c : value.split(",")) {
                    if (c.trim().length() > 16) {
                        throw new IllegalArgumentException("a calibration ID has at most 16 characters");
                    }
                    calids.add(c.trim());
                }
                return;
            case "CVN":
                for (String c : value.split(",")) {
                    byte[] cvn = hex(c);
                    if (cvn.length != 4) {
                        throw new IllegalArgumentException("a CVN has 4 bytes");
                    }
                    cvns.add(cvn);
                }
                return;
            case "ECU_NAME":
                int dash = value.indexOf('-');
                if (dash < 0 || dash > 4 || value.length() - dash - 1 > 15) {
                    throw new IllegalArgumentException("ecu_name is ACRONYM-Name, at most 4 and 15 characters");
                }
                ecuName = value;
                return;
            default:
                throw new IllegalArgumentException("unknown key " + key);
        }
    }

    private static List<String> dtcs(String value) {
        List<String> codes = new ArrayList<>();
        for (String c : value.split(",")) {
            String code = c.trim().toUpperCase(Locale.ROOT);
            if (code.isEmpty()) {
                continue;
            }
            if (!DTC.matcher(code).matches()) {
                throw new IllegalArgumentException("not a trouble code: " + c.trim());
            }
            codes.add(code);
        }
        return codes;
    }

    static byte[] hex(String text) {
        String digits = text.replaceAll("\\s", "");
        if (digits.isEmpty() || digits.length() % 2 != 0 || !digits.matches("[0-9A-Fa-f]+")) {
            throw new IllegalArgumentException("not hex bytes: \"" + text.trim() + "\"");
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The two bytes a trouble code is sent as, e.g. P0133 gives 01 33, C0300 gives 43 00. */
    static byte[] dtcBytes(String code) {
        int first = "PCBU".indexOf(code.charAt(0)) << 6 | (code.charAt(1) - '0') << 4
                | Character.digit(code.charAt(2), 16);
        return new byte[]{(byte) first, (byte) Integer.parseInt(code.substring(3), 16)};
    }

    /**
     * A support bitmap (PIDs base+1 .. base+0x20) over the ids held, or null when the ECU does not
     * answer it: every bitmap but the first needs an id above its base.
     */
    static byte[] bitmap(Set<Integer> held, int base) {
        boolean above = held.stream().anyMatch(id -> id > base);
        if (base != 0 && !above) {
            return null;
        }
        byte[] map = new byte[4];
        for (int id : held) {
            if (id > base && id <= base + 0x20) {
                map[(id - base - 1) / 8] |= 0x80 >> ((id - base - 1) % 8);
            }
        }
        if (held.stream().anyMatch(id -> id > base + 0x20)) {
            map[3] |= 0x01;
        }
        return map;
    }

    /** The name the adapter advertises over Bluetooth LE. */
    public String name() {
        return name;
    }

    // ---- what the ECU answers (data bytes after the service and PID) ----

    /** The ELM327 protocol number (1..9) the car speaks. */
    public int protocol() {
        return protocol;
    }

    /** Milliseconds the car takes to answer an OBD request. */
    int replyMs() {
        return replyMs;
    }

    /** Battery voltage as ATRV shows it, e.g. "12.6V". */
    String voltage() {
        return String.format(Locale.ROOT, "%.1fV", voltage);
    }

    /** Mode 01 data of a PID, or null when the car has no such PID. Cycling values move on. */
    synchronized byte[] mode01(int pid) {
        if (pid % 0x20 == 0) {
            return bitmap(mode01.keySet(), pid);
        }
        List<byte[]> values = mode01.get(pid);
        if (values == null) {
            return null;
        }
        int index = nextValue.getOrDefault(pid, 0) % values.size();
        nextValue.put(pid, index + 1);
        byte[] data = values.get(index).clone();
        if (pid == 0x01) {
            // byte A: MIL (as the file sets it) while stored codes exist, and their count
            data[0] = (byte) (stored.isEmpty() ? 0 : (data[0] & 0x80) | Math.min(stored.size(), 0x7F));
        }
        return data;
    }

    /** Mode 02 data of a PID in freeze frame 0, or null. PID 02 is the code that stored the frame. */
    synchronized byte[] mode02(int pid) {
        Set<Integer> held = new TreeSet<>(freeze.keySet());
        held.add(0x02);
        if (pid % 0x20 == 0) {
            return bitmap(held, pid);
        }
        if (pid == 0x02) {
            return freezeDtc == null ? new byte[2] : dtcBytes(freezeDtc);
        }
        byte[] data = freeze.get(pid);
        return data == null ? null : data.clone();
    }

    /** The codes mode 03 (stored), 07 (pending) or 0A (permanent) reports. */
    synchronized List<String> dtcs(int mode) {
        return new ArrayList<>(mode == 0x03 ? stored : mode == 0x07 ? pending : permanent);
    }

    /**
     * Mode 04: clears stored and pending codes and the freeze frame, turns the MIL off, resets the
     * since-clear counters and marks the supported readiness monitors incomplete. Permanent codes
     * stay (the ECU drops them itself once the monitor passes).
     */
    synchronized void clearDtcs() {
        stored.clear();
        pending.clear();
        freeze.clear();
        freezeDtc = null;
        for (int pid : RESET_ON_CLEAR) {
            List<byte[]> values = mode01.get(pid);
            if (values != null) {
                mode01.put(pid, List.of(new byte[values.get(0).length]));
            }
        }
        for (int pid : new int[]{0x01, 0x41}) {
            List<byte[]> values = mode01.get(pid);
            if (values != null && values.get(0).length == 4) {
                byte[] status = values.get(0).clone();
                status[0] = 0;
                status[1] = (byte) ((status[1] & 0x0F) | (status[1] & 0x07) << 4);
                status[3] = status[2];
                mode01.put(pid, List.of(status));
            }
        }
    }

    /** Mode 05 (non-CAN): test value, min and max of a test for an oxygen sensor, or the TID bitmap. */
    synchronized byte[] mode05(int tid, int sensor) {
        Map<Integer, byte[]> tests = mode05.get(sensor);
        if (tests == null) {
            return null;
        }
        return tid % 0x20 == 0 ? bitmap(tests.keySet(), tid) : tests.get(tid);
    }

    /**
     * Mode 06 test records of a monitor id (CAN: 8 bytes each, TID UASID value min max) or test id
     * (non-CAN: 5 bytes each, CID value limit), or the support bitmap; null when not held.
     */
    synchronized byte[] mode06(int id) {
        return id % 0x20 == 0 ? bitmap(mode06.keySet(), id) : mode06.get(id);
    }

    String vin() {
        return vin;
    }

    List<String> calids() {
        return calids;
    }

    List<byte[]> cvns() {
        return cvns;
    }

    /** The 20-byte ECU name: acronym padded to 4, '-', name padded to 15. Null when not set. */
    byte[] ecuName() {
        if (ecuName == null) {
            return null;
        }
        int dash = ecuName.indexOf('-');
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(Arrays.copyOf(ecuName.substring(0, dash).getBytes(StandardCharsets.US_ASCII), 4));
        out.write('-');
        out.writeBytes(Arrays.copyOf(ecuName.substring(dash + 1).getBytes(StandardCharsets.US_ASCII), 15));
        return out.toByteArray();
    }

    // ---- for tests ----

    /** Stored (confirmed) trouble codes now, e.g. [P0133, P0300]. */
    public synchronized List<String> storedDtcs() {
        return new ArrayList<>(stored);
    }

    /** Pending trouble codes now. */
    public synchronized List<String> pendingDtcs() {
        return new ArrayList<>(pending);
    }

    /** Permanent trouble codes now. */
    public synchronized List<String> permanentDtcs() {
        return new ArrayList<>(permanent);
    }
}
