/*
 * Packs many small actions into one Thunk: run() switches on caseIndex and applies the chosen
 * action to the single captured object, casting it to the type that branch expects. Indexes 0 to
 * 23 each have a case, and any other index takes the default branch, which treats captured as a
 * CompositionScheduler and releases its frame awaiter. Both fields are fixed at construction and
 * nothing else is shared between calls, so the pairing of index and object decides all behaviour.
 * Every throwable raised in a branch, including a ClassCastException from a mismatched pairing,
 * leaves run() unchanged through sneakyThrow.
 */
package app.compose;

import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import activity.ActivityRetainedState;
import activity.Diagnostics;
import activity.HostActivity;

import async.Awaiter;
import async.CancellableAwaiter;
import async.Producer;

import backdispatch.OnBackDispatcher;

import composition.CompositeKey;
import composition.CompositionScheduler;
import composition.KeyedValue;
import composition.MutableValue;
import composition.ReadableValue;
import composition.SchedulerState;
import composition.StateSnapshot;
import composition.ValueList;

import diff.DiffItem;
import diff.LayoutNodeDiff;

import extras.CreationExtrasKeys;
import extras.DefaultExtras;

import focus.ModifierNodeChain;
import focus.ModifierNodeElementHolder;
import focus.ModifierNodeTraverser;

import functions.Callback;
import functions.Thunk;

import geometry.PackedSize;

import graphics.LayerProperties;

import helpers.NodeHelpers;

import holders.ClassUtils;
import holders.ValueRequest;
import holders.ValueSource;

import host.ComposeHost;
import host.ComposeHostState;

import input.FocusTarget;
import input.InputOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

import layout.AlignmentFlags;
import layout.DelegatingChainNode;
import layout.ElementNode;
import layout.LayoutCoordinator;
import layout.LayoutTreeNode;
import layout.NodeLayoutState;
import layout.NodeMeasurer;
import layout.SecondaryMeasurer;

import nodes.ChainNode;

import observers.SnapshotApplier;
import observers.SnapshotEntry;

import popup.PopupLayout;

import runtime.ClassRefs;
import runtime.CollectionUtils;
import runtime.FunctionBase;
import runtime.TypeRef;

import sizing.SizeHolder;

import tables.ObjectKeyTable;
import tables.OpenHashMap;

import textinput.InputHost;

import traversal.NodeTraversal;

import util.ListUtils;

import vectors.NodeVector;

import viewmodel.SavedStateHandlesViewModel;
import viewmodel.ViewModelKey;
import viewmodel.ViewModelStore;

import widgets.LayoutFlag;
import widgets.ToggleState;
import widgets.WidgetValue;

public final class ThunkDispatch extends FunctionBase implements Thunk {
    /**
     * Chooses the branch of run(); 0 to 23 are handled explicitly, so only values outside that
     * range reach the default branch.
     */
    public final int caseIndex;

    /**
     * The only input each branch works on; its runtime type must match what the branch for
     * caseIndex casts to, otherwise run() fails with a ClassCastException.
     */
    public final Object captured;

    /**
     * The hostState argument is ignored and the index is fixed to 11, whose branch only calls
     * getClass() on the host, so a null host makes run() throw a NullPointerException and any
     * other host yields Unit.
     */
    public ThunkDispatch(ComposeHost captured, ComposeHostState hostState) {
        super(0);
        this.caseIndex = 11;
        this.captured = captured;
    }

    /**
     * Every result is an Object; branches with nothing to report return Unit.INSTANCE, while some
     * return null, a Boolean or a built object, so callers must know which index they built.
     */
    @Override
    public final Object run() {
        // The catch covers all branches and rethrows the original throwable itself, not wrapped in
        // a RuntimeException.
        try {
            switch (caseIndex) {
                default: {
                    final CompositionScheduler recomposer = (CompositionScheduler) captured;
                    Awaiter awaitFrameDispatch;
                    // The awaiter is taken and the state is checked under the same lock, so no
                    // other thread can change the scheduler state between the two steps.
                    synchronized (recomposer.stateLock) {
                        awaitFrameDispatch = recomposer.takeFrameAwaiter();
                        // compareTo against ShuttingDown is true for ShuttingDown and every state
                        // declared before it in SchedulerState; in that case the awaiter just
                        // taken is not resumed, and the CancellationException carries closeCause
                        // as its cause.
                        if (((SchedulerState) recomposer.state.getValue()).compareTo(SchedulerState.ShuttingDown) <= 0) {
                            Throwable shutdownError = recomposer.closeCause;
                            Throwable shutdownException = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                            shutdownException.initCause(shutdownError);
                            throw shutdownException;
                        }
                    }
                    // Resuming happens after the synchronized block, so the awaiter's code does
                    // not run while stateLock is held; a null awaiter means there was nothing to
                    // release.
                    if (awaitFrameDispatch != null) {
                        Unit result = Unit.INSTANCE;
                        ((CancellableAwaiter) awaitFrameDispatch).resume(result);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Groups the list's KeyedValue items by key, and the map is sized for one
                    // group per item, the most there can be.
                    ArrayList items = ((ValueList) captured).items;
                    int size = items.size();
                    OpenHashMap grouped = new OpenHashMap(size);
                    int itemCount = items.size();
                    for (int i = 0; i < itemCount; i++) {
                        KeyedValue keyedValue = (KeyedValue) items.get(i);
                        Object entry = keyedValue;
                        Object data = keyedValue.data;
                        int key = keyedValue.key;
                        Object groupKey;
                        // Items with equal key but different non-null data land in different
                        // groups via CompositeKey, while an item with null data groups only by its
                        // boxed int key.
                        if (data != null) {
                            groupKey = new CompositeKey(key, keyedValue.data);
                        } else {
                            groupKey = key;
                        }
                        // a negative index means the key is absent; its complement is the free slot
                        int index = grouped.findIndex(groupKey);
                        boolean absent = index < 0;
                        Object existing;
                        if (absent) {
                            existing = null;
                        } else {
                            existing = grouped.values[index];
                        }
                        // A group grows in three steps: the first item is stored bare, the second
                        // turns it into a two-element list via NodeHelpers.listOfTwo, and later
                        // ones are appended. For example keys 5, 5, 5, 7 with null data give 5 ->
                        // [a, b, c] and 7 -> d.
                        if (existing != null) {
                            // A List counts as appendable only when it is not marked as a
                            // read-only Kotlin collection (KMappedMarker) or is marked
                            // KMutableList; any other existing value, including a read-only list,
                            // becomes the first element of a new pair.
                            if (existing instanceof List && (!(existing instanceof KMappedMarker) || existing instanceof KMutableList)) {
                                List list = CollectionUtils.asMutableList(existing);
                                list.add(entry);
                                entry = list;
                            } else {
                                entry = NodeHelpers.listOfTwo(existing, entry);
                            }
                        }
                        // For an absent key the slot is the complement of the index, e.g. an index
                        // of -3 writes keys[2] and values[2]; for a present key only the value at
                        // that index is replaced.
                        if (absent) {
                            int slot = ~index;
                            grouped.keys[slot] = groupKey;
                            grouped.values[slot] = entry;
                        } else {
                            grouped.values[index] = entry;
                        }
                    }
                    return new StateSnapshot(grouped);
                }
                case 22: {
                    // The nested emptiness check runs only when the packed size differs from the
                    // constant compared against here; otherwise the branch returns null at once.
                    final MutableValue sizeState = ((SizeHolder) captured).size;
                    if (((PackedSize) sizeState.getValue()).packed != 9205357640488583168L) {
                        long packed = ((PackedSize) sizeState.getValue()).packed;
                        boolean empty;
                        if (packed != 9205357640488583168L) {
                            // Builds a mask from the sign bits at positions 63 and 31; e.g. packed
                            // 0x8000000100000004 has only bit 63 set, so the mask is
                            // 0x00000000FFFFFFFF and clamped is 0x4.
                            long clamped = packed & ~(((0x8000000080000000L & packed) >>> 31) * -1);
                            // empty is decided by the bitwise AND of the low and high 32-bit
                            // halves: with clamped 0x0000000A00000005 the halves give 0xA & 0x5 =
                            // 0, so empty is true and the branch returns null.
                            empty = (clamped & 0xffffffffL & clamped >>> 32) == 0L;
                        } else {
                            Diagnostics.warn("Size is unspecified");
                            empty = false;
                        }
                        if (!empty) {
                            long current = ((PackedSize) sizeState.getValue()).packed;
                            throw null;
                        }
                    }
                    return null;
                }
                case 21: {
                    return (WidgetValue) ((ReadableValue) captured).getValue();
                }
                case 20: {
                    NodeTraversal.requestUpdate((LayoutFlag) captured);
                    return Unit.INSTANCE;
                }

                case 19: {
                    final MutableValue state = ((ToggleState) captured).flag;
                    // Reading and writing are two separate calls on the state, flipping true to
                    // false and back; a null stored value fails on unboxing with a
                    // NullPointerException.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Each call builds a new connection bound to the host view; false tells
                    // BaseInputConnection the view is not a full text editor.
                    return new BaseInputConnection(((InputHost) captured).view, false);
                }
                case 17:
                    // The key is the Android system service name for the input method manager;
                    // getSystemService can return null, which the cast passes through as null.
                    return (InputMethodManager) ((InputHost) captured).view.getContext().getSystemService("input_method");

                case 16: {
                    // Clears parentBounds, then asks for a redraw, re-placement and an update of
                    // the popup, returning Boolean.TRUE in every case.
                    PopupLayout popupLayout = (PopupLayout) captured;
                    popupLayout.parentBounds = null;
                    NodeHelpers.invalidateDrawing(popupLayout);
                    NodeHelpers.invalidatePlacement(popupLayout);
                    NodeTraversal.requestUpdate(popupLayout);
                    return Boolean.TRUE;
                }
                case 15: {
                    // Answers whether the request with argument 7 is resolved for this focus
                    // target, searching first the target node and its delegates, then its
                    // descendants, using the 0x400 kind bit to pick candidates; the first
                    // ModifierNodeElementHolder reached decides the result.
                    final ChainNode focusTargetNode = (FocusTarget) captured;
                    ModifierNodeTraverser traverser = ModifierNodeTraverser.DEFAULT;
                    ChainNode current = focusTargetNode.node;
                    // pending holds delegates still to visit when a node has more than one
                    // delegate with the kind bit, and is created only when that happens.
                    NodeVector pending = null;
                    int found;
                    // search the node's delegates and children for the first node that answers the request
                    while (true) {
                        // found serves as a delegate counter while walking and as the final answer
                        // once an element holder is reached, so it is reset on every pass of the
                        // loop.
                        found = 0;
                        Boolean resolved;
                        resolvedSearch: {
                            // A null current moves the search from the node's own delegate chain
                            // to its descendants.
                            if (current == null) {
                                ChainNode self = focusTargetNode.node;
                                // Searching descendants needs an attached node; an unattached one
                                // logs a warning and makes run() return null rather than a
                                // Boolean.
                                if (self.attached) {
                                    final NodeVector stack = new NodeVector(new ChainNode[16]);
                                    ChainNode firstChild = self.child;
                                    // Starts from the node's next chain node when there is one,
                                    // otherwise from the children NodeTraversal adds for the node.
                                    if (firstChild == null) {
                                        NodeTraversal.addChildren(stack, self);
                                    } else {
                                        stack.add(firstChild);
                                    }
                                    visitLoop: while (stack.isNotEmpty()) {
                                        // Removing from the end makes the stack last-in first-out,
                                        // so the most recently added node is visited next.
                                        ChainNode chainHead = (ChainNode) stack.removeAt(stack.size - 1);
                                        // When aggregateFlags lacks the 0x400 bit this chain is
                                        // not walked; its children are pushed instead and the
                                        // search moves on to them.
                                        if ((chainHead.aggregateFlags & 0x400) == 0) {
                                            NodeTraversal.addChildren(stack, chainHead);
                                            continue;
                                        }
                                        // Walks down the chain through child links to the first
                                        // node whose own kindFlags have the bit; after that node
                                        // is expanded the for loop stops and the next node is
                                        // popped from the stack.
                                        for (; chainHead != null; chainHead = chainHead.child) {
                                            if ((chainHead.kindFlags & 0x400) != 0) {
                                                NodeVector delegateStack = null;
                                                while (chainHead != null) {
                                                    // Reaching an element holder ends the child search:
                                                    // an enabled element's non-null tryResolve answer
                                                    // becomes the result, a null answer leaves found at
                                                    // 0 (false), and a disabled element sets found from
                                                    // resolve.
                                                    if (chainHead instanceof ModifierNodeElementHolder) {
                                                        ModifierNodeElementHolder elementHolder = (ModifierNodeElementHolder) chainHead;
                                                        if (elementHolder.element().enabled) {
                                                            resolved = ModifierNodeChain.tryResolve(elementHolder, 7);
                                                            if (resolved != null) {
                                                                break resolvedSearch;
                                                            }
                                                            break visitLoop;
                                                        }
                                                        found = ModifierNodeChain.resolve(elementHolder, 7, traverser) ? 1 : 0;
                                                        break visitLoop;
                                                    }
                                                    // A delegating node with exactly one matching
                                                    // delegate is replaced by it and examined again;
                                                    // with two or more, every matching delegate is
                                                    // pushed onto delegateStack, and with two or more or
                                                    // none the next node is popped from that stack.
                                                    if ((chainHead.kindFlags & 0x400) != 0 && chainHead instanceof DelegatingChainNode) {
                                                        ChainNode delegate = ((DelegatingChainNode) chainHead).delegates;
                                                        int delegateCount = 0;
                                                        for (; delegate != null; delegate = delegate.child) {
                                                            if ((delegate.kindFlags & 0x400) != 0) {
                                                                if (++delegateCount == 1) {
                                                                    chainHead = delegate;
                                                                } else {
                                                                    if (delegateStack == null) {
                                                                        delegateStack = new NodeVector(new ChainNode[16]);
                                                                    }
                                                                    if (chainHead != null) {
                                                                        delegateStack.add(chainHead);
                                                                        chainHead = null;
                                                                    }
                                                                    delegateStack.add(delegate);
                                                                }
                                                            }
                                                        }
                                                        if (delegateCount == 1) {
                                                            continue;
                                                        }
                                                    }
                                                    chainHead = NodeTraversal.pop(delegateStack);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                                Diagnostics.warn("visitChildren called on an unattached node");
                                return null;
                            }
                            if (!(current instanceof ModifierNodeElementHolder)) {
                                // One matching delegate replaces current directly, several are
                                // pushed onto pending. E.g. delegates A, B and C with the bit:
                                // after A current is A, on B both A and B are pushed and current
                                // becomes null, C is pushed too, and the next current is popped
                                // from pending.
                                if ((current.kindFlags & 0x400) != 0 && current instanceof DelegatingChainNode) {
                                    for (ChainNode delegate = ((DelegatingChainNode) current).delegates; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindFlags & 0x400) != 0) {
                                            if (++found == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new NodeVector(new ChainNode[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (found == 1) {
                                        continue;
                                    }
                                }
                                current = NodeTraversal.pop(pending);
                                continue;
                            }
                            ModifierNodeElementHolder sentinelHead = (ModifierNodeElementHolder) current;
                            // A disabled element answers through resolve with the default
                            // traverser; an enabled one through tryResolve, where null ends the
                            // search with false and a Boolean becomes the answer.
                            if (!sentinelHead.element().enabled) {
                                found = ModifierNodeChain.resolve(sentinelHead, 7, traverser) ? 1 : 0;
                                break;
                            }
                            resolved = ModifierNodeChain.tryResolve(sentinelHead, 7);
                            if (resolved == null) {
                                break;
                            }
                        }
                        found = resolved.booleanValue() ? 1 : 0;
                        break;
                    }
                    // Returned as a boxed Boolean; found is non-zero only when resolve returned
                    // true or tryResolve gave TRUE.
                    return found != 0;
                }
                // Clears the owner's focus state and reports Boolean.TRUE unconditionally.
                case 14: {
                    ((InputOwner) captured).focusState.clear();
                    return Boolean.TRUE;
                }
                case 13: {
                    return ListUtils.copyOf(((Producer) captured).items());
                }
                case 12: {
                    do {
                        // Delivers every recorded change to its callback, then repeats the whole
                        // pass while SnapshotApplier.hasPending(captured) is true.
                        final SnapshotApplier applier = (SnapshotApplier) captured;
                        // Entries are read under their own monitor; Java monitors are reentrant,
                        // so an onChanged callback that reaches this branch again on the same
                        // thread gets the lock, sees applying set and skips delivery instead of
                        // recursing into the same tables.
                        synchronized (applier.entries) {
                            if (!applier.applying) {
                                applier.applying = true;
                                // The finally resets applying even if a callback throws, so a
                                // later call can deliver again; the exception still leaves run()
                                // through the outer catch.
                                try {
                                    final NodeVector entries = applier.entries;
                                    final int entryCount = entries.size;
                                    if (entryCount > 0) {
                                        final Object[] content = entries.content;
                                        int index = 0;
                                        do {
                                            final SnapshotEntry entry = (SnapshotEntry) content[index];
                                            final ObjectKeyTable changedKeys = entry.changedKeys;
                                            final Callback onChanged = entry.onChanged;
                                            final Object[] elements = changedKeys.elements;
                                            final long[] metadata = changedKeys.metadata;
                                            // lastGroup is the index of the last metadata word
                                            // scanned; when metadata has fewer than two words no
                                            // slot is scanned, though changedKeys is still
                                            // cleared.
                                            final int lastGroup = metadata.length - 2;
                                            // each metadata word covers 8 slots; a low byte below 0x80 marks a full slot
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long slots = metadata[group];
                                                    // The constant is 0x8080808080808080, so the test
                                                    // passes only when some byte of the word lacks the
                                                    // pattern of top bit set and lowest bit clear; words
                                                    // where every byte has that pattern are skipped
                                                    // without a per-slot scan.
                                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // Groups before lastGroup scan 8 slots and lastGroup
                                                        // scans 7: with lastGroup 1, group 0 gives ~(0 - 1)
                                                        // >>> 31 = 0 and 8 slots, group 1 gives ~0 >>> 31 =
                                                        // 1 and 7 slots, after which the loop stops.
                                                        final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < slotCount; slot++) {
                                                            if ((slots & 0xffL) < 128L) {
                                                                // The element index is group * 8 plus the byte
                                                                // position, and slots shifts right one byte per step
                                                                // so its low byte always belongs to the current
                                                                // slot.
                                                                onChanged.call(elements[(group << 3) + slot]);
                                                            }
                                                            slots >>= 8;
                                                        }
                                                        if (slotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // Each entry's table is emptied once its keys have
                                            // been delivered, so the same change is not reported
                                            // again on the next pass.
                                            changedKeys.clear();
                                            index++;
                                        } while (index < entryCount);
                                    }
                                } finally {
                                    applier.applying = false;
                                }
                            }
                        }
                    } while (SnapshotApplier.hasPending((SnapshotApplier) captured));
                    return Unit.INSTANCE;
                }
                case 11: {
                    ((ComposeHost) captured).getClass();
                    return Unit.INSTANCE;

                }
                case 10: {
                    // Resolves the request's value through its source; a null value is reported
                    // through Diagnostics.error and, if that call returns, yields null without
                    // consulting the source.
                    final ValueRequest request = (ValueRequest) captured;
                    ValueSource source = request.source;
                    Object value = request.value;
                    Object resolved;
                    if (value != null) {
                        resolved = source.resolve(request, value);
                    } else {
                        Diagnostics.error("Value should be initialized");
                        resolved = null;
                    }
                    return resolved;
                }
                case 9: {
                    final Callback block = (Callback) captured;
                    // The block writes into one shared LayerProperties instance; the outline is
                    // rebuilt afterwards so it reflects the shape, size, layout direction and
                    // density the block just set.
                    LayerProperties properties = LayoutCoordinator.SHARED_PROPERTIES;
                    block.call(properties);
                    properties.outline = properties.shape.createOutline(properties.size, properties.layoutDirection, properties.density);
                    return Unit.INSTANCE;
                }
                case 8: {
                    final LayoutCoordinator parent = ((LayoutCoordinator) captured).parent;
                    // A coordinator without a parent has no layer above it to invalidate, so
                    // nothing happens.
                    if (parent != null) {
                        parent.invalidateLayer();
                    }
                    return Unit.INSTANCE;
                }

                case 7: {
                    NodeLayoutState nodeLayoutState = (NodeLayoutState) captured;
                    // Schedules the node's own layoutTask on the owner that requireOwner() returns
                    // at this moment.
                    nodeLayoutState.requireOwner().schedule(nodeLayoutState.layoutTask);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Runs a placement pass for the node's children in four sweeps over
                    // children(): reset each child's measure state, touch alignments, place, then
                    // compare placement order and clear alignment dirtiness.
                    final NodeMeasurer nodeMeasurer = (NodeMeasurer) captured;
                    final NodeLayoutState nodeLayoutState = nodeMeasurer.layoutState;
                    final LayoutTreeNode owner = nodeLayoutState.node;
                    nodeLayoutState.count = 0;
                    NodeVector children = nodeLayoutState.node.children();
                    int childCount = children.size;
                    if (childCount > 0) {
                        Object[] content = children.content;
                        int i = 0;
                        do {
                            final NodeMeasurer measureState = ((LayoutTreeNode) content[i]).layoutState.measurePass;
                            // The order from the last pass is kept in previousOrder and order is
                            // reset to Integer.MAX_VALUE, so a child that placeChildren does not
                            // place keeps that value; usage 2 moves to 3 and other usage values
                            // are left alone.
                            measureState.previousOrder = measureState.order;
                            measureState.order = Integer.MAX_VALUE;
                            measureState.placed = false;
                            if (measureState.usage == 2) {
                                measureState.usage = 3;
                            }
                        } while (++i < childCount);
                    }
                    NodeVector children2 = owner.children();
                    int childCount2 = children2.size;
                    // This sweep only calls getClass() on each child's alignments, so a null
                    // alignments object fails with a NullPointerException before any placement.
                    if (childCount2 > 0) {
                        Object[] content = children2.content;
                        int i = 0;
                        do {
                            ((LayoutTreeNode) content[i]).layoutState.measurePass.alignments.getClass();
                        } while (++i < childCount2);
                    }
                    // Placement runs between the reset above and the order comparison below;
                    // moving it would compare against stale or already-reset orders.
                    nodeMeasurer.coordinator().layoutResult().placeChildren();
                    NodeVector children3 = owner.children();
                    int childCount3 = children3.size;
                    if (childCount3 > 0) {
                        Object[] content = children3.content;
                        int i = 0;
                        do {
                            final LayoutTreeNode child = (LayoutTreeNode) content[i];
                            // A child whose place order changed since the previous pass makes the
                            // owner request both remeasure and relayout, e.g. previousOrder 2 and
                            // placeOrder() 0; a child ending with placeOrder() Integer.MAX_VALUE,
                            // the value set before placement, also has its placement reset.
                            if (child.layoutState.measurePass.previousOrder != child.placeOrder()) {
                                owner.requestRemeasure();
                                owner.requestRelayout();
                                if (child.placeOrder() == Integer.MAX_VALUE) {
                                    child.layoutState.measurePass.resetPlacement();
                                }
                            }
                        } while (++i < childCount3);
                    }
                    NodeVector children4 = owner.children();
                    int childCount4 = children4.size;
                    if (childCount4 > 0) {
                        Object[] content = children4.content;
                        int i = 0;
                        do {
                            // Alignment dirtiness is cleared only after placement and the order
                            // checks, for every child whether or not it moved.
                            final AlignmentFlags alignments = ((LayoutTreeNode) content[i]).layoutState.measurePass.alignments;
                            alignments.getClass();
                            alignments.dirty = false;
                        } while (++i < childCount4);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    NodeLayoutState nodeLayoutState = ((LayoutTreeNode) captured).layoutState;
                    // Marks the main measure pass invalidated, and the secondary pass too when the
                    // node has one.
                    nodeLayoutState.measurePass.invalidated = true;
                    SecondaryMeasurer secondaryPass = nodeLayoutState.secondaryPass;
                    if (secondaryPass != null) {
                        secondaryPass.invalidated = true;
                    }
                    return Unit.INSTANCE;
                }

                case 4: {
                    final LayoutNodeDiff layoutNodeDiff = (LayoutNodeDiff) captured;
                    final NodeVector nodeItems = layoutNodeDiff.nodeItems;
                    final NodeVector nodes = layoutNodeDiff.nodes;
                    final NodeVector layoutNodeItems = layoutNodeDiff.layoutNodeItems;
                    int n2 = 0;
                    // Two vector pairs are processed, layoutNodes with layoutNodeItems and nodes
                    // with nodeItems; each item is read at the same index as its node, so both
                    // vectors of a pair must stay in step.
                    layoutNodeDiff.changed = false;
                    // The set handed to diffModifier is the only source of nodes marked dirty at
                    // the end; as a HashSet it holds each node once, so markDirty runs at most
                    // once per node.
                    final HashSet<ElementNode> set = new HashSet<>();
                    final NodeVector layoutNodes = layoutNodeDiff.layoutNodes;
                    final int f = layoutNodes.size;
                    if (f > 0) {
                        final Object[] e2 = layoutNodes.content;
                        int n = 0;
                        do {
                            final LayoutTreeNode layoutNode = (LayoutTreeNode) e2[n];
                            final DiffItem diffItem = (DiffItem) layoutNodeItems.content[n];
                            final ChainNode head = (ChainNode) layoutNode.nodes.head;
                            // Only attached heads are diffed; detached ones are skipped but still
                            // dropped when the vectors are cleared below.
                            if (head.attached) {
                                LayoutNodeDiff.diffModifier(head, diffItem, set);
                            }
                        } while (++n < f);
                    }
                    // Clearing happens after the loop, so these pending diffs are consumed by this
                    // run and not seen again.
                    layoutNodes.clear();
                    layoutNodeItems.clear();
                    final int f2 = nodes.size;
                    if (f2 > 0) {
                        final Object[] e4 = nodes.content;
                        do {
                            final ChainNode layoutNodeBase = (ElementNode) e4[n2];
                            final DiffItem diffItem2 = (DiffItem) nodeItems.content[n2];
                            if (layoutNodeBase.attached) {
                                LayoutNodeDiff.diffModifier(layoutNodeBase, diffItem2, set);
                            }
                        } while (++n2 < f2);
                    }
                    nodes.clear();
                    nodeItems.clear();
                    // markDirty runs only after both vector pairs have been processed and cleared.
                    for (ElementNode changedNode : set) {
                        changedNode.markDirty();
                    }

                    return Unit.INSTANCE;
                }

                case 3: {
                    final OnBackDispatcher dispatcher = (OnBackDispatcher) captured;
                    dispatcher.getClass();
                    // The dispatcher's callback, when set, is cast to Thunk before being run, so
                    // any other callback type fails with a ClassCastException; a null callback
                    // makes this branch do nothing.
                    final Function callback = dispatcher.callback;
                    if (callback != null) {
                        ((Thunk) callback).run();
                    }
                    return Unit.INSTANCE;
                }

                case 2: {
                    final HostActivity activity = (HostActivity) captured;
                    SavedStateHandlesViewModel savedStateHandles;
                    // Builds or reuses the SavedStateHandlesViewModel for the activity; without an
                    // Application it warns and returns null instead.
                    if (activity.getApplication() != null) {
                        // The store is created lazily: first taken from the retained
                        // non-configuration instance, so it carries over a configuration change,
                        // and only otherwise created new.
                        if (activity.viewModelStore == null) {
                            final ActivityRetainedState activityRetainedState = (ActivityRetainedState) activity.getLastNonConfigurationInstance();
                            if (activityRetainedState != null) {
                                activity.viewModelStore = activityRetainedState.viewModelStore;
                            }
                            if (activity.viewModelStore == null) {
                                activity.viewModelStore = new ViewModelStore(1);
                            }
                        }
                        final ViewModelStore store = activity.viewModelStore;
                        final DefaultExtras defaults = DefaultExtras.EMPTY;
                        defaults.getClass();
                        // Extras start from the default entries and then gain the application, the
                        // activity as both saved-state and view-model store owner, and the
                        // intent's extras when present; later puts replace defaults under the same
                        // key.
                        final Map extras = new LinkedHashMap<>();
                        extras.putAll(defaults.entries);
                        if (activity.getApplication() != null) {
                            extras.put(CreationExtrasKeys.APPLICATION_KEY, activity.getApplication());
                        }
                        extras.put(CreationExtrasKeys.SAVED_STATE_REGISTRY_OWNER_KEY, activity);
                        extras.put(CreationExtrasKeys.VIEW_MODEL_STORE_OWNER_KEY, activity);
                        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                            extras.put(CreationExtrasKeys.DEFAULT_ARGS_KEY, activity.getIntent().getExtras());
                        }
                        store.getClass();
                        final TypeRef kClass = ClassRefs.forClass(SavedStateHandlesViewModel.class);
                        final LinkedHashMap viewModels = (LinkedHashMap) store.map;
                        // An existing entry under this key is reused when it is an instance of
                        // SavedStateHandlesViewModel. Otherwise a new one is created and stored under the key.
                        SavedStateHandlesViewModel handlesViewModel = (SavedStateHandlesViewModel) viewModels.get("androidx.lifecycle.internal.SavedStateHandlesVM");
                        final Class clazz = kClass.javaType;
                        Map arities = TypeRef.arityByClass;
                        arities.getClass();
                        // A class found in arityByClass is checked as a function of that arity,
                        // otherwise isInstance is used, boxing primitive classes first; a missing
                        // store entry is null, which fails isInstance and leads to a new instance.
                        Number arity = (Integer) arities.get(clazz);
                        if (arity != null ? CollectionUtils.isFunctionOfArity(arity.intValue(), handlesViewModel)
                                : (clazz.isPrimitive() ? ClassUtils.objectType(ClassRefs.forClass(clazz)) : clazz).isInstance(handlesViewModel)) {
                            handlesViewModel.getClass();
                        } else {
                            final Map modelExtras = new LinkedHashMap<>();
                            modelExtras.putAll(extras);
                            modelExtras.put(ViewModelKey.KEY, "androidx.lifecycle.internal.SavedStateHandlesVM");
                            try {
                                handlesViewModel = new SavedStateHandlesViewModel();
                            } catch (AbstractMethodError unused) {
                                try {
                                    handlesViewModel = new SavedStateHandlesViewModel();
                                } catch (AbstractMethodError unused2) {
                                    throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
                                }
                            }
                            final SavedStateHandlesViewModel previous = (SavedStateHandlesViewModel) viewModels.put("androidx.lifecycle.internal.SavedStateHandlesVM", handlesViewModel);
                            // A displaced earlier instance gets clear() called once it is replaced.
                            if (previous != null) {
                                previous.clear();
                            }
                        }
                        savedStateHandles = handlesViewModel;
                    } else {
                        Diagnostics.warn("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
                        savedStateHandles = null;
                    }
                    return savedStateHandles;
                }

                case 1:
                    return ((ClockDispatch) captured).nextFrame();

                case 0:
                    return ((FrameDispatch) captured).value;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; throwing its result only lets Java treat this catch as
            // ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor: caseIndex picks the branch and captured must have the type that branch
     * casts to, for example a SnapshotApplier for 12 or a HostActivity for 2.
     */
    public ThunkDispatch(int caseIndex, Object captured) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object, checked or not,
        // is thrown unchanged.
        throw (T) thrown;
    }
}
