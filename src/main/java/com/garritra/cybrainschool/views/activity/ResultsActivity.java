/*
 * Shows a student's exam results as an exam picker, a three-column grid of subject rows, a bar
 * chart of marks, and texts for rank, obtained marks, maximum marks and percentage. Data comes
 * from a local database cache keyed by the stored enrollment number and from a ResultsPresenter.
 * The presenter calls back into updateViews with either an ExamBase exam list or a ResultBase for
 * one exam. An exam list, cached or fresh, fills examData and selects its first exam. Selecting an
 * exam shows any cached result and asks the presenter for a fresh one, and fresh responses are
 * rendered and then written back under the same keys the reads use.
 */
package com.garritra.cybrainschool.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.inboxModel.Output;
import com.garritra.cybrainschool.data.model.inboxModel.ResultBase;
import com.garritra.cybrainschool.data.model.notificationModel.ExamBase;
import com.garritra.cybrainschool.data.model.notificationModel.ExamData;
import com.garritra.cybrainschool.presenter.ResultsPresenter;
import com.garritra.cybrainschool.views.adapter.ResultsAdapter;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.search_dialog.SearchListItem;
import com.garritra.cybrainschool.views.search_dialog.SearchableDialog;
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

public class ResultsActivity extends BaseActivity implements UpdateUiViews {

	/**
	 * Exams offered in the picker. setExamList fills it, and each ExamBase response empties it
	 * before the new list is added.
	 */
	private final ArrayList<ExamData> examData = new ArrayList<>();
	@BindView(R.id.action_bar_txt)
	TextView mActionBarTxt;
	@BindView(R.id.school_name)
	TextView mSchoolName;
	@BindView(R.id.result_edt_txt)
	EditText mEdtSearch;
	@BindView(R.id.result_layout)
	LinearLayout mRelativeLayout;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.bar_chart)
	BarChart barChart;
	@BindView(R.id.total_txt)
	TextView totalTxt;
	@BindView(R.id.mark_total)
	TextView markTotal;
	@BindView(R.id.main_layout)
	LinearLayout mMainLayout;
	@BindView(R.id.average_txt)
	TextView averageTxt;
	@BindView(R.id.home_image)
	ImageView homeImage;
	@BindView(R.id.class_rank_text)
	TextView classRankText;
	@BindView(R.id.no_data_layout)
	LinearLayout noDataLayout;
	@BindView(R.id.no_data_text)
	TextView noDataText;
	/**
	 * Subject rows for the current exam. setExamsData refills it and hands it to a new
	 * ResultsAdapter.
	 */
	private final ArrayList<Output> resultList = new ArrayList<>();
	private ResultsPresenter presenter;
	/**
	 * Id of the selected exam as text. setExamDataSelected sets it, and saveExamDataToDB reads it
	 * again when a result arrives, so it must still name the exam that response belongs to.
	 */
	private String examId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_results);
		ButterKnife.bind(this);

		homeImage.setImageResource(R.drawable.leave_icon);
		logBattleTheEvent(Constants.EVENT_RESULT);
		presenter = new ResultsPresenter(this);
		presenter.setActionBar("RESULTS");
		presenter.setFooterName(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));

		RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(mLayoutManager);

		// show cached exams and results first, then refresh from the server
		setSavedData();
		presenter.getUnitExamList(false);
	}

	@OnClick(R.id.result_edt_txt)
	void onEdtTxtClicked() {
		if (examData.size() > 0) {
			showSearchDialog();
		} else
			presenter.getUnitExamList(true);
	}

	@OnClick(R.id.home_image)
	void homeClicked() {
		// The home icon, given leave_icon in onCreate, opens DateTimeLeave with type
		// "report_card".
		Intent reportCards = new Intent(this, DateTimeLeave.class);
		reportCards.putExtra("type", "report_card");
		startActivity(reportCards);
	}

	private void showSearchDialog() {
		ArrayList<SearchListItem> searchList = new ArrayList<>();
		for (int i = 0; i < examData.size(); i++) {
			searchList.add(new SearchListItem(examData.get(i).examId, examData.get(i).examName));
		}
		final SearchableDialog searchableDialog = new SearchableDialog(this, searchList, "Select Exam", "Search Exam");
		// The dialog is not shown while the activity is finishing, but the selection listener
		// below is still attached.
		if (!isFinishing()) {
			searchableDialog.show();
		}
		// Picking an exam loads it through setExamDataSelected and then closes the dialog.
		searchableDialog.setOnItemSelected((position, searchListItem) -> {
			setExamDataSelected(searchListItem);
			searchableDialog.dismiss();
		});
	}

	private void setExamDataSelected(SearchListItem searchListItem) {
		mEdtSearch.setText(searchListItem.getTitle());
		examId = String.valueOf(searchListItem.getId());
		// The key is the enrolment number and the exam id joined by "_", e.g. "1042" and "7"
		// give "1042_7". It must match the key written in saveExamDataToDB. A cached result is
		// shown at once and refreshed with flag false; with no cached result, flag true.
		ResultBase data = appDatabase.resultDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "") + "_" + examId);
		if (data != null) {
			setExamsData(data);
			presenter.retrieveResultData(examId, false);
		} else {
			presenter.retrieveResultData(examId, true);
		}
	}

	@Override
	public void error(String error_text, Context context) {
		common.showSneakBar(context, error_text);
	}

	@Override
	public <T> void updateViews(T response, Context context) {
		// The presenter delivers both exam lists and results here, and the runtime type of response
		// picks the branch. Any exception thrown while applying them ends in the no-data snackbar.
		try {
			if (response instanceof ExamBase) {
				examData.clear();
				ExamBase exams = (ExamBase) response;
				if (exams.status) {
					// Shown before the list is set, so an empty list can still show its no-data text.
					mRelativeLayout.setVisibility(View.VISIBLE);
					noDataLayout.setVisibility(View.GONE);
					saveExamListToDB(exams);
				} else {
					mRelativeLayout.setVisibility(View.GONE);
					noDataLayout.setVisibility(View.VISIBLE);
					common.showSneakBar(context, exams.message);
				}
			} else if (response instanceof ResultBase) {
				ResultBase result = (ResultBase) response;
				if (result.status) {
					saveExamDataToDB(result);
				} else {
					_utils.setDataGone(mRelativeLayout, noDataLayout, noDataText, result.message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			common.showSneakBar(context, getString(R.string.no_data_found));
		}
	}

	private void setCalculationMarks(ResultBase data) {
		// For rank 4, this shows the class_rank string followed by " 4".
		classRankText.setText(getString(R.string.class_rank).concat(" ").concat(String.valueOf(data.data.rank)));
		float total = data.data.total_maxmarks, totalMarks = data.data.total_obtmarks;
		// String.format without a Locale uses the default locale, so 452.5 shows as "452.50", or
		// with a decimal comma under some locales. markTotal shows obtained marks and totalTxt
		// shows maximum marks.
		markTotal.setText(String.format("%.2f", totalMarks));
		totalTxt.setText(String.format("%.2f", total));
		averageTxt.setText(String.format("%.2f", data.data.totalPercentages));
	}

	@Override
	public void setActionBarData(String message) {
		mActionBarTxt.setText(message);
	}

	@Override
	public void setFooterName(String name) {
		mSchoolName.setText(name);
	}

	private void saveExamListToDB(ExamBase examBase) {
		setExamList(examBase);
		// The list is rendered first and then tagged with the enrollment number, which is the key
		// setSavedData looks it up by on the next start.
		examBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO,"");
		appDatabase.examsDao().insertMultipleRecord(examBase);
	}

	private void saveExamDataToDB(ResultBase result) {
		setExamsData(result);
		// The key written here must equal the one read in setExamDataSelected, and it is built
		// from the examId current when the response arrives.
		result.enrollExamId = sharedPrefsHelper.get(Constants.STU_ENROLL_NO,"") + "_" + examId;
		appDatabase.resultDao().insertMultipleRecord(result);
	}

	private void setExamList(ExamBase examBase) {
		examData.addAll(examBase.examData);
		// The first exam is selected automatically; an empty list switches to the no-data view
		// with the response's message.
		if (examData.size() > 0) {
			setExamDataSelected(new SearchListItem(examData.get(0).examId, examData.get(0).examName));
		} else {
			_utils.setDataGone(mRelativeLayout, noDataLayout, noDataText, examBase.message);
		}
	}

	private void setExamsData(ResultBase data) {
		resultList.clear();
		resultList.addAll(data.data.outputData);
		ArrayList<BarEntry> barEntryList = new ArrayList<>();
		if (resultList.size() > 0) {
			String[] labels = new String[resultList.size()];
			for (int i = 0; i < resultList.size(); i++) {
				// Chart labels are the first three characters of each subject name, so
				// "Mathematics" gives "Mat" while "Art" stays whole.
				if (resultList.get(i).subjectname.length() > 3)
					labels[i] = resultList.get(i).subjectname.substring(0, 3);
				else
					labels[i] = resultList.get(i).subjectname;

				// x is the subject's index and y its obtained marks, so each bar lines up with
				// labels[i].
				barEntryList.add(new BarEntry(i, resultList.get(i).marksobt));
			}
			setCalculationMarks(data);
			// The chart's scale comes from the first subject's maxmarks alone.
			presenter.showBarChart(barChart, barEntryList, labels, resultList.get(0).maxmarks);
			_utils.setDataVisible(mRelativeLayout, noDataLayout);
		} else {
			_utils.setDataGone(mRelativeLayout, noDataLayout, noDataText, data.message);
		}
		// A new adapter is set even when the list is empty, so rows from the previously selected
		// exam disappear.
		ResultsAdapter resultsAdapter = new ResultsAdapter(this, resultList);
		recyclerView.setAdapter(resultsAdapter);
	}

	private void setSavedData() {
		// The cached exam list is looked up by enrollment number alone, the same key
		// saveExamListToDB writes.
		ExamBase savedExamBase = appDatabase.examsDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO,""));
		if (savedExamBase != null) {
			setExamList(savedExamBase);
			presenter.getUnitExamList(false);
		} else {
			presenter.getUnitExamList(false);
		}
	}
}
