/*
 * Inflates the content_hsa__auth_ layout and holds its root ConstraintLayout along with five
 * required children: a submit button, two text-entry fields and two linear layouts. Both inflate
 * overloads finish in bind, which looks up each child by id in a fixed order and stops at the
 * first one that is missing. The resulting holder keeps final references, so views cannot be
 * swapped after binding.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class ContentHsaAuthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBDlrcdSubmit;

    @NonNull
    public final EditText edtBDlrcd;

    @NonNull
    public final EditText edtBOtpcode;

    @NonNull
    public final LinearLayout llBOtp;

    @NonNull
    public final LinearLayout llBRegisterFailed;

    private ContentHsaAuthBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull Button btnBDlrcdSubmit, @NonNull EditText edtBDlrcd,
                                  @NonNull EditText edtBOtpcode, @NonNull LinearLayout llBOtp,
                                  @NonNull LinearLayout llBRegisterFailed) {
        this.rootView = rootView;
        this.btnBDlrcdSubmit = btnBDlrcdSubmit;
        this.edtBDlrcd = edtBDlrcd;
        this.edtBOtpcode = edtBOtpcode;
        this.llBOtp = llBOtp;
        this.llBRegisterFailed = llBRegisterFailed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHsaAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentHsaAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that layout params come from the parent; when
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.content_hsa__auth_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHsaAuthBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to that view's id; only
        // when all five are found does the method return from inside the block.
        missingId:
        {
            // The order of the lookups decides which id is reported when several views are
            // missing, because only the first missing id is reported.
            id = R.id.btn_b_dlrcd_submit;
            Button btnBDlrcdSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnBDlrcdSubmit == null) {
                break missingId;
            }

            id = R.id.edt_b_dlrcd;
            EditText edtBDlrcd = ViewBindings.findChildViewById(rootView, id);
            if (edtBDlrcd == null) {
                break missingId;
            }

            id = R.id.edt_b_otpcode;
            EditText edtBOtpcode = ViewBindings.findChildViewById(rootView, id);
            if (edtBOtpcode == null) {
                break missingId;
            }

            id = R.id.ll_b_otp;
            LinearLayout llBOtp = ViewBindings.findChildViewById(rootView, id);
            if (llBOtp == null) {
                break missingId;
            }

            id = R.id.ll_b_register_failed;
            LinearLayout llBRegisterFailed = ViewBindings.findChildViewById(rootView, id);
            if (llBRegisterFailed == null) {
                break missingId;
            }

            // The cast expects the root of this layout to be a ConstraintLayout; passing any other
            // view type throws ClassCastException.
            return new ContentHsaAuthBinding((ConstraintLayout) rootView, btnBDlrcdSubmit,
                    edtBDlrcd, edtBOtpcode, llBOtp, llBRegisterFailed);
        }
        // Reached only after a break; getResourceName turns the numeric id into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
