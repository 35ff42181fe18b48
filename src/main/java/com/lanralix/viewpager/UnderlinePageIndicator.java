/*
 * Keeps the bound pager and draws one bar over the slice of its width that matches the pager's
 * current item. Each selection restores full opacity, restarts the optional fade and asks for a
 * redraw.
 */
package com.lanralix.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanralix.dumbbellfitnesslite.R;

/**
 * Underlines the current page's share of the width. When it fades, the line fades out shortly
 * after each page change.
 */
public class UnderlinePageIndicator extends View implements PageIndicator {

    private final Paint paint = new Paint();
    private ViewPager viewPager;
    private boolean fades = true;

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.app_orange));
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.setOnPageChangeListener(this);
        onPageSelected(viewPager.getCurrentItem());
    }

    public void setFades(boolean fades) {
        this.fades = fades;
        // Reruns the selection logic so a new fade setting takes effect at once; setViewPager must
        // have run first.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        // Without cancelling, an earlier fade would keep driving alpha toward 0 over the new
        // selection.
        animate().cancel();
        setAlpha(1f);
        if (fades) {
            // The bar stays fully visible for 300 ms, then fades to transparent over 400 ms.
            animate().alpha(0f).setStartDelay(300).setDuration(400);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null ? 0 : viewPager.getAdapter().getCount();
        if (count > 0) {
            // Example: a 900 px view with 3 pages gives a 300 px bar; current item 1 draws it from
            // 300 to 600.
            float width = (float) getWidth() / count;
            float left = width * viewPager.getCurrentItem();
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
        }
    }
}
