/*
 * Shows one merged list of homework, inbox and notice items in a RecyclerView under a custom
 * action bar. A fetch starts each time the page becomes visible, and again on resume when the
 * "bell_notice" flag in shared preferences is set. success concatenates the three sections into
 * arrayList and attaches a new BellNoticeAdapter. The menu button toggles the side drawer held by
 * the base class.
 */
package com.garritra.cybrainschool.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.bellNoticeModel.BellNotices;
import com.garritra.cybrainschool.data.model.bellNoticeModel.Notice;
import com.garritra.cybrainschool.views.adapter.BellNoticeAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;

public class AllBellNotices extends BaseFragment implements ResponseCallback {
    @BindView(R.id.sibling_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.menu_button)
    ImageView backImage;
    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;
    @BindView(R.id.home_button)
    ImageView homeImage;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_txt)
    TextView noDataText;

    private BellNoticeAdapter bellNoticeAdapter;
    /**
     * Shared between the adapter and success; it is cleared before every fetch and every response
     * so items never accumulate.
     */
    private ArrayList<Notice> arrayList = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Emptying the list and notifying the existing adapter removes stale rows while the
            // new request is in flight.
            arrayList.clear();
            if (bellNoticeAdapter != null)
                bellNoticeAdapter.notifyDataSetChanged();

            AppController.getInstance().getDataManager().getBellNotices(this, getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sibling, container, false);
        ButterKnife.bind(this, view);

        logBattleTheEvent(Constants.EVENT_ALL_NOTIFICATIONS);

        homeImage.setVisibility(View.GONE);
        mActionBarTxt.setText(getString(R.string.all_notifications).toUpperCase());

        // Mutating the existing LayoutParams before the first layout gives the title 0.90 of the
        // row's weight and margins of 0, 20, 50 and 20 pixels for left, top, right and bottom.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mActionBarTxt.getLayoutParams();
        params.weight = 0.90f;
        params.setMargins(0, 20, 50, 20);

        LinearLayout.LayoutParams recyclerParam = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerParam.weight = 1.0f;
        setMenuIcon(backImage);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag makes resume refetch only once per set: it is reset to false right after the
        // request, so a later resume without a new flag skips the fetch.
        if (sharedPrefsHelper != null) {
            if (sharedPrefsHelper.get("bell_notice", false)) {
                AppController.getInstance().getDataManager().getBellNotices(this, getActivity());
                sharedPrefsHelper.put("bell_notice", false);
            }
        }
    }

    @OnClick(R.id.menu_button)
    void onMenuClicked() {
        // A panel with a negative x is off screen, so the drawer is opened; otherwise it is
        // closed. Nothing happens if either base field is null.
        if (openRelative != null && drawerLayout != null){
            if (openRelative.getX() < 0)
                drawerLayout.openDrawer(openRelative);
            else
                drawerLayout.closeDrawer(openRelative);
        }
    }

    @Override
    public <T> void success(T t, Context context) {
        try {
            arrayList.clear();
            BellNotices bellNotices = (BellNotices) t;
            if (bellNotices.status) {
                // Homeworks come first, then inboxes, then notices; a null section throws and
                // lands in the catch with R.string.no_data_found.
                arrayList.addAll(bellNotices.data.homeworks.data);
                arrayList.addAll(bellNotices.data.inboxes.data);
                arrayList.addAll(bellNotices.data.notices.data);

                bellNoticeAdapter = new BellNoticeAdapter(getActivity(), arrayList, sharedPrefsHelper);
                recyclerView.setAdapter(bellNoticeAdapter);

                // A successful response with no items in all three sections shows the server's
                // message in the no-data layout.
                if (arrayList.size() == 0)
                    _utils.setDataGone(recyclerView, noDataLayout, noDataText, bellNotices.message);
                else
                    _utils.setDataVisible(recyclerView, noDataLayout);
            } else
                _utils.setDataGone(recyclerView, noDataLayout, noDataText, bellNotices.message);
        } catch (Exception ex){
            ex.printStackTrace();
            _utils.setDataGone(recyclerView, noDataLayout, noDataText, getString(R.string.no_data_found));
        }
    }

    @Override
    public void failure(Throwable error, Context context) {
        // Errors only show a snackbar; the list is left as it is.
        common.showSneakBar(getContext(), error.toString());
    }
}
