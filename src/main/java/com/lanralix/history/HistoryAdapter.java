/*
 * Adapts the history entries for a list with sticky headers, one header per calendar date.
 * buildSections walks the entries in order, records the first position of each formatted date and
 * stamps every entry with a running header number. getHeaderId returns that number, so consecutive
 * rows that share a date share a header. The recorded positions back the section-index lookups.
 * setWorkouts swaps in a new list and recomputes all of this, and the caller then notifies the
 * list.
 */
package com.lanralix.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanralix.actor.WorkoutHistoryBuilder;
import com.lanralix.utils.AppUtils;
import com.lanralix.dumbbellfitnesslite.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class HistoryAdapter extends BaseAdapter implements SectionIndexer, StickyListHeadersAdapter
{
    List<WorkoutHistoryBuilder> workouts;
    ArrayList<String> sectionKeys;
    /**
     * Incremented once per new date key and never reset here, so header numbers start at 1 for a
     * fresh adapter.
     */
    int sectionCount = 0;
    Context context;
    private LayoutInflater inflater;
    /**
     * Maps each formatted date to the list position of its first entry.
     */
    private HashMap<String, Integer> sectionPositions;
    public HistoryAdapter(Context context, List<WorkoutHistoryBuilder> workouts)
    {
        inflater = LayoutInflater.from(context);
        this.workouts = workouts;
        this.context = context;
        buildSections();
    }

    private void buildSections()
    {
        // Kept in list order, so the section keys follow the rows.
        sectionPositions = new LinkedHashMap<>();

        for (int i = 0, length = workouts.size(); i < length; i++)
        {
            // The date is formatted with the default locale's date style, so entries at different
            // times on the same day give the same key.
            String currentSection = DateFormat.getDateInstance().format(new Date(workouts.get(i).getDate()));
            if (sectionPositions.get(currentSection) == null)
            {
                sectionPositions.put(currentSection, i);
                sectionCount += 1;
            }

            // Example: dates A, A, B give header numbers 1, 1, 2; the count only rises when a date
            // not yet seen appears.
            workouts.get(i).setHeaderIndicator(sectionCount);
        }

        Set<String> sectionLetters = sectionPositions.keySet();
        // Because the map is a LinkedHashMap, the section index equals the order of first
        // appearance in the list.
        sectionKeys = new ArrayList<String>(sectionLetters);

    }

    @Override
    public long getHeaderId(int position)
    {
        //entries of the same date share one header
        return workouts.get(position).getHeaderIndicator();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        if (convertView == null)
        {
            holder = new ViewHolder();
            // Header views are recycled, and the ViewHolder stored in the tag avoids repeating
            // findViewById.
            convertView = inflater.inflate(R.layout.layout_header_cell, parent, false);
            holder.title = convertView.findViewById(R.id.list_view_header);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        //set header text as the entry's date
        holder.title.setText(DateFormat.getDateInstance().format(new Date(workouts.get(position).getDate())));

        return convertView;
    }

    /**
     * Sections are rebuilt here, but the caller must still call notifyDataSetChanged for the list
     * to redraw.
     */
    public void setWorkouts(List<WorkoutHistoryBuilder> workouts)
    {
        this.workouts = workouts;
        buildSections();
    }

    @Override
    public int getCount()
    {
        return workouts.size();
    }

    @Override
    public Object getItem(int position)
    {
        return workouts.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids are not stable across deletions.
        return position;
    }

    @Override
    public int getPositionForSection(int section)
    {
        // An out-of-range section makes the lookup throw; it is logged and position 0 is returned.
        try
        {
            return sectionPositions.get(sectionKeys.get(section));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int getSectionForPosition(int position)
    {
        // Finds the first section that starts after the position and returns the one before it.
        // Example: with starts 0, 3, 5, position 4 returns 1, and position 7 matches none and
        // falls through to the last section, 2.
        for (int i = 0, length = sectionKeys.size(); i < length; i++)
        {
            if (position < sectionPositions.get(sectionKeys.get(i)))
                return i - 1;
        }
        return sectionKeys.size() - 1;
    }

    @Override
    public Object[] getSections()
    {
        return sectionKeys.toArray();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Row views are reused when convertView is given, so every field below is set on every
            // call to clear the old row's values.
            convertView = inflater.inflate(R.layout.list_row_history_cell, null);
        }

        TextView title = convertView.findViewById(R.id.title);
        TextView content = convertView.findViewById(R.id.content);
        ImageView thumbnail = convertView.findViewById(R.id.thumbnail);

        StringBuilder builder = new StringBuilder();

        if (workouts.get(position).getType().equals("Single Workout"))
        {
            thumbnail.setImageResource(AppUtils.getThumbnailDrawableId(context, workouts.get(position).getWorkoutId()));
            // A count of zero is left out. Example: 10 reps and 0 sets give "Repetitions: 10 ",
            // and when both are 0 the fallback text below is used instead.
            builder.append(workouts.get(position).getReps() == 0 ? "" : "Repetitions: " + workouts.get(position).getReps() + " ");
            builder.append(workouts.get(position).getSets() == 0 ? "" : "Sets: " + workouts.get(position).getSets());
            if (builder.toString().equals(""))
                builder.append("No Reps or Sets specified");
        }
        else
        {
            // Non-single entries show their type string as the subtitle, with a fixed arm icon.
            builder.append(workouts.get(position).getType());
            thumbnail.setImageResource(R.drawable.icon_arm);
        }

        title.setText(workouts.get(position).getWorkoutName());
        content.setText(builder.toString());

        return convertView;
    }

    public static class ViewHolder
    {
        TextView title;
    }
}
