package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Leave requests, the profile and its change requests, the password and bus tracking.
 * Store keys: "leave_settings" (otp_required Y/N), "leaves" (stu_id, fromdate/todate dd-MM-yyyy,
 * totaldays, heading, remarks, status pending/approved/rejected, last_action_by, attachment URLs),
 * "states" (id, name, cities), "profile_requests", "buses" (vehicle_no, password, route, driver,
 * last position, stu_ids). The one-time codes (Otp) of leave requests are kept in "leave_otps",
 * those of change requests in "profile_otps".
 */
public class LeaveRoutes implements Routes {

    @Override
    public void register(SchoolServer server) {
        server.post("studentleaverequestsv3", LeaveRoutes::leaveRequest);
        server.post("studentleaverequestsv5", LeaveRoutes::leaveRequest);
        server.post("verifyleaveotp", req -> verifyOtp(req, "leave_otps", req.param("MobileNo"), req.param("OTP")));
        server.get("leavesummaryV2", LeaveRoutes::leaveHistory);
        server.get("studentprofile", LeaveRoutes::profile);
        server.get("GetLists", LeaveRoutes::statesOrCities);
        server.get("SendStudentOTPRequest", LeaveRoutes::profileOtp);
        server.post("verifystudentrequestotp", req -> verifyOtp(req, "profile_otps", req.param("mobile_no"), req.param("otp")));
        server.post("SendStudentrequest", LeaveRoutes::profileRequest);
        server.post("ApprovalStatus", LeaveRoutes::approvalStatus);
        server.post("ChangePassword", LeaveRoutes::changePassword);
        server.get("gettrackingdetail", LeaveRoutes::studentBus);
        server.get("buslogin/", LeaveRoutes::busPosition);
    }

    private static Object verifyOtp(Request req, String key, String mobileNo, String otp) {
        return Otp.verify(req.store(), key, req.studentId(), mobileNo, otp) ? Reply.ok("OTP verified.") : Reply.fail("Wrong OTP.");
    }

    // ---- leave ----

    /** JSON (v3) or multipart with an optional picture in "files" (v5). */
    static Object leaveRequest(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        LocalDate from;
        int days;
        try {
            from = LocalDate.parse(req.text("fromdate"), Store.APP_DATE);
            days = Integer.parseInt(req.text("totaldays"));
        } catch (Exception e) {
            return Reply.fail("Select the from date and the number of days.");
        }
        String heading = req.text("heading");
        String remarks = req.text("remarks");
        if (days < 1 || heading.isEmpty() || remarks.isEmpty()) {
            return Reply.fail("Enter the subject, the reason and at least one day.");
        }
        String mobileNo = Store.str(student, "stu_contactno");
        if (Store.str(req.store().object("leave_settings"), "otp_required").equals("Y")
                && !Otp.take(req.store(), "leave_otps", "leave", studentId, mobileNo)) {
            Otp.send(req.store(), "leave_otps", "leave", studentId, mobileNo);
            return Otp.sentReply(mobileNo);
        }
        LocalDate to = from.plusDays(days - 1);
        JsonObject leave = req.store().add("leaves", new JsonObject());
        leave.addProperty("stu_id", studentId);
        leave.addProperty("fromdate", from.format(Store.APP_DATE));
        leave.addProperty("todate", to.format(Store.APP_DATE));
        leave.addProperty("totaldays", days);
        leave.addProperty("heading", heading);
        leave.addProperty("remarks", remarks);
        leave.addProperty("status", "pending");
        leave.addProperty("last_action_by", "");
        JsonArray attachments = new JsonArray();
        for (Request.Upload upload : req.files("files")) attachments.add(upload.url);
        leave.add("attachment", attachments);
        JsonObject reply = Reply.ok("Leave request for " + days + " day(s) from " + from.format(Store.APP_DATE)
                + " to " + to.format(Store.APP_DATE) + " has been sent.");
        reply.addProperty("otp_sent", "N");
        reply.addProperty("mobile_no", mobileNo);
        return reply;
    }

    private static int leaveDays(List<JsonObject> leaves, String status) {
        int days = 0;
        for (JsonObject leave : leaves) {
            if (Store.str(leave, "status").equals(status)) days += leave.get("totaldays").getAsInt();
        }
        return days;
    }

    /** The student's leave requests, newest first, each with the days already counted. */
    static Object leaveHistory(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        List<JsonObject> leaves = new ArrayList<>(req.store().where("leaves", "stu_id", studentId));
        if (leaves.isEmpty()) return Reply.fail("No leave request yet.");
        JsonObject taken = new JsonObject();
        int absent = 0;
        for (JsonObject day : req.store().where("attendance", "stu_id", studentId)) {
            if (Store.str(day, "status").equals("Absent")) absent++;
        }
        taken.addProperty("absent", absent);
        taken.addProperty("pending", leaveDays(leaves, "pending"));
        taken.addProperty("leave", leaveDays(leaves, "approved"));
        Collections.reverse(leaves);
        JsonArray list = new JsonArray();
        for (JsonObject leave : leaves) {
            JsonObject row = Reply.pick(leave, "fromdate", "todate", "totaldays", "last_action_by", "status");
            JsonObject details = new JsonObject();
            details.addProperty("remark", Store.str(leave, "remarks"));
            details.add("already_leaves_taken", taken.deepCopy());
            details.addProperty("leavetype", Store.str(leave, "heading"));
            row.add("details", details);
            JsonArray attachments = new JsonArray();
            for (int i = 0; i < leave.getAsJsonArray("attachment").size(); i++) {
                JsonObject file = new JsonObject();
                file.add("attachmentpath", leave.getAsJsonArray("attachment").get(i));
                attachments.add(file);
            }
            row.add("attachment", attachments);
            list.add(row);
        }
        return Reply.ok(list.size() + " leave request(s).", list);
    }

    // ---- profile ----

    static Object profile(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        return Reply.ok("Profile of " + Store.str(student, "stu_name") + ".", Reply.without(student, LoginRoutes.PRIVATE));
    }

    /** message "state": the states; otherwise message is a state id: that state's cities. */
    static Object statesOrCities(Request req) {
        String message = req.text("message");
        JsonArray list = new JsonArray();
        for (JsonObject state : req.store().rows("states")) {
            if (message.equalsIgnoreCase("state")) {
                list.add(Reply.pick(state, "id", "name"));
            } else if (Store.str(state, "id").equals(message)) {
                list = state.getAsJsonArray("cities").deepCopy();
            }
        }
        return list.size() == 0 ? Reply.fail("Nothing found for " + message + ".") : Reply.ok(list.size() + " found.", list);
    }

    /** Sends a code to the student's registered mobile number before a change request. */
    static Object profileOtp(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        if (!Store.str(student, "stu_contactno").equals(req.param("MobileNo"))) {
            return Reply.fail("The mobile number " + req.param("MobileNo") + " is not registered.");
        }
        String mobileNo = Store.str(student, "stu_contactno");
        Otp.send(req.store(), "profile_otps", "profile", student.get("stu_id").getAsInt(), mobileNo);
        return Otp.sentReply(mobileNo);
    }

    static final String[] CHANGEABLE = {"stu_father", "stu_mother", "stu_emailid", "stu_address", "state", "city"};

    /** Keeps a change request (after a confirmed code) for the school to approve. */
    static Object profileRequest(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        if (!Otp.take(req.store(), "profile_otps", "profile", studentId, Store.str(student, "stu_contactno"))) {
            return Reply.fail("Confirm the OTP first.");
        }
        JsonObject row = req.store().add("profile_requests", new JsonObject());
        row.addProperty("stu_id", studentId);
        for (String field : CHANGEABLE) row.addProperty(field, req.text(field));
        row.addProperty("request_status", "Pending");
        row.addProperty("requested_on", LocalDate.now().format(Store.APP_DATE));
        return Reply.ok("Your change request has been sent to the school.");
    }

    static Object approvalStatus(Request req) {
        List<JsonObject> requests = req.store().where("profile_requests", "stu_id", req.studentId());
        if (requests.isEmpty()) return Reply.fail("No change request sent yet.");
        JsonObject last = requests.get(requests.size() - 1);
        JsonObject reply = Reply.ok("Change request " + Store.str(last, "request_status") + ".");
        reply.addProperty("request_status", Store.str(last, "request_status"));
        reply.addProperty("requested_on", Store.str(last, "requested_on"));
        return reply;
    }

    // ---- password ----

    /** The new password is the one the login (LoginRoutes) checks from then on. */
    static Object changePassword(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        String newPassword = req.text("new_password");
        if (!Store.str(student, "password").equals(req.param("old_password"))) {
            return Reply.fail("The current password is wrong.");
        }
        if (newPassword.isEmpty()) return Reply.fail("Enter the new password.");
        student.addProperty("password", newPassword);
        return Reply.ok("Password changed. Use the new password at your next login.");
    }

    // ---- bus ----

    static Object studentBus(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        for (JsonObject bus : req.store().rows("buses")) {
            if (Store.listHas(bus, "stu_ids", student.get("stu_id").getAsInt())) {
                JsonObject reply = Reply.ok("Bus " + Store.str(bus, "vehicle_no") + ".");
                for (String field : new String[]{"vehicle_no", "route_name", "driver_name", "driver_phone"}) {
                    reply.add(field, bus.get(field));
                }
                return reply;
            }
        }
        return Reply.fail("No bus is assigned to " + Store.str(student, "stu_name") + ".");
    }

    static Object busPosition(Request req) {
        JsonObject bus = req.store().find("buses", "vehicle_no", req.text("VehicleNo").toUpperCase());
        if (bus == null || !Store.str(bus, "password").equals(req.param("VehiclePwd"))) {
            return Reply.fail("Wrong vehicle number or password.");
        }
        JsonObject reply = Reply.ok("Last position of " + Store.str(bus, "vehicle_no") + ".");
        for (String field : new String[]{"vehicle_no", "latitude", "longitude", "speed", "last_update"}) {
            reply.addProperty(field, Store.str(bus, field));
        }
        return reply;
    }
}
