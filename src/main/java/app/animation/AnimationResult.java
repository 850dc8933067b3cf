/*
 * Holds a fixed kind plus a mutable size and data, and the types of size and data depend on that
 * kind. Data can be a long array for the set operations, a keyframe track, a vectorized animation,
 * a segment array or an end state. add, contains and removeAt read data as long[] and size as the
 * count of used slots. valueAt and velocityAt forward to data as a VectorizedAnimation, and
 * getDurationMillis reports size. Every access casts data without checking, so callers must use
 * only the methods that fit the kind they built.
 */
package app.animation;

import containers.KeyframeTrack;
import containers.TrackDefaults;

import java.util.Arrays;

import animcore.AnimationValue;
import animcore.DurationVectorized;
import animcore.Easing;
import animcore.Easings;
import animcore.EndState;
import animcore.Keyframe;
import animcore.VectorizedAnimation;
import animcore.VectorizedSpec;

import shapes.Segment;

// Shared holder whose meaning of size and data depends on kind.
public final class AnimationResult implements VectorizedSpec {
    public final int kind;
    public int size;
    public Object data;

    /**
     * Argument order differs from field order: the first int becomes size and the second becomes
     * kind.
     */
    public AnimationResult(int i, int n, Object obj) {
        this.kind = n;
        this.data = obj;
        this.size = i;
    }

    public AnimationResult(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                // Only kind 3 gets data here, a new empty keyframe track with size 300; any other
                // kind leaves size at 0 and data null.
                this.size = 300;
                KeyframeTrack defaultTrack = TrackDefaults.DEFAULT_TRACK;
                this.data = new KeyframeTrack();
                break;
            default:
                break;
        }
    }

    public AnimationResult(int duration, Easing easing) {
        kind = 4;
        this.size = duration;
        // size doubles as the duration that getDurationMillis returns, and the animation is built
        // from the same duration and easing.
        data = new VectorizedAnimation(new DurationVectorized(duration, easing));
    }

    public AnimationResult(int n, Segment[] segments) {
        kind = 5;
        this.size = n;
        this.data = segments;
    }

    // Appends the value unless already present, growing the backing array as needed.
    public void add(long value) {
        // A value already present is ignored, so the array acts as an insertion-ordered set; the
        // check is a linear scan over the first size entries.
        if (!contains(value)) {
            int n = this.size;
            long[] values = (long[]) data;
            // When full, capacity at least doubles: size 4 with length 4 grows to length 8, and an
            // empty array of length 0 grows to max(1, 0) = 1.
            if (n >= values.length) {
                data = Arrays.copyOf(values, Math.max(n + 1, values.length * 2));
            }
            ((long[]) data)[n] = value;
            if (n >= this.size) {
                n++;
                this.size = n;
            }
        }
    }

    /**
     * Inserts a linear-eased keyframe holding f at index n of the track and returns it so the
     * caller can adjust it; data must be a KeyframeTrack.
     */
    public Keyframe addKeyframe(Float f, int n) {
        Keyframe keyframe = new Keyframe(f, Easings.LINEAR);
        ((KeyframeTrack) data).insert(n, keyframe);
        return keyframe;
    }

    public boolean contains(long l) {
        int n = this.size;
        // Entries at or beyond size are ignored, so values left there by removeAt are never
        // matched.
        for (int i = 0; i < n; i = i + 1) {
            if (((long[]) data)[i] == l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AnimationValue valueAt(long playTime, AnimationValue initial, AnimationValue target, AnimationValue initialVelocity) {
        return ((VectorizedAnimation) data).valueAt(playTime, initial, target, initialVelocity);
    }

    @Override
    public AnimationValue velocityAt(long playTime, AnimationValue initial, AnimationValue target, AnimationValue initialVelocity) {
        return ((VectorizedAnimation) data).velocityAt(playTime, initial, target, initialVelocity);
    }

    public void removeAt(int i) {
        int n = this.size;
        // Shifts later entries one slot left to close the gap, keeping order; for [5, 7, 9] and i
        // = 0 the live part becomes [7, 9] with size 2, and an index at or past size does nothing.
        if (i < n) {
            for (int j = i; j < n - 1; j++) {
                long[] liArray = (long[]) data;
                liArray[j] = liArray[j + 1];
            }
            this.size = this.size - 1;
        }
    }

    @Override
    public int getDurationMillis() {
        // For the duration constructor this is the duration; for other kinds it is whatever size
        // holds.
        return size;
    }

    @Override
    public int getDelayMillis() {
        return 0;
    }

    @Override
    public String toString() {
        switch (kind) {
            case (2):
                StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
                // For kind 2, size encodes the end reason: 1 prints BoundReached, 2 prints
                // Finished, anything else prints null, and data is printed as an EndState.
                int reason = this.size;
                return sb.append(reason != 1 ? reason != 2 ? "null" : "Finished" : "BoundReached")
                        .append(", endState=")
                        .append((EndState) this.data)
                        .append(')')
                        .toString();
            default:
                return super.toString();
        }
    }
}
