package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart's BarChart: keeps the data it is given and draws it as plain stacked
 * bars from zero, one slot per x label, the labels on the side the x axis is placed. No zoom,
 * grid, shadow, value labels, drawn axes, legend, highlight or animation.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void highlightValues(Object[] highlights) {
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // MPAndroidChart shows a no-data message here; this stub draws nothing, also when there
        // are no x labels.
        if (data == null || data.getXVals().isEmpty()) {
            return;
        }
        float highest = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                highest = Math.max(highest, entry.getVal());
            }
        }
        float labelHeight = paint.getTextSize() * 1.5f;
        boolean labelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float bottom = labelsOnTop ? getHeight() : getHeight() - labelHeight;
        // The tallest stack fills the whole height above the labels, unlike MPAndroidChart, whose
        // y axis leaves by default some space above the top value; for example stacks summing to 4
        // and 8 in a 300 px view with 27 px of labels scale by 273/8, so the taller reaches the
        // top.
        float scale = highest > 0 ? (getHeight() - labelHeight) / highest : 0;
        float slot = getWidth() / (float) data.getXVals().size();
        paint.setColor(0xFF444444);
        for (int i = 0; i < data.getXVals().size(); i++) {
            canvas.drawText(data.getXVals().get(i), slot * i + slot / 8, labelsOnTop ? paint.getTextSize() : getHeight() - paint.getTextSize() / 3, paint);
        }
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                float base = bottom;
                for (int j = 0; j < entry.getVals().length; j++) {
                    float height = entry.getVals()[j] * scale;
                    paint.setColor(set.getColor(j));
                    canvas.drawRect(slot * entry.getXIndex() + slot / 4, base - height, slot * entry.getXIndex() + slot * 3 / 4, base, paint);
                    base -= height;
                }
            }
        }
    }
}
