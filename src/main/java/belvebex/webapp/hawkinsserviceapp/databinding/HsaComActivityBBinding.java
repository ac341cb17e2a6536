/*
 * Maps layout hsa_com_activity_b onto typed fields for a save button, two check boxes, three
 * LinearLayout sections, a ListView and three TextViews. Inflate creates the tree and always
 * routes it through bind. Bind finds each of the ten views under the root before constructing the
 * holder, so every public field is set and non-null once a binding exists. The fields are final
 * and assigned only in the private constructor. Bind reads only the ten ids listed, so another
 * view id added to the layout gets no field here.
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

public final class HsaComActivityBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox chkComplete;

  @NonNull
  public final CheckBox chkParts;

  @NonNull
  public final LinearLayout llHsaComActivityBottom;

  @NonNull
  public final LinearLayout llHsaComActivityTop1;

  @NonNull
  public final LinearLayout llHsaComActivityTop2;

  @NonNull
  public final ListView lvComBRequests;

  @NonNull
  public final TextView txtComActivityBReqNo;

  @NonNull
  public final TextView txtSendToFactory;

  @NonNull
  public final TextView txtVersion;

  /**
   * Reached only from bind after all ten lookups have returned a view; the arguments must stay in
   * the same order as the calls in bind, because several share a type and a swap would still
   * compile.
   */
  private HsaComActivityBBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox chkComplete, @NonNull CheckBox chkParts,
      @NonNull LinearLayout llHsaComActivityBottom, @NonNull LinearLayout llHsaComActivityTop1,
      @NonNull LinearLayout llHsaComActivityTop2, @NonNull ListView lvComBRequests,
      @NonNull TextView txtComActivityBReqNo, @NonNull TextView txtSendToFactory,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.chkComplete = chkComplete;
    this.chkParts = chkParts;
    this.llHsaComActivityBottom = llHsaComActivityBottom;
    this.llHsaComActivityTop1 = llHsaComActivityTop1;
    this.llHsaComActivityTop2 = llHsaComActivityTop2;
    this.lvComBRequests = lvComBRequests;
    this.txtComActivityBReqNo = txtComActivityBReqNo;
    this.txtSendToFactory = txtSendToFactory;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsaComActivityBBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsaComActivityBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the check below does it, so with attachToParent true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.hsa_com_activity_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsaComActivityBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order written, and the first missing id ends the search. If chk_parts and
    // txt_version are both missing, the error names chk_parts and txt_version is never checked.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chk_complete;
      CheckBox chkComplete = ViewBindings.findChildViewById(rootView, id);
      if (chkComplete == null) {
        break missingId;
      }

      id = R.id.chk_parts;
      CheckBox chkParts = ViewBindings.findChildViewById(rootView, id);
      if (chkParts == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_activity_bottom;
      LinearLayout llHsaComActivityBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComActivityBottom == null) {
        break missingId;
      }

      // These ids share names with the A screen's layout. findChildViewById searches only under
      // this root, so a view from another screen's tree cannot be matched.
      id = R.id.ll_hsa_com_activity_top1;
      LinearLayout llHsaComActivityTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComActivityTop1 == null) {
        break missingId;
      }

      id = R.id.ll_hsa_com_activity_top2;
      LinearLayout llHsaComActivityTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaComActivityTop2 == null) {
        break missingId;
      }

      id = R.id.lv_com_b_requests;
      ListView lvComBRequests = ViewBindings.findChildViewById(rootView, id);
      if (lvComBRequests == null) {
        break missingId;
      }

      id = R.id.txt_com_activity_B_reqNo;
      TextView txtComActivityBReqNo = ViewBindings.findChildViewById(rootView, id);
      if (txtComActivityBReqNo == null) {
        break missingId;
      }

      id = R.id.txt_sendToFactory;
      TextView txtSendToFactory = ViewBindings.findChildViewById(rootView, id);
      if (txtSendToFactory == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException, not the missing-view error below.
      return new HsaComActivityBBinding((ConstraintLayout) rootView, btnSave, chkComplete,
          chkParts, llHsaComActivityBottom, llHsaComActivityTop1, llHsaComActivityTop2,
          lvComBRequests, txtComActivityBReqNo, txtSendToFactory, txtVersion);
    }
    // The id still holds the last lookup tried, which is the missing one, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
