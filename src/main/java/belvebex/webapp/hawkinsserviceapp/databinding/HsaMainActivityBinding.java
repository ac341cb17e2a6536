/*
 * Binds the three required views of the hsa_main_activity layout, two TextViews and an ImageView,
 * to typed final fields. The inflate overloads inflate the layout without attaching it, add it to
 * the parent only on request, then call bind. bind looks each view up by id and throws a
 * NullPointerException naming the first absent one. The root must be a ConstraintLayout.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class HsaMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataSharePol;

  @NonNull
  public final ImageView imgHsappAXtra;

  @NonNull
  public final TextView txtVrsn;

  private HsaMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dataSharePol, @NonNull ImageView imgHsappAXtra, @NonNull TextView txtVrsn) {
    this.rootView = rootView;
    this.dataSharePol = dataSharePol;
    this.imgHsappAXtra = imgHsappAXtra;
    this.txtVrsn = txtVrsn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsaMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsaMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hsa_main_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsaMainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, dataSharePol, then img_hsapp_a_xtra, then txt_vrsn. id always
    // holds the id being searched, so the error names the first absent view in that order.
    missingId: {
      id = R.id.dataSharePol;
      TextView dataSharePol = ViewBindings.findChildViewById(rootView, id);
      if (dataSharePol == null) {
        break missingId;
      }

      id = R.id.img_hsapp_a_xtra;
      ImageView imgHsappAXtra = ViewBindings.findChildViewById(rootView, id);
      if (imgHsappAXtra == null) {
        break missingId;
      }

      id = R.id.txt_vrsn;
      TextView txtVrsn = ViewBindings.findChildViewById(rootView, id);
      if (txtVrsn == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new HsaMainActivityBinding((ConstraintLayout) rootView, dataSharePol, imgHsappAXtra,
          txtVrsn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
