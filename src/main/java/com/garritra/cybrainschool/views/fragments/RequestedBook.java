/*
 * Lists the library books with requested status. It asks the data manager for the history filtered
 * on "Requested" and fills the list when the reply arrives through the ResponseCallback methods.
 * The fragment is itself the callback, so success writes straight into its bound views.
 */
package com.garritra.cybrainschool.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.LIbraryBookSearchModel.BookHistoryBase;
import com.garritra.cybrainschool.views.adapter.ReqBookAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

public class RequestedBook extends BaseFragment implements ResponseCallback {
    @BindView(R.id.data_rv)
    RecyclerView data_rv;
    @BindView(R.id.no_data_layout)
    LinearLayout noData_Layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.only_recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent after ButterKnife.bind in onCreateView, so data_rv and noData_Layout are already
        // set by the time a reply is handled.
        AppController.getInstance().dataManager.getBookHistory("Requested",this,null);
    }

    @Override
    public <T> void success(T t, Context context) {
        // Replies of any other type are ignored and leave both views as inflated.
        if (t instanceof BookHistoryBase){
            BookHistoryBase base=(BookHistoryBase)t;
            // A false status hides the list and shows the no-data layout. Each successful reply
            // builds a fresh adapter, which replaces any earlier one.
            if (base.status){
                noData_Layout.setVisibility(View.GONE);
                data_rv.setVisibility(View.VISIBLE);
                ReqBookAdapter adapter=new ReqBookAdapter(getActivity(),base.data);
                data_rv.setAdapter(adapter);
            }else {
                noData_Layout.setVisibility(View.VISIBLE);
                data_rv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void failure(Throwable t, Context context) {

    }
}
