/*
 * Binds the one required view of the hsa_dwnld_activity layout, a Button, to a typed field.
 * inflate builds the layout and hands its root to bind, which throws if that button is absent. The
 * layout root must be a ConstraintLayout.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class HsaDwnldActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button llHsaDwnldActivityDwnldbtn;

  private HsaDwnldActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button llHsaDwnldActivityDwnldbtn) {
    this.rootView = rootView;
    this.llHsaDwnldActivityDwnldbtn = llHsaDwnldActivityDwnldbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsaDwnldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsaDwnldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.hsa_dwnld_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsaDwnldActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that, on a break, the error can name the absent button.
    missingId: {
      id = R.id.ll_hsa_dwnld_activity_dwnldbtn;
      Button llHsaDwnldActivityDwnldbtn = ViewBindings.findChildViewById(rootView, id);
      if (llHsaDwnldActivityDwnldbtn == null) {
        break missingId;
      }

      return new HsaDwnldActivityBinding((ConstraintLayout) rootView, llHsaDwnldActivityDwnldbtn);
    }
    // The numeric id becomes its package:id/entry name so the exception names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
