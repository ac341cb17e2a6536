/*
 * Holds a text label and an editable quantity field for one list_view_item_txt row, with its
 * LinearLayout root. Inflation leads to bind, which finds the name view first, then the quantity
 * view. It returns a binding only when both exist and otherwise throws NullPointerException naming
 * the first missing id.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

/**
 * Generated class by ViewBinder which describes the list_view_item_txt.xml file.
 */
public final class ListViewItemTxtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPartName;

    /**
     * Despite the tv prefix this is an EditText, so the quantity in each row can be edited, unlike
     * the name above it.
     */
    @NonNull
    public final EditText tvPartQty;

    private ListViewItemTxtBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPartName, @NonNull EditText tvPartQty) {
        this.rootView = rootView;
        this.tvPartName = tvPartName;
        this.tvPartQty = tvPartQty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListViewItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListViewItemTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced off here; when attachToParent is true the root is added by hand in
        // the next step, which throws if parent is null.
        View root = inflater.inflate(R.layout.list_view_item_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListViewItemTxtBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child that is not found.
        int id;
        // If tv_part_name is missing, the break leaves id equal to R.id.tv_part_name, and
        // tv_part_qty is never looked up.
        missingId: {
            id = R.id.tv_part_name;
            TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
            if (tvPartName == null) {
                break missingId;
            }

            id = R.id.tv_part_qty;
            EditText tvPartQty = ViewBindings.findChildViewById(rootView, id);
            if (tvPartQty == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast runs only after both children are found.
            return new ListViewItemTxtBinding((LinearLayout) rootView, tvPartName, tvPartQty);
        }
        // The numeric id is turned back into its resource name so the error names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
