// Stand-in for StickyListHeaders' adapter interface: rows plus a header per group of rows.
package se.emilsjolander.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyListHeadersAdapter extends ListAdapter {
    View getHeaderView(int position, View convertView, ViewGroup parent);

    /** Rows with the same id as the row before them share its header. */
    long getHeaderId(int position);
}
