/*
 * Holds typed references to the views of the hsa_reg_list_activity layout so callers reach them as
 * fields instead of repeated lookups. Control runs from inflate(inflater) to the three-argument
 * inflate and then to bind(root). The layout is inflated and optionally added to a parent, then
 * bind finds fifteen child views by id in a fixed order. It passes them, with the root cast to
 * ConstraintLayout, to the private constructor. If any child is absent, bind throws
 * NullPointerException naming it, so a binding with missing fields is never returned.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

/**
 * Generated class by ViewBinder which describes the hsa_reg_list_activity.xml file.
 */
public final class HsaRegListActivityBinding implements ViewBinding {
    /**
     * The root of the inflated layout, kept private and exposed only through getRoot, so the whole
     * screen can be handed on as one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once by the private constructor, which bind calls only
     * after its lookup succeeded, so callers can use these views without null checks.
     */
    @NonNull
    public final LinearLayout llHsaRegListActivityTop1;

    @NonNull
    public final LinearLayout llHsaRegListActivityTop2;

    @NonNull
    public final LinearLayout llHsaRegListActivityTop3;

    /**
     * This search input and the button below it are only held here; reading the text and reacting
     * to clicks are left to the caller.
     */
    @NonNull
    public final EditText llHsaRegListActivityTop3Searchbar;

    @NonNull
    public final Button llHsaRegListActivityTop3Searchbtn;

    @NonNull
    public final LinearLayout llHsaRegListActivityTop3Spacer1;

    @NonNull
    public final LinearLayout llHsaRegListActivityTop3Spacer2;

    @NonNull
    public final LinearLayout llHsaRegListActivityTop4;

    /**
     * The button in the fourth row, found by id ll_hsa_reg_list_activity_top4_fiterbtn.
     */
    @NonNull
    public final Button llHsaRegListActivityTop4Fiterbtn;

    /**
     * This date field and the to-date field further down are plain EditText references, so any
     * parsing or checking of the entered dates happens in the caller.
     */
    @NonNull
    public final EditText llHsaRegListActivityTop4FromDate;

    @NonNull
    public final LinearLayout llHsaRegListActivityTop4Spacer1;

    @NonNull
    public final EditText llHsaRegListActivityTop4ToDate;

    /**
     * No adapter is set on this list here, so it shows nothing until the caller supplies one.
     */
    @NonNull
    public final ListView lvRegListRequests;

    @NonNull
    public final TextView txtRegListRaisedReqList;

    @NonNull
    public final TextView txtRegListVersion;

    /**
     * Only bind calls this, after all lookups succeed, so every argument is non-null. Several
     * parameters share a type, so the argument order in bind's return must match this parameter
     * order; a swap would still compile and would wire the wrong views.
     */
    private HsaRegListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llHsaRegListActivityTop1,
            @NonNull LinearLayout llHsaRegListActivityTop2,
            @NonNull LinearLayout llHsaRegListActivityTop3,
            @NonNull EditText llHsaRegListActivityTop3Searchbar,
            @NonNull Button llHsaRegListActivityTop3Searchbtn,
            @NonNull LinearLayout llHsaRegListActivityTop3Spacer1,
            @NonNull LinearLayout llHsaRegListActivityTop3Spacer2,
            @NonNull LinearLayout llHsaRegListActivityTop4,
            @NonNull Button llHsaRegListActivityTop4Fiterbtn,
            @NonNull EditText llHsaRegListActivityTop4FromDate,
            @NonNull LinearLayout llHsaRegListActivityTop4Spacer1,
            @NonNull EditText llHsaRegListActivityTop4ToDate,
            @NonNull ListView lvRegListRequests, @NonNull TextView txtRegListRaisedReqList,
            @NonNull TextView txtRegListVersion) {
        this.rootView = rootView;
        this.llHsaRegListActivityTop1 = llHsaRegListActivityTop1;
        this.llHsaRegListActivityTop2 = llHsaRegListActivityTop2;
        this.llHsaRegListActivityTop3 = llHsaRegListActivityTop3;
        this.llHsaRegListActivityTop3Searchbar = llHsaRegListActivityTop3Searchbar;
        this.llHsaRegListActivityTop3Searchbtn = llHsaRegListActivityTop3Searchbtn;
        this.llHsaRegListActivityTop3Spacer1 = llHsaRegListActivityTop3Spacer1;
        this.llHsaRegListActivityTop3Spacer2 = llHsaRegListActivityTop3Spacer2;
        this.llHsaRegListActivityTop4 = llHsaRegListActivityTop4;
        this.llHsaRegListActivityTop4Fiterbtn = llHsaRegListActivityTop4Fiterbtn;
        this.llHsaRegListActivityTop4FromDate = llHsaRegListActivityTop4FromDate;
        this.llHsaRegListActivityTop4Spacer1 = llHsaRegListActivityTop4Spacer1;
        this.llHsaRegListActivityTop4ToDate = llHsaRegListActivityTop4ToDate;
        this.lvRegListRequests = lvRegListRequests;
        this.txtRegListRaisedReqList = txtRegListRaisedReqList;
        this.txtRegListVersion = txtRegListVersion;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout
     * type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
     * against any container.
     */
    @NonNull
    public static HsaRegListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HsaRegListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed to LayoutInflater only so the root gets layout parameters suited to it;
        // attaching is forced off here and done by hand below.
        View root = inflater.inflate(R.layout.hsa_reg_list_activity, parent, false);
        // If attachToParent is true while parent is null, addView fails with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view of this layout, not only one produced by inflate; the
     * root must be a ConstraintLayout, checked only by the cast at the end.
     */
    @NonNull
    public static HsaRegListActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child that is not found.
        int id;
        // Every step stores the id before its lookup, so a break leaves the failing id behind. For
        // example, if the first twelve views are found but lv_reg_list_requests is not, id holds
        // R.id.lv_reg_list_requests when control reaches the throw.
        missingId: {
            id = R.id.ll_hsa_reg_list_activity_top1;
            // ViewBindings.findChildViewById searches the views beneath rootView rather than
            // rootView itself, and returns null when none matches.
            LinearLayout llHsaRegListActivityTop1 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop1 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top2;
            LinearLayout llHsaRegListActivityTop2 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop2 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top3;
            LinearLayout llHsaRegListActivityTop3 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop3 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top3_searchbar;
            EditText llHsaRegListActivityTop3Searchbar = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop3Searchbar == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top3_searchbtn;
            Button llHsaRegListActivityTop3Searchbtn = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop3Searchbtn == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top3_spacer1;
            LinearLayout llHsaRegListActivityTop3Spacer1 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop3Spacer1 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top3_spacer2;
            LinearLayout llHsaRegListActivityTop3Spacer2 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop3Spacer2 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top4;
            LinearLayout llHsaRegListActivityTop4 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop4 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top4_fiterbtn;
            Button llHsaRegListActivityTop4Fiterbtn = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop4Fiterbtn == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top4_fromDate;
            EditText llHsaRegListActivityTop4FromDate = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop4FromDate == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top4_spacer1;
            LinearLayout llHsaRegListActivityTop4Spacer1 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop4Spacer1 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_reg_list_activity_top4_toDate;
            EditText llHsaRegListActivityTop4ToDate = ViewBindings.findChildViewById(rootView, id);
            if (llHsaRegListActivityTop4ToDate == null) {
                break missingId;
            }

            id = R.id.lv_reg_list_requests;
            ListView lvRegListRequests = ViewBindings.findChildViewById(rootView, id);
            if (lvRegListRequests == null) {
                break missingId;
            }

            id = R.id.txt_reg_list_raisedReqList;
            TextView txtRegListRaisedReqList = ViewBindings.findChildViewById(rootView, id);
            if (txtRegListRaisedReqList == null) {
                break missingId;
            }

            id = R.id.txt_reg_list_version;
            TextView txtRegListVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtRegListVersion == null) {
                break missingId;
            }

            // The root is cast only here, after all fifteen lookups. A root of another type
            // therefore passes every lookup and then fails with ClassCastException instead of the
            // missing-view error.
            return new HsaRegListActivityBinding((ConstraintLayout) rootView,
                    llHsaRegListActivityTop1, llHsaRegListActivityTop2, llHsaRegListActivityTop3,
                    llHsaRegListActivityTop3Searchbar, llHsaRegListActivityTop3Searchbtn,
                    llHsaRegListActivityTop3Spacer1, llHsaRegListActivityTop3Spacer2,
                    llHsaRegListActivityTop4, llHsaRegListActivityTop4Fiterbtn,
                    llHsaRegListActivityTop4FromDate, llHsaRegListActivityTop4Spacer1,
                    llHsaRegListActivityTop4ToDate, lvRegListRequests, txtRegListRaisedReqList,
                    txtRegListVersion);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers are not forced to handle it; a layout that lacks
        // one of these ids fails on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
