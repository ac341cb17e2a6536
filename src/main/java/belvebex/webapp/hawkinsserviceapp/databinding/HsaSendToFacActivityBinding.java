/*
 * Holds typed references to the nine child views of the hsa_send_to_fac_activity layout, plus its
 * ConstraintLayout root. Either inflate overload leads to bind, which finds each child by id in a
 * fixed order. The found views go to the private constructor, so every public field is set once
 * and is non-null. If a lookup fails, bind stops at that view and throws NullPointerException with
 * its resource name; no binding is built.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

/**
 * Generated class by ViewBinder which describes the hsa_send_to_fac_activity.xml file.
 */
public final class HsaSendToFacActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The save button; the binding keeps only the reference, and the click handling belongs to the
     * caller.
     */
    @NonNull
    public final Button btnSendToFacSave;

    /**
     * These two checkboxes and the count field below are separate views; the binding does not link
     * a box's checked state to the enabled state of any input.
     */
    @NonNull
    public final CheckBox chkPayYes;

    @NonNull
    public final CheckBox chkPrdYes;

    @NonNull
    public final LinearLayout llHsaComActivityTop1;

    /**
     * Although its name starts with txt, this is an EditText, so its contents can be typed into,
     * unlike the TextView fields further down.
     */
    @NonNull
    public final EditText txtPrdYesCnt;

    @NonNull
    public final EditText txtSendToFacFoodCooked;

    @NonNull
    public final TextView txtSendToFacPrdcd;

    @NonNull
    public final TextView txtSendToFacReqNo;

    @NonNull
    public final TextView txtSendToFacVersion;

    /**
     * Called only from bind once all nine lookups succeed. Both checkboxes and several text views
     * share types, so the argument order in bind must keep to this parameter order or views will
     * be silently swapped.
     */
    private HsaSendToFacActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSendToFacSave, @NonNull CheckBox chkPayYes, @NonNull CheckBox chkPrdYes,
            @NonNull LinearLayout llHsaComActivityTop1, @NonNull EditText txtPrdYesCnt,
            @NonNull EditText txtSendToFacFoodCooked, @NonNull TextView txtSendToFacPrdcd,
            @NonNull TextView txtSendToFacReqNo, @NonNull TextView txtSendToFacVersion) {
        this.rootView = rootView;
        this.btnSendToFacSave = btnSendToFacSave;
        this.chkPayYes = chkPayYes;
        this.chkPrdYes = chkPrdYes;
        this.llHsaComActivityTop1 = llHsaComActivityTop1;
        this.txtPrdYesCnt = txtPrdYesCnt;
        this.txtSendToFacFoodCooked = txtSendToFacFoodCooked;
        this.txtSendToFacPrdcd = txtSendToFacPrdcd;
        this.txtSendToFacReqNo = txtSendToFacReqNo;
        this.txtSendToFacVersion = txtSendToFacVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HsaSendToFacActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HsaSendToFacActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced off so the parent only supplies layout parameters; adding to it
        // happens in the next step, and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.hsa_send_to_fac_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HsaSendToFacActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child that is not found.
        int id;
        // The id is set before each lookup, so after a break it names the failing view; for
        // example, if only txt_send_to_fac_version is absent, the eight earlier lookups succeed
        // and id ends as R.id.txt_send_to_fac_version.
        missingId: {
            id = R.id.btn_send_to_fac_save;
            Button btnSendToFacSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSendToFacSave == null) {
                break missingId;
            }

            id = R.id.chk_payYes;
            CheckBox chkPayYes = ViewBindings.findChildViewById(rootView, id);
            if (chkPayYes == null) {
                break missingId;
            }

            id = R.id.chk_prdYes;
            CheckBox chkPrdYes = ViewBindings.findChildViewById(rootView, id);
            if (chkPrdYes == null) {
                break missingId;
            }

            id = R.id.ll_hsa_com_activity_top1;
            LinearLayout llHsaComActivityTop1 = ViewBindings.findChildViewById(rootView, id);
            if (llHsaComActivityTop1 == null) {
                break missingId;
            }

            id = R.id.txt_prdYesCnt;
            EditText txtPrdYesCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrdYesCnt == null) {
                break missingId;
            }

            id = R.id.txt_send_to_fac_food_cooked;
            EditText txtSendToFacFoodCooked = ViewBindings.findChildViewById(rootView, id);
            if (txtSendToFacFoodCooked == null) {
                break missingId;
            }

            id = R.id.txt_send_to_fac_prdcd;
            TextView txtSendToFacPrdcd = ViewBindings.findChildViewById(rootView, id);
            if (txtSendToFacPrdcd == null) {
                break missingId;
            }

            id = R.id.txt_send_to_fac_reqNo;
            TextView txtSendToFacReqNo = ViewBindings.findChildViewById(rootView, id);
            if (txtSendToFacReqNo == null) {
                break missingId;
            }

            id = R.id.txt_send_to_fac_version;
            TextView txtSendToFacVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtSendToFacVersion == null) {
                break missingId;
            }

            // The ConstraintLayout cast is made only after every child was found, so a root of the
            // wrong type fails with ClassCastException rather than a missing-view message.
            return new HsaSendToFacActivityBinding((ConstraintLayout) rootView, btnSendToFacSave,
                    chkPayYes, chkPrdYes, llHsaComActivityTop1, txtPrdYesCnt,
                    txtSendToFacFoodCooked, txtSendToFacPrdcd, txtSendToFacReqNo,
                    txtSendToFacVersion);
        }
        // The numeric id is converted back to its resource name so the error identifies the absent
        // view by name, not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
