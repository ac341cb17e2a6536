/*
 * Binds the hsa_reg_activity_a layout to typed widget references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up 22 child ids in a fixed order
 * and builds the holder through the private constructor only if every one is present. The first id
 * that cannot be found ends the lookup with an exception, so a holder with only some of its views
 * is never created. Each bind call makes a separate holder over the tree it is given.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

/**
 * Instances come only from bind, because the constructor is private. The holder itself creates no
 * views; inflate does that before calling bind.
 */
public final class HsaRegActivityABinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public widget field below is final and set once. Because bind returns only
   * after all lookups succeed, none of them is null on a returned holder.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CheckBox chkboxNotclear;

  @NonNull
  public final LinearLayout llHsaReg;

  @NonNull
  public final LinearLayout llHsaRegBody1;

  @NonNull
  public final LinearLayout llHsaRegBody2;

  @NonNull
  public final LinearLayout llHsaRegBody3;

  @NonNull
  public final LinearLayout llHsaRegBody4;

  @NonNull
  public final LinearLayout llHsaRegBody5;

  @NonNull
  public final LinearLayout llHsaRegBody6;

  @NonNull
  public final LinearLayout llHsaRegBody7;

  @NonNull
  public final LinearLayout llHsaRegBody8;

  @NonNull
  public final LinearLayout llHsaRegTop1;

  @NonNull
  public final Button searchCustomer;

  @NonNull
  public final Spinner spnEModel;

  @NonNull
  public final Spinner spnEPrdcd;

  @NonNull
  public final EditText txtCustAddr;

  @NonNull
  public final EditText txtCustName;

  @NonNull
  public final EditText txtCustNo;

  @NonNull
  public final EditText txtInputPrdcd;

  @NonNull
  public final EditText txtSrno;

  @NonNull
  public final TextView txtVersion;

  /**
   * Stores the references without checking them. The non-null guarantee rests on bind, its only
   * caller.
   */
  private HsaRegActivityABinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSearch, @NonNull CheckBox chkboxNotclear, @NonNull LinearLayout llHsaReg,
      @NonNull LinearLayout llHsaRegBody1, @NonNull LinearLayout llHsaRegBody2,
      @NonNull LinearLayout llHsaRegBody3, @NonNull LinearLayout llHsaRegBody4,
      @NonNull LinearLayout llHsaRegBody5, @NonNull LinearLayout llHsaRegBody6,
      @NonNull LinearLayout llHsaRegBody7, @NonNull LinearLayout llHsaRegBody8,
      @NonNull LinearLayout llHsaRegTop1, @NonNull Button searchCustomer, @NonNull Spinner spnEModel,
      @NonNull Spinner spnEPrdcd, @NonNull EditText txtCustAddr, @NonNull EditText txtCustName,
      @NonNull EditText txtCustNo, @NonNull EditText txtInputPrdcd, @NonNull EditText txtSrno,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.chkboxNotclear = chkboxNotclear;
    this.llHsaReg = llHsaReg;
    this.llHsaRegBody1 = llHsaRegBody1;
    this.llHsaRegBody2 = llHsaRegBody2;
    this.llHsaRegBody3 = llHsaRegBody3;
    this.llHsaRegBody4 = llHsaRegBody4;
    this.llHsaRegBody5 = llHsaRegBody5;
    this.llHsaRegBody6 = llHsaRegBody6;
    this.llHsaRegBody7 = llHsaRegBody7;
    this.llHsaRegBody8 = llHsaRegBody8;
    this.llHsaRegTop1 = llHsaRegTop1;
    this.searchCustomer = searchCustomer;
    this.spnEModel = spnEModel;
    this.spnEPrdcd = spnEPrdcd;
    this.txtCustAddr = txtCustAddr;
    this.txtCustName = txtCustName;
    this.txtCustNo = txtCustNo;
    this.txtInputPrdcd = txtInputPrdcd;
    this.txtSrno = txtSrno;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the layout's top-level view and not
    // a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static HsaRegActivityABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsaRegActivityABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than parent,
    // which is the view bind needs. parent is still passed so the root's layout parameters are
    // built to suit it.
    View root = inflater.inflate(R.layout.hsa_reg_activity_a, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    // The root was already added above, so if bind throws, that root stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that holds all 22 ids, however it was
   * inflated; it inflates nothing itself.
   */
  @NonNull
  public static HsaRegActivityABinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent id, so when several views are missing only the earliest one
    // in this sequence is reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chkbox_notclear;
      CheckBox chkboxNotclear = ViewBindings.findChildViewById(rootView, id);
      if (chkboxNotclear == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg;
      LinearLayout llHsaReg = ViewBindings.findChildViewById(rootView, id);
      if (llHsaReg == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_body1;
      LinearLayout llHsaRegBody1 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegBody1 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_body2;
      LinearLayout llHsaRegBody2 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegBody2 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_body3;
      LinearLayout llHsaRegBody3 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegBody3 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_body4;
      LinearLayout llHsaRegBody4 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegBody4 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_body5;
      LinearLayout llHsaRegBody5 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegBody5 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_body6;
      LinearLayout llHsaRegBody6 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegBody6 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_body7;
      LinearLayout llHsaRegBody7 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegBody7 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_body8;
      LinearLayout llHsaRegBody8 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegBody8 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_top1;
      LinearLayout llHsaRegTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegTop1 == null) {
        break missingId;
      }

      id = R.id.searchCustomer;
      Button searchCustomer = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomer == null) {
        break missingId;
      }

      id = R.id.spn_e_model;
      Spinner spnEModel = ViewBindings.findChildViewById(rootView, id);
      if (spnEModel == null) {
        break missingId;
      }

      id = R.id.spn_e_prdcd;
      Spinner spnEPrdcd = ViewBindings.findChildViewById(rootView, id);
      if (spnEPrdcd == null) {
        break missingId;
      }

      id = R.id.txt_custAddr;
      EditText txtCustAddr = ViewBindings.findChildViewById(rootView, id);
      if (txtCustAddr == null) {
        break missingId;
      }

      id = R.id.txt_custName;
      EditText txtCustName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustName == null) {
        break missingId;
      }

      id = R.id.txt_custNo;
      EditText txtCustNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCustNo == null) {
        break missingId;
      }

      id = R.id.txt_inputPrdcd;
      EditText txtInputPrdcd = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPrdcd == null) {
        break missingId;
      }

      id = R.id.txt_srno;
      EditText txtSrno = ViewBindings.findChildViewById(rootView, id);
      if (txtSrno == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast still throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new HsaRegActivityABinding((ConstraintLayout) rootView, btnSave, btnSearch,
          chkboxNotclear, llHsaReg, llHsaRegBody1, llHsaRegBody2, llHsaRegBody3, llHsaRegBody4,
          llHsaRegBody5, llHsaRegBody6, llHsaRegBody7, llHsaRegBody8, llHsaRegTop1, searchCustomer,
          spnEModel, spnEPrdcd, txtCustAddr, txtCustName, txtCustNo, txtInputPrdcd, txtSrno,
          txtVersion);
    }
    // Runs only after a break, with id holding the failed lookup, and getResourceName gives its
    // full name. Example: a layout without btn_search passes the btn_save lookup, then reports the
    // name ending in id/btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // holder or an exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
