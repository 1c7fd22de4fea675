/*
 * Translates the device's result codes, numbered 1 to 20, into numeric codes and into readable
 * names. toCode maps 1 to 17 onto 0 to 16, and 18 to 20 onto 253 to 255. DeviceStatus.fromFrame
 * uses that number as an index into its constants. toName gives the name that ResultFrame.toString
 * prints.
 */
package device.gator;

import u.ErrorKindMapper;

public final class FrameCodes {
    public static int[] _values() {
        return ErrorKindMapper.values(20);
    }

    /**
     * Example: 7 gives 6, and 19 gives 254. Any input outside 1 to 20, including 0, reaches throw
     * null, which raises a NullPointerException.
     */
    public static int toCode(int i) {

        if(i == 1) {
            return 0;
        }else if(i == 2) {
            return 1;
        }else if(i == 3) {
            return 2;
        }else if(i == 4) {
            return 3;
        }else if(i == 5) {
            return 4;
        }else if(i == 6) {
            return 5;
        }else if(i == 7) {
            return 6;
        }else if(i == 8) {
            return 7;
        }else if(i == 9) {
            return 8;
        }else if(i == 10) {
            return 9;
        }else if(i == 11) {
            return 10;
        }else if(i == 12) {
            return 11;
        }else if(i == 13) {
            return 12;
        }else if(i == 14) {
            return 13;
        }else if(i == 15) {
            return 14;
        }else if(i == 16) {
            return 15;
        }else if(i == 17) {
            return 16;
        }else if(i == 18) {
            return 253;
        }else if(i == 19) {
            return 254;
        }else if(i == 20) {
            return 255;
        } else {
            throw null;
        }
    }

    /**
     * Uses the same 1 to 20 numbering as toCode, so 7 is "errorPass". Unlike toCode, an unknown
     * value returns the text "null" rather than throwing.
     */
    public static String toName(int i) {
        if(i == 1) {
            return "success";
        }else if(i == 2) {
            return "errorData";
        }else if(i == 3) {
            return "busy";
        }else if(i == 4) {
            return "errorDeviceTimeout";
        }else if(i == 5) {
            return "errorMemory";
        }else if(i == 6) {
            return "errorAuth";
        }else if(i == 7) {
            return "errorPass";
        }else if(i == 8) {
            return "errorCellData";
        }else if(i == 9) {
            return "errorTransmit";
        }else if(i == 10) {
            return "abortInProgress";
        }else if(i == 11) {
            return "notSupport";
        }else if(i == 12) {
            return "errorCharacter";
        }else if(i == 13) {
            return "userAbort";
        }else if(i == 14) {
            return "empty";
        }else if(i == 15) {
            return "noisy";
        }else if(i == 16) {
            return "busyByUser";
        }else if(i == 17) {
            return "errorNotify";
        }else if(i == 18) {
            return "readError";
        }else if(i == 19) {
            return "writeError";
        }else if(i == 20) {
            return "gattIsNull";
        } else {
            return "null";
        }
    }
}
