/*
 * Checks under Robolectric that FixedViewGroup measures to zero, keeps no added children, keeps
 * layout requests from its parent, and draws a child into a spec's bitmap.
 */
package app.view.group;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import app.view.child.ChildSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FixedViewGroupTest {
    /**
     * Subclass used as the instance under test.
     */
    static final class Group extends FixedViewGroup {
        Group(Context context) { super(context); }
    }

    @Test
    public void measuresNothingIgnoresLayoutAndDrawsOntoSpecCanvas() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        Group group = new Group(context);
        parent.addView(group);
        group.addView(new View(context));
        int exactly = MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY);
        parent.measure(exactly, exactly);
        parent.layout(0, 0, 50, 50);
        // Even an exact 50 by 50 spec leaves the group at 0 by 0, and the added view is not kept
        // as a child.
        assertEquals(0, group.getMeasuredWidth());
        assertEquals(0, group.getMeasuredHeight());
        assertEquals(0, group.getChildCount());
        group.requestLayout();
        // After layout the parent has no request pending, and the group's own request does not
        // raise one on the parent.
        assertFalse(parent.isLayoutRequested());

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        View scrap = new View(context);
        scrap.setBackgroundColor(Color.RED);
        scrap.layout(0, 0, 4, 4);
        // The red scrap view is drawn onto a canvas over the spec's bitmap, so the bitmap's centre
        // pixel turns red.
        group.drawWrappedChild(new ChildSpec(bitmap), scrap, 0);
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
    }
}
