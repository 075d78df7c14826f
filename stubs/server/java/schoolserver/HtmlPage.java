package schoolserver;

/**
 * A reply that is a web page (text/html) rather than JSON, e.g. the fee payment page that the
 * school's "feepayurl" points to.
 */
public final class HtmlPage {

    private final String html;

    public HtmlPage(String title, String body) {
        this.html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body>" + body + "</body></html>";
    }

    /** Text made safe to put inside HTML. */
    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public String toString() {
        return html;
    }
}
