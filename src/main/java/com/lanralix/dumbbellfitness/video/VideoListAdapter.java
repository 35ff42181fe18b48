/*
 * Supplies the parsed video items to a ListView as rows, each showing a title, a channel title and
 * a medium-size thumbnail loaded through Glide. getItem returns null and every id is 0, so callers
 * rely on the row position.
 */
package com.lanralix.dumbbellfitness.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanralix.actor.video.Item;
import com.lanralix.dumbbellfitnesslite.R;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {

	/**
	 * The list the fragment passes in, stored as given, so its positions match the fragment's
	 * videoItems.
	 */
	List<Item> items;
	Context context;

	VideoListAdapter(List<Item> items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// Recycled rows are reused; a new row is inflated without a parent.
		if(view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.video_list_view, null);
		}

		TextView title = view.findViewById(R.id.title);

		TextView secondaryTitle = view.findViewById(R.id.secondarytitle);

		ImageView thumbnail = view.findViewById(R.id.thumbnail);

		title.setText(items.get(i).getSnippet().getTitle());
		secondaryTitle.setText(items.get(i).getSnippet().getChannelTitle());
		// Glide replaces any earlier load on this ImageView, so a recycled row shows its new
		// thumbnail rather than the previous one.
		Glide.with(context)
				.load(items.get(i).getSnippet().getThumbnails().getMedium().getUrl())
				.into(thumbnail);


		return view;
	}
}
