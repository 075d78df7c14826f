/*
 * books is the result list that the adapter shows. search stores the trimmed query, empties the
 * list, and loads the first page. loadBooks sends the count of books already listed as the offset,
 * so each page continues where the last one stopped. loading blocks a second page request while
 * one is pending, and hasMore stops paging once a page comes back empty or with a false status. A
 * successful book request rebuilds the history tabs and moves to tab 1.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.LibraryBook;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.LibraryBookSearchBase;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.SendBookRequest;
import com.garritra.cybrainschool.views.adapter.LibraryBookAdapter;
import com.garritra.cybrainschool.views.adapter.ViewPagerAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Library (menu "booksearch"): a search over the school's books, loaded a page at a time as the
 * list is scrolled to its end, a request for a book, and the student's issued, requested and
 * returned books in tabs.
 */
public class LibraryBookSearch extends BaseActivity implements ResponseCallback {

    private EditText searchField;
    private RecyclerView bookList;
    private LinearLayout noData;
    private TextView noDataText;
    private ViewPager historyPager;
    /**
     * Shared with the adapter, which is built once on this list; it is only cleared and appended
     * to.
     */
    private final ArrayList<LibraryBook> books = new ArrayList<>();
    private LibraryBookAdapter adapter;
    /**
     * Fixed when the search button is pressed, so later pages keep using it even if the field is
     * edited.
     */
    private String search = "";
    /**
     * True from a page request until its answer or failure, so scrolling cannot send the same
     * offset twice.
     */
    private boolean loading;
    /**
     * False until a page comes back with at least one book, so no paging happens before the first
     * answer.
     */
    private boolean hasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_book_search);
        searchField = findViewById(R.id.edt_search_book);
        bookList = findViewById(R.id.book_list);
        noData = findViewById(R.id.book_no_data);
        noDataText = findViewById(R.id.book_no_data_text);
        historyPager = findViewById(R.id.library_pager);
        adapter = new LibraryBookAdapter(this, books);
        bookList.setAdapter(adapter);
        // The next page is asked for once the last row is on screen.
        bookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // when the last row is on screen.
                if (hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loadBooks();
                }
            }
        });
        findViewById(R.id.btn_search_book).setOnClickListener(v -> search());
        showHistory(0);
        search();
    }

    private void search() {
        search = searchField.getText().toString().trim();
        // Emptying the list makes the next offset "0", which also brings back the first-page
        // progress dialog.
        books.clear();
        adapter.notifyDataSetChanged();
        hasMore = false;
        loadBooks();
    }

    /** The page after the books already listed; the first page shows the progress dialog. */
    private void loadBooks() {
        loading = true;
        // The offset is the number of books already held: after two pages of 20 it sends "40".
        AppController.getInstance().getDataManager().getLibraryBook(search, String.valueOf(books.size()),
                books.isEmpty() ? this : null, this);
    }

    public void requestBook(LibraryBook book) {
        JsonObject request = new JsonObject();
        // Each saved id defaults to 0 and is sent as a string, so a missing one goes out as "0".
        request.addProperty("SchoolId", String.valueOf(sharedPrefsHelper.get(Constants.SCHOOL_ID, 0)));
        request.addProperty("SessionId", String.valueOf(sharedPrefsHelper.get(Constants.SESSION_ID, 0)));
        request.addProperty("StudentDetailId", String.valueOf(sharedPrefsHelper.get(Constants.STUDENT_ID, 0)));
        request.addProperty("BookId", String.valueOf(book.bookId));
        request.addProperty("login_key", sharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
        AppController.getInstance().getDataManager().sendBookRequest(request, this, this);
    }

    /** A new adapter makes the tabs' fragments load their lists again. */
    private void showHistory(int tab) {
        // The adapter is given "library" as its kind and null for the two other arguments.
        historyPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), "library", null, null));
        ((TabLayout) findViewById(R.id.library_tabs)).setupWithViewPager(historyPager);
        historyPager.setCurrentItem(tab);
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof LibraryBookSearchBase) {
            LibraryBookSearchBase base = (LibraryBookSearchBase) response;
            loading = false;
            // An empty page or a false status ends paging. Books are appended only when the page
            // has items.
            hasMore = base.status && base.data != null && !base.data.isEmpty();
            if (hasMore) {
                books.addAll(base.data);
                adapter.notifyDataSetChanged();
            }
            // Checked over the whole list, so an empty later page leaves the books already shown
            // in place.
            if (books.isEmpty()) {
                _utils.setDataGone(bookList, noData, noDataText, base.message);
            } else {
                _utils.setDataVisible(bookList, noData);
            }
        } else if (response instanceof SendBookRequest) {
            SendBookRequest base = (SendBookRequest) response;
            common.showSneakBar(this, base.message);
            if (base.status) {
                // The tabs are rebuilt only when the request succeeded; the message is shown
                // either way.
                showHistory(1);
            }
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        // loading is reset so that scrolling can try the same page again; hasMore is left as it
        // was.
        loading = false;
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
