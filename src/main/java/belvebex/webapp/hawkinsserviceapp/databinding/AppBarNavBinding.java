/*
 * Inflates the app_bar_nav layout and holds its root CoordinatorLayout together with the toolbar
 * child it requires. Both inflate overloads finish in bind, which looks up the toolbar by id and
 * throws NullPointerException naming that id when it is absent.
 */
package belvebex.webapp.hawkinsserviceapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvebex.webapp.hawkinsserviceapp.R;

public final class AppBarNavBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private AppBarNavBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that it takes its layout params from the
        // parent; it is added manually only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.app_bar_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarNavBinding bind(@NonNull View rootView) {
        // When the lookup fails, breaking out of the labelled block leaves id holding the missing
        // view's id for the error message below.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new AppBarNavBinding((CoordinatorLayout) rootView, toolbar);
        }
        // Turns the numeric id into its resource name, so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
