/*
 * Drives FrameDispatch and ClockDispatch with each side arriving first. Caller captures what a
 * suspended call is later resumed with.
 */
package app.compose;

import coroutines.StepContinuation;

import kotlin.Unit;

import org.junit.Test;

import static coroutines.StepContinuation.SUSPENDED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class FrameContinuationTest {
    private static final class Caller extends StepContinuation {
        /**
         * Records the result it is stepped with, so the test can read what a suspended call
         * received.
         */
        Object value;

        Caller() {
            super(null);
        }

        @Override
        public Object step(Object result) {
            value = result;
            return result;
        }
    }

    @Test
    public void awaitAndReadyResumeEachOtherWithWhatWasHandedOn() {
        FrameDispatch frames = new FrameDispatch();
        Caller awaiting = new Caller();
        assertSame(SUSPENDED, frames.await(0L, 0L, awaiting));
        assertSame(Unit.INSTANCE, frames.ready(5L, null));
        assertEquals(5L, awaiting.value);

        Caller readying = new Caller();
        assertSame(SUSPENDED, frames.ready(7L, readying));
        // Case 0 of ThunkDispatch reports the waiting 7 without taking it, since the await below
        // still receives it.
        assertEquals(7L, new ThunkDispatch(0, frames).run());
        assertEquals(7L, frames.await(0L, 0L, null));
        assertSame(Unit.INSTANCE, readying.value);
        assertNull(frames.value);
    }

    @Test
    public void enterAndExitResumeWithTheFrameTimeHeldInTheirWindow() {
        ClockDispatch clock = new ClockDispatch();
        Caller entering = new Caller();
        assertSame(SUSPENDED, clock.enter(10L, 20L, entering));
        assertEquals(30L, clock.exit(30L, null));
        // 30 lies above the window 10..20, so the resumed enter gets 20.
        assertEquals(20L, entering.value);

        Caller exiting = new Caller();
        assertSame(SUSPENDED, clock.exit(5L, exiting));
        assertEquals(5L, new ThunkDispatch(1, clock).run());
        // The waiting 5 lies below the window and is raised to 10. Taking it also resumes the
        // parked exit, which returns its saved 5.
        assertEquals(10L, clock.enter(10L, 20L, null));
        assertEquals(5L, exiting.value);
    }
}
