/*
 * Lists the students linked to the account with photo, name, class-section and enrolment number. A
 * tap goes through confirmSwitch. If the tapped student's enrolment number matches the one stored
 * in shared preferences, a snackbar says so and nothing else happens. Otherwise a Yes/No dialog
 * appears, and Yes sends a login request for that student with switchUser as the receiver of the
 * reply.
 */
package com.garritra.cybrainschool.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.SharedPrefsHelper;
import com.garritra.cybrainschool.data.database.AppDatabase;
import com.garritra.cybrainschool.data.model.actSibModel.SiblingData;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.fragments.SwitchUser;
import com.garritra.cybrainschool.views.view_interface.AlertDialogListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The students of this account. Tapping another student asks for confirmation and then logs in
 * as that student; SwitchUser receives the login reply and restarts the main screen.
 */
public class SiblingAdapter extends RecyclerView.Adapter<SiblingAdapter.Holder> {
    private final FragmentActivity activity;
    private final List<SiblingData> siblings;
    private final ImageLoader imageLoader;
    private final Common common;
    /**
     * Passed to the login request started by the Yes button.
     */
    private final SwitchUser switchUser;

    public SiblingAdapter(FragmentActivity activity, List<SiblingData> siblings, ImageLoader imageLoader,
                          Common common, AppDatabase appDatabase, SwitchUser switchUser) {
        this.activity = activity;
        this.siblings = siblings;
        this.imageLoader = imageLoader;
        this.common = common;
        this.switchUser = switchUser;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.sibling_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SiblingData sibling = siblings.get(position);
        holder.name.setText(sibling.stuName);
        holder.stuClass.setText(sibling.stuClass + "-" + sibling.stuSection);
        holder.enrollNo.setText(sibling.stuEnrollno);
        // Universal Image Loader fetches the picture at stuPic and places it into the row's
        // ImageView.
        imageLoader.displayImage(sibling.stuPic, holder.pic);
        // The listener captures this bind's SiblingData, so a recycled holder switches to the
        // student it currently shows.
        holder.itemView.setOnClickListener(v -> confirmSwitch(sibling));
    }

    private void confirmSwitch(SiblingData sibling) {
        SharedPrefsHelper prefs = AppController.getInstance().getSharedHelper();
        // The stored enrolment number defaults to "" when absent; a match means this student is
        // already active, so no login is sent. stuEnrollno must not be null for this call.
        if (sibling.stuEnrollno.equals(prefs.get(Constants.STU_ENROLL_NO, ""))) {
            common.showSneakBar(activity, "You are already viewing " + sibling.stuName + ".");
            return;
        }
        // Inflated with no parent because it is handed to the dialog built by showAlertDialog
        // rather than attached to a layout here.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.custom_alert_dialog, null);
        common.showAlertDialog(activity, "Switch to " + sibling.stuName + " ?", "Yes", "No", new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {
                // The login reuses the sibling's enrolment number and date of birth with the
                // contact number and school code saved for the current login, so those preference
                // values must already be set.
                AppController.getInstance().getDataManager().postUserLogin(sibling.stuEnrollno, sibling.stuDob,
                        prefs.get(Constants.STU_CONTACT_NO, ""), prefs.get(Constants.SCHOOL_CODE, ""),
                        switchUser, activity);
            }

            // No does nothing further, so the current student stays active.
            @Override
            public void negativeBtnPressed() {
            }
        }, dialogView).show();
    }

    @Override
    public int getItemCount() {
        return siblings.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView name;
        final TextView stuClass;
        final TextView enrollNo;

        Holder(View view) {
            super(view);
            pic = view.findViewById(R.id.sibling_pic);
            name = view.findViewById(R.id.sibling_name);
            stuClass = view.findViewById(R.id.sibling_class);
            enrollNo = view.findViewById(R.id.sibling_enroll);
        }
    }
}
