/*
 * Inflates the gv_dlr_menu layout used for each home-grid tile and holds its root LinearLayout
 * along with the single gv_sec_1_a text view. NavActivity's adapter writes each tile label into
 * that same id. bind throws NullPointerException naming the id when that text view is absent.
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

public final class GvDlrMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gvSec1A;

    private GvDlrMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView gvSec1A) {
        this.rootView = rootView;
        this.gvSec1A = gvSec1A;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GvDlrMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GvDlrMenuBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params come from the parent; it is added to the parent
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.gv_dlr_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GvDlrMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id is set before the lookup so that the error path below can name it.
            id = R.id.gv_sec_1_a;
            TextView gvSec1A = ViewBindings.findChildViewById(rootView, id);
            if (gvSec1A == null) {
                break missingId;
            }

            return new GvDlrMenuBinding((LinearLayout) rootView, gvSec1A);
        }
        // Reached only when gv_sec_1_a was not found; the id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
