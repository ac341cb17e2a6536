/*
 * Binds the layout hsa_com_activity_b_extn to typed fields so callers can reach each identified
 * view without looking it up by id themselves. The inflate overloads build the view tree from that
 * layout, optionally attach it to a parent, and then pass the root to bind. Callers that already
 * hold an inflated root can call bind directly. bind looks up 47 child views in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Only
 * when every lookup succeeds does it call the private constructor, so every public field of a
 * returned instance is non-null.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class HsaComActivityBExtnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back by getRoot. bind casts the view it receives to
   * ConstraintLayout only after all lookups succeed, so a root of another type fails there with a
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields below are filled once in the constructor and never reassigned, so each one points
   * at the same view for the lifetime of this binding.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout ll0;

  /**
   * Header container; its four text views follow, and bind checks them in order 1 to 4 right after
   * this container.
   */
  @NonNull
  public final LinearLayout ll00Hdr;

  @NonNull
  public final TextView ll0HdrTxt1;

  @NonNull
  public final TextView ll0HdrTxt2;

  @NonNull
  public final TextView ll0HdrTxt3;

  @NonNull
  public final TextView ll0HdrTxt4;

  @NonNull
  public final TextView ll0Txt0;

  @NonNull
  public final TextView ll0Txt1;

  @NonNull
  public final TextView ll0Txt2;

  /**
   * Start of nine groups, ll1 to ll9, each made of a LinearLayout, a CheckBox, an EditText and a
   * TextView that share the group's digit. bind checks each group in that same order.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final CheckBox ll1Chkbx1;

  @NonNull
  public final EditText ll1Edttxt1;

  @NonNull
  public final TextView ll1Txt1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final CheckBox ll2Chkbx2;

  @NonNull
  public final EditText ll2Edttxt2;

  @NonNull
  public final TextView ll2Txt2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final CheckBox ll3Chkbx3;

  @NonNull
  public final EditText ll3Edttxt3;

  @NonNull
  public final TextView ll3Txt3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final CheckBox ll4Chkbx4;

  @NonNull
  public final EditText ll4Edttxt4;

  @NonNull
  public final TextView ll4Txt4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final CheckBox ll5Chkbx5;

  @NonNull
  public final EditText ll5Edttxt5;

  @NonNull
  public final TextView ll5Txt5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final CheckBox ll6Chkbx6;

  @NonNull
  public final EditText ll6Edttxt6;

  @NonNull
  public final TextView ll6Txt6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final CheckBox ll7Chkbx7;

  @NonNull
  public final EditText ll7Edttxt7;

  @NonNull
  public final TextView ll7Txt7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final CheckBox ll8Chkbx8;

  @NonNull
  public final EditText ll8Edttxt8;

  @NonNull
  public final TextView ll8Txt8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final CheckBox ll9Chkbx9;

  @NonNull
  public final EditText ll9Edttxt9;

  @NonNull
  public final TextView ll9Txt9;

  /**
   * Last view that bind checks. It is not part of any numbered group.
   */
  @NonNull
  public final TextView txtPage;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has returned non-null. The argument order must match the call in bind exactly, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private HsaComActivityBExtnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout ll0, @NonNull LinearLayout ll00Hdr, @NonNull TextView ll0HdrTxt1,
      @NonNull TextView ll0HdrTxt2, @NonNull TextView ll0HdrTxt3, @NonNull TextView ll0HdrTxt4,
      @NonNull TextView ll0Txt0, @NonNull TextView ll0Txt1, @NonNull TextView ll0Txt2,
      @NonNull LinearLayout ll1, @NonNull CheckBox ll1Chkbx1, @NonNull EditText ll1Edttxt1,
      @NonNull TextView ll1Txt1, @NonNull LinearLayout ll2, @NonNull CheckBox ll2Chkbx2,
      @NonNull EditText ll2Edttxt2, @NonNull TextView ll2Txt2, @NonNull LinearLayout ll3,
      @NonNull CheckBox ll3Chkbx3, @NonNull EditText ll3Edttxt3, @NonNull TextView ll3Txt3,
      @NonNull LinearLayout ll4, @NonNull CheckBox ll4Chkbx4, @NonNull EditText ll4Edttxt4,
      @NonNull TextView ll4Txt4, @NonNull LinearLayout ll5, @NonNull CheckBox ll5Chkbx5,
      @NonNull EditText ll5Edttxt5, @NonNull TextView ll5Txt5, @NonNull LinearLayout ll6,
      @NonNull CheckBox ll6Chkbx6, @NonNull EditText ll6Edttxt6, @NonNull TextView ll6Txt6,
      @NonNull LinearLayout ll7, @NonNull CheckBox ll7Chkbx7, @NonNull EditText ll7Edttxt7,
      @NonNull TextView ll7Txt7, @NonNull LinearLayout ll8, @NonNull CheckBox ll8Chkbx8,
      @NonNull EditText ll8Edttxt8, @NonNull TextView ll8Txt8, @NonNull LinearLayout ll9,
      @NonNull CheckBox ll9Chkbx9, @NonNull EditText ll9Edttxt9, @NonNull TextView ll9Txt9,
      @NonNull TextView txtPage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ll0 = ll0;
    this.ll00Hdr = ll00Hdr;
    this.ll0HdrTxt1 = ll0HdrTxt1;
    this.ll0HdrTxt2 = ll0HdrTxt2;
    this.ll0HdrTxt3 = ll0HdrTxt3;
    this.ll0HdrTxt4 = ll0HdrTxt4;
    this.ll0Txt0 = ll0Txt0;
    this.ll0Txt1 = ll0Txt1;
    this.ll0Txt2 = ll0Txt2;
    this.ll1 = ll1;
    this.ll1Chkbx1 = ll1Chkbx1;
    this.ll1Edttxt1 = ll1Edttxt1;
    this.ll1Txt1 = ll1Txt1;
    this.ll2 = ll2;
    this.ll2Chkbx2 = ll2Chkbx2;
    this.ll2Edttxt2 = ll2Edttxt2;
    this.ll2Txt2 = ll2Txt2;
    this.ll3 = ll3;
    this.ll3Chkbx3 = ll3Chkbx3;
    this.ll3Edttxt3 = ll3Edttxt3;
    this.ll3Txt3 = ll3Txt3;
    this.ll4 = ll4;
    this.ll4Chkbx4 = ll4Chkbx4;
    this.ll4Edttxt4 = ll4Edttxt4;
    this.ll4Txt4 = ll4Txt4;
    this.ll5 = ll5;
    this.ll5Chkbx5 = ll5Chkbx5;
    this.ll5Edttxt5 = ll5Edttxt5;
    this.ll5Txt5 = ll5Txt5;
    this.ll6 = ll6;
    this.ll6Chkbx6 = ll6Chkbx6;
    this.ll6Edttxt6 = ll6Edttxt6;
    this.ll6Txt6 = ll6Txt6;
    this.ll7 = ll7;
    this.ll7Chkbx7 = ll7Chkbx7;
    this.ll7Edttxt7 = ll7Edttxt7;
    this.ll7Txt7 = ll7Txt7;
    this.ll8 = ll8;
    this.ll8Chkbx8 = ll8Chkbx8;
    this.ll8Edttxt8 = ll8Edttxt8;
    this.ll8Txt8 = ll8Txt8;
    this.ll9 = ll9;
    this.ll9Chkbx9 = ll9Chkbx9;
    this.ll9Edttxt9 = ll9Edttxt9;
    this.ll9Txt9 = ll9Txt9;
    this.txtPage = txtPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the same ConstraintLayout captured at construction, which satisfies the
    // ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static HsaComActivityBExtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The view is then inflated without a parent, so it is not
    // attached anywhere, and the caller must add it to a container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsaComActivityBExtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the inflated view, and bind would then
    // search the wrong tree and cast the parent to ConstraintLayout. The parent is still passed so
    // that the root's layout attributes can be resolved against it.
    View root = inflater.inflate(R.layout.hsa_com_activity_b_extn, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
      // this line throws a NullPointerException, so callers must pass a parent whenever they ask
      // for attachment.
      parent.addView(root);
    }
    // The tree is fully inflated, and attached if requested, before any lookup runs, so bind sees
    // the same hierarchy in both cases.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order. It either returns a complete
   * binding or throws on the first view it cannot find. Because the lookups search the given tree,
   * rootView must be the root inflated from this same layout.
   */
  @NonNull
  public static HsaComActivityBExtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A labeled block stands in for a goto. Each failed lookup breaks out of it with id still set
    // to the failing resource, while the success path returns from inside the block. For example,
    // if ll_3_chkbx_3 is absent, id holds R.id.ll_3_chkbx_3, the lookups after it never run, and
    // control falls to the throw below.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById is generic, so the assignment casts the result to Button. A view that
      // exists under this id but has a different class fails with a ClassCastException rather than
      // the missing-view message.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_00_hdr;
      LinearLayout ll00Hdr = ViewBindings.findChildViewById(rootView, id);
      if (ll00Hdr == null) {
        break missingId;
      }

      id = R.id.ll_0_hdr_txt1;
      TextView ll0HdrTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ll0HdrTxt1 == null) {
        break missingId;
      }

      id = R.id.ll_0_hdr_txt2;
      TextView ll0HdrTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ll0HdrTxt2 == null) {
        break missingId;
      }

      id = R.id.ll_0_hdr_txt3;
      TextView ll0HdrTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ll0HdrTxt3 == null) {
        break missingId;
      }

      id = R.id.ll_0_hdr_txt4;
      TextView ll0HdrTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (ll0HdrTxt4 == null) {
        break missingId;
      }

      id = R.id.ll_0_txt_0;
      TextView ll0Txt0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0Txt0 == null) {
        break missingId;
      }

      id = R.id.ll_0_txt_1;
      TextView ll0Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (ll0Txt1 == null) {
        break missingId;
      }

      id = R.id.ll_0_txt_2;
      TextView ll0Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (ll0Txt2 == null) {
        break missingId;
      }

      // First numbered group. From here each group repeats the pattern container, checkbox, edit
      // field, text view. A missing view anywhere in a group stops the whole bind.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_1_chkbx_1;
      CheckBox ll1Chkbx1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1Chkbx1 == null) {
        break missingId;
      }

      id = R.id.ll_1_edttxt_1;
      EditText ll1Edttxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1Edttxt1 == null) {
        break missingId;
      }

      id = R.id.ll_1_txt_1;
      TextView ll1Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1Txt1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_2_chkbx_2;
      CheckBox ll2Chkbx2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2Chkbx2 == null) {
        break missingId;
      }

      id = R.id.ll_2_edttxt_2;
      EditText ll2Edttxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2Edttxt2 == null) {
        break missingId;
      }

      id = R.id.ll_2_txt_2;
      TextView ll2Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2Txt2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_3_chkbx_3;
      CheckBox ll3Chkbx3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3Chkbx3 == null) {
        break missingId;
      }

      id = R.id.ll_3_edttxt_3;
      EditText ll3Edttxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3Edttxt3 == null) {
        break missingId;
      }

      id = R.id.ll_3_txt_3;
      TextView ll3Txt3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3Txt3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_4_chkbx_4;
      CheckBox ll4Chkbx4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4Chkbx4 == null) {
        break missingId;
      }

      id = R.id.ll_4_edttxt_4;
      EditText ll4Edttxt4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4Edttxt4 == null) {
        break missingId;
      }

      id = R.id.ll_4_txt_4;
      TextView ll4Txt4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4Txt4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_5_chkbx_5;
      CheckBox ll5Chkbx5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5Chkbx5 == null) {
        break missingId;
      }

      id = R.id.ll_5_edttxt_5;
      EditText ll5Edttxt5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5Edttxt5 == null) {
        break missingId;
      }

      id = R.id.ll_5_txt_5;
      TextView ll5Txt5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5Txt5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_6_chkbx_6;
      CheckBox ll6Chkbx6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6Chkbx6 == null) {
        break missingId;
      }

      id = R.id.ll_6_edttxt_6;
      EditText ll6Edttxt6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6Edttxt6 == null) {
        break missingId;
      }

      id = R.id.ll_6_txt_6;
      TextView ll6Txt6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6Txt6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_7_chkbx_7;
      CheckBox ll7Chkbx7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7Chkbx7 == null) {
        break missingId;
      }

      id = R.id.ll_7_edttxt_7;
      EditText ll7Edttxt7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7Edttxt7 == null) {
        break missingId;
      }

      id = R.id.ll_7_txt_7;
      TextView ll7Txt7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7Txt7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_8_chkbx_8;
      CheckBox ll8Chkbx8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8Chkbx8 == null) {
        break missingId;
      }

      id = R.id.ll_8_edttxt_8;
      EditText ll8Edttxt8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8Edttxt8 == null) {
        break missingId;
      }

      id = R.id.ll_8_txt_8;
      TextView ll8Txt8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8Txt8 == null) {
        break missingId;
      }

      id = R.id.ll_9;
      LinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      id = R.id.ll_9_chkbx_9;
      CheckBox ll9Chkbx9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9Chkbx9 == null) {
        break missingId;
      }

      id = R.id.ll_9_edttxt_9;
      EditText ll9Edttxt9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9Edttxt9 == null) {
        break missingId;
      }

      id = R.id.ll_9_txt_9;
      TextView ll9Txt9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9Txt9 == null) {
        break missingId;
      }

      id = R.id.txt_page;
      TextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null. The cast of rootView happens here,
      // after the lookups, so a bad root type is caught only once every child has been found.
      return new HsaComActivityBExtnBinding((ConstraintLayout) rootView, btnContinue, ll0, ll00Hdr,
          ll0HdrTxt1, ll0HdrTxt2, ll0HdrTxt3, ll0HdrTxt4, ll0Txt0, ll0Txt1, ll0Txt2, ll1,
          ll1Chkbx1, ll1Edttxt1, ll1Txt1, ll2, ll2Chkbx2, ll2Edttxt2, ll2Txt2, ll3, ll3Chkbx3,
          ll3Edttxt3, ll3Txt3, ll4, ll4Chkbx4, ll4Edttxt4, ll4Txt4, ll5, ll5Chkbx5, ll5Edttxt5,
          ll5Txt5, ll6, ll6Chkbx6, ll6Edttxt6, ll6Txt6, ll7, ll7Chkbx7, ll7Edttxt7, ll7Txt7, ll8,
          ll8Chkbx8, ll8Edttxt8, ll8Txt8, ll9, ll9Chkbx9, ll9Edttxt9, ll9Txt9, txtPage);
    }
    // Reached only through a break, so id holds the first view that could not be found.
    // getResourceName turns that int into the readable package:type/entry form for the message,
    // and it throws Resources.NotFoundException if the id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the view name. Callers that
    // catch it learn only the first absent view, because later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
