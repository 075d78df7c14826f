package com.garritra.cybrainschool.views.search_dialog;

/**
 * A choice of a SearchableDialog was tapped; position is its index in the full list.
 */
public interface OnSearchItemSelected {
    void onClick(int position, SearchListItem searchListItem);
}
