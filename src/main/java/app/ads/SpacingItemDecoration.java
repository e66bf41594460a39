/*
 * RecyclerView decoration that gives every item an equal inset of spacing pixels on all four
 * sides; with spacing 8, neighbouring items end up 16 pixels apart because both insets add.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).a();

        outRect.set(0, 0, 0, 0);

        // Apply spacing to all sides
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
