package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for trinea's AutoScrollViewPager: a ViewPager that, while started, moves on one page
 * every interval, from the last page back to the first.
 */
public class AutoScrollViewPager extends ViewPager {
    /**
     * Unlike trinea's AutoScrollViewPager, which by default pauses while the user touches it, this
     * stub keeps advancing through touches.
     */
    private final Handler handler = new Handler();
    private long interval = 1500;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        stopAutoScroll();
        handler.postDelayed(advance, interval);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(advance);
    }
}
