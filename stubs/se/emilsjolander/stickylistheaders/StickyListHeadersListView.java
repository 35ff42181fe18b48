// Stand-in for StickyListHeadersListView: a ListView showing a header above each new header group.
package se.emilsjolander.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Headers scroll with the rows (they do not stick). Each list row is the adapter's row, with the
 * header view above it when its header id differs from the previous row's; positions stay those
 * of the adapter, so item click listeners get adapter positions.
 */
public class StickyListHeadersListView extends ListView {
    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        super.setAdapter(new Wrapper(adapter));
    }

    private static final class Wrapper extends BaseAdapter {
        private final StickyListHeadersAdapter inner;

        Wrapper(StickyListHeadersAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        /** A vertical box of [header,] row; its tag keeps {header, row} for reuse. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout box = (LinearLayout) convertView;
            if (box == null) {
                box = new LinearLayout(parent.getContext());
                box.setOrientation(LinearLayout.VERTICAL);
                box.setTag(new View[2]);
            }
            View[] parts = (View[]) box.getTag();
            box.removeAllViews();
            if (position == 0 || inner.getHeaderId(position) != inner.getHeaderId(position - 1)) {
                parts[0] = inner.getHeaderView(position, parts[0], box);
                box.addView(parts[0]);
            }
            parts[1] = inner.getView(position, parts[1], box);
            box.addView(parts[1]);
            return box;
        }
    }
}
