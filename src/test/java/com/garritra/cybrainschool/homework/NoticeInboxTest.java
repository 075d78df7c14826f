package com.garritra.cybrainschool.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.support.StandIn;
import com.garritra.cybrainschool.support.StandInTestCase;
import com.garritra.cybrainschool.support.Ui;
import com.garritra.cybrainschool.views.activity.BaseDetailClass;
import com.garritra.cybrainschool.views.activity.InboxActivity;
import com.garritra.cybrainschool.views.activity.NotifyHomeWork;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import schoolserver.Store;

/**
 * The notice board (list, search, pin, a notice opened and marked read) and the inbox (list,
 * sender and month filters, a message opened, one deleted) against the school server stand-in.
 */
public class NoticeInboxTest extends StandInTestCase {

    @Before
    public void logIn() {
        StandIn.logIn("HPS1001");
    }

    /** Opens the filter's dialog (once the screen has the choices) and taps the named choice. */
    private static void choose(InboxActivity inbox, int filterId, String title, int choices) {
        // The filter's choices arrive with a reply, so the dialog may open too early. A dialog
        // with the wrong count is dismissed, so the next try opens a fresh one. A match returns
        // true and leaves the dialog open for Ui.choose.
        StandIn.awaitReply(() -> {
            inbox.findViewById(filterId).performClick();
            if (Ui.dialogList().getCount() == choices) return true;
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        Ui.choose(title);
    }

    @Test
    public void theNoticeBoardListsSearchesPinsAndOpensANoticeWhichIsMarkedRead() {
        NotifyHomeWork board = Robolectric.buildActivity(NotifyHomeWork.class,
                new Intent().putExtra("type", "notify").putExtra("date", "")).setup().get();
        RecyclerView list = board.findViewById(R.id._notificationRecycler);
        // The seeded board holds three notices.
        StandIn.awaitReply(() -> Ui.count(list) == 3);

        board.findViewById(R.id.txt_search_msg).performClick();
        Ui.type(board, R.id.edt_search, "science");
        // Search filters the rows already loaded, so the single match is there without waiting for
        // a reply.
        assertEquals(1, Ui.count(list));
        assertEquals("Class 5-A Science Fair", Ui.text(Ui.rowAt(list, 0), R.id.row_heading));

        // The pin icon only switches to bigger_clicked once the server confirms, hence the wait on
        // its drawable.
        Ui.rowAt(list, 0).findViewById(R.id.row_pin).performClick();
        StandIn.awaitReply(() -> shadowOf(((ImageView) Ui.rowAt(list, 0).findViewById(R.id.row_pin)).getDrawable())
                .getCreatedFromResId() == R.mipmap.bigger_clicked);
        // The pin is stored per student, here as 101 in notice 202's pinned_by list.
        assertTrue(Store.listHas(StandIn.store().find("notices", "id", 202), "pinned_by", 101));

        Ui.rowAt(list, 0).performClick();
        Intent opened = shadowOf(board).getNextStartedActivity();
        // The detail is built from the intent the row started, so it gets the notice's own extras.
        BaseDetailClass notice = Robolectric.buildActivity(BaseDetailClass.class, opened).setup().get();
        StandIn.awaitReply(() -> Ui.text(notice, R.id.text_title).equals("Class 5-A Science Fair"));
        assertEquals("Mr. Vikram Das", Ui.text(notice, R.id.from_text));
        assertEquals(1, Ui.count(notice.findViewById(R.id.recycler_view_files)));
        assertTrue(Store.listHas(StandIn.store().find("notices", "id", 202), "read_by", 101));
        // The result is set before Back's own handling (here a callback) finishes the screen.
        String[] statusAtBack = new String[1];
        notice.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent result = shadowOf(notice).getResultIntent();
                // Reads the result intent at the moment the callback runs, which is before the
                // screen finishes.
                statusAtBack[0] = result == null ? null : result.getStringExtra("status");
            }
        });
        notice.onBackPressed();
        // "inserted" is the status the notice sets as its result before Back finishes the screen.
        assertEquals("inserted", statusAtBack[0]);

        // Back to the whole board, then only the pinned notices.
        board.findViewById(R.id.cancel_text).performClick();
        // Cancelling the search brings back all three notices.
        assertEquals(3, Ui.count(list));
        // homeImage switches to the pinned notices, and only notice 202 was pinned above.
        board.findViewById(R.id.homeImage).performClick();
        assertEquals(1, Ui.count(list));
    }

    @Test
    public void aPullToRefreshAfterAnEmptyFirstLoadShowsTheNoticesThatArrive() throws Exception {
        // list returns the store's own array, so removing from it empties the notices the server
        // serves.
        JsonArray notices = StandIn.store().list("notices");
        // The first notice is kept as a template before the array is emptied.
        JsonObject first = notices.get(0).getAsJsonObject();
        while (notices.size() > 0) notices.remove(0);
        // With no notices, the first load shows the no-data layout and hides the list.
        NotifyHomeWork board = Robolectric.buildActivity(NotifyHomeWork.class,
                new Intent().putExtra("type", "notify").putExtra("date", "")).setup().get();
        View noData = board.findViewById(R.id.no_data_layout);
        StandIn.awaitReply(() -> noData.getVisibility() == View.VISIBLE);

        // Eleven notices arrive: the refresh asks for page 2, which holds the eleventh.
        for (int i = 0; i < 11; i++) {
            JsonObject notice = first.deepCopy();
            // Each copy gets its own id, 300 to 310, so the eleven are distinct notices.
            notice.addProperty("id", 300 + i);
            notices.add(notice);
        }
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling its
        // onRefresh does what a pull gesture would, without a touch.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(board.swipeRefreshLayout)).onRefresh();
        RecyclerView list = board.findViewById(R.id._notificationRecycler);
        // With eleven notices and the refresh asking for page 2, only the eleventh is returned.
        // The list must then show it and be made visible again.
        StandIn.awaitReply(() -> Ui.count(list) == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void theInboxListsFiltersBySenderOpensAndDeletesAMessage() {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.inbox_recycler);
        // Student 101's inbox holds three seeded messages.
        StandIn.awaitReply(() -> Ui.count(list) == 3);

        // The sender dialog is expected to list 4 choices before "Mr. Vikram Das" is tapped.
        choose(inbox, R.id.inbox_sender, "Mr. Vikram Das", 4);
        StandIn.awaitReply(() -> Ui.count(list) == 1);
        assertEquals("Science project", Ui.text(Ui.rowAt(list, 0), R.id.row_subject));

        Ui.rowAt(list, 0).performClick();
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals("inbox", opened.getStringExtra("type"));
        // The opened intent carries type "inbox" and the message id 201.
        assertEquals(201, opened.getIntExtra("id", 0));

        // Deleting asks for confirmation first; the row goes only after the server's reply.
        Ui.rowAt(list, 0).findViewById(R.id.row_delete).performClick();
        Ui.confirm();
        StandIn.awaitReply(() -> Ui.count(list) == 0);
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.no_data_layout).getVisibility());
        // Message 201 is gone from the store, while student 101's other two messages remain.
        assertNull(StandIn.store().find("inbox", "message_id", 201));
        assertEquals(2, StandIn.store().where("inbox", "stu_id", 101).size());
    }

    @Test
    public void theMonthFilterKeepsOnlyThatMonthsMessages() {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.inbox_recycler);
        StandIn.awaitReply(() -> Ui.count(list) == 3);

        // The month dialog is expected to list 13 choices. Picking June 2025 keeps two of the
        // three messages, in the order the checks below give.
        choose(inbox, R.id.inbox_month, "June 2025", 13);
        StandIn.awaitReply(() -> Ui.count(list) == 2);
        assertEquals("Science project", Ui.text(Ui.rowAt(list, 0), R.id.row_subject));
        assertEquals("Fee reminder", Ui.text(Ui.rowAt(list, 1), R.id.row_subject));
    }
}
