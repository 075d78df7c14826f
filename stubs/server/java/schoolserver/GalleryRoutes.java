package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Photo albums, school activities and announcement documents.
 * Rows: "albums" (album_id, album_name, createdon, images), "activities" (activity_id,
 * activity_name, title, content, createdon, section_id (0 = whole school), images),
 * "announcement_types" (UploadTypeID, UploadType) and "announcements" (UploadTypeID, Title,
 * Description, UploadDate, file, pages). Dates are stored "yyyy-MM-dd" and sent "dd-MM-yyyy".
 * "images" and "file" name files of the server's files folder; a missing one is made when a reply
 * first names it: a PNG of one colour taken from its name, or a PDF of "pages" pages.
 */
public class GalleryRoutes implements Routes {

    @Override
    public void register(SchoolServer server) {
        server.get("albums", GalleryRoutes::albums);
        server.get("albumimages", req -> images(req, "albums", "album_id", "album"));
        server.get("activities", GalleryRoutes::activities);
        server.get("activity_images", req -> images(req, "activities", "activity_id", "activity"));
        server.get("getannouncementtype", GalleryRoutes::announcementTypes);
        server.get("getdocumentupload", GalleryRoutes::announcements);
    }

    /** "date": newest first; "name": by name, case ignored; anything else: stored order. */
    static void sort(List<JsonObject> rows, String order, String nameField) {
        if (order.equals("date"))
            rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "createdon")).reversed());
        else if (order.equals("name"))
            rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, nameField).toLowerCase()));
    }

    /** The row's first image (its cover) as a URL, or "" when it has none. */
    static String cover(Request req, JsonObject row) throws IOException {
        JsonArray images = row.has("images") ? row.getAsJsonArray("images") : new JsonArray();
        return images.size() == 0 ? "" : fileUrl(req, images.get(0).getAsString(), 1);
    }

    /** The home page's strip: every album's images, newest album first, each {"image": url, "status": true}. */
    static JsonArray homeGallery(Request req) throws IOException {
        List<JsonObject> rows = req.store().rows("albums");
        sort(rows, "date", "album_name");
        JsonArray list = new JsonArray();
        for (JsonObject album : rows) {
            for (JsonElement name : album.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.addProperty("image", fileUrl(req, name.getAsString(), 1));
                image.addProperty("status", true);
                list.add(image);
            }
        }
        return list;
    }

    static Object albums(Request req) throws IOException {
        List<JsonObject> rows = req.store().rows("albums");
        sort(rows, req.param("sort_order"), "album_name");
        JsonArray list = new JsonArray();
        for (JsonObject album : rows) {
            JsonObject item = Reply.pick(album, "album_id", "album_name");
            item.addProperty("createdon", Store.appDate(album, "createdon"));
            item.addProperty("image", cover(req, album));
            list.add(item);
        }
        return gallery(list.size() == 0 ? "No album yet." : list.size() + " album(s).", list);
    }

    static Object activities(Request req) throws IOException {
        JsonObject student = req.student();
        if (student == null) return Reply.fail("No such student.");
        List<JsonObject> rows = new ArrayList<>();
        String section = req.param("sectionid");
        boolean common = "Yes".equalsIgnoreCase(req.param("common"));
        for (JsonObject row : req.store().rows("activities")) {
            String s = Store.str(row, "section_id");
            if (s.equals(section) || (common && s.equals("0"))) rows.add(row);
        }
        sort(rows, req.param("sort_order"), "activity_name");
        JsonArray list = new JsonArray();
        for (JsonObject activity : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("image", cover(req, activity));
            JsonObject details = Reply.pick(activity, "activity_id", "activity_name", "title", "content");
            details.addProperty("createdon", Store.appDate(activity, "createdon"));
            item.add("activitylist", details);
            list.add(item);
        }
        return gallery(list.size() == 0 ? "No activity yet." : list.size() + " activities.", list);
    }

    /** The images of one album or activity, each as {"image": url}. */
    static Object images(Request req, String key, String idField, String what) throws IOException {
        JsonObject row = req.store().find(key, idField, req.param(idField));
        if (row == null) return Reply.fail("No such " + what + ".");
        JsonArray list = new JsonArray();
        for (JsonElement name : row.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("image", fileUrl(req, name.getAsString(), 1));
            list.add(image);
        }
        return gallery(list.size() == 0 ? "No image in this " + what + " yet." : list.size() + " image(s).", list);
    }

    static JsonObject gallery(String message, JsonArray list) {
        JsonObject reply = Reply.ok(message);
        reply.add("gallery_data", list);
        return reply;
    }

    static Object announcementTypes(Request req) {
        List<JsonObject> types = req.store().rows("announcement_types");
        return types.isEmpty() ? Reply.fail("No announcement yet.")
                : Reply.ok(types.size() + " type(s).", Reply.list(types));
    }

    static Object announcements(Request req) throws IOException {
        List<JsonObject> rows = req.store().where("announcements", "UploadTypeID", req.param("UploadTypeID"));
        rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "UploadDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject doc : rows) {
            JsonObject item = Reply.pick(doc, "Title", "Description");
            item.addProperty("UploadDate", Store.appDate(doc, "UploadDate"));
            item.addProperty("FilePath", fileUrl(req, Store.str(doc, "file"),
                    doc.has("pages") ? doc.get("pages").getAsInt() : 1));
            list.add(item);
        }
        return list.size() == 0 ? Reply.ok("No document of this type yet.", list)
                : Reply.ok(list.size() + " document(s).", list);
    }

    /** The file's URL; the file is made first when the files folder lacks it. */
    static String fileUrl(Request req, String name, int pages) throws IOException {
        File file = new File(req.server().filesDir(), name);
        if (!file.exists()) {
            if (name.toLowerCase().endsWith(".pdf")) {
                List<List<String>> text = new ArrayList<>();
                for (int i = 1; i <= pages; i++) text.add(Collections.singletonList(name + " - page " + i));
                Files.write(file.toPath(), Pdf.of(text));
            } else {
                BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
                int rgb = new Color(name.hashCode() & 0xFFFFFF).getRGB();
                for (int x = 0; x < 64; x++)
                    for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
                ImageIO.write(image, "png", file);
            }
        }
        return req.baseUrl() + "files/" + name;
    }
}
