/*
 * Builds its layout entirely in code and keeps two lists: items, the caller's full list, and
 * shown, the subset the adapter displays. Each text change refilters items into shown by
 * case-insensitive substring match, so an empty or blank query lists everything. A tap reports the
 * item's index in items, not its row, to the listener. The listener may be set after construction;
 * with none set, a tap does nothing.
 */
package com.garritra.cybrainschool.views.search_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A dialog with a title, a search field and the list of items whose title contains the search
 * text. Tapping an item calls the listener; the caller dismisses the dialog.
 */
public class SearchableDialog extends Dialog {

    private final ArrayList<SearchListItem> items;
    /**
     * Starts as a copy of items and is refilled by filter on each text change.
     */
    private final ArrayList<SearchListItem> shown = new ArrayList<>();
    private final ArrayAdapter<SearchListItem> adapter;
    private OnSearchItemSelected onItemSelected;

    public SearchableDialog(Activity activity, ArrayList<SearchListItem> items, String title, String searchHint) {
        super(activity);
        this.items = items;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp in pixels, e.g. 32 px at density 2.0.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(18);
        root.addView(titleView);

        EditText search = new EditText(activity);
        search.setHint(searchHint);
        search.setSingleLine(true);
        root.addView(search);

        ListView listView = new ListView(activity);
        shown.addAll(items);
        // The adapter wraps shown itself, so filter changes its contents in place and only has to
        // notify.
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemSelected != null) {
                SearchListItem item = shown.get(position);
                // Example: items Apple, Banana, Cherry and query "an" leave only Banana, on row 0;
                // tapping it reports 1.
                onItemSelected.onClick(items.indexOf(item), item);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setContentView(root);
    }

    private void filter(String text) {
        // Locale.ROOT keeps the lower-casing the same whatever the device language.
        String query = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (SearchListItem item : items) {
            // Items with a null title never match, even for an empty query.
            if (item.getTitle() != null && item.getTitle().toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemSelected(OnSearchItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
