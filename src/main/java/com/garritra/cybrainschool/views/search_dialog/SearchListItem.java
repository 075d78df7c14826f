package com.garritra.cybrainschool.views.search_dialog;

/**
 * One choice of a SearchableDialog.
 */
public class SearchListItem {

    private final int id;
    private final String title;

    public SearchListItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The list shows the title.
     */
    @Override
    public String toString() {
        return title;
    }
}
