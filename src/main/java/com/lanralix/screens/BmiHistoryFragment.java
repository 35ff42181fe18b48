/*
 * Lists stored BMI entries, newest data loaded from BmiDatabase on a worker thread. A
 * HistoryLoadTask runs when the view is created, on each swipe-to-refresh, and after each delete.
 * Its background step reads every entry, and its main-thread step swaps the shared entries list,
 * re-attaches HistoryAdapter, and toggles the empty-state label. Each row carries its entry id as
 * its tag, which the long-click delete dialog reads back.
 */
package com.lanralix.screens;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanralix.actor.BMIHistory;
import com.lanralix.database.BmiDatabase;
import com.lanralix.dumbbellfitnesslite.R;
import com.lanralix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;

public class BmiHistoryFragment extends Fragment {

    /**
     * The list HistoryAdapter reads; it is replaced only on the main thread in updateList, never
     * changed in place.
     */
    private ArrayList<BMIHistory> entries;
    /**
     * Assigned by the first load, which always finishes before the long-click delete listener is
     * installed, so delete can rely on it.
     */
    BmiDatabase bmiStore;
    private HistoryAdapter adapter;
    ListView historyList;
    SwipeRefreshLayout refreshLayout;
    TextView noBmiValuesLabel;
    /**
     * Holds the most recently started load; each refresh or delete starts a fresh task, because an
     * AsyncTask can execute only once.
     */
    HistoryLoadTask loadTask;
    Typeface typeface;

    public BmiHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bmihistory, container, false);

        typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/geo_normal.ttf");

        entries = new ArrayList<BMIHistory>();

        refreshLayout = view.findViewById(R.id.activity_main_swipe_refresh_layout);
        noBmiValuesLabel = view.findViewById(R.id.no_bmi_vals);
        historyList = view.findViewById(R.id.history_list);
        noBmiValuesLabel.setTypeface(typeface);

        adapter = new HistoryAdapter(getActivity());

        loadTask = new HistoryLoadTask();
        // The string passed to execute is ignored by loadEntries.
        loadTask.execute("");

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTask = new HistoryLoadTask();
                loadTask.execute("");
            }
        });
        return view;
    }

    /**
     * doInBackground delegates to loadEntries and onPostExecute delegates to updateList, keeping
     * the database read off the main thread and the view changes on it.
     */
    private class HistoryLoadTask extends AsyncTask<String, String, String> {

        private ArrayList<BMIHistory> loaded;

        protected String loadEntries(String... params) {
            // A new BmiDatabase is created on every load and becomes the instance later used for
            // deletes.
            bmiStore = new BmiDatabase(getActivity());
            // Read off the main thread; the list the adapter reads is replaced in updateList, on
            // the main thread.
            loaded = bmiStore.getAllBmiHistory();
            return "";
        }

        /**
         * Re-setting the adapter makes the list re-query getCount and getView against the newly
         * assigned entries.
         */
        protected void updateList(String result) {
            entries = loaded;
            historyList.setAdapter(adapter);

            historyList.setOnItemLongClickListener(new ListView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, final View itemView, int position, long id) {

                    new AlertDialog.Builder(getActivity())
                            .setTitle("Delete Entry")
                            .setMessage("Are you sure you want to delete this entry?")
                            .setPositiveButton(android.R.string.yes,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {

                                            // The tag set in getView is the entry's database id,
                                            // not its list position. After the delete a new load
                                            // refreshes the list.
                                            bmiStore.deleteBmiHistory((int) itemView.getTag());

                                            loadTask = new HistoryLoadTask();
                                            loadTask.execute("");
                                        }
                                    })
                            .setNegativeButton(android.R.string.no,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {

                                        }
                                    }).show();


                    return true;
                }
            });

            // An empty result hides the list and shows the no-values label instead.
            if (entries.size() == 0) {
                noBmiValuesLabel.setVisibility(View.VISIBLE);
                historyList.setVisibility(View.GONE);
            } else {
                noBmiValuesLabel.setVisibility(View.GONE);
                historyList.setVisibility(View.VISIBLE);
            }
            // Stops the swipe-refresh spinner for refreshes started by the user or by a delete
            // alike.
            refreshLayout.setRefreshing(false);
        }

        @Override
        protected String doInBackground(String... params) {
            return loadEntries(params);
        }

        @Override
        protected void onPostExecute(String result) {
            updateList(result);
        }
    }

    /**
     * Adapts the outer fragment's entries list to rows built from list_row_bmi.
     */
    public class HistoryAdapter extends BaseAdapter {

        private Activity activity;
        private LayoutInflater inflater = null;

        public HistoryAdapter(Activity a) {
            activity = a;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return entries.size();
        }

        /**
         * Returns the position itself rather than the entry; rows find their data through entries
         * directly.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when given and inflates a new row only when none is available.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            if (convertView == null) {
                vi = inflater.inflate(R.layout.list_row_bmi, null);
            }

            Date date = new Date(entries.get(position).getDateTime());

            // Date.toString yields a space-separated day-of-week, month, day of month, time, zone
            // and year, so parts 0, 1, 2 and 5 give weekday, month, day and year.
            String[] parts = date.toString().split(" ");

            TextView biNumber = vi.findViewById(R.id.bmi_number);
            TextView bmiResult = vi.findViewById(R.id.bmi_result);
            TextView bmiDate = vi.findViewById(R.id.bmi_date);

            biNumber.setText(entries.get(position).getBMINumber().toString());
            bmiResult.setText(AppUtils.getBmiCategory((entries.get(position).getBMINumber())));

            try {
                bmiDate.setText(parts[0] + " " + parts[1] + " " + parts[2] + ", " + parts[5]);
            } catch (Exception e) {
                // Used when the split has too few parts; the month name comes from AppUtils using
                // Date.getMonth, which is zero-based.
                bmiDate.setText(AppUtils.getMonthName(date.getMonth()) + " " + date.getDay());
            }
            // the entry id is read back when the row is long-clicked
            vi.setTag(entries.get(position).getId());

            return vi;
        }
    }
}
