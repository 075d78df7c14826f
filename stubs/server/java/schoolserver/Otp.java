package schoolserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * One-time codes that the server "sends by SMS". A code is a row of a store list (stu_id, kind:
 * the kind of request it was sent for, mobile_no, otp, verified), where tests read it.
 * "leave_otps" holds the codes of leave requests ("leave") and of issue reports ("report"), as the
 * app confirms both through verifyleaveotp; a confirmed code is taken only by a request of its kind.
 */
final class Otp {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Otp() {
    }

    /** A new four-digit code. */
    static String newCode() {
        return String.valueOf(1000 + RANDOM.nextInt(9000));
    }

    private static List<JsonObject> rows(Store store, String key, String kind, int studentId, String mobileNo) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where(key, "stu_id", studentId)) {
            if (Store.str(row, "kind").equals(kind) && Store.str(row, "mobile_no").equals(mobileNo)) rows.add(row);
        }
        return rows;
    }

    /** Sends a new code for this kind of request (an older one of the kind is dropped). */
    static void send(Store store, String key, String kind, int studentId, String mobileNo) {
        for (JsonObject old : rows(store, key, kind, studentId, mobileNo)) store.list(key).remove(old);
        JsonObject row = store.add(key, new JsonObject());
        row.addProperty("stu_id", studentId);
        row.addProperty("kind", kind);
        row.addProperty("mobile_no", mobileNo);
        row.addProperty("otp", newCode());
        row.addProperty("verified", false);
    }

    /** Marks the student's code verified when the number and the code match one. */
    static boolean verify(Store store, String key, int studentId, String mobileNo, String otp) {
        for (JsonObject row : store.where(key, "stu_id", studentId)) {
            if (Store.str(row, "mobile_no").equals(mobileNo) && Store.str(row, "otp").equals(otp)) {
                row.addProperty("verified", true);
                return true;
            }
        }
        return false;
    }

    /** Takes a confirmed code of this kind, if there is one (a code confirms one request). */
    static boolean take(Store store, String key, String kind, int studentId, String mobileNo) {
        for (JsonObject row : rows(store, key, kind, studentId, mobileNo)) {
            if (row.get("verified").getAsBoolean()) {
                store.list(key).remove(row);
                return true;
            }
        }
        return false;
    }

    /** The reply that tells the app a code was sent, so that it asks for it. */
    static JsonObject sentReply(String mobileNo) {
        JsonObject reply = Reply.ok("An OTP has been sent to " + mobileNo + ".");
        reply.addProperty("otp_sent", "Y");
        reply.addProperty("mobile_no", mobileNo);
        return reply;
    }
}
