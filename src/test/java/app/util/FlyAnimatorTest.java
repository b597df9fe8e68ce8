/*
 * Checks under Robolectric that FlyAnimator adds an ImageView to the container for the flight.
 * Running the main looper must then end the flight, remove the image and call the end listener,
 * and a null listener must also be accepted.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlyAnimatorTest {

    @Test
    public void flyShowsImageUntilTheEndThenRemovesItAndCallsTheListener() {
        RelativeLayout container = new RelativeLayout(RuntimeEnvironment.getApplication());
        View start = new View(container.getContext());
        View end = new View(container.getContext());
        container.addView(start);
        container.addView(end);
        // The container is laid out first so that end, placed at 800..900, has a real position
        // away from start at the origin.
        container.layout(0, 0, 1000, 1000);
        end.layout(800, 800, 900, 900);
        final boolean[] ended = {false};
        FlyAnimator animator = new FlyAnimator(container.getContext(), container).setStartView(start)
                .setEndView(end).setImageResId(android.R.drawable.star_on);

        animator.fly(() -> ended[0] = true);
        // start and end are children 0 and 1, so the flying image is child 2, and its width of 30
        // is the size FlyAnimator gives it.
        assertEquals(3, container.getChildCount());
        assertTrue(container.getChildAt(2) instanceof ImageView);
        assertEquals(30, container.getChildAt(2).getLayoutParams().width);
        // Runs the posted animation through to its end.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ended[0]);
        assertEquals(2, container.getChildCount());

        // the listener is optional
        animator.fly(null);
        // With a null listener the flight must still end and remove its image, leaving the two
        // original children.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, container.getChildCount());
    }
}
