/*
 * Holds two text views from the model_spinner layout, with the LinearLayout root. Inflation leads
 * to bind, which finds txt_sub_group_name and then txt_sub_grp_cd. It builds the binding only when
 * both exist and otherwise throws NullPointerException with the first missing resource name.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class ModelSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSubGroupName;

  /**
   * Kept separately from the name view so a caller can hold a value in it apart from the visible
   * name; this binding reads neither.
   */
  @NonNull
  public final TextView txtSubGrpCd;

  private ModelSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSubGroupName,
      @NonNull TextView txtSubGrpCd) {
    this.rootView = rootView;
    this.txtSubGroupName = txtSubGroupName;
    this.txtSubGrpCd = txtSubGrpCd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the parent only supplies layout parameters; the root is added
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.model_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child that is not found.
    int id;
    // A break leaves id set to the failing lookup; if the first lookup fails, id stays
    // R.id.txt_sub_group_name.
    missingId: {
      id = R.id.txt_sub_group_name;
      TextView txtSubGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubGroupName == null) {
        break missingId;
      }

      id = R.id.txt_sub_grp_cd;
      TextView txtSubGrpCd = ViewBindings.findChildViewById(rootView, id);
      if (txtSubGrpCd == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type fails with
      // ClassCastException.
      return new ModelSpinnerBinding((LinearLayout) rootView, txtSubGroupName, txtSubGrpCd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
