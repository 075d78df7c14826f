/*
 * Turns the report-an-issue screen's actions into data-manager calls, passing this presenter as
 * the reply target. It also sets up the form's widgets: the focus frames, the issue-type dropdown
 * and the relation search dialog. The dropdown is built from a string array, and its pick comes
 * back through popUpDismiss, which this class implements for the popup. The relation dialog writes
 * its pick into the field itself. One Common instance supplies the snackbar, the adapter and the
 * popup.
 */
package com.garritra.cybrainschool.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.ReportLeaveModel.ReportLeaveData;
import com.garritra.cybrainschool.data.model.disciplineModel.RelationData;
import com.garritra.cybrainschool.views.activity.FeedbackActivity;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.search_dialog.SearchListItem;
import com.garritra.cybrainschool.views.search_dialog.SearchableDialog;
import com.garritra.cybrainschool.views.view_interface.PopupWindowListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Presenter of the report-an-issue form and the fee ledger; the replies go to the screen's
 * updateViews. The other query screens use it as their reply callback too.
 */
public class FeedbackPresenter extends ScreenPresenter implements PopupWindowListener {
    /**
     * A single helper per presenter, shared by the snackbar, the dropdown adapter and the popup.
     */
    private final Common common = new Common();

    public FeedbackPresenter(Context context) {
        super(context);
    }

    public void getFeeLedgerData(boolean loader) {
        // The context goes to the data manager only when a loader is wanted; with loader false it
        // receives null.
        AppController.getInstance().getDataManager().retrieveFeeLedgerData(this, loader ? context : null);
    }

    public void fetchRelationList(boolean loader) {
        AppController.getInstance().getDataManager().retrieveRelationList(this, loader ? context : null);
    }

    public void submitIssueDetail(ReportLeaveData reportLeaveData, String type, String typeValue) {
        // Unlike the two fetches, the submission always passes the context.
        AppController.getInstance().getDataManager().postReportIssue(reportLeaveData, type, typeValue, this, context);
    }

    /** The field's frame turns blue while the field has the focus. */
    public void setFocusChange(final TextInputLayout inputLayout, EditText editText) {
        // Setting the listener replaces any earlier focus listener on this field, so calling this
        // twice leaves only the last frame pair in effect.
        editText.setOnFocusChangeListener((v, hasFocus) -> inputLayout.setBackground(ContextCompat.getDrawable(context,
                hasFocus ? R.drawable.blue_border_rectangle : R.drawable.border_rectangle)));
    }

    public void setErrorMessage(String message) {
        common.showSneakBar(context, message);
    }

    /** The kinds of issue, under the type field. */
    public void showPopupWindowSort(EditText typeField, TextInputLayout typeLayout) {
        ArrayAdapter adapter = common.sortAdapter(context, context.getResources().getStringArray(R.array.issue_types));
        // The popup gets this presenter as its listener, so the chosen row arrives in
        // popUpDismiss.
        PopupWindow popupWindow = common.popupWindowSort(context, adapter, this, typeField, "");
        // The width is read from the layout now, so the layout must already be measured; before
        // layout getWidth returns 0.
        popupWindow.setWidth(typeLayout.getWidth());
        popupWindow.showAsDropDown(typeLayout);
    }

    @Override
    public void popUpDismiss(AdapterView<?> parent, View view, int position, EditText editText, String type) {
        // The row is cast to String because the adapter was filled from a string array; the type
        // argument is not used.
        editText.setText((String) parent.getItemAtPosition(position));
    }

    /** A searchable list of the relations; the picked one goes into the field. */
    public void showSearchDialog(FeedbackActivity activity, ArrayList<RelationData> relations, EditText relationField) {
        ArrayList<SearchListItem> items = new ArrayList<>();
        for (RelationData relation : relations) {
            // Each relation becomes an item with its id and its name as the title.
            items.add(new SearchListItem(relation.relationId, relation.relationName));
        }
        SearchableDialog dialog = new SearchableDialog(activity, items,
                activity.getString(R.string.select_relation), activity.getString(R.string.search_relation));
        dialog.setOnItemSelected((position, item) -> {
            // Only the title reaches the field, so the relation id is not kept here.
            relationField.setText(item.getTitle());
            dialog.dismiss();
        });
        dialog.show();
    }
}
