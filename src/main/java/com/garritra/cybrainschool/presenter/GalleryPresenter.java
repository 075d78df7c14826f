package com.garritra.cybrainschool.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.data.model.galleryModel.GalleryData;
import com.garritra.cybrainschool.views.adapter.NewImageGallaryAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Presenter of the gallery screens (tabs, album, activity detail). Replies go to the screen's
 * updateViews.
 */
public class GalleryPresenter extends ScreenPresenter {
    /** Format of the albums' and activities' "createdon" dates. */
    private static final String DATE_FORMAT = "dd-MM-yyyy";

    public GalleryPresenter(Context context) {
        super(context);
    }

    public void getGalleryAlbum(String albumId) {
        AppController.getInstance().getDataManager().retrieveGalleryAlbum(this, context, albumId);
    }

    public void getActivityAlbum(String activityId) {
        AppController.getInstance().getDataManager().retrieveActivityAlbum(this, context, activityId);
    }

    /**
     * The images of an album ("Album") or of an activity ("Activity"): both show the same grid.
     */
    public void setRecycleradapter(RecyclerView recyclerView, ArrayList<GalleryData> list, ImageLoader imageLoader, String type) {
        recyclerView.setAdapter(new NewImageGallaryAdapter(context, list, imageLoader));
    }

    /**
     * A copy of the list, newest first. Activities ("activity_pocket_money") are dated by their
     * activitylist, albums by their own createdon; an item without a readable date goes last.
     */
    public ArrayList<GalleryData> sortToDate(ArrayList<GalleryData> list, String type) {
        ArrayList<GalleryData> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> Long.compare(time(b, type), time(a, type)));
        return sorted;
    }

    private long time(GalleryData data, String type) {
        String date = type.equals("activity_pocket_money")
                ? (data.activitylist != null ? data.activitylist.createdon : null)
                : data.createdon;
        if (date == null)
            return Long.MIN_VALUE;
        try {
            Date parsed = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date);
            return parsed.getTime();
        } catch (ParseException e) {
            return Long.MIN_VALUE;
        }
    }
}
