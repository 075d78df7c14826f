/*
 * Displays a single attachment chosen by the intent's type extra. For "image" the url extra is
 * loaded into an ImageView with Glide, and for "pdf" a file of the same name is looked up in
 * common's root directory and opened in a PDFView. The action bar title reflects the type, the
 * footer shows the stored school name, and the share icon passes the url to common.shareFiles. Any
 * other type leaves both viewers as the layout sets them.
 */
package com.garritra.cybrainschool.views.activity;

import android.os.Bundle;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.views.common.BaseActivity;
import com.garritra.cybrainschool.views.common.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;

public class ImageViewActivity extends BaseActivity {
    @BindView(R.id.imageAttachment)
    ImageView imageAttachment;
    @BindView(R.id.actionbar_layout)
    LinearLayout actionBarLayout;
    @BindView(R.id.menu_home_image)
    ImageView homeImage;
    @BindView(R.id.action_bar_text)
    TextView actionbarText;
    @BindView(R.id.txt_foota)
    TextView mSchoolName;
    @BindView(R.id.shareImage)
    ImageView shareIcon;
    /**
     * Both default to empty so the equals checks and the split below work when an extra is
     * missing.
     */
    String type = "", url = "";
    private ScaleGestureDetector scaleGestureDetector;
    private float mScaleFactor = 1.f;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        homeImage.setVisibility(View.GONE);
        mSchoolName.setText(sharedPrefsHelper.get(Constants.SCHOOL_NAME, ""));
        shareIcon.setVisibility(View.VISIBLE);
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().getStringExtra("url") != null) {
            url = getIntent().getStringExtra("url");
        }
        if (type.equals("image")) {
            actionbarText.setText("Image Attachment");
            ImagePlay();
        } else if (type.equals("pdf")) {
            actionbarText.setText("PDF Attachment");
            imageAttachment.setVisibility(View.GONE);
            pdfView.setVisibility(View.VISIBLE);

            // The PDF is expected to be already downloaded to the app's download folder
            final String[] split = url.split("/");
            final String fileName = split[split.length - 1];
            final String path = common.getRootDirPath(this) + "/" + fileName;
            File file = new File(path);
            // If the file is not there the PDFView stays visible but empty; nothing is downloaded
            // here.
            if (file.exists()) {
                pdfView.fromFile(file)
                        .scrollHandle(new DefaultScrollHandle(ImageViewActivity.this))
                        .load();
                pdfView.setVisibility(View.VISIBLE);
            }
        }
        // The url from the intent is shared, not the local file, with an empty extension.
        shareIcon.setOnClickListener(view -> shareContent(url, ""));
    }

    public void ImagePlay() {
        // An empty url shows the loading drawable rather than asking Glide to load nothing.
        if (url.isEmpty()) {
            imageAttachment.setImageResource(R.drawable.loading);
        } else {
            Glide.with(this)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageAttachment);
        }
    }

    public void shareContent(String url, String extension) {
        common.shareFiles(url, this, extension);
    }

}
