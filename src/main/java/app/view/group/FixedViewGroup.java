package app.view.group;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.view.child.ChildSpec;
import app.view.child.ChildWrapper;

/**
* View Group without any layout capabilities - prevents subclasses from performing
* measure or layout, and reports no children.
*/
public abstract class FixedViewGroup extends ViewGroup {
    public FixedViewGroup(Context context) {
        super(context);
    }

    // Reports no children.
    @Override
    public int getChildCount() {
        return 0;
    }

    // Prevents measure.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // onMeasure must call setMeasuredDimension or measuring throws; this group always measures
        // as zero by zero.
        setMeasuredDimension(0, 0);
    }

    // Prevents layout.
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {}

    // Reject any attempts to layout
    @Override
    public final void forceLayout() {}
    /**
     * A no-op, so layout requests from this group never reach its parent.
     */
    @Override
    public final void requestLayout() {}
    /**
     * Returning null ends the upward invalidation walk at this group.
     */
    @Override
    public final ViewParent invalidateChildInParent(final int[] location,
            final Rect dirty) { return null; }

    // Draws the given view onto the canvas obtained from the given child spec.
    public final void drawWrappedChild(ChildSpec child, View scrap, long drawingTime) {
        // Calling super skips any subclass override of drawChild.
        super.drawChild(ChildWrapper.wrap(child), scrap, drawingTime);
    }

}
