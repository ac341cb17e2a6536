/*
 * Feeds a ListView from a list of UserModel rows. getCount, getItem and getItemId read that list
 * directly. getView fills a recycled or new row with the name and a ticked or unticked checkbox
 * image. updateRecords swaps in a whole new list and tells the view to redraw.
 */
package belvebex.webapp.hawkinsserviceapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// Tick list adapter: each row (list_view_item) shows the name and a checkbox image for its selection
public class MyCustomAdapter extends BaseAdapter {

    Context context;
    ArrayList<UserModel> users;

    public MyCustomAdapter(Context context, ArrayList<UserModel> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public UserModel getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id points at a different row after updateRecords
        // replaces or reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is passed in. Both the text and the
            // image are set below on every call, so a reused row keeps nothing from its last user.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_view_item, parent, false);
        }
        UserModel user = users.get(position);
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(user.userName);
        ((ImageView) convertView.findViewById(R.id.iv_check_box)).setImageResource(user.isSelected()
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        return convertView;
    }

    public void updateRecords(ArrayList<UserModel> users) {
        this.users = users;
        notifyDataSetChanged();
    }
}
