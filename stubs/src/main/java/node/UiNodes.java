// Stand-in for Compose's LayoutNode: one Android ViewGroup, picked by the measure policy set on it.
package node;

import android.content.Context;
import android.view.ViewGroup;

import composables.LocalMap;

import measure.LayoutPolicy;

import ui.UiModifier;

public final class UiNodes {
    public static final Object COMPANION = new Object();

    public final Context context;
    public ViewGroup view;
    public LayoutPolicy policy;
    public LocalMap localMap;
    public int keyHash;
    public UiModifier modifier;

    public UiNodes(Context context) {
        this.context = context;
    }
}
