/*
 * Shows pocket-money entries for a date range held as text in two fields. onCreate fills both
 * fields and fetches at once. Tapping a field opens a date picker that rewrites its text, and the
 * show button fetches again. The reply arrives in success, which rebuilds the list and the balance
 * line; a failed request only shows a message.
 */
package com.garritra.cybrainschool.views.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.disciplineModel.PocketBean;
import com.garritra.cybrainschool.views.adapter.PocketMoneyAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Pocket money (menu "pocketmoney"): the entries between two dates (this month so far at first),
 * each with the balance after it, and the balances before and after the period.
 */
public class PocketMoney extends BaseActivity implements ResponseCallback {

    /**
     * Used both to write the fields and to parse them back. The field text is sent to the server
     * as it stands, so requests carry two-digit day, two-digit month and four-digit year, joined
     * by '-'. The fixed locale keeps the text independent of the device language.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    private TextView fromDate, toDate, balances, empty;
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pocket_money);
        fromDate = findViewById(R.id.pocket_from_date);
        toDate = findViewById(R.id.pocket_to_date);
        balances = findViewById(R.id.pocket_balances);
        empty = findViewById(R.id.pocket_empty);
        list = findViewById(R.id.pocket_list);
        // The range starts as the first of this month through today: on the 17th, it covers the
        // 1st to the 17th.
        Calendar today = Calendar.getInstance();
        toDate.setText(format.format(today.getTime()));
        // Done after toDate is formatted, because this moves the same Calendar back to day 1.
        today.set(Calendar.DAY_OF_MONTH, 1);
        fromDate.setText(format.format(today.getTime()));
        fromDate.setOnClickListener(v -> pickDate(fromDate));
        toDate.setOnClickListener(v -> pickDate(toDate));
        findViewById(R.id.btn_pocket_show).setOnClickListener(v -> showEntries());
        showEntries();
    }

    /**
     * Writes the picked date straight into the given field; nothing is fetched until show is
     * pressed.
     */
    private void pickDate(TextView field) {
        Calendar shown = Calendar.getInstance();
        try {
            // Opens the picker on the field's current date; if the text does not parse, the picker
            // opens on today.
            shown.setTime(format.parse(field.getText().toString()));
        } catch (Exception ignored) {
        }
        new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // The picker's month is zero-based, the same as Calendar's, so it is passed on
            // unchanged.
            picked.set(year, month, day);
            field.setText(format.format(picked.getTime()));
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showEntries() {
        // The activity is passed both as the context and as the callback that receives the reply.
        AppController.getInstance().getDataManager().retrievePocketMoney(this, this,
                fromDate.getText().toString(), toDate.getText().toString());
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof PocketBean) {
            PocketBean base = (PocketBean) response;
            // The list shows entries only for a successful reply with at least one entry;
            // otherwise it is emptied and the empty text is shown.
            boolean shown = base.status && base.data != null && !base.data.isEmpty();
            list.setAdapter(new PocketMoneyAdapter(this, shown ? base.data : new ArrayList<>()));
            // The opening and closing balances appear whenever the reply succeeded, even if it has
            // no entries.
            balances.setText(base.status ? getString(R.string.pocket_balances, base.openingBalance, base.closingBalance) : "");
            empty.setVisibility(shown ? View.GONE : View.VISIBLE);
            // Set in every case, though it is seen only while the empty view is visible.
            empty.setText(base.message);
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        // Any failed request shows the same connection message and leaves the list as it was.
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
