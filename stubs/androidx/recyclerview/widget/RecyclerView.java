// Stand-in for androidx's RecyclerView: stacks its child views vertically, inset by its item decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out its children itself, in a vertical stack. The real RecyclerView gets its items from an
 * adapter and leaves measuring and layout to a LayoutManager; with no LayoutManager it lays out
 * nothing.
 */
public class RecyclerView extends ViewGroup {
    public final List<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        State state = new State();
        Rect offsets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            // The position is just the child's index, since no adapter stands behind it.
            params.position = i;
            params.insets.setEmpty();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, child, this, state);
                params.insets.left += offsets.left;
                params.insets.top += offsets.top;
                params.insets.right += offsets.right;
                params.insets.bottom += offsets.bottom;
            }
            measureChildWithMargins(child, widthSpec, params.insets.left + params.insets.right, heightSpec, 0);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect insets = ((LayoutParams) child.getLayoutParams()).insets;
            y += insets.top;
            child.layout(insets.left, y, insets.left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + insets.bottom;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int position;
        /** The sum of the decorations' offsets. */
        public final Rect insets = new Rect();

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** The item's position. */
        public int a() {
            return position;
        }
    }
}
