/*
 * Gives typed access to every view with an id in the hsa_com_activity_c layout, so callers read
 * these fields instead of looking views up themselves. The inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up each view by resource id and stops at
 * the first one that is absent. It builds a binding only when every lookup succeeds, so every
 * public field is always non-null. The root must be a ConstraintLayout, and getRoot returns it for
 * the caller to place on screen.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Instances come only from bind, through the private constructor, and every field is final, so a
 * binding stays tied to one view tree. Field names are the layout ids in camel case with
 * underscores dropped: chk_partsRepalce becomes chkPartsRepalce, and ll_hsa_com_body8_1 becomes
 * llHsaComBody81.
 */
public final class HsaComActivityCBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox chkIsCompleted;

  @NonNull
  public final CheckBox chkPartsRepalce;

  @NonNull
  public final TextView hsaComCTxtTotalPrice;

  @NonNull
  public final TextView hsaComCTxtTotalQty;

  @NonNull
  public final LinearLayout llHsaCom;

  @NonNull
  public final LinearLayout llHsaComBody1;

  @NonNull
  public final LinearLayout llHsaComBody1Ref;

  @NonNull
  public final LinearLayout llHsaComBody2;

  @NonNull
  public final LinearLayout llHsaComBody3;

  @NonNull
  public final LinearLayout llHsaComBody4;

  @NonNull
  public final LinearLayout llHsaComBody5;

  @NonNull
  public final LinearLayout llHsaComBody6;

  @NonNull
  public final LinearLayout llHsaComBody7;

  @NonNull
  public final LinearLayout llHsaComBody8;

  /**
   * The three fields llHsaComBody81, llHsaComBody82 and llHsaComBody83 map to ll_hsa_com_body8_1,
   * ll_hsa_com_body8_2 and ll_hsa_com_body8_3. They are separate views from llHsaComBody8.
   */
  @NonNull
  public final LinearLayout llHsaComBody81;

  @NonNull
  public final LinearLayout llHsaComBody82;

  @NonNull
  public final LinearLayout llHsaComBody83;

  @NonNull
  public final LinearLayout llHsaComBottom;

  @NonNull
  public final LinearLayout llHsaComTop1;

  @NonNull
  public final ListView lvPartsRate;

  @NonNull
  public final TextView txtActionDesc;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerNumber;

  @NonNull
  public final TextView txtPrd;

  @NonNull
  public final TextView txtPrdSlno;

  @NonNull
  public final TextView txtReqNo;

  @NonNull
  public final TextView txtReqNoRef;

  @NonNull
  public final TextView txtVersion;

  /**
   * Receives views that bind has already checked for null, which is why each parameter can be
   * marked NonNull.
   */
  private HsaComActivityCBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox chkIsCompleted, @NonNull CheckBox chkPartsRepalce,
      @NonNull TextView hsaComCTxtTotalPrice, @NonNull TextView hsaComCTxtTotalQty,
      @NonNull LinearLayout llHsaCom, @NonNull LinearLayout llHsaComBody1,
      @NonNull LinearLayout llHsaComBody1Ref, @NonNull LinearLayout llHsaComBody2,
      @NonNull LinearLayout llHsaComBody3, @NonNull LinearLayout llHsaComBody4,
      @NonNull LinearLayout llHsaComBody5, @NonNull LinearLayout llHsaComBody6,
      @NonNull LinearLayout llHsaComBody7, @NonNull LinearLayout llHsaComBody8,
      @NonNull LinearLayout llHsaComBody81, @NonNull LinearLayout llHsaComBody82,
      @NonNull LinearLayout llHsaComBody83, @NonNull LinearLayout llHsaComBottom,
      @NonNull LinearLayout llHsaComTop1, @NonNull ListView lvPartsRate,
      @NonNull TextView txtActionDesc, @NonNull TextView txtCustomerName,
      @NonNull TextView txtCustomerNumber, @NonNull TextView txtPrd, @NonNull TextView txtPrdSlno,
      @NonNull TextView txtReqNo, @NonNull TextView txtReqNoRef, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.chkIsCompleted = chkIsCompleted;
    this.chkPartsRepalce = chkPartsRepalce;
    this.hsaComCTxtTotalPrice = hsaComCTxtTotalPrice;
    this.hsaComCTxtTotalQty = hsaComCTxtTotalQty;
    this.llHsaCom = llHsaCom;
    this.llHsaComBody1 = llHsaComBody1;
    this.llHsaComBody1Ref = llHsaComBody1Ref;
    this.llHsaComBody2 = llHsaComBody2;
    this.llHsaComBody3 = llHsaComBody3;
    this.llHsaComBody4 = llHsaComBody4;
    this.llHsaComBody5 = llHsaComBody5;
    this.llHsaComBody6 = llHsaComBody6;
    this.llHsaComBody7 = llHsaComBody7;
    this.llHsaComBody8 = llHsaComBody8;
    this.llHsaComBody81 = llHsaComBody81;
    this.llHsaComBody82 = llHsaComBody82;
    this.llHsaComBody83 = llHsaComBody83;
    this.llHsaComBottom = llHsaComBottom;
    this.llHsaComTop1 = llHsaComTop1;
    this.lvPartsRate = lvPartsRate;
    this.txtActionDesc = txtActionDesc;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerNumber = txtCustomerNumber;
    this.txtPrd = txtPrd;
    this.txtPrdSlno = txtPrdSlno;
    this.txtReqNo = txtReqNo;
    this.txtReqNoRef = txtReqNoRef;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a new container.
    return rootView;
  }

  @NonNull
  public static HsaComActivityCBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsaComActivityCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.hsa_com_activity_c, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing id throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, for example one from inflate or from a layout set
   * elsewhere. rootView must be a ConstraintLayout that contains a view for each id below, or this
   * method throws.
   */
  @NonNull
  public static HsaComActivityCBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view. The
    // order is fixed: if txt_prd and txt_version are both missing, the error names txt_prd.
    missingId: {
      id = R.id.btn_confirm;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id. It can also return a view of the wrong class, which then fails with
      // ClassCastException at this assignment.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.chk_isCompleted;
      CheckBox chkIsCompleted = ViewBindings.findChildViewById(rootView, id);
      if (chkIsCompleted == null) {
        break missingId;
      }

      id = R.id.chk_partsRepalce;
      CheckBox chkPartsRepalce = ViewBindings.findChildViewById(rootView, id);
      if (chkPartsRepalce == null) {
        break missingId;
      }

      id = R.id.hsa_com_c_txt_totalPrice;
      TextView hsaComCTxtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (hsaComCTxtTotalPrice == null) {
        break missingId;
      }

      id = R.id.hsa_com_c_txt_totalQty;
      TextView hsaComCTxtTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (hsaComCTxtTotalQty == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com;
      LinearLayout llHsaCom = ViewBindings.findChildViewById(rootView, id);
      if (llHsaCom == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body1;
      LinearLayout llHsaComBody1 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody1 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body1_ref;
      LinearLayout llHsaComBody1Ref = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody1Ref == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body2;
      LinearLayout llHsaComBody2 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody2 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body3;
      LinearLayout llHsaComBody3 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody3 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body4;
      LinearLayout llHsaComBody4 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody4 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body5;
      LinearLayout llHsaComBody5 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody5 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body6;
      LinearLayout llHsaComBody6 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody6 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body7;
      LinearLayout llHsaComBody7 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody7 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body8;
      LinearLayout llHsaComBody8 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody8 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body8_1;
      LinearLayout llHsaComBody81 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody81 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body8_2;
      LinearLayout llHsaComBody82 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody82 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_body8_3;
      LinearLayout llHsaComBody83 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBody83 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_bottom;
      LinearLayout llHsaComBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComBottom == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_top1;
      LinearLayout llHsaComTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComTop1 == null) {
        break missingId;
      }

      id = R.id.lv_partsRate;
      ListView lvPartsRate = ViewBindings.findChildViewById(rootView, id);
      if (lvPartsRate == null) {
        break missingId;
      }

      id = R.id.txt_actionDesc;
      TextView txtActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtActionDesc == null) {
        break missingId;
      }

      id = R.id.txt_customerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_customerNumber;
      TextView txtCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNumber == null) {
        break missingId;
      }

      id = R.id.txt_prd;
      TextView txtPrd = ViewBindings.findChildViewById(rootView, id);
      if (txtPrd == null) {
        break missingId;
      }

      id = R.id.txt_prdSlno;
      TextView txtPrdSlno = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdSlno == null) {
        break missingId;
      }

      id = R.id.txt_reqNo;
      TextView txtReqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtReqNo == null) {
        break missingId;
      }

      id = R.id.txt_reqNo_ref;
      TextView txtReqNoRef = ViewBindings.findChildViewById(rootView, id);
      if (txtReqNoRef == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new HsaComActivityCBinding((ConstraintLayout) rootView, btnConfirm, chkIsCompleted,
          chkPartsRepalce, hsaComCTxtTotalPrice, hsaComCTxtTotalQty, llHsaCom, llHsaComBody1,
          llHsaComBody1Ref, llHsaComBody2, llHsaComBody3, llHsaComBody4, llHsaComBody5,
          llHsaComBody6, llHsaComBody7, llHsaComBody8, llHsaComBody81, llHsaComBody82,
          llHsaComBody83, llHsaComBottom, llHsaComTop1, lvPartsRate, txtActionDesc,
          txtCustomerName, txtCustomerNumber, txtPrd, txtPrdSlno, txtReqNo, txtReqNoRef,
          txtVersion);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
