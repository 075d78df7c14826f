/*
 * Tests the library screen: searching books, paging the result list, requesting a book and the
 * issued, requested and returned history tabs, each held in its own fragment. open() logs in
 * HPS1001 and waits until the first rows are laid out. The helpers search, request, awaitBooks and
 * historyTab chain the taps and waits the tests share. The fixed screen size in @Config matters
 * because awaitBooks counts laid-out rows as well as adapter items. historyTab has to look its
 * fragment's view up again on each poll, since the page may not exist when the tab is first
 * selected.
 */
package com.garritra.cybrainschool.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.LibraryBookSearch;
import com.garritra.cybrainschool.views.fragments.IssuedBook;
import com.garritra.cybrainschool.views.fragments.RequestedBook;
import com.garritra.cybrainschool.views.fragments.ReturnedBook;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The library screen against the school server stand-in (seed: 12 books, two by Roald Dahl;
 * HPS1001 has The Jungle Book issued and The Secret Garden returned, nothing requested).
 */
@Config(qualifiers = "w411dp-h891dp")
public class LibraryTest extends StandInTestCase {

    /**
     * Every test starts here, so each one opens the screen already logged in with its first page
     * of books shown.
     */
    private LibraryBookSearch open() {
        StandIn.logIn("HPS1001");
        LibraryBookSearch screen = Robolectric.buildActivity(LibraryBookSearch.class).setup().get();
        StandIn.awaitReply(() -> ((RecyclerView) screen.findViewById(R.id.book_list)).getChildCount() > 0);
        return screen;
    }

    private static void search(LibraryBookSearch screen, String text) {
        // The search runs only on the button tap, not while the text is typed.
        Ui.type(screen, R.id.edt_search_book, text);
        screen.findViewById(R.id.btn_search_book).performClick();
    }

    /** Searches for the one book and taps its request button. */
    private static void request(LibraryBookSearch screen, String title) {
        search(screen, title);
        // Exactly one matching book is expected, so the request button of the first child is that
        // book's.
        RecyclerView books = awaitBooks(screen, 1);
        // Running the main looper's pending work first lets the row finish binding before its
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        books.getChildAt(0).findViewById(R.id.btn_request_book).performClick();
    }

    private static RecyclerView awaitBooks(LibraryBookSearch screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.book_list);
        // Both counts must match: the adapter may hold the new items before the rows are laid out.
        // At most eight rows fit on the configured screen, so a list of ten expects eight
        // children.
        StandIn.awaitReply(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == Math.min(rows, 8));
        return list;
    }

    /** The shown view of the history tab's fragment, once its reply is in. */
    private static View historyTab(LibraryBookSearch screen, int tab, Class<? extends Fragment> page) {
        ((TabLayout) screen.findViewById(R.id.library_tabs)).getTabAt(tab).select();
        // A one-element array lets the lambda hand the found view back out. The tab counts as
        // loaded once either its no-data layout is visible or its list has rows.
        View[] view = new View[1];
        StandIn.awaitReply(() -> {
            // Ui.page may return null until the fragment for the selected tab exists, so it is
            // looked up on each poll.
            view[0] = Ui.page(screen, page);
            return view[0] != null && (view[0].findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE
                    || ((RecyclerView) view[0].findViewById(R.id.data_rv)).getChildCount() > 0);
        });
        return view[0];
    }

    @Test
    public void searchingATitleListsTheMatchingBooks() {
        LibraryBookSearch screen = open();
        // The query appears in neither of the titles found, yet both rows come back, so the search
        // matches more than titles.
        search(screen, "dahl");
        RecyclerView books = awaitBooks(screen, 2);
        assertEquals(List.of("Matilda", "The BFG"), Ui.column(books, R.id.book_title));
        assertEquals(List.of("Available: 2", "Available: 1"), Ui.column(books, R.id.book_available));
    }

    @Test
    public void aRequestedBookAppearsUnderRequested() {
        LibraryBookSearch screen = open();
        // Before any request the requested tab shows its no-data layout.
        View requested = historyTab(screen, 1, RequestedBook.class);
        assertEquals(View.VISIBLE, requested.findViewById(R.id.no_data_layout).getVisibility());

        // A lowercase title still finds the one book, so matching ignores case.
        request(screen, "matilda");
        StandIn.awaitReply(() -> Ui.snackbar(screen).equals("Your request for \"Matilda\" has been sent to the library."));

        // The tab is selected again and its page looked up afresh, so it shows the request just
        // made.
        RecyclerView list = historyTab(screen, 1, RequestedBook.class).findViewById(R.id.data_rv);
        assertEquals(List.of("Matilda"), Ui.column(list, R.id.book_title));
        // The request date is today in dd-MM-yyyy.
        assertEquals("Requested " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                Ui.column(list, R.id.book_dates).get(0));
    }

    @Test
    public void issuedAndReturnedTabsListTheServersRecords() {
        LibraryBookSearch screen = open();
        RecyclerView issued = historyTab(screen, 0, IssuedBook.class).findViewById(R.id.data_rv);
        assertEquals(List.of("The Jungle Book"), Ui.column(issued, R.id.book_title));
        assertEquals(List.of("Issued 01-07-2025, due 15-07-2025"), Ui.column(issued, R.id.book_dates));

        RecyclerView returned = historyTab(screen, 2, ReturnedBook.class).findViewById(R.id.data_rv);
        assertEquals(List.of("The Secret Garden"), Ui.column(returned, R.id.book_title));
        assertEquals(List.of("Issued 02-06-2025, returned 14-06-2025"), Ui.column(returned, R.id.book_dates));
    }

    @Test
    public void aSearchWithNoMatchShowsTheNoDataView() {
        LibraryBookSearch screen = open();
        // No book matches this text, so the list gives way to the no-data view.
        search(screen, "astronomy");
        View noData = screen.findViewById(R.id.book_no_data);
        StandIn.awaitReply(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No book matches \"astronomy\".", Ui.text(screen, R.id.book_no_data_text));
        // The list is hidden, not just emptied.
        assertEquals(View.GONE, screen.findViewById(R.id.book_list).getVisibility());
    }

    @Test
    public void theNextPageLoadsWhenTheListIsScrolledToItsEnd() {
        LibraryBookSearch screen = open();
        RecyclerView books = screen.findViewById(R.id.book_list);
        // The first page holds ten of the twelve books.
        StandIn.awaitReply(() -> books.getAdapter().getItemCount() == 10);
        // Scrolling to index 9, the last loaded row, asks for the next page, which brings the
        // total to twelve.
        books.scrollToPosition(9);
        StandIn.awaitReply(() -> books.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aBookAlreadyIssuedToTheStudentIsNotRequestedAgain() {
        LibraryBookSearch screen = open();
        // The book found by this text is already issued to the student, so the request must be
        // refused.
        request(screen, "jungle");
        StandIn.awaitReply(() -> Ui.snackbar(screen).equals("\"The Jungle Book\" is already issued."));
        View requested = historyTab(screen, 1, RequestedBook.class);
        // The refused request adds nothing, so the requested tab still shows its no-data layout.
        assertEquals(View.VISIBLE, requested.findViewById(R.id.no_data_layout).getVisibility());
    }
}
