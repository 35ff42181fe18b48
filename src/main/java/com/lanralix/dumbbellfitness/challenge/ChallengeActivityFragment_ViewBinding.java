/*
 * Binds ChallengeActivityFragment's two views by id and routes clicks on the close view to
 * dismissInfo. ButterKnife.bind in the fragment constructs this class. unbind clears the fields
 * and the listener, and it may be called only once.
 */
package com.lanralix.dumbbellfitness.challenge;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanralix.dumbbellfitnesslite.R;

public class ChallengeActivityFragment_ViewBinding implements Unbinder {
    private ChallengeActivityFragment target;
    private View closeButton;

    public ChallengeActivityFragment_ViewBinding(final ChallengeActivityFragment target, View source) {
        this.target = target;
        // The description string names the field in the error thrown when the id is missing or the
        // view has the wrong type.
        target.reclyclerView = Utils.findRequiredViewAsType(source, R.id.challengeList, "field 'reclyclerView'", RecyclerView.class);
        target.infoContainer = Utils.findRequiredViewAsType(source, R.id.infoContainer, "field 'infoContainer'", RelativeLayout.class);
        closeButton = Utils.findRequiredView(source, R.id.close, "method 'dismissInfo'");
        // ButterKnife's debouncing listener ignores a repeat click that arrives before the
        // previous one has been handled.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.dismissInfo();
            }
        });
    }

    @Override
    public void unbind() {
        ChallengeActivityFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the target was already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.reclyclerView = null;
            target.infoContainer = null;
            this.closeButton.setOnClickListener(null);
            this.closeButton = null;
        }
    }
}
