/*
 * Checks AnimationResult in the roles its constructors give it: a set of longs, a keyframe track,
 * an eased timed tween, and an end result with a reason and a state.
 */
package app.animation;

import static org.junit.Assert.*;

import animcore.AnimationValue;
import animcore.EndState;
import animcore.Easings;
import animcore.Keyframe;
import containers.KeyframeTrack;
import java.util.Arrays;
import org.junit.Test;

public class AnimationResultTest {
    @Test
    public void longSetAddsOnceGrowsAndRemoves() {
        AnimationResult set = new AnimationResult(0, 0, new long[0]);
        set.add(5);
        set.add(7);
        set.add(5);
        set.add(9);
        // Adding 5 twice leaves three entries, and the empty backing array has grown to four
        // slots.
        assertEquals(3, set.size);
        assertEquals(4, ((long[]) set.data).length);
        // removeAt takes a position in data rather than a value. The asserts check which values
        // each removal leaves.
        set.removeAt(0);
        set.removeAt(2);
        assertEquals(2, set.size);
        assertFalse(set.contains(5));
        set.removeAt(1);
        assertTrue(set.contains(7));
        assertFalse(set.contains(9));
    }

    @Test
    public void keyframesDurationAndEndText() {
        AnimationResult track = new AnimationResult(3);
        Keyframe first = track.addKeyframe(1f, 0);
        Keyframe front = track.addKeyframe(2f, 0);
        // The later keyframe, added with the same second argument, goes in front of the earlier
        // one, and a keyframe given no easing gets LINEAR.
        assertEquals(Arrays.asList(front, first), ((KeyframeTrack) track.data).keyframes);
        assertSame(Easings.LINEAR, first.easing);

        AnimationResult tween = new AnimationResult(200, f -> f * f);
        assertEquals(200, tween.getDurationMillis());
        AnimationValue from = new AnimationValue(0f, 10f), to = new AnimationValue(100f, 20f);
        // At 100 of 200 ms the fraction 0.5 eases to 0.25, so 0 to 100 gives 25 and 10 to 20 gives
        // 12.5. At 400 ms the time is past the end and both channels sit at their targets.
        assertArrayEquals(new float[] {25f, 12.5f}, tween.valueAt(100, from, to, null).values, 1e-3f);
        assertArrayEquals(new float[] {100f, 20f}, tween.valueAt(400, from, to, null).values, 1e-3f);
        // The slope of f squared at 0.5 is 1 per unit of fraction, or 1/200 per ms. Ranges of 100
        // and 10 therefore give 500 and 50 per second, with a tolerance of 5 around those values.
        assertArrayEquals(new float[] {500f, 50f}, tween.velocityAt(100, from, to, null).values, 5f);

        EndState end = new EndState();
        String[] reasons = {"null", "BoundReached", "Finished"};
        for (int code = 0; code < 3; code++) {
            // Codes 0, 1 and 2 print as endReason null, BoundReached and Finished.
            assertEquals("AnimationResult(endReason=" + reasons[code] + ", endState=" + end + ")",
                    new AnimationResult(code, 2, end).toString());
        }
    }
}
