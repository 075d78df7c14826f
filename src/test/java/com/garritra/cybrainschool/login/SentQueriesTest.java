/*
 * Drives the sent-queries screen under Robolectric after logging in as HPS1001. It checks paging
 * by a bottom pull, the reply-status spinner, the search box, and the path from a row into its
 * chat. Each test starts once ViewSentQuery is built and its two seeded queries are listed. Some
 * tests edit the query rows of StandIn.store() before acting, so the replies the screen then gets
 * reflect those edits.
 */
package com.garritra.cybrainschool.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.QueryChat;
import com.garritra.cybrainschool.views.activity.ViewSentQuery;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The sent queries: paging, the reply filter, the search and a query's chat.
 */
public class SentQueriesTest extends StandInTestCase {

    /**
     * Set in openSentQueries and shared by every test; list is reassigned after each wait for
     * rows, so later reads use the latest one.
     */
    private ViewSentQuery sent;
    private RecyclerView list;

    @Before
    public void openSentQueries() {
        // The login comes before the build because setup() runs the activity's lifecycle through
        // resume at once.
        StandIn.logIn("HPS1001");
        sent = Robolectric.buildActivity(ViewSentQuery.class).setup().get();
        list = Ui.awaitRows(sent, R.id.recycler_view, 2);
    }

    /**
     * Reads through the current list field, so it follows any reassignment of list.
     */
    private String firstRow() {
        return Ui.texts(Ui.row(list, 0));
    }

    @Test
    public void filtersAndSearchNarrowTheList() {
        // a pull asks for the next page (there is none); a filter then starts from its first page
        SwipyRefreshLayout pull = sent.findViewById(R.id.swiprefreshquery);
        // The flag is raised by hand because the listener is called directly instead of through a
        // drag; the wait below ends when the screen clears it.
        pull.setRefreshing(true);
        // The listener is private to the layout, so it is read from mListener by reflection.
        ReflectionHelpers.<SwipyRefreshLayout.OnRefreshListener>getField(pull, "mListener")
                .onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        StandIn.awaitReply(() -> !pull.isRefreshing());
        Spinner filter = sent.findViewById(R.id.spinner_qry);
        filter.setSelection(1); // Replied
        // Choosing Replied starts a fresh load, which must leave only the bus query.
        list = Ui.awaitRows(sent, R.id.recycler_view, 1);
        assertTrue(firstRow().contains("The school bus reached late"));
        filter.setSelection(2); // Not Replied
        // Waits on content rather than on count, because the list already holds one row from the
        // Replied filter.
        StandIn.awaitReply(() -> firstRow().contains("holiday homework"));
        assertEquals(1, list.getAdapter().getItemCount());

        filter.setSelection(0);
        // Back on the first spinner entry, both queries are listed again before the search is
        // tried.
        list = Ui.awaitRows(sent, R.id.recycler_view, 2);
        // Padding spaces and upper case still match the bus query. The count is checked with no
        // wait, so the list narrows as the text is typed.
        Ui.type(sent, R.id.search_query, "  BUS ");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(firstRow().contains("The school bus reached late"));
        Ui.type(sent, R.id.search_query, "no such words");
        // Text matching no query empties the adapter instead of keeping the earlier matches.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Pulls the list up for its next page and waits for the answer. */
    private static void pullForTheNextPage(ViewSentQuery screen) {
        // The same pull as in filtersAndSearchNarrowTheList; callers settle first so the filter's
        // own first load is not still answering.
        SwipyRefreshLayout pull = screen.findViewById(R.id.swiprefreshquery);
        pull.setRefreshing(true);
        ReflectionHelpers.<SwipyRefreshLayout.OnRefreshListener>getField(pull, "mListener")
                .onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        StandIn.awaitReply(() -> !pull.isRefreshing());
    }

    @Test
    public void aResumeAfterAPullListsEachQueryOnce() {
        for (int i = 0; i < 10; i++) { // 12 queries: a first page of 10 and a second of 2
            // Each copy of query 2 gets a fresh id from 10 to 19, so no two rows share an id; with
            // the two seeded queries that makes 12.
            JsonObject query = StandIn.store().add("queries", StandIn.store().find("queries", "query_id", 2).deepCopy());
            query.addProperty("query_id", 10 + i);
        }
        ActivityController<ViewSentQuery> controller = Robolectric.buildActivity(ViewSentQuery.class).setup();
        list = Ui.awaitRows(controller.get(), R.id.recycler_view, 10);
        StandIn.settle(3); // the filter's own first load as well
        pullForTheNextPage(controller.get());
        // After the pull the adapter holds both pages, 10 + 2.
        assertEquals(12, list.getAdapter().getItemCount());
        controller.pause().resume();
        StandIn.settle(3);
        // The resume reloads from the first page. Ten rows, not 12 or 22, show that the reload
        // replaces the paged rows instead of appending to them.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aPullThatFindsNothingKeepsTheListedQueries() {
        StandIn.settle(3); // the filter's own first load as well
        JsonArray queries = StandIn.store().list("queries");
        while (queries.size() > 0) queries.remove(0); // the server now answers "No query found."
        pullForTheNextPage(sent);
        assertEquals(View.VISIBLE, list.getVisibility());
        // An empty next page must neither hide the list nor drop the two rows already shown.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void queryOpensItsChatAndAReplySentThereIsInTheNextChat() {
        // Clicking this unread row must mark query 1 as read in the store, which the wait below
        // checks.
        assertTrue(Ui.texts(Ui.row(list, 1)).contains("New reply")); // the school's reply is unread
        Ui.row(list, 1).performClick();
        Intent chatIntent = Ui.awaitStarted();
        assertEquals(QueryChat.class.getName(), chatIntent.getComponent().getClassName());
        JsonObject query = StandIn.store().find("queries", "query_id", 1);
        StandIn.awaitReply(() -> query.get("read_status").getAsString().equals("Y"));

        // Built from the captured intent, so the chat opens with the extras the list put there.
        QueryChat chat = Robolectric.buildActivity(QueryChat.class, chatIntent).setup().get();
        LinearLayout messages = chat.findViewById(R.id.chat_list);
        StandIn.awaitReply(() -> messages.getChildCount() == 1);
        assertEquals("The school bus reached late three times this week.", Ui.text(chat, R.id.chat_query));
        Ui.type(chat, R.id.chat_reply, "Thank you, it is on time now.");
        Ui.click(chat, R.id.chat_send);

        StandIn.awaitReply(() -> messages.getChildCount() == 2);
        // The student's message is added as the second child, its text after a "| " separator.
        assertTrue(Ui.texts(messages.getChildAt(1)).endsWith("| Thank you, it is on time now."));
        JsonArray stored = query.getAsJsonArray("chat");
        assertEquals("Aarav Mehta", stored.get(1).getAsJsonObject().get("reply_by").getAsString());
        // Once the student answers, the store sets the query's reply status back to NotReplied.
        assertEquals("NotReplied", query.get("reply_status").getAsString());
    }
}
