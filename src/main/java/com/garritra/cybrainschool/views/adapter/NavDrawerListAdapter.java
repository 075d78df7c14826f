/*
 * Feeds the drawer's ListView one row per menu entry and reuses the row view the list hands back.
 * Each getView call looks up the row's three views again, sets the name and short name text, and
 * starts an image load for the icon.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.dashboardModel.Menulist;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Rows of the side drawer. Each row shows the menu name and icon; txt_menu_item holds the menu's
 * short name, which MainActivity.onItemClick hands to DashboardPresenter.gotActivitiesFromText.
 */
public class NavDrawerListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Menulist> menus;
    private final ImageLoader imageLoader;

    public NavDrawerListAdapter(Context context, ArrayList<Menulist> menus, ImageLoader imageLoader) {
        this.context = context;
        this.menus = menus;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the menu list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list has no recycled view to reuse.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.nav_drawer_item, parent, false);
        Menulist menu = menus.get(position);
        ((TextView) convertView.findViewById(R.id.txt_menu_name)).setText(menu.menuname);
        ((TextView) convertView.findViewById(R.id.txt_menu_item)).setText(menu.menushortname);
        ImageView icon = convertView.findViewById(R.id.img_menu_icon);
        // The icon load starts only for a non-null, non-empty URL; otherwise the ImageView is left
        // as it was.
        if (menu.menuicon != null && !menu.menuicon.isEmpty())
            imageLoader.displayImage(menu.menuicon, icon);
        return convertView;
    }
}
