/*
 * Holds the four text views of one parts_list row, with the root LinearLayout, which is also
 * exposed as outer. Either inflate overload ends in bind. bind casts the root first, then looks up
 * the four text views in order. It returns a binding only when all four are found and otherwise
 * throws NullPointerException naming the first missing id.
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

public final class PartsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, so callers can reach the row container through either
   * field.
   */
  @NonNull
  public final LinearLayout outer;

  @NonNull
  public final TextView prdcd;

  @NonNull
  public final TextView prdname;

  @NonNull
  public final TextView prdrate;

  @NonNull
  public final TextView prdsrno;

  private PartsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout outer,
      @NonNull TextView prdcd, @NonNull TextView prdname, @NonNull TextView prdrate,
      @NonNull TextView prdsrno) {
    this.rootView = rootView;
    this.outer = outer;
    this.prdcd = prdcd;
    this.prdname = prdname;
    this.prdrate = prdrate;
    this.prdsrno = prdsrno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the parent only supplies layout parameters; attaching happens in
    // the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.parts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsListBinding bind(@NonNull View rootView) {
    // The root layout itself is the "outer" view.
    LinearLayout outer = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout fails with
    // ClassCastException before any child is looked up.
    int id;
    // A break leaves id set to the failing view; for example, if prdcd and prdname are found but
    // prdrate is not, id holds R.id.prdrate and prdsrno is never looked up.
    missingId: {
      id = R.id.prdcd;
      TextView prdcd = ViewBindings.findChildViewById(rootView, id);
      if (prdcd == null) {
        break missingId;
      }

      id = R.id.prdname;
      TextView prdname = ViewBindings.findChildViewById(rootView, id);
      if (prdname == null) {
        break missingId;
      }

      id = R.id.prdrate;
      TextView prdrate = ViewBindings.findChildViewById(rootView, id);
      if (prdrate == null) {
        break missingId;
      }

      id = R.id.prdsrno;
      TextView prdsrno = ViewBindings.findChildViewById(rootView, id);
      if (prdsrno == null) {
        break missingId;
      }

      // rootView and outer refer to the same view, so getRoot() and outer return one object.
      return new PartsListBinding((LinearLayout) rootView, outer, prdcd, prdname, prdrate, prdsrno);
    }
    // The numeric id is turned back into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
