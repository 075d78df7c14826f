/*
 * Loads one query's messages, lays them out as rows, and lets the user add a reply. The replies to
 * the chat request and to the reply request both come back through updateViews, which tells them
 * apart by type. A saved reply clears the field and reloads the whole conversation. When opened
 * from a push message, the screen also reports the query as read, and Back leads home.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.DataManager;
import com.garritra.cybrainschool.data.model.StudQuertModel.PostChatReply;
import com.garritra.cybrainschool.data.model.StudQuertModel.QueryChatBase;
import com.garritra.cybrainschool.data.model.StudQuertModel.QueryChatData;
import com.garritra.cybrainschool.data.model.StudQuertModel.QueryChatReplyBase;
import com.garritra.cybrainschool.presenter.FeedbackPresenter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.google.gson.JsonObject;

/**
 * The conversation of one sent query (extra "QueryId") and a field to reply in. Opened from the
 * sent-queries list or from a push message ("from" = "FBM"), which also marks the reply read.
 */
public class QueryChat extends BaseActivity implements UpdateUiViews {

    /**
     * Taken once when the activity is created, and used for every request made here.
     */
    private final DataManager dataManager = AppController.getInstance().getDataManager();
    /**
     * Receives the replies to the chat and reply requests and hands them to updateViews.
     */
    private FeedbackPresenter presenter;
    private String queryId;
    private String from;
    private LinearLayout chatList;
    private EditText replyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_chat);
        chatList = findViewById(R.id.chat_list);
        replyText = findViewById(R.id.chat_reply);
        presenter = new FeedbackPresenter(this);
        // The id arrives as an int and is kept as text; a missing extra gives "0".
        queryId = String.valueOf(getIntent().getIntExtra("QueryId", 0));
        from = getIntent().getStringExtra("from");
        findViewById(R.id.chat_send).setOnClickListener(v -> sendReply());

        dataManager.getQueryChat(presenter, this, queryId);
        if ("FBM".equals(from)) {
            JsonObject body = new JsonObject();
            body.addProperty("QueryId", queryId);
            // The student and school ids go in as numbers, while QueryId is sent as text.
            body.addProperty("StudentDetailId", sharedPrefsHelper.get(Constants.STUDENT_ID, 0));
            body.addProperty("SchoolId", sharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
            body.addProperty("login_key", sharedPrefsHelper.get(Constants.LOGIN_KEY, ""));
            dataManager.getQryReadStatus(body, presenter, null);
        }
    }

    /**
     * Does nothing when the field is empty; otherwise it sends the trimmed text with the school
     * and query ids.
     */
    private void sendReply() {
        if (_utils.checkEmpty(replyText, "Reply")) {
            return;
        }
        PostChatReply reply = new PostChatReply();
        reply.SchoolId = String.valueOf(sharedPrefsHelper.get(Constants.SCHOOL_ID, 0));
        reply.QueryId = queryId;
        reply.Reply = replyText.getText().toString().trim();
        dataManager.saveChatReply(reply, presenter, this);
    }

    @Override
    public <T> void updateViews(T response, Context context) {
        if (response instanceof QueryChatBase) {
            QueryChatBase chat = (QueryChatBase) response;
            ((TextView) findViewById(R.id.chat_query)).setText(chat.query);
            // Rows are rebuilt from scratch on each load, so reloading after a reply does not
            // duplicate messages.
            chatList.removeAllViews();
            // A failed reply or a null message list leaves the rows empty, while the query text
            // above them is still shown.
            if (chat.status && chat.data != null) {
                for (QueryChatData message : chat.data) {
                    // Inflated against chatList without attaching, so the row gets layout params
                    // for that container before addView adds it.
                    View row = LayoutInflater.from(this).inflate(R.layout.row_query_chat, chatList, false);
                    ((TextView) row.findViewById(R.id.chat_by)).setText(message.replyBy + "  " + message.replyOn);
                    ((TextView) row.findViewById(R.id.chat_text)).setText(message.reply);
                    chatList.addView(row);
                }
            }
        } else if (response instanceof QueryChatReplyBase) {
            QueryChatReplyBase reply = (QueryChatReplyBase) response;
            common.showSneakBar(this, reply.message);
            // Only a saved reply clears the field and reloads; on failure the text stays so it can
            // be sent again.
            if (reply.status) {
                replyText.setText("");
                dataManager.getQueryChat(presenter, null, queryId);
            }
        }
    }

    @Override
    public void error(String error_text, Context context) {
        // The same fixed message for any connection error; error_text is not shown.
        common.showSneakBar(this, "There may be some connection problem please try again.");
    }

    @Override
    public void onBackPressed() {
        // When opened from a push message, Back goes to the home screen through backToHome instead
        // of the previous screen.
        if ("FBM".equals(from)) {
            backToHome();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Left empty: this screen sets no action bar or footer text.
     */
    @Override
    public void setActionBarData(String data) {
    }

    @Override
    public void setFooterName(String name) {
    }
}
