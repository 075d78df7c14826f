/*
 * Called for list tags: each li start adds a bullet and a space on a fresh line, and each ul end
 * adds a newline, so items A and B become "• A\n• B\n".
 */
package com.garritra.cybrainschool.views.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Shows HTML list items, which Html.fromHtml drops, as bullet lines.
 */
public class UlTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("ul") && !opening) {
            output.append("\n");
        } else if (tag.equalsIgnoreCase("li") && opening) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                output.append("\n");
            }
            output.append("\u2022 ");
        }
    }
}
