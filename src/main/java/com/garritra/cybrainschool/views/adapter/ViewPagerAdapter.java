package com.garritra.cybrainschool.views.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garritra.cybrainschool.data.model.attendanceModel.OverallAttBase;
import com.garritra.cybrainschool.data.model.feeModel.FeeLedgerBase;
import com.garritra.cybrainschool.views.fragments.IssuedBook;
import com.garritra.cybrainschool.views.fragments.MonthlyAttendance;
import com.garritra.cybrainschool.views.fragments.MonthwiseFee;
import com.garritra.cybrainschool.views.fragments.PreviousReceipt;
import com.garritra.cybrainschool.views.fragments.RequestedBook;
import com.garritra.cybrainschool.views.fragments.ReturnedBook;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pages of the screens that inflate fee_ledger_screen: "attendance" (AttendanceTabView) and
 * "fee_ledger" (FeeLedgerTabView). The screens store the reply before they build this adapter, and
 * each page reads the stored record itself, so the reply objects are not kept here. "library" gives
 * LibraryBookSearch's history tabs, whose pages ask the server themselves.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm, String type, OverallAttBase overallAttBase, FeeLedgerBase feeLedgerBase) {
        // Keeps setUserVisibleHint calls, which PreviousReceipt uses.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        if (type.equals("attendance")) {
            pages.add(new MonthlyAttendance());
            titles.add("Monthly");
        } else if (type.equals("fee_ledger")) {
            pages.add(new MonthwiseFee());
            titles.add("Month-wise");
            pages.add(new PreviousReceipt());
            titles.add("Previous Receipts");
        } else if (type.equals("library")) {
            pages.add(new IssuedBook());
            titles.add("Issued");
            pages.add(new RequestedBook());
            titles.add("Requested");
            pages.add(new ReturnedBook());
            titles.add("Returned");
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
