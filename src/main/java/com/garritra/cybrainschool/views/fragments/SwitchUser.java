/*
 * Lists the current student's siblings, filters them by status (Pending, Approved or Discarded)
 * and opens the add-student screen while fewer than three are listed. When the view is created,
 * and again whenever the fragment becomes visible, setSavedData reads the cached sibling record
 * for the current enrollment number from the local database and asks the data manager for a fresh
 * list; the loader is shown only when nothing is cached. Replies arrive through success or
 * failure. A SiblingBase rebuilds the adapter, sets the list and add-panel weights and replaces
 * the cached record. A successful LoginBase wipes the database and shared preferences, saves the
 * new login and restarts MainActivity. Every fetch sends the projectType label chosen in
 * onCreateView and the sibling_type filter set by the status buttons.
 */
package com.garritra.cybrainschool.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garritra.cybrainschool.AppController;
import com.garritra.cybrainschool.R;
import com.garritra.cybrainschool.data.model.actSibModel.SiblingBase;
import com.garritra.cybrainschool.data.model.loginModel.LoginBase;
import com.garritra.cybrainschool.data.model.loginModel.Message;
import com.garritra.cybrainschool.views.activity.AddStudent;
import com.garritra.cybrainschool.views.activity.MainActivity;
import com.garritra.cybrainschool.views.adapter.SiblingAdapter;
import com.garritra.cybrainschool.views.common.BaseFragment;
import com.garritra.cybrainschool.views.common.Common;
import com.garritra.cybrainschool.views.common.Constants;
import com.garritra.cybrainschool.views.view_interface.ResponseCallback;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class SwitchUser extends BaseFragment implements ResponseCallback {

    @BindView(R.id.sibling_recycler)
    RecyclerView siblingRecycler;
    @BindView(R.id.action_bar_txt)
    TextView mActionBarTxt;
    @BindView(R.id.add_layout)
    LinearLayout addLayout;

    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;

    @BindView(R.id.back_icon)
    ImageView backImage;
    @BindView(R.id.home_img)
    ImageView homeImage;
    @BindView(R.id.text_find_ward)
    TextView txtFindWard;

    @BindView(R.id.sibling_type_ll)
    LinearLayout siblingTypeLL;
    @BindView(R.id.approved)
    Button approved;
    @BindView(R.id.pending)
    Button pending;
    @BindView(R.id.discareded)
    Button discareded;
    @BindView(R.id.add_now_btn)
    public Button addStudentButton;

    /**
     * Set from the last fetch (0 when it fails or finds none) and checked by the add button against
     * the limit of three.
     */
    int siblingListSize = 0;
    /**
     * Label for the build's Constants.projectType, filled in onCreateView; it stays empty if the
     * constant matches no case, and every fetch sends it unchanged.
     */
    String projectType = "";
    /**
     * Status filter sent with each fetch; it starts as "Pending", the only tab that shows the add
     * panel.
     */
    String sibling_type = "Pending";

    /**
     * Cached record loaded by setSavedData; onCreateView uses it to fill the list before the
     * network reply when no adapter exists yet.
     */
    private SiblingBase siblingList;
    private SiblingAdapter siblingAdapter;


    /**
     * Reloads when the fragment becomes visible, for example when a pager shows it; this may run
     * before onCreateView, so setSavedData fills in appDatabase and sharedPrefsHelper itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setSavedData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_sibling, container, false);
        ButterKnife.bind(this, v);

        logBattleTheEvent(Constants.EVENT_SIBLING);
        mActionBarTxt.setText(getString(R.string.switch_user).toUpperCase());
        // Maps the build constant to the label sent to the sibling API and decides whether the
        // status tabs show: visible for digitech, sita_grammar, trinity and jindal, hidden for
        // csm, mradav, shivalik and ulyana_education; any other value leaves projectType empty and
        // the tabs as inflated.
        switch (Constants.projectType) {
            case "csm":
                siblingTypeLL.setVisibility(View.GONE);
                projectType = "CSM";
                break;
            case "digitech":
                projectType = "Digitech";
                siblingTypeLL.setVisibility(View.VISIBLE);
                break;
            case "sita_grammar":
                siblingTypeLL.setVisibility(View.VISIBLE);
                projectType = "SITAGRAMMAR";
                break;
            case "trinity":
                siblingTypeLL.setVisibility(View.VISIBLE);
                projectType = "TRINITY";
                break;
            case "jindal":
                siblingTypeLL.setVisibility(View.VISIBLE);
                projectType = "JINDAL";
                break;
            case "mradav":
                siblingTypeLL.setVisibility(View.GONE);
                projectType = "MRADAV";
                break;
            case "shivalik":
                siblingTypeLL.setVisibility(View.GONE);
                projectType = "SHIVALIK";
                break;
            case "ulyana_education":
                siblingTypeLL.setVisibility(View.GONE);
                projectType = "UE";
                break;
        }
        // Turns the shared action bar into a menu bar: the home icon is hidden, the title takes
        // 0.9 of the row weight, and the back icon becomes a menu icon that toggles the drawer in
        // onClick.
        homeImage.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mActionBarTxt.getLayoutParams();
        layoutParams.weight = (float) 0.9;
        layoutParams.setMargins(0, 20, 50, 20);
        backImage.setImageResource(R.mipmap.menu_icon);
        // 5dp converted to pixels for the screen density, e.g. 10 px at density 2.0, and used as
        // both the icon padding and its left margin.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                5, getResources().getDisplayMetrics());
        backImage.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams paramsBack = (LinearLayout.LayoutParams) backImage.getLayoutParams();
        paramsBack.leftMargin = padding;

        // Shows cached siblings at once when setSavedData already loaded a record (for instance
        // from setUserVisibleHint) and no adapter has been built yet.
        if (siblingList != null) {
            if (siblingAdapter == null) {
                setSiblingData(siblingList);
            }

        }
        // Fetches again; with a cached record the request goes out without a loader, so the cached
        // list stays on screen meanwhile.
        setSavedData();

        return v;

    }

    @OnClick({R.id.back_icon, R.id.approved, R.id.pending, R.id.add_now_btn, R.id.discareded})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                // openRelative and drawerLayout come from BaseFragment and may be null; a negative
                // x means the drawer panel is off-screen to the left, so it is opened, otherwise
                // closed.
                if (openRelative != null && drawerLayout != null) {
                    if (openRelative.getX() < 0) {
                        drawerLayout.openDrawer(openRelative);
                    } else {
                        drawerLayout.closeDrawer(openRelative);
                    }
                }
                break;
            // Each status tab stores its filter, highlights itself in brinjal and the other two in
            // blue, and refetches with the loader; only Pending shows the add panel.
            case R.id.approved:
                sibling_type = "Approved";
                addLayout.setVisibility(View.GONE);
                approved.setBackgroundColor(getResources().getColor(R.color.brinjal));
                pending.setBackgroundColor(getResources().getColor(R.color.blue));
                discareded.setBackgroundColor(getResources().getColor(R.color.blue));
                retrieveSiblings(projectType, sibling_type, true);
                break;

            case R.id.discareded:
                sibling_type = "Discarded";
                addLayout.setVisibility(View.GONE);
                approved.setBackgroundColor(getResources().getColor(R.color.blue));
                pending.setBackgroundColor(getResources().getColor(R.color.blue));
                discareded.setBackgroundColor(getResources().getColor(R.color.brinjal));
                retrieveSiblings(projectType, sibling_type, true);
                break;
            case R.id.pending:
                sibling_type = "Pending";
                addLayout.setVisibility(View.VISIBLE);
                approved.setBackgroundColor(getResources().getColor(R.color.blue));
                pending.setBackgroundColor(getResources().getColor(R.color.brinjal));
                discareded.setBackgroundColor(getResources().getColor(R.color.blue));
                retrieveSiblings(projectType, sibling_type, true);
                break;
            case R.id.add_now_btn:
                // siblingListSize is the size of the last successful list for the current filter,
                // or 0 after an error or a false status; at 3 or more an alert is shown instead of
                // opening AddStudent.
                if (siblingListSize >= 3) {
                    common.showCustomAlertDialog(getActivity(), "You can not add more than three Siblings.\n Thank You.");
                } else if (siblingListSize < 3) {
                    startActivity(new Intent(getContext(), AddStudent.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A true "student_added" preference triggers one refetch with the loader and is then
        // cleared, so later resumes do not refetch until it is set again.
        if (sharedPrefsHelper.get("student_added", false)) {
            if (projectType.equals("Digitech")) {
                siblingTypeLL.setVisibility(View.VISIBLE);
            }
            retrieveSiblings(projectType, sibling_type, true);
            sharedPrefsHelper.put("student_added", false);
        }
    }

    @Override
    public <T> void success(T t, Context context) {
        if (t instanceof LoginBase) {
            LoginBase loginBase = ((LoginBase) t);
            // The local database and shared preferences are wiped before the new login is saved,
            // so nothing from the previous student remains when MainActivity restarts.
            if (loginBase.status && loginBase.data != null) {
                common.deleteDatabase(appDatabase);
                common.deleteSharedPrefs(sharedPrefsHelper);
                saveSiblingDataToDB(loginBase);
            } else {
                common.showSneakBar(context, loginBase.message);
            }
        } else if (t instanceof SiblingBase) {
            SiblingBase siblingBase = ((SiblingBase) t);
            if (siblingBase.status) {
                // The count is taken before the adapter is built, so the add button's limit check
                // follows the latest reply.
                siblingListSize = siblingBase.siblingData.size();
                // Only the Digitech build toggles the tabs and the list here; an empty list hides
                // the recycler.
                if (projectType.equals("Digitech")) {
                    if (siblingBase.siblingData.size() > 0) {
                        siblingTypeLL.setVisibility(View.VISIBLE);
                        siblingRecycler.setVisibility(View.VISIBLE);
                    } else {
                        siblingRecycler.setVisibility(View.GONE);
                    }
                }
                saveSiblingDataToDb(siblingBase);
            } else {
                // A false status counts as no siblings: the count is reset and the list collapsed
                // to zero weight.
                siblingListSize = 0;
                if (projectType.equals("Digitech"))
                    siblingTypeLL.setVisibility(View.VISIBLE);
                adjustLayout();
                // Deleting cached rows means the next setSavedData finds no record and fetches
                // with the loader.
                appDatabase.siblingDao().deleteAll();

                // For the listed builds the add panel shows only under Pending or an empty filter;
                // any other build shows the no-sibling text instead.
                if (Constants.projectType.equals("csm") || Constants.projectType.equals("digitech") || Constants.projectType.equals("sita_grammar") || Constants.projectType.equals("trinity") || Constants.projectType.equals("jindal") || Constants.projectType.equals("mradav") || Constants.projectType.equals("shivalik") || Constants.projectType.equals("ulyana_education")) {
                    if (!sibling_type.isEmpty() && !sibling_type.equalsIgnoreCase("pending")) {
                        addLayout.setVisibility(View.GONE);
                    } else {
                        addLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    txtFindWard.setText(getString(R.string.no_sibling_found));
                }

            }

        }
    }

    /**
     * Shows the error text and falls back to the empty layout; unlike a false status, the add
     * panel is shown whatever tab is selected, and cached rows are kept.
     */
    @Override
    public void failure(Throwable t, Context context) {
        common.showSneakBar(context, t.toString());
        siblingListSize = 0;
        adjustLayout();
        addLayout.setVisibility(View.VISIBLE);
    }

    private void saveSiblingDataToDB(LoginBase loginBase) {
        setWorkAfterLogin(loginBase.data);
    }

    /**
     * Does nothing for a null message; otherwise saves the login through BaseFragment's
     * saveLoginData, starts MainActivity with CLEAR_TOP so activities above an existing instance
     * are dropped, and finishes the current activity.
     */
    public void setWorkAfterLogin(Message loginBase) {
        if (loginBase != null) {
            saveLoginData(loginBase);
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (getActivity() != null) {
                getActivity().startActivity(intent);
                getActivity().finish();
            }

        }
    }

    /**
     * Gives all spare height to the add panel and none to the list, so with no siblings the add
     * panel fills the area.
     */
    private void adjustLayout() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) siblingRecycler.getLayoutParams();
        layoutParams.weight = 0;
        LinearLayout.LayoutParams layoutParamsAdd = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
        layoutParamsAdd.weight = 1;
    }

    /**
     * Shows the list, stamps the record with the current enrollment number (the key setSavedData
     * reads it back by) and stores it.
     */
    private void saveSiblingDataToDb(SiblingBase siblingBase) {
        setSiblingData(siblingBase);
        siblingBase.enroll_no = sharedPrefsHelper.get(Constants.STU_ENROLL_NO, "");
        appDatabase.siblingDao().insertMultipleRecord(siblingBase);
    }

    /**
     * A non-empty list gets a new adapter and a 0.75/0.25 height split between list and add panel;
     * for shivalik and unlisted builds the list weight is 1 while the panel keeps 0.25. An empty
     * list goes through adjustLayout. Any exception, e.g. from a null siblingData, is printed and
     * the rest of the update is skipped.
     */
    private void setSiblingData(SiblingBase siblingBase) {
        try {
            if (siblingBase.siblingData.size() > 0) {
                if (siblingAdapter != null) {
                    siblingAdapter = new SiblingAdapter(getActivity(), siblingBase.siblingData, imageLoader, new Common(), appDatabase, this);
                    siblingRecycler.setAdapter(siblingAdapter);
                    siblingAdapter.notifyDataSetChanged();
                } else {
                    siblingAdapter = new SiblingAdapter(getActivity(), siblingBase.siblingData, imageLoader, new Common(), appDatabase, this);
                    siblingRecycler.setAdapter(siblingAdapter);
                    siblingAdapter.notifyDataSetChanged();
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) siblingRecycler.getLayoutParams();
                if (Constants.projectType.equals("csm") || Constants.projectType.equals("digitech") || Constants.projectType.equals("sita_grammar") || Constants.projectType.equals("trinity") || Constants.projectType.equals("jindal") || Constants.projectType.equals("mradav") || Constants.projectType.equals("ulyana_education")) {
                    layoutParams.weight = (float) 0.75;
                } else {
                    layoutParams.weight = 1;
                }
                LinearLayout.LayoutParams layoutParamsAdd = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
                layoutParamsAdd.weight = (float) 0.25;
            } else {
                adjustLayout();
            }

            if (Constants.projectType.equals("csm") || Constants.projectType.equals("digitech") || Constants.projectType.equals("sita_grammar") || Constants.projectType.equals("trinity") || Constants.projectType.equals("jindal") || Constants.projectType.equals("mradav") || Constants.projectType.equals("shivalik") || Constants.projectType.equals("ulyana_education")) {
                if (!sibling_type.isEmpty() && !sibling_type.equalsIgnoreCase("pending")) {
                    addLayout.setVisibility(View.GONE);
                } else {
                    addLayout.setVisibility(View.VISIBLE);
                }
            } else {
                txtFindWard.setText(getString(R.string.no_sibling_found));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills in the database and preferences from AppController when BaseFragment has not set them,
     * loads the cached record keyed by STU_ENROLL_NO (empty string if unset), then refetches,
     * showing the loader only when nothing was cached.
     */
    private void setSavedData() {
        if (appDatabase == null) appDatabase = AppController.getInstance().getAppDatabase();
        if (sharedPrefsHelper == null) sharedPrefsHelper = AppController.getInstance().getSharedHelper();
        siblingList = appDatabase.siblingDao().getSingleRecord(sharedPrefsHelper.get(Constants.STU_ENROLL_NO, ""));
        if (siblingList != null) {
            retrieveSiblings(projectType, sibling_type, false);
        } else {
            retrieveSiblings(projectType, sibling_type, true);
        }
    }

    private void retrieveSiblings(String projecttype, String siblingType, boolean isLoader) {
        // With isLoader false a null activity is passed instead of the current one; either way the
        // reply comes back to this fragment's success or failure.
        if (isLoader) {
            AppController.getInstance().getDataManager().getSiblingsData(projecttype, siblingType, this, getActivity());
        } else {
            AppController.getInstance().getDataManager().getSiblingsData(projecttype, siblingType, this, null);
        }
    }
}
