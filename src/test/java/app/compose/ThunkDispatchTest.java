/*
 * Runs single cases of ThunkDispatch, which performs the action picked by its case index on the
 * object it captures. Each case is checked for its effect on hand-built scheduler, snapshot,
 * focus, layout, activity, popup and input objects. Robolectric supplies the activity lifecycle,
 * views and input services that several cases need. Every call builds a fresh dispatch, except in
 * the case 12 test, which reuses one dispatch so it can run re-entrantly.
 */
package app.compose;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.*;

import activity.HostActivity;

import async.CancellableAwaiter;

import backdispatch.OnBackDispatcher;

import compose.State;

import composition.*;

import coroutines.StepContinuation;

import diff.*;

import focus.*;

import functions.Callback;
import functions.Thunk;

import geometry.PackedSize;

import graphics.LayerProperties;

import holders.ValueRequest;

import input.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Function;
import kotlin.Unit;

import layout.*;

import nodes.ChainNode;

import observers.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import popup.PopupLayout;

import sizing.SizeHolder;

import static org.junit.Assert.*;

import tables.OpenHashMap;

import textinput.InputHost;

import viewmodel.SavedStateHandlesViewModel;

import widgets.*;

@RunWith(RobolectricTestRunner.class)
public class ThunkDispatchTest {
    private static Object run(int caseIndex, Object captured) {
        return new ThunkDispatch(caseIndex, captured).run();
    }

    @Test
    public void defaultCaseResumesTheFrameAwaiterOutsideTheLockOrCancelsAtShutdown() {
        CompositionScheduler scheduler = new CompositionScheduler();
        Object[] seen = new Object[2];
        CancellableAwaiter awaiter = new CancellableAwaiter(new StepContinuation(null) {
            @Override
            public Object step(Object result) {
                seen[0] = result;
                // Records whether the scheduler's lock is held at the moment of resumption; the
                // test requires that it is not.
                seen[1] = Thread.holdsLock(scheduler.stateLock);
                return result;
            }
        });
        scheduler.frameAwaiter = awaiter;
        // Case 24 resumes the frame awaiter with Unit.
        assertSame(Unit.INSTANCE, run(24, scheduler));
        assertSame(Unit.INSTANCE, seen[0]);
        assertEquals(false, seen[1]);

        // The same awaiter is set again, now with a close cause set and the scheduler shutting
        // down.
        seen[0] = null;
        scheduler.frameAwaiter = awaiter;
        scheduler.closeCause = new IllegalStateException("closed");
        scheduler.state.setValue(SchedulerState.ShuttingDown);
        // Index -1 then throws a cancellation carrying the close cause, never resumes the awaiter,
        // and clears it.
        CancellationException thrown = assertThrows(CancellationException.class, () -> run(-1, scheduler));
        assertSame(scheduler.closeCause, thrown.getCause());
        assertNull(seen[0]);
        assertNull(scheduler.frameAwaiter);
    }

    @Test
    public void case23GroupsByKeyOrKeyAndData() {
        KeyedValue a = new KeyedValue(1, null), b = new KeyedValue(2, "x"), c = new KeyedValue(1, null);
        KeyedValue d = new KeyedValue(2, "x"), e = new KeyedValue(1, null), f = new KeyedValue(2, "y");
        KeyedValue g = new KeyedValue(2, null);
        // Entries are grouped by key alone when their data is null and by key with data otherwise.
        // A group of one is stored as the element itself, and a larger group as a list in
        // insertion order; so g under plain key 2 stays apart from the groups under 2 with x and 2
        // with y.
        OpenHashMap map = ((StateSnapshot) run(23, new ValueList(new ArrayList<>(List.of(a, b, c, d, e, f, g))))).map;
        assertEquals(List.of(a, c, e), map.values[map.findIndex(1)]);
        assertEquals(List.of(b, d), map.values[map.findIndex(new CompositeKey(2, "x"))]);
        assertSame(f, map.values[map.findIndex(new CompositeKey(2, "y"))]);
        assertSame(g, map.values[map.findIndex(2)]);
    }

    @Test
    public void case12SendsEveryChangedKeyThenClearsAndResetsApplying() {
        SnapshotApplier applier = new SnapshotApplier();
        ThunkDispatch dispatch = new ThunkDispatch(12, applier);
        List<Object> heard = new ArrayList<>();
        // While key 0 is being sent, the callback runs the same dispatch again; while key 9 is
        // being sent, it queues a pending key.
        SnapshotEntry many = new SnapshotEntry(key -> {
            heard.add(key);
            if (key.equals(0)) {
                dispatch.run();
            }
            if (key.equals(9)) {
                applier.pending.add("late");
            }
        });
        for (int i = 0; i < 10; i++) {
            many.changedKeys.add(i);
        }
        applier.entries.add(many);
        assertSame(Unit.INSTANCE, dispatch.run());
        // Each key is heard once despite the nested run, and the key queued mid-run is delivered
        // in the same call. The changed keys are cleared afterwards.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, "late"), heard);
        assertEquals(0, many.changedKeys.size);

        SnapshotEntry failing = new SnapshotEntry(key -> {
            throw new IllegalStateException();
        });
        failing.changedKeys.add("k");
        applier.entries.add(failing);
        // A throwing callback propagates its exception but still resets applying, and its entry
        // keeps the undelivered key.
        assertThrows(IllegalStateException.class, dispatch::run);
        assertFalse(applier.applying);
        assertEquals(1, failing.changedKeys.size);
    }

    @Test
    public void case15SearchesDelegatesThenChildrenAndAnswersNullWhenUnattached() {
        FocusTarget own = new FocusTarget();
        own.kindFlags = 0x400;
        own.delegates = new ChainNode();
        own.delegates.kindFlags = 0x400;
        own.delegates.child = holder(true);
        // own reaches the holder through its delegate chain.
        assertEquals(true, run(15, own));

        FocusTarget target = new FocusTarget();
        target.attached = true;
        ChainNode child = new ChainNode();
        target.children.add(child);
        child.children.add(holder(false));
        // target reaches the holder only through a child's own children. Once detached, it answers
        // null.
        assertEquals(true, run(15, target));
        target.attached = false;
        assertNull(run(15, target));
    }

    private static ChainNode holder(boolean enabled) {
        ChainNode holder = new ModifierNodeElementHolder(new FocusElement(enabled, true));
        holder.kindFlags = holder.aggregateFlags = 0x400;
        return holder;
    }

    @Test
    public void cases4To9DiffInvalidatePlaceScheduleAndLayer() {
        LayoutNodeDiff diff = new LayoutNodeDiff();
        DiffItem item = new DiffItem();
        LayoutTreeNode removed = new LayoutTreeNode();
        removed.nodes.head = new ChainNode();
        removed.nodes.head.attached = true;
        ElementNode reader = new ElementNode(), detached = new ElementNode();
        reader.reads = detached.reads = item;
        removed.nodes.head.child = reader;
        diff.layoutNodes.add(removed);
        diff.layoutNodeItems.add(item);
        diff.nodes.add(detached);
        diff.nodeItems.add(item);
        // Case 4 dirties only the element read through the attached layout node, not the detached
        // node reading the same item, and it empties all four diff lists.
        run(4, diff);
        assertTrue(reader.dirty);
        assertFalse(detached.dirty);
        assertEquals(0, diff.layoutNodes.size + diff.layoutNodeItems.size + diff.nodes.size + diff.nodeItems.size);

        LayoutTreeNode owner = new LayoutTreeNode(), kept = new LayoutTreeNode(), dropped = new LayoutTreeNode();
        owner.layoutState.secondaryPass = new SecondaryMeasurer();
        // Case 5 invalidates both the main and the secondary measure pass.
        run(5, owner);
        assertTrue(owner.layoutState.measurePass.invalidated && owner.layoutState.secondaryPass.invalidated);

        owner.childNodes.add(kept);
        owner.childNodes.add(dropped);
        kept.layoutState.measurePass.usage = 2;
        kept.layoutState.measurePass.alignments.dirty = true;
        dropped.layoutState.measurePass.order = 1;
        LayoutCoordinator coordinator = new LayoutCoordinator();
        // Placing through the coordinator sets kept's order to 0, while dropped keeps its order 1.
        coordinator.result = () -> kept.layoutState.measurePass.order = 0;
        owner.layoutState.measurePass.outer = coordinator;
        // Case 6 raises kept's usage from 2 to 3 and clears its dirty alignments. It marks dropped
        // for placement reset and requests both a remeasure and a relayout of the owner.
        run(6, owner.layoutState.measurePass);
        assertEquals(3, kept.layoutState.measurePass.usage);
        assertFalse(kept.layoutState.measurePass.alignments.dirty || kept.layoutState.measurePass.placementReset);
        assertTrue(dropped.layoutState.measurePass.placementReset);
        assertTrue(owner.remeasureRequested && owner.relayoutRequested);

        owner.owner = new LayoutOwner();
        owner.layoutState.layoutTask = () -> { };
        // Case 7 hands the layout task to the owner's scheduled list.
        run(7, owner.layoutState);
        assertEquals(List.of(owner.layoutState.layoutTask), owner.owner.scheduled);

        coordinator.parent = new LayoutCoordinator();
        // Case 8 invalidates the layer of the coordinator's parent.
        run(8, coordinator);
        assertTrue(coordinator.parent.layerInvalidated);

        // Case 9 applies the callback to the shared layer properties, whose outline then comes
        // from the set shape at the set size.
        run(9, (Callback) p -> {
            ((LayerProperties) p).shape = (size, direction, density) -> "outline " + size;
            ((LayerProperties) p).size = 4L;
        });
        assertEquals("outline 4", LayoutCoordinator.SHARED_PROPERTIES.outline);
    }

    /** Asks for the view model in onCreate, while the retained state is still there. */
    public static final class Host extends HostActivity {
        Object model;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            model = run(2, this);
        }
    }

    @Test
    public void case2MakesTheViewModelStoreOnceAndKeepsItAcrossRecreation() {
        // A HostActivity that never went through onCreate gives null.
        assertNull(run(2, new HostActivity()));
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host first = controller.get();
        assertTrue(first.model instanceof SavedStateHandlesViewModel);
        assertSame(first.model, run(2, first));
        Host second = controller.recreate().get();
        // recreate builds a new Host, yet case 2 returns the same view model, so the store
        // survives recreation.
        assertSame(first.model, second.model);
    }

    @Test
    public void smallCases() {
        OnBackDispatcher back = new OnBackDispatcher();
        run(3, back);
        int[] backs = {0};
        // The intersection cast makes the lambda both a Thunk and a Function. Case 3 does nothing
        // visible with no callback set and invokes a set callback once.
        back.callback = (Thunk & Function) () -> backs[0]++;
        run(3, back);
        assertEquals(1, backs[0]);

        // Case 10 applies the request's function to its value, and a null value yields null.
        assertEquals("got x", run(10, new ValueRequest((request, value) -> "got " + value, "x")));
        assertNull(run(10, new ValueRequest((request, value) -> "got " + value, null)));
        // Case 13 returns what the producer produces.
        assertEquals(List.of(1, 2), run(13, (async.Producer) () -> List.of(1, 2)));

        InputOwner focus = new InputOwner();
        focus.focusState.focused = new Object();
        assertEquals(true, run(14, focus));
        // Case 14 clears the focused object and answers true.
        assertNull(focus.focusState.focused);

        PopupLayout popup = new PopupLayout();
        popup.parentBounds = new Rect();
        assertEquals(true, run(16, popup));
        assertNull(popup.parentBounds);
        // Case 16 drops the parent bounds, invalidates drawing and placement, and requests an
        // update.
        assertTrue(popup.drawInvalidated && popup.placementInvalidated && popup.updateRequested);

        InputHost input = new InputHost(new View(RuntimeEnvironment.getApplication()));
        assertTrue(run(17, input) instanceof InputMethodManager);
        // Cases 17 and 18 give the input method manager and a base input connection for the host's
        // view.
        assertTrue(run(18, input) instanceof BaseInputConnection);

        ToggleState toggle = new ToggleState(false);
        run(19, toggle);
        // Case 19 sets the toggle's flag, case 20 requests a layout update, and case 21 returns
        // the state's value.
        assertEquals(true, toggle.flag.getValue());
        LayoutFlag flag = new LayoutFlag();
        run(20, flag);
        assertTrue(flag.updateRequested);
        WidgetValue widget = new WidgetValue();
        assertSame(widget, run(21, new State(widget)));

        assertNull(run(22, new SizeHolder(new PackedSize(0x7fc000007fc00000L))));
        // Case 22 returns null for both packed sizes.
        assertNull(run(22, new SizeHolder(new PackedSize(0x3f800000L))));
    }
}
