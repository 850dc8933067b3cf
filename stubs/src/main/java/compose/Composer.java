// Stand-in for the Compose composer: groups with remembered slots, composition locals and Android views as nodes.
package compose;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import activity.HostActivity;

import composables.LocalMap;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import measure.LayoutPolicy;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNodes;

import ui.UiModifier;

/**
 * Runs the whole content on every pass. Each group keeps its slots and child groups from the last pass, matched by key
 * and position under its parent; a group not met again is disposed. It never skips.
 */
public class Composer {
    private static final int ROOT_KEY = 100;
    private static final int NODE_KEY = 125;
    private static final ArrayList<Composer> LIVE = new ArrayList<>();

    public final HostActivity host;
    public final ViewGroup root;
    private final Function2 content;
    /** True while the current group is new: reads answer Slots.EMPTY and writes append. */
    public boolean inserting;
    public int compoundKeyHash;
    private final Group rootGroup = new Group(ROOT_KEY);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<UiNodes> nodes = new ArrayList<>();
    private final ArrayList<LocalMap> locals = new ArrayList<>();
    private boolean scheduled;
    private boolean disposed;

    public Composer(HostActivity host, ViewGroup root, Function2 content) {
        this.host = host;
        this.root = root;
        this.content = content;
        LIVE.add(this);
    }

    /** Posts one recomposition of each live composition on the main looper. */
    public static void scheduleRecompositions() {
        for (Composer composer : LIVE) {
            if (!composer.scheduled) {
                composer.scheduled = true;
                new Handler(Looper.getMainLooper()).post(composer::compose);
            }
        }
    }

    /** Runs the content from the root; its views replace the root's children. */
    public void compose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        // Every pass rebuilds the root's views from scratch, unlike Compose, which applies only
        // the changes a recomposition records to the existing nodes.
        root.removeAllViews();
        locals.clear();
        locals.add(new LocalMap().with(AndroidCompositionLocals_androidKt.getLocalView(), root));
        inserting = rootGroup.isNew;
        compoundKeyHash = ROOT_KEY;
        groups.add(rootGroup);
        rootGroup.begin();
        content.invoke(this, 0);
        endGroup();
    }

    /** Runs every disposer of the composition once and stops its recompositions. */
    public void dispose() {
        disposed = true;
        LIVE.remove(this);
        rootGroup.dispose();
    }

    private void startGroup(int key) {
        Group parent = groups.get(groups.size() - 1);
        Group group = parent.visit(key, inserting);
        inserting = group.isNew;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        groups.add(group);
        group.begin();
    }

    private void endGroup() {
        Group group = groups.remove(groups.size() - 1);
        group.finish();
        compoundKeyHash = Integer.rotateRight(compoundKeyHash ^ group.key, 3);
        inserting = !groups.isEmpty() && groups.get(groups.size() - 1).isNew;
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /**
     * A scope is returned for every restart group, unlike Compose, which returns null for a group
     * that read no state; the scope's block is never rerun here, since a pass always reruns the
     * whole content.
     */
    public RestartScope endRestartGroup() {
        Group group = groups.get(groups.size() - 1);
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        endGroup();
        return group.scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Ends the current group; a node group also puts its view into its parent's. */
    public void end(boolean isNode) {
        endGroup();
        if (isNode) {
            UiNodes node = nodes.remove(nodes.size() - 1);
            emit(node.view);
        }
    }

    public boolean getSkipping() {
        return false;
    }

    /**
     * Does nothing, unlike Compose, which moves past the group's remaining slots and children.
     */
    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        return groups.get(groups.size() - 1).read(inserting);
    }

    public void updateRememberedValue(Object value) {
        groups.get(groups.size() - 1).write(value, inserting);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Slots.EMPTY || !Intrinsics.areEqual(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        // Compares with equals, unlike Compose, whose changedInstance compares by identity.
        return changed(value);
    }

    /** Registers a disposer of the current group, run once when the group leaves or the composition ends. */
    public void onDispose(Runnable disposer) {
        groups.get(groups.size() - 1).disposers.add(disposer);
    }

    public Object consume(CompositionKey key) {
        return getCurrentCompositionLocalMap().get(key);
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return locals.get(locals.size() - 1);
    }

    public void startProviders(CompositionKey key, Object value) {
        locals.add(getCurrentCompositionLocalMap().with(key, value));
    }

    public void endProviders() {
        locals.remove(locals.size() - 1);
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public void createNode(NodeConstructor constructor) {
        UiNodes node = constructor.create(host);
        groups.get(groups.size() - 1).node = node;
        nodes.add(node);
    }

    /** Takes the group's node again; its children are emitted anew. */
    public void useNode() {
        UiNodes node = groups.get(groups.size() - 1).node;
        if (node.view != null) {
            node.view.removeAllViews();
        }
        nodes.add(node);
    }

    public void apply(Object value, NodeSetter setter) {
        setter.set(nodes.get(nodes.size() - 1), value);
    }

    /** Starts a node group with this policy and modifier; end(true) closes it. */
    public UiNodes startNode(LayoutPolicy policy, UiModifier modifier) {
        startReusableNode();
        if (inserting) {
            createNode(NodeSetters.CONSTRUCTOR);
        } else {
            useNode();
        }
        ComposeRuntime.set(policy, NodeSetters.SET_MEASURE_POLICY, this);
        ComposeRuntime.set(modifier, NodeSetters.SET_MODIFIER, this);
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a view to the node being emitted, after its earlier children. */
    public void emit(View view) {
        ViewGroup parent = nodes.isEmpty() ? root : nodes.get(nodes.size() - 1).view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view);
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> visited = new ArrayList<>();
        final ArrayList<Runnable> disposers = new ArrayList<>();
        boolean isNew = true;
        int cursor;
        boolean readPastEnd;
        UiNodes node;
        RestartScope scope;

        Group(int key) {
            this.key = key;
        }

        void begin() {
            cursor = 0;
            visited = new ArrayList<>();
        }

        /** The child at the next position when its key matches, else a new one. */
        Group visit(int childKey, boolean parentInserting) {
            int position = visited.size();
            Group child = null;
            // A child is reused only at the same position with the same key, unlike Compose, which
            // also finds a moved sibling group by its key further on.
            if (!parentInserting && position < children.size() && children.get(position).key == childKey) {
                child = children.get(position);
                child.isNew = false;
            }
            if (child == null) {
                child = new Group(childKey);
            }
            visited.add(child);
            return child;
        }

        Object read(boolean inserting) {
            readPastEnd = inserting || cursor >= slots.size();
            return readPastEnd ? Slots.EMPTY : slots.get(cursor++);
        }

        void write(Object value, boolean inserting) {
            if (inserting || readPastEnd) {
                slots.add(cursor++, value);
            } else {
                slots.set(cursor - 1, value);
            }
            readPastEnd = false;
        }

        /** Disposes the children not met in this pass. */
        void finish() {
            for (Group child : children) {
                if (!visited.contains(child)) {
                    child.dispose();
                }
            }
            children = visited;
            isNew = false;
        }

        void dispose() {
            for (Group child : children) {
                child.dispose();
            }
            for (Runnable disposer : disposers) {
                disposer.run();
            }
            disposers.clear();
        }
    }
}
