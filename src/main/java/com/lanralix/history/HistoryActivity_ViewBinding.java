/*
 * Connects HistoryActivity's two view fields to views found in the inflated layout, and clears
 * them again on unbind.
 */
package com.lanralix.history;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.dumbbellfitnesslite.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HistoryActivity_ViewBinding implements Unbinder
{
    private HistoryActivity target;

    /**
     * findRequiredViewAsType throws if either id is missing or has the wrong view type, so a
     * layout mismatch fails at bind time.
     */
    public HistoryActivity_ViewBinding(HistoryActivity target, View source)
    {
        this.target = target;

        target.stickyList = Utils.findRequiredViewAsType(source, R.id.liststicky, "field 'stickyList'", StickyListHeadersListView.class);
        target.noContent = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'noContent'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        HistoryActivity target = this.target;
        // A second unbind throws rather than silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stickyList = null;
        target.noContent = null;
    }
}
