package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Fees and pocket money. Store keys: "fees" (stu_id, month, session_year, heads: feehead_name and
 * amount due), "fee_receipts" (receipt_id, stu_id, receipt_no, receipt_date, month, payment_mode,
 * paid: feehead_name and amount), "pocket_money" (stu_id, date yyyy-MM-dd, description, credit,
 * debit). Also the web pages the school's links point to: "feepay" (the payment page of the
 * school's "feepayurl") and "feereceipt" (a receipt's download link).
 */
public class FeeRoutes implements Routes {

    @Override
    public void register(SchoolServer server) {
        server.get("studentfeesmonthwise", FeeRoutes::ledger);
        server.get("pocketmoneyledger", FeeRoutes::pocketMoney);
        server.get("feepay", FeeRoutes::paymentPage);
        server.get("feereceipt", FeeRoutes::receiptPage);
    }

    /** The school's links to pages of this server (e.g. "feepay") made full URLs as the app reached it. */
    static JsonObject pageLinks(Request req, JsonObject schoolInfo) {
        for (String key : new String[]{"school_url", "feepayurl", "gpswebviewloginlink", "gpsandroidviewloginlink"}) {
            String link = Store.str(schoolInfo, key);
            if (!link.isEmpty() && !link.contains("://")) schoolInfo.addProperty(key, req.baseUrl() + link);
        }
        return schoolInfo;
    }

    private static int total(JsonObject row, String list) {
        int sum = 0;
        for (JsonElement e : row.getAsJsonArray(list)) sum += e.getAsJsonObject().get("amount").getAsInt();
        return sum;
    }

    /** Each fee month of the student: due, paid by the receipts of that month, balance owed so far. */
    private static JsonArray ledgerMonths(Store store, int studentId) {
        JsonArray months = new JsonArray();
        int balance = 0;
        for (JsonObject fee : store.where("fees", "stu_id", studentId)) {
            int due = total(fee, "heads");
            int paid = 0;
            for (JsonObject receipt : store.where("fee_receipts", "stu_id", studentId)) {
                if (Store.str(receipt, "month").equals(Store.str(fee, "month"))) paid += total(receipt, "paid");
            }
            balance += due - paid;
            JsonObject month = new JsonObject();
            month.addProperty("month", Store.str(fee, "month"));
            month.addProperty("due_amount", String.valueOf(due));
            month.addProperty("paid_amount", String.valueOf(paid));
            month.addProperty("balance", String.valueOf(balance));
            months.add(month);
        }
        return months;
    }

    private static JsonObject receipt(Request req, JsonObject row) {
        JsonObject info = Reply.pick(row, "receipt_id", "receipt_no", "receipt_date", "month", "payment_mode");
        JsonObject fee = null;
        for (JsonObject f : req.store().where("fees", "stu_id", Store.str(row, "stu_id"))) {
            if (Store.str(f, "month").equals(Store.str(row, "month"))) fee = f;
        }
        info.addProperty("session_year", Store.str(fee, "session_year"));
        JsonArray heads = new JsonArray();
        for (JsonElement e : row.getAsJsonArray("paid")) {
            JsonObject head = new JsonObject();
            head.addProperty("feehead_name", Store.str(e.getAsJsonObject(), "feehead_name"));
            head.addProperty("actualpaidamt", Store.str(e.getAsJsonObject(), "amount"));
            heads.add(head);
        }
        JsonObject receipt = new JsonObject();
        receipt.add("receiptinfo", info);
        receipt.add("paymentinfo", heads);
        receipt.addProperty("totalfeesamount", String.valueOf(total(row, "paid")));
        receipt.addProperty("receipt_download_link", req.baseUrl() + "feereceipt?receipt_id=" + Store.str(row, "receipt_id"));
        JsonObject monthwise = new JsonObject();
        monthwise.add("receipt_id", row.get("receipt_id"));
        monthwise.add("studentfeesreceipt", receipt);
        return monthwise;
    }

    /** studentfeesmonthwise: data.ledger (the months) and data.monthwise (the receipts). */
    static Object ledger(Request req) {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        int studentId = student.get("stu_id").getAsInt();
        JsonArray receipts = new JsonArray();
        for (JsonObject row : req.store().where("fee_receipts", "stu_id", studentId)) receipts.add(receipt(req, row));
        JsonObject data = new JsonObject();
        data.add("monthwise", receipts);
        data.add("ledger", ledgerMonths(req.store(), studentId));
        return Reply.ok(receipts.size() == 0 ? "No fee has been paid yet." : "Fee ledger", data);
    }

    static Object pocketMoney(Request req) {
        LocalDate from, to;
        try {
            from = LocalDate.parse(req.text("fromdate"), Store.APP_DATE);
            to = LocalDate.parse(req.text("todate"), Store.APP_DATE);
        } catch (Exception e) {
            return Reply.fail("Select both dates.");
        }
        if (from.isAfter(to)) return Reply.fail("The from date is after the to date.");
        List<JsonObject> rows = new ArrayList<>(req.store().where("pocket_money", "stu_id", req.studentId()));
        rows.sort(Comparator.comparing(row -> Store.str(row, "date")));
        int balance = 0;
        int opening = 0;
        JsonArray entries = new JsonArray();
        for (JsonObject row : rows) {
            LocalDate date = LocalDate.parse(Store.str(row, "date"));
            if (date.isAfter(to)) break;
            balance += row.get("credit").getAsInt() - row.get("debit").getAsInt();
            if (date.isBefore(from)) {
                opening = balance;
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("date", date.format(Store.APP_DATE));
            entry.addProperty("description", Store.str(row, "description"));
            entry.addProperty("credit", Store.str(row, "credit"));
            entry.addProperty("debit", Store.str(row, "debit"));
            entry.addProperty("balance", String.valueOf(balance));
            entries.add(entry);
        }
        String period = from.format(Store.APP_DATE) + " to " + to.format(Store.APP_DATE);
        if (entries.size() == 0) return Reply.fail("No pocket money entries from " + period + ".");
        JsonObject reply = Reply.ok("Pocket money from " + period, entries);
        reply.addProperty("opening_balance", String.valueOf(opening));
        reply.addProperty("closing_balance", String.valueOf(balance));
        return reply;
    }

    /** The school's fee payment page: a student's dues by enrolment number. */
    static Object paymentPage(Request req) {
        String school = HtmlPage.escape(Store.str(req.store().school(), "school_name"));
        String enrollNo = req.text("enroll_no");
        StringBuilder body = new StringBuilder("<h2>" + school + "</h2><h3>Fee payment</h3>"
                + "<form method=\"get\" action=\"feepay\"><input name=\"enroll_no\" placeholder=\"Enrolment no.\" value=\""
                + HtmlPage.escape(enrollNo) + "\"><button type=\"submit\">Show dues</button></form>");
        if (!enrollNo.isEmpty()) {
            JsonObject student = req.store().find("students", "stu_enrollno", enrollNo);
            if (student == null) {
                body.append("<p>No student with enrolment no. ").append(HtmlPage.escape(enrollNo)).append(".</p>");
            } else {
                body.append("<p>").append(HtmlPage.escape(Store.str(student, "stu_name"))).append("</p>")
                        .append("<table><tr><th>Month</th><th>Due</th><th>Paid</th><th>Balance</th></tr>");
                String owed = "0";
                for (JsonElement e : ledgerMonths(req.store(), student.get("stu_id").getAsInt())) {
                    JsonObject m = e.getAsJsonObject();
                    body.append("<tr><td>").append(HtmlPage.escape(Store.str(m, "month"))).append("</td><td>")
                            .append(Store.str(m, "due_amount")).append("</td><td>").append(Store.str(m, "paid_amount"))
                            .append("</td><td>").append(Store.str(m, "balance")).append("</td></tr>");
                    owed = Store.str(m, "balance");
                }
                body.append("</table><p>Amount due: ").append(owed).append("</p>");
            }
        }
        return new HtmlPage(school + " - Fee payment", body.toString());
    }

    /** A receipt as a page (its download link). */
    static Object receiptPage(Request req) {
        JsonObject row = req.store().find("fee_receipts", "receipt_id", req.text("receipt_id"));
        if (row == null) throw new SchoolServer.HttpError(404, "No such receipt");
        StringBuilder body = new StringBuilder("<h2>" + HtmlPage.escape(Store.str(req.store().school(), "school_name"))
                + "</h2><p>Receipt No. " + HtmlPage.escape(Store.str(row, "receipt_no")) + " of "
                + HtmlPage.escape(Store.str(row, "receipt_date")) + ", " + HtmlPage.escape(Store.str(row, "month"))
                + " (" + HtmlPage.escape(Store.str(row, "payment_mode")) + ")</p><table>");
        for (JsonElement e : row.getAsJsonArray("paid")) {
            body.append("<tr><td>").append(HtmlPage.escape(Store.str(e.getAsJsonObject(), "feehead_name")))
                    .append("</td><td>").append(Store.str(e.getAsJsonObject(), "amount")).append("</td></tr>");
        }
        body.append("<tr><td>Total</td><td>").append(total(row, "paid")).append("</td></tr></table>");
        return new HtmlPage("Receipt " + Store.str(row, "receipt_no"), body.toString());
    }
}
