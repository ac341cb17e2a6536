/*
 * Holds the two child views of one list_view_item row, with its RelativeLayout root. Either
 * inflate overload leads to bind, which finds the image first, then the text view. It builds the
 * binding only when both are present and otherwise throws NullPointerException naming the missing
 * id.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

/**
 * Generated class by ViewBinder which describes the list_view_item.xml file.
 */
public final class ListViewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView, not a CheckBox; any checked look must be drawn by the caller setting its
     * image.
     */
    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final TextView tvUserName;

    private ListViewItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCheckBox, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off so the parent only supplies layout parameters. With
        // attachToParent false, a row can be returned from an adapter without already having a
        // parent.
        View root = inflater.inflate(R.layout.list_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListViewItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child that is not found.
        int id;
        missingId: {
            id = R.id.iv_check_box;
            ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after both lookups, so a root of another type
            // fails with ClassCastException instead of the missing-view error.
            return new ListViewItemBinding((RelativeLayout) rootView, ivCheckBox, tvUserName);
        }
        // The id left by the break names whichever lookup failed; if the image is missing, the
        // name of the user text view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
