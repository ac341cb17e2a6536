/*
 * Binds the hsa_reg_activity_b layout, a tree with four looked-up child views including a
 * ListView. It follows the same inflate-then-bind path as the A-layout binding: bind either
 * returns a complete holder or throws for the first missing view.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class HsaRegActivityBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ListView listviewActionList;

  @NonNull
  public final LinearLayout llHsaRegTop1;

  @NonNull
  public final TextView txtVersion;

  private HsaRegActivityBBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ListView listviewActionList, @NonNull LinearLayout llHsaRegTop1,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.listviewActionList = listviewActionList;
    this.llHsaRegTop1 = llHsaRegTop1;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsaRegActivityBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsaRegActivityBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. Attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hsa_reg_activity_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsaRegActivityBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported: with both btn_save and listview_actionList
    // absent, only btn_save appears in the message.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.listview_actionList;
      ListView listviewActionList = ViewBindings.findChildViewById(rootView, id);
      if (listviewActionList == null) {
        break missingId;
      }

      id = R.id.ll_hsa_reg_top1;
      LinearLayout llHsaRegTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llHsaRegTop1 == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // All four views were found, but the root must still be a ConstraintLayout or this cast
      // throws.
      return new HsaRegActivityBBinding((ConstraintLayout) rootView, btnSave, listviewActionList,
          llHsaRegTop1, txtVersion);
    }
    // id still holds the lookup that failed; it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
