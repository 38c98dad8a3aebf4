/*
 * Builds a vertical side index of small centred text entries. Each call to setData rebuilds all
 * children: an arrow entry first, then one entry per letter in list order. Every entry has its own
 * click handler that reads the listener field at tap time, so setCharacterListener works whether
 * it is called before or after setData.
 */
package com.melvario.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Vertical side index: an arrow on top (back to the start of the list) followed by one entry per
 * letter given to setData. Taps are reported to the CharacterClickListener.
 */
public class LetterView extends LinearLayout {
    /**
     * Null until set; while null, taps do nothing.
     */
    private CharacterClickListener characterListener;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Replaces the entries with the arrow and the given letters, in the given order.
     */
    public void setData(List<String> data) {
        // Clears the old entries so that calling setData again replaces the index instead of
        // appending to it.
        removeAllViews();
        TextView arrow = createItem("↑");
        arrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (characterListener != null) {
                    characterListener.clickArrow();
                }
            }
        });
        addView(arrow);
        // An empty list leaves only the arrow.
        for (int i = 0; i < data.size(); i++) {
            // Each listener captures its own letter, so a tap reports the entry that was tapped.
            final String character = data.get(i);
            TextView item = createItem(character);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (characterListener != null) {
                        characterListener.clickCharacter(character);
                    }
                }
            });
            addView(item);
        }
    }

    private TextView createItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.setTextColor(Color.parseColor("#666666"));
        item.setGravity(Gravity.CENTER);
        // Three dp in pixels, truncated by the cast: density 3 gives 9 px top and bottom and 18 px
        // at the sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        item.setPadding(padding * 2, padding, padding * 2, padding);
        return item;
    }

    /**
     * A new listener replaces the old one for every entry, including ones already built.
     */
    public void setCharacterListener(CharacterClickListener listener) {
        this.characterListener = listener;
    }

    public interface CharacterClickListener {
        void clickCharacter(String character);

        void clickArrow();
    }
}
