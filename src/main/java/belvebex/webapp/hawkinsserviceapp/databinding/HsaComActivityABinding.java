/*
 * Holds typed references to the views of layout hsa_com_activity_a: two top LinearLayouts, a
 * ListView of requests and two TextViews. Either inflate method builds the tree and passes its
 * root to bind. Bind resolves each required id under that root in a fixed order and builds the
 * holder only after all of them are found, so a binding never exists with a null field. The
 * one-argument inflate leaves the view detached for the caller to place, and getRoot returns the
 * same root that bind received.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class HsaComActivityABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHsaComActivityTop1;

  @NonNull
  public final LinearLayout llHsaComActivityTop2;

  @NonNull
  public final ListView lvRequests;

  @NonNull
  public final TextView txtRaisedReqList;

  @NonNull
  public final TextView txtVersion;

  /**
   * Only bind calls this, and only after every lookup has succeeded; that is what backs the
   * NonNull annotations on the public fields.
   */
  private HsaComActivityABinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHsaComActivityTop1, @NonNull LinearLayout llHsaComActivityTop2,
      @NonNull ListView lvRequests, @NonNull TextView txtRaisedReqList,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.llHsaComActivityTop1 = llHsaComActivityTop1;
    this.llHsaComActivityTop2 = llHsaComActivityTop2;
    this.lvRequests = lvRequests;
    this.txtRaisedReqList = txtRaisedReqList;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsaComActivityABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsaComActivityABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the same bind path runs
    // whether or not the view is attached. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.hsa_com_activity_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsaComActivityABinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in the order below, and only the first missing one is reported. For example,
    // if both lv_requests and txt_version are absent, the error names lv_requests.
    missingId: {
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

      id = R.id.lv_requests;
      ListView lvRequests = ViewBindings.findChildViewById(rootView, id);
      if (lvRequests == null) {
        break missingId;
      }

      id = R.id.txt_raisedReqList;
      TextView txtRaisedReqList = ViewBindings.findChildViewById(rootView, id);
      if (txtRaisedReqList == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new HsaComActivityABinding((ConstraintLayout) rootView, llHsaComActivityTop1,
          llHsaComActivityTop2, lvRequests, txtRaisedReqList, txtVersion);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: belvebex.webapp.hawkinsserviceapp:id/txt_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
