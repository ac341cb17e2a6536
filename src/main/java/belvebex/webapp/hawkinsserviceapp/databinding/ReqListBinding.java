/*
 * Binds the req_list layout to typed references for five TextView children and the root. It
 * follows the same inflate-then-bind path as the other binding, with fewer fields. bind checks
 * each child id in order and builds the object only when all of them are found.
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

/**
 * A view-specific encapsulation of the {@code req_list.xml} layout file. Provides direct access
 * to all child views.
 */
public final class ReqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView custName;

  @NonNull
  public final TextView custNo;

  /**
   * outer is the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout outer;

  @NonNull
  public final TextView prdcd;

  @NonNull
  public final TextView reqno;

  private ReqListBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView custName, @NonNull TextView custNo, @NonNull LinearLayout outer,
      @NonNull TextView prdcd, @NonNull TextView reqno) {
    this.rootView = rootView;
    this.action = action;
    this.custName = custName;
    this.custNo = custNo;
    this.outer = outer;
    this.prdcd = prdcd;
    this.reqno = reqno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReqListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only shapes the layout params. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.req_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReqListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The checks follow the order action, cust_name, cust_no, prdcd, reqno. The first id whose
    // lookup returns null ends the block with id still set to it.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cust_name;
      TextView custName = ViewBindings.findChildViewById(rootView, id);
      if (custName == null) {
        break missingId;
      }

      id = R.id.cust_no;
      TextView custNo = ViewBindings.findChildViewById(rootView, id);
      if (custNo == null) {
        break missingId;
      }

      // The root is cast without any check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      LinearLayout outer = (LinearLayout) rootView;

      id = R.id.prdcd;
      TextView prdcd = ViewBindings.findChildViewById(rootView, id);
      if (prdcd == null) {
        break missingId;
      }

      id = R.id.reqno;
      TextView reqno = ViewBindings.findChildViewById(rootView, id);
      if (reqno == null) {
        break missingId;
      }

      return new ReqListBinding((LinearLayout) rootView, action, custName, custNo, outer, prdcd,
          reqno);
    }
    // Reached only after a break, so id is the missing child's id, and the message reports its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
