/*
 * Builds hex-framed Bluetooth command messages and turns them into bytes. buildPileCommand and
 * buildVerifyMessage each build a payload as a hex string and XOR its bytes into a one-byte check.
 * Each then wraps the payload with the 7e markers, a message id, the version from encodeVersion
 * and the byte length from encodeLength. The frame is converted with HexUtil.hexToBytes and passed
 * through escape, which uses indicesOf to find 0x7D and 0x7E bytes. extractPayload goes the other
 * way, cutting the fixed header and trailer off a hex message string.
 */
package app.bluetooth;

import com.blankj.utilcode.util.LogUtils;
import d.g.a.a.q.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BluetoothFrameBuilder {

    private static final String START_END_SIGN = "7e";
    private static final String FINAL = "7e";
    private static final String PILE_TASK_MSG_ID = "0032";
    private static final String START_MSG_ID = "0001";
    private static final String VERIFY_MSG_ID = "0200";
    private static final String STOP_MSG_ID = "0022";
    private static final String STOP_SIGN = "0000";
    private static final String HEADER_ENCRY = "00";

    /**
     * Frame layout in hex: 7e, 0032, start or stop id, 00, 0000, version (6 digits), payload
     * length (4 digits), payload, check byte, 7e. The finished bytes then go through escape.
     */
    public static byte[] buildPileCommand(String deviceTag, boolean isRun, String versionNo) throws Exception {
        StringBuilder builder = new StringBuilder();
        StringBuilder dataBuilder = new StringBuilder();
        //桩编号不足两位时补0
        if (deviceTag.length() < 2) {
            // A one-character tag becomes two digits, e.g. "5" gives "05"; longer tags are
            // appended as they are, unpadded.
            dataBuilder.append("0");
        }
        // For tag "05" starting a run, this gives "050101", and the eight reserved digits follow.
        dataBuilder.append(deviceTag).append(isRun ? "01" : "00").append("01");
        //保留字段，0.0 的浮点编码
        float value1 = Float.parseFloat("0.000000");
        String reserved = Integer.toHexString(Float.floatToIntBits(value1));
        // floatToIntBits(0.0f) is 0, whose hex string is just "0", so it is widened to the full
        // four bytes "00000000".
        if (reserved.equals("0")) {
            reserved = "00000000";
        }

        dataBuilder.append(reserved);
        String cmd = dataBuilder.toString();
        byte[] cmdData = HexUtil.hexToBytes(cmd);
        int start = 0;
        byte check = 0;
        // XOR of every payload byte; for "05010100000000" (7 bytes) it is 05^01^01^00^00^00^00 =
        // 0x05, so checkStr is "05".
        for (int i = 0, len = start + cmdData.length; i < len; i++) {
            check ^= cmdData[i];
        }
        String sign = isRun ? START_MSG_ID : STOP_MSG_ID;
        String checkStr = String.format("%02x", check & 0xff);
        builder.append(START_END_SIGN).append(PILE_TASK_MSG_ID).append(sign).append(HEADER_ENCRY)
                .append(STOP_SIGN).append(encodeVersion(versionNo)).append(encodeLength(cmd)).append(cmd)
                .append(checkStr).append(FINAL);
        LogUtils.d("MsgUtil", "(停止或)充电指令: " + builder.toString());
        byte[] data = HexUtil.hexToBytes(builder.toString());
        // escape gets the whole frame, markers included; it leaves the first and last 0x7E found
        // as they are.
        return escape(data);
    }

    public static byte[] buildVerifyMessage(String deviceNo, String versionNo) throws Exception {
        StringBuilder builder = new StringBuilder();
        StringBuilder dataBuilder = new StringBuilder();
        // Only a 15-digit number yields a payload: digits 3–8 and 9–14 are added pairwise mod 10,
        // e.g. '7' and '5' give 2. Any other input leaves data empty.
        if (Pattern.matches("\\d{15}", deviceNo)) {
            String num6Str1 = deviceNo.substring(3, 9);
            String num6Str2 = deviceNo.substring(9);
            char[] chars1 = num6Str1.toCharArray();
            char[] chars2 = num6Str2.toCharArray();
            for (int i = 0; i < 6; i++) {
                dataBuilder.append((chars1[i] - 48 + chars2[i] - 48) % 10);
            }

        }
        String data = dataBuilder.toString();
        // Length prefix, then each digit as its ASCII code in hex, e.g. "123456" gives
        // "06313233343536" and empty data gives just "00". A single "0" before the length is
        // enough because data holds at most 6 digits.
        String encryData = "0" + (data.length());
        for (int i = 0; i < data.length(); i++) {
            encryData += "3" + data.charAt(i);
        }
        byte[] encryDataArr = HexUtil.hexToBytes(encryData);
        int i = 0;
        byte eRes = 0;
        // The check byte also XORs the length prefix byte, not only the digit codes.
        for (int len = i + encryDataArr.length; i < len; i++) {
            eRes ^= encryDataArr[i];
        }

        // Same frame layout as buildPileCommand, but with VERIFY_MSG_ID and a fixed "0022" in
        // place of the start or stop id.
        builder.append(START_END_SIGN).append(VERIFY_MSG_ID).append("0022").append(HEADER_ENCRY)
                .append(STOP_SIGN).append(encodeVersion(versionNo)).append(encodeLength(encryData)).append(encryData)
                .append(String.format("%02x", eRes & 0xff))
                .append(START_END_SIGN);
        LogUtils.d("MsgUtil", "蓝牙校验码: " + builder.toString());
        byte[] bytes = HexUtil.hexToBytes(builder.toString());
        return escape(bytes);
    }


    public static String extractPayload(final String message) {
        // Under 30 hex digits there is no room for the 26-digit header, at least one payload byte
        // and the 4 trailing digits (check byte and end 7e), so "" is returned.
        if (message == null || message.length() < 30) {
            return "";
        } else {
            return message.substring(26, message.length() - 4);
        }
    }

    public static List<Integer> indicesOf(byte[] source, byte target) {
        final List<Integer> indices = new ArrayList<>();
        // Positions come out in ascending order; an empty list means no match.
        for (int i = 0; i < source.length; i++) {
            if (target == source[i]) {
                indices.add(i);
            }
        }
        return indices;
    }

    public static byte[] escape(byte[] data) {
        byte escape1 = 0x7D;
        byte escape2 = 0x01;
        byte escape3 = 0x02;
        byte escape4 = 0x7E;

        // 转义所有 0x7D
        List<Integer> dataList = indicesOf(data, escape1);
        // The positions were found before this loop, so each is offset by i, the number of hits
        // already handled.
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                data = f_2.k0(data, escape2, dataList.get(i) + i);
            }
        }
        // 转义首尾之外的 0x7E
        List<Integer> list = indicesOf(data, escape4);
        // More than two 0x7E bytes means some lie inside the frame; these positions are searched
        // after the 0x7D pass, and the first and last are skipped as the frame markers.
        if (list.size() > 2) {
            int defaultI = 0;
            for (int i = 0; i < list.size(); i++) {
                if (i == 0 || i == list.size() - 1) continue;
                // Each inner 0x7E is overwritten with 0x7D before f_2.k0 is called with 0x02;
                // defaultI offsets the positions by the inner hits already handled.
                data[list.get(i) + defaultI] = 0x7D;
                data = f_2.k0(data, escape3, list.get(i) + defaultI);
                defaultI += 1;
            }
        }
        return data;
    }

    public static String encodeLength(String data) {
        // Counts bytes, not hex digits, and left-pads to four hex digits: a 7-byte payload gives
        // "0007" and 300 bytes gives "012c". A length needing more than four digits is returned
        // unpadded.
        String length = Integer.toHexString(HexUtil.hexToBytes(data).length);
        StringBuilder builder = new StringBuilder();
        switch (length.length()) {
            case 3:
                builder.append("0");
                break;
            case 2:
                builder.append("00");
                break;
            case 1:
                builder.append("000");
                break;
        }
        return builder.append(length).toString();
    }

    public static String encodeVersion(String versionNo) throws Exception {
        // Needs exactly three dot-separated parts of one or two digits, each padded to two:
        // "1.2.3" gives "010203". "1.2", "100.1.1" and "1..2" (empty part) all throw.
        if (!versionNo.contains(".")) {
            throw new Exception("protocol version is error! versionNo:  " + versionNo);
        }
        final String[] numbers = versionNo.split("\\.");
        if (numbers.length != 3) {
            throw new Exception("protocol version is error! versionNo:  " + versionNo);
        }
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < numbers.length; i++) {
            int length = numbers[i].length();
            if (length > 2 || length < 1) {
                throw new Exception("protocol version is error:  " + versionNo);
            }
            if (length < 2) {
                builder.append("0");
            }
            builder.append(numbers[i]);
        }
        return builder.toString();
    }

}
