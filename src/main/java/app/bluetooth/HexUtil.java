/*
 * Converts between byte arrays and hex strings at two digits per byte; both directions return null
 * for null or empty input.
 */
package app.bluetooth;

public class HexUtil {

    public static String bytesToHex(byte[] bytes) {
        String hex = null;
        if ((bytes != null) && (bytes.length >= 1)) {
            StringBuilder hexBuilder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                int temp = bytes[i] & 0xff;

                String tempStr = Integer.toHexString(temp);

                // Bytes below 0x10 get a leading zero, so each byte is two lowercase digits, e.g.
                // 0x0A gives "0a".
                if (tempStr.length() == 1) {
                    tempStr = "0" + tempStr;
                }
                hexBuilder.append(tempStr);
            }
            hex = hexBuilder.toString().trim();
        }

        return hex;
    }

    public static byte[] hexToBytes(String hexStr) {
        byte[] bytes = null;
        if ((hexStr != null) && (!hexStr.equals(""))) {
            hexStr = hexStr.trim();
            hexStr = hexStr.toUpperCase();
            // Input is trimmed and uppercased so either case parses; an odd trailing digit is
            // dropped, e.g. "7e1" gives the single byte 0x7E.
            int byteLength = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            bytes = new byte[byteLength];
            byte value;
            for (int i = 0, m = 0; i < byteLength; i++) {
                value = (byte) "0123456789ABCDEF".indexOf(chars[(m++)]);
                bytes[i] = ((byte) (value << 4));
                value = (byte) "0123456789ABCDEF".indexOf(chars[(m++)]);
                bytes[i] = ((byte) (value | bytes[i]));
            }
        }
        return bytes;
    }
}
