/*
 * Holds the single ImageView of the nav_header_nav layout, with its LinearLayout root. Either
 * inflate overload ends in bind, which looks up the image and either builds the binding or throws
 * NullPointerException naming the missing id.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class NavHeaderNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private NavHeaderNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the parent only supplies layout parameters; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.nav_header_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderNavBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used for several lookups.
    int id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after the image is found.
    return new NavHeaderNavBinding((LinearLayout) rootView, imageView);
  }
}
