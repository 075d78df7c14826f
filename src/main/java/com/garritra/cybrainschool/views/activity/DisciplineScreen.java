/*
 * Sends two requests when the screen opens: the score and the positive entries. The two buttons
 * ask again for entries of one type, always from offset "0". Both kinds of answer come to success,
 * which tells them apart by class. A DisciplineBean fills the score text. A DisParamBean becomes
 * one formatted string per entry in a plain ArrayAdapter list. If the type is tapped again before
 * an answer arrives, whichever answer comes last is the one left on screen.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.disciplineModel.DisParamBean;
import com.garritra.cybrainschool.data.model.disciplineModel.DisParamData;
import com.garritra.cybrainschool.data.model.disciplineModel.DisciplineBean;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The student's discipline score, and the positive or negative entries behind it (menu
 * "discipline"). Only the first page of entries is asked for.
 */
public class DisciplineScreen extends BaseActivity implements ResponseCallback {

    private TextView score;
    private TextView empty;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discipline);
        score = findViewById(R.id.discipline_score);
        empty = findViewById(R.id.discipline_empty);
        list = findViewById(R.id.discipline_list);
        // The strings "positive" and "negative" are passed as the entry type in the request.
        findViewById(R.id.btn_discipline_positive).setOnClickListener(v -> showEntries("positive"));
        findViewById(R.id.btn_discipline_negative).setOnClickListener(v -> showEntries("negative"));
        AppController.getInstance().getDataManager().retrieveDisciplineScore(this, this);
        showEntries("positive");
    }

    private void showEntries(String type) {
        AppController.getInstance().getDataManager().retrieveDisciplineParam(this, null, type, "0");
    }

    @Override
    public <T> void success(T response, Context context) {
        if (response instanceof DisciplineBean) {
            DisciplineBean base = (DisciplineBean) response;
            // With a false status, the server's message takes the place of the score line.
            score.setText(base.status
                    ? getString(R.string.discipline_score, base.score, base.positive_points, base.negative_points)
                    : base.message);
        } else if (response instanceof DisParamBean) {
            DisParamBean base = (DisParamBean) response;
            List<String> rows = new ArrayList<>();
            // rows stays empty when the status is false or data is null, so the list is cleared
            // and the empty label appears.
            if (base.status && base.data != null) {
                for (DisParamData entry : base.data) {
                    rows.add(getString(R.string.discipline_row, entry.date, entry.parameter, entry.points, entry.remark));
                }
            }
            // Each answer replaces the adapter, so an earlier type's rows do not stay behind.
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
            empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            // The message text is set even while the label is hidden; a null message leaves the
            // label blank.
            empty.setText(base.message);
        }
    }

    @Override
    public void failure(Throwable throwable, Context context) {
        common.showSneakBar(this, getString(R.string.internet_issue));
    }
}
