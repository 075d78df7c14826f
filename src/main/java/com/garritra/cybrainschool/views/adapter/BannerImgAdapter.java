/*
 * Pages the home banners, inflating a banner_img_item for each page and loading the banner's image
 * link into it through ImageLoader. Tapping the image starts BannerDetails with the extra "Type"
 * set to "BannerImg" and "url" set to the same link. Pages are added to and removed from the
 * container here, and isViewFromObject matches them because instantiateItem returns the page view
 * itself.
 */
package com.garritra.cybrainschool.views.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.dashboardModel.Flashbanner;
import com.garritra.cybrainschool.views.activity.BannerDetails;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The home page's sliding banners. A tap opens the banner in BannerDetails.
 */
public class BannerImgAdapter extends PagerAdapter {
    private final FragmentActivity activity;
    private final ImageLoader imageLoader;
    private final ArrayList<Flashbanner> banners;

    public BannerImgAdapter(FragmentActivity activity, ImageLoader imageLoader, ArrayList<Flashbanner> banners) {
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.banner_img_item, container, false);
        ImageView image = view.findViewById(R.id.banner_image);
        // The link is read once per page and captured by the click listener, so a tap opens the
        // same link that was loaded.
        String url = banners.get(position).image;
        imageLoader.displayImage(url, image);
        image.setOnClickListener(v -> {
            Intent intent = new Intent(activity, BannerDetails.class);
            intent.putExtra("Type", "BannerImg");
            intent.putExtra("url", url);
            activity.startActivity(intent);
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
