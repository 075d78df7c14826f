/*
 * Opens by sending three requests: the messages for the current filters, the sender list, and the
 * session months for today's date. Every answer lands in success and is sorted by class. An
 * InboxBase replaces the message list, and SendersBase and GetMonthSessionBean fill the lists the
 * two pickers read when opened. An InboxDelete removes the row held in deleting. Picking a filter
 * sets senderId or monthId and reloads page "1". The adapter is built once on the same messages
 * list, so changing that list and calling notifyDataSetChanged updates the screen.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.getMonthSession.GetMonthSessionBean;
import com.garritra.cybrainschool.data.model.getMonthSession.SessionMonth;
import com.garritra.cybrainschool.data.model.inboxModel.InboxBase;
import com.garritra.cybrainschool.data.model.inboxModel.InboxData;
import com.garritra.cybrainschool.data.model.inboxModel.InboxDelete;
import com.garritra.cybrainschool.data.model.inboxModel.SenderData;
import com.garritra.cybrainschool.data.model.inboxModel.SendersBase;
import com.garritra.cybrainschool.views.adapter.InboxAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.search_dialog.SearchListItem;
import com.garritra.cybrainschool.views.search_dialog.SearchableDialog;
import com.garritra.cybrainschool.views.view_interface.AlertDialogListener;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The student's inbox: messages filtered by sender and by month of the session. A row opens the
 * message in BaseDetailClass; the bin icon deletes it after a confirmation.
 */
public class InboxActivity extends BaseActivity implements ResponseCallback {
    /**
     * onActivityResult marks a row as read only for results that carry this request code.
     */
    public static final int INBOX_DETAIL_CODE = 604;

    private RecyclerView recyclerView;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private EditText senderEdt, monthEdt;

    /**
     * Shared with the adapter and never reassigned, only cleared and refilled, so the adapter
     * always sees the current rows.
     */
    private final ArrayList<InboxData> messages = new ArrayList<>();
    private final ArrayList<SenderData> senders = new ArrayList<>();
    private final ArrayList<SessionMonth> months = new ArrayList<>();
    private InboxAdapter adapter;
    /**
     * An empty string means no filter, and is sent like that to retrieveInboxData.
     */
    private String senderId = "", monthId = "";
    /**
     * The message waiting for its delete answer. It is set on confirm and cleared after any
     * InboxDelete answer.
     */
    private InboxData deleting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        recyclerView = findViewById(R.id.inbox_recycler);
        noDataLayout = findViewById(R.id.no_data_layout);
        noDataText = findViewById(R.id.no_data_text);
        senderEdt = findViewById(R.id.inbox_sender);
        monthEdt = findViewById(R.id.inbox_month);
        ((TextView) findViewById(R.id.mSchoolName)).setText(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        setLinearLayoutManager(recyclerView);
        adapter = new InboxAdapter(this, messages);
        recyclerView.setAdapter(adapter);
        senderEdt.setOnClickListener(v -> showSenders());
        monthEdt.setOnClickListener(v -> showMonths());

        // The first load uses the empty filters, so every sender and month is included.
        loadMessages();
        AppController.getInstance().getDataManager().getSenderData(this, null);
        // The session months are asked for using today's date in dd-MM-yyyy form.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        AppController.getInstance().getDataManager().getSessionMonth(today, this, null);
    }

    private void loadMessages() {
        AppController.getInstance().getDataManager().retrieveInboxData(this, this, senderId, monthId, "1");
    }

    private void showSenders() {
        ArrayList<SearchListItem> items = new ArrayList<>();
        // Id 0 stands for "All Senders" and is turned back into an empty filter when picked. If
        // the senders have not arrived yet, this is the only choice.
        items.add(new SearchListItem(0, "All Senders"));
        for (SenderData sender : senders) items.add(new SearchListItem(sender.senderId, sender.senderName));
        SearchableDialog dialog = new SearchableDialog(this, items, "Select Sender", "Search Sender");
        dialog.setOnItemSelected((position, item) -> {
            dialog.dismiss();
            senderEdt.setText(item.getTitle());
            // Picking a sender with id 12 sets senderId to "12" and reloads; picking "All Senders"
            // sets it to "".
            senderId = item.getId() == 0 ? "" : String.valueOf(item.getId());
            loadMessages();
        });
        dialog.show();
    }

    private void showMonths() {
        ArrayList<SearchListItem> items = new ArrayList<>();
        items.add(new SearchListItem(0, "All Months"));
        // Same pattern as the sender picker: "All Months" with id 0 clears monthId.
        for (SessionMonth month : months) items.add(new SearchListItem(month.monthId, month.monthName));
        SearchableDialog dialog = new SearchableDialog(this, items, "Select Month", "Search Month");
        dialog.setOnItemSelected((position, item) -> {
            dialog.dismiss();
            monthEdt.setText(item.getTitle());
            monthId = item.getId() == 0 ? "" : String.valueOf(item.getId());
            loadMessages();
        });
        dialog.show();
    }

    public void confirmDelete(InboxData data) {
        // The inflated custom_alert_dialog view is passed to showAlertDialog along with the texts.
        View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        common.showAlertDialog(this, "Delete this message?", "Delete", "Cancel", new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {
                // Remembered so that the answer, which does not name the message, can take the
                // right row out.
                deleting = data;
                // Ids are sent as strings.
                AppController.getInstance().getDataManager().deleteInboxMessage(String.valueOf(data.id), InboxActivity.this, InboxActivity.this);
            }

            @Override
            public void negativeBtnPressed() {
            }
        }, view).show();
    }

    private void showMessages(String emptyText) {
        adapter.notifyDataSetChanged();
        if (messages.isEmpty()) _utils.setDataGone(recyclerView, noDataLayout, noDataText, emptyText);
        else _utils.setDataVisible(recyclerView, noDataLayout);
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof InboxBase) {
            InboxBase inboxBase = (InboxBase) response;
            // Cleared before filling, so a false status or null data leaves the list empty and
            // shows the server's message.
            messages.clear();
            if (inboxBase.status && inboxBase.data != null) messages.addAll(inboxBase.data);
            showMessages(inboxBase.message);
        } else if (response instanceof SendersBase) {
            SendersBase sendersBase = (SendersBase) response;
            senders.clear();
            // Only stored: the sender picker reads this list each time it opens.
            if (sendersBase.status && sendersBase.data != null) senders.addAll(sendersBase.data);
        } else if (response instanceof GetMonthSessionBean) {
            GetMonthSessionBean monthBean = (GetMonthSessionBean) response;
            months.clear();
            // Only stored: the month picker reads this list each time it opens.
            if (monthBean.status && monthBean.data != null) months.addAll(monthBean.data);
        } else if (response instanceof InboxDelete) {
            InboxDelete inboxDelete = (InboxDelete) response;
            // The row is removed only on a true status; the server's message is shown in both
            // cases.
            if (inboxDelete.status && deleting != null) {
                messages.remove(deleting);
                // No server text for an empty list comes with a delete answer, so the
                // no_data_found string is used.
                showMessages(getString(R.string.no_data_found));
            }
            deleting = null;
            common.showSneakBar(this, inboxDelete.message);
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        // Shows the throwable's own string form, usually its class and message.
        common.showSneakBar(this, String.valueOf(throwable));
    }

    /**
     * The detail screen reports "inserted" or "read" once the message has been read, and the row
     * is shown as read without reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INBOX_DETAIL_CODE && resultCode == RESULT_OK && data != null) {
            String status = data.getStringExtra("status");
            // A missing id gives 0.
            int id = data.getIntExtra("id", 0);
            if ("inserted".equals(status) || "read".equals(status)) {
                // Every row with that id is marked read, then the whole list is redrawn.
                for (InboxData message : messages) if (message.id == id) message.readstatus = true;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
