/*
 * Inflates the content_nav layout and holds its root ConstraintLayout along with fifteen required
 * children: the grid, nine linear layouts and five text views. These are the same ids that
 * NavActivity looks up one by one with findViewById, including gv_d_content, txt_town,
 * txt_version, txt_version_hdr and txt_welcome_name_code. Both inflate overloads pass the view to
 * bind, which checks each child in a fixed order and throws NullPointerException naming the first
 * missing id. Because every field is final and checked as non-null before construction, a built
 * instance always holds a reference for each view.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class ContentNavBinding implements ViewBinding {
    /**
     * The root view, typed as the layout's top-level ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GridView gvDContent;

    @NonNull
    public final LinearLayout llHsaHomeBottom;

    @NonNull
    public final LinearLayout llHsaHomeBottomGap;

    @NonNull
    public final LinearLayout llHsaHomeSuper;

    @NonNull
    public final LinearLayout llHsaHomeTop1;

    @NonNull
    public final LinearLayout llHsaHomeTop1Gap;

    @NonNull
    public final LinearLayout llHsaHomeTop1Hdr;

    @NonNull
    public final LinearLayout llHsaHomeTop2;

    @NonNull
    public final LinearLayout llHsaHomeTop2Wlcm;

    @NonNull
    public final LinearLayout llHsaHomeTop3;

    @NonNull
    public final TextView txtTown;

    @NonNull
    public final TextView txtVersion;

    @NonNull
    public final TextView txtVersionHdr;

    @NonNull
    public final TextView txtWelcomeNameCode;

    @NonNull
    public final TextView txtWelcomeNameCodeWlcm;

    /**
     * Private, so instances are created only by bind after every lookup has succeeded.
     */
    private ContentNavBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gvDContent,
                              @NonNull LinearLayout llHsaHomeBottom,
                              @NonNull LinearLayout llHsaHomeBottomGap,
                              @NonNull LinearLayout llHsaHomeSuper,
                              @NonNull LinearLayout llHsaHomeTop1,
                              @NonNull LinearLayout llHsaHomeTop1Gap,
                              @NonNull LinearLayout llHsaHomeTop1Hdr,
                              @NonNull LinearLayout llHsaHomeTop2,
                              @NonNull LinearLayout llHsaHomeTop2Wlcm,
                              @NonNull LinearLayout llHsaHomeTop3, @NonNull TextView txtTown,
                              @NonNull TextView txtVersion, @NonNull TextView txtVersionHdr,
                              @NonNull TextView txtWelcomeNameCode,
                              @NonNull TextView txtWelcomeNameCodeWlcm) {
        this.rootView = rootView;
        this.gvDContent = gvDContent;
        this.llHsaHomeBottom = llHsaHomeBottom;
        this.llHsaHomeBottomGap = llHsaHomeBottomGap;
        this.llHsaHomeSuper = llHsaHomeSuper;
        this.llHsaHomeTop1 = llHsaHomeTop1;
        this.llHsaHomeTop1Gap = llHsaHomeTop1Gap;
        this.llHsaHomeTop1Hdr = llHsaHomeTop1Hdr;
        this.llHsaHomeTop2 = llHsaHomeTop2;
        this.llHsaHomeTop2Wlcm = llHsaHomeTop2Wlcm;
        this.llHsaHomeTop3 = llHsaHomeTop3;
        this.txtTown = txtTown;
        this.txtVersion = txtVersion;
        this.txtVersionHdr = txtVersionHdr;
        this.txtWelcomeNameCode = txtWelcomeNameCode;
        this.txtWelcomeNameCodeWlcm = txtWelcomeNameCodeWlcm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentNavBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the view while still letting it use
        // the parent for layout params; attachment happens just below only on request, and a null
        // parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.content_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentNavBinding bind(@NonNull View rootView) {
        int id;
        // Each of the fifteen lookups below sets id before it searches, so a break out of this
        // labelled block leaves id pointing at the view that was not found.
        missingId:
        {
            // The lookups are ordered as the constructor parameters are, so when several views are
            // missing, the error reports the first one in this order.
            id = R.id.gv_d_content;
            GridView gvDContent = ViewBindings.findChildViewById(rootView, id);
            if (gvDContent == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_bottom;
            LinearLayout llHsaHomeBottom = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeBottom == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_bottom_gap;
            LinearLayout llHsaHomeBottomGap = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeBottomGap == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_super;
            LinearLayout llHsaHomeSuper = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeSuper == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_top1;
            LinearLayout llHsaHomeTop1 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeTop1 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_top1_gap;
            LinearLayout llHsaHomeTop1Gap = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeTop1Gap == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_top1_hdr;
            LinearLayout llHsaHomeTop1Hdr = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeTop1Hdr == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_top2;
            LinearLayout llHsaHomeTop2 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeTop2 == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_top2_wlcm;
            LinearLayout llHsaHomeTop2Wlcm = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeTop2Wlcm == null) {
                break missingId;
            }

            id = R.id.ll_hsa_home_top3;
            LinearLayout llHsaHomeTop3 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaHomeTop3 == null) {
                break missingId;
            }

            id = R.id.txt_town;
            TextView txtTown = ViewBindings.findChildViewById(rootView, id);
            if (txtTown == null) {
                break missingId;
            }

            id = R.id.txt_version;
            TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtVersion == null) {
                break missingId;
            }

            id = R.id.txt_version_hdr;
            TextView txtVersionHdr = ViewBindings.findChildViewById(rootView, id);
            if (txtVersionHdr == null) {
                break missingId;
            }

            id = R.id.txt_welcome_name_code;
            TextView txtWelcomeNameCode = ViewBindings.findChildViewById(rootView, id);
            if (txtWelcomeNameCode == null) {
                break missingId;
            }

            id = R.id.txt_welcome_name_code_wlcm;
            TextView txtWelcomeNameCodeWlcm = ViewBindings.findChildViewById(rootView, id);
            if (txtWelcomeNameCodeWlcm == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view; the cast requires the passed
            // root to be a ConstraintLayout and otherwise throws ClassCastException.
            return new ContentNavBinding((ConstraintLayout) rootView, gvDContent, llHsaHomeBottom,
                    llHsaHomeBottomGap, llHsaHomeSuper, llHsaHomeTop1, llHsaHomeTop1Gap,
                    llHsaHomeTop1Hdr, llHsaHomeTop2, llHsaHomeTop2Wlcm, llHsaHomeTop3, txtTown,
                    txtVersion, txtVersionHdr, txtWelcomeNameCode, txtWelcomeNameCodeWlcm);
        }
        // Turns the numeric id left by the break into its resource name, so the exception message
        // names the missing view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
