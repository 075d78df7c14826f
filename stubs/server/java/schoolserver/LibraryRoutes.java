package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The library. Store keys: "books" (book_id, title, author, copies) and "book_history" (stu_id,
 * book_id, status Requested/Issued/Returned, request_date, issue_date, due_date, return_date as
 * dd-MM-yyyy). A book's free copies are its copies less those issued.
 */
public class LibraryRoutes implements Routes {

    @Override
    public void register(SchoolServer server) {
        server.get("getlibrarybookinfo", LibraryRoutes::search);
        server.post("bookissuerequest", LibraryRoutes::request);
        server.get("libraryhistory", LibraryRoutes::history);
    }

    private static int available(Store store, JsonObject book) {
        int issued = 0;
        for (JsonObject row : store.where("book_history", "book_id", Store.str(book, "book_id"))) {
            if (Store.str(row, "status").equals("Issued")) issued++;
        }
        return book.get("copies").getAsInt() - issued;
    }

    /** Books whose title or author holds the text, a page (Reply.PAGE_SIZE) from the NextData-th on. */
    static Object search(Request req) {
        String text = req.text("SearchBook").toLowerCase(Locale.ROOT);
        int from = req.intParam("NextData", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject book : req.store().rows("books")) {
            if (Store.str(book, "title").toLowerCase(Locale.ROOT).contains(text)
                    || Store.str(book, "author").toLowerCase(Locale.ROOT).contains(text)) found.add(book);
        }
        if (from >= found.size()) {
            return Reply.fail(from == 0 ? "No book matches \"" + req.text("SearchBook") + "\"." : "No more books.");
        }
        JsonArray page = new JsonArray();
        for (JsonObject book : found.subList(from, Math.min(from + Reply.PAGE_SIZE, found.size()))) {
            JsonObject row = Reply.pick(book, "book_id", "title", "author");
            row.addProperty("available", available(req.store(), book));
            page.add(row);
        }
        return Reply.ok(found.size() + " books found", page);
    }

    /** A request to have a book issued: refused when the student already has it asked for or issued, or no copy is free. */
    static Object request(Request req) {
        JsonObject student = req.student();
        JsonObject book = req.store().find("books", "book_id", req.text("BookId"));
        if (student == null || book == null) return Reply.fail("No such student or book.");
        int studentId = student.get("stu_id").getAsInt();
        for (JsonObject row : req.store().where("book_history", "stu_id", studentId)) {
            String status = Store.str(row, "status");
            if (Store.str(row, "book_id").equals(Store.str(book, "book_id")) && !status.equals("Returned")) {
                return Reply.fail("\"" + Store.str(book, "title") + "\" is already " + status.toLowerCase(Locale.ROOT) + ".");
            }
        }
        if (available(req.store(), book) <= 0) return Reply.fail("No copy of \"" + Store.str(book, "title") + "\" is free now.");
        JsonObject row = req.store().add("book_history", new JsonObject());
        row.addProperty("stu_id", studentId);
        row.add("book_id", book.get("book_id"));
        row.addProperty("status", "Requested");
        row.addProperty("request_date", LocalDate.now().format(Store.APP_DATE));
        row.addProperty("issue_date", "");
        row.addProperty("due_date", "");
        row.addProperty("return_date", "");
        return Reply.ok("Your request for \"" + Store.str(book, "title") + "\" has been sent to the library.");
    }

    /** The student's books of one RequestType: Issued, Requested or Returned. */
    static Object history(Request req) {
        String type = req.text("RequestType");
        JsonArray books = new JsonArray();
        for (JsonObject row : req.store().where("book_history", "stu_id", req.studentId())) {
            if (!Store.str(row, "status").equalsIgnoreCase(type)) continue;
            JsonObject book = req.store().find("books", "book_id", Store.str(row, "book_id"));
            JsonObject entry = Reply.pick(book, "title", "author");
            for (String key : new String[]{"request_date", "issue_date", "due_date", "return_date"}) {
                entry.addProperty(key, Store.str(row, key));
            }
            books.add(entry);
        }
        if (books.size() == 0) return Reply.fail("No " + type.toLowerCase(Locale.ROOT) + " books.");
        return Reply.ok(type + " books", books);
    }
}
