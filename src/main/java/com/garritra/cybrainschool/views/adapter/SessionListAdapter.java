/*
 * Feeds the session list in a popup: each row shows a session's name, then its class and section
 * joined by a hyphen. getItemId returns the position itself, since rows carry no separate ids.
 */
package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.dashboardModel.SessionAll;
import com.garritra.cybrainschool.views.activity.MainActivity;

import java.util.ArrayList;

/**
 * Rows of the session popup: session name with class-section. getItem returns the SessionAll,
 * which MainActivity.popUpDismiss reads.
 */
public class SessionListAdapter extends BaseAdapter {
    private final MainActivity activity;
    private final ArrayList<SessionAll> sessions;

    public SessionListAdapter(MainActivity activity, ArrayList<SessionAll> sessions) {
        this.activity = activity;
        this.sessions = sessions;
    }

    @Override
    public int getCount() {
        return sessions.size();
    }

    @Override
    public Object getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is; both texts are set on every call, which
        // overwrites the values of an earlier row.
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.session_list_item, parent, false);
        SessionAll session = sessions.get(position);
        ((TextView) convertView.findViewById(R.id.txt_session_name)).setText(session.sessionName);
        ((TextView) convertView.findViewById(R.id.txt_session_class)).setText(session.stuClass + "-" + session.stuSection);
        return convertView;
    }
}
