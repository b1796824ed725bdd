// Stand-in for AigeStudio's WheelPicker, which no registry here serves: the platform's NumberPicker
// showing the given items, with the wheel setters the dialogs call. A NumberPicker shows three rows
// with its own spacing and one text colour, so the row count, spacing and selected colour are not
// applied.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends NumberPicker {
    private List data = new ArrayList();

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List data) {
        this.data = data;
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values.length == 0 ? null : values);
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public void setItemTextSize(int size) {
        setTextSize(size);
    }

    public void setItemTextColor(int color) {
        setTextColor(color);
    }

    public void setSelectedItemTextColor(int color) {
    }

    public void setVisibleItemCount(int count) {
    }

    public void setItemSpace(int space) {
    }
}
