// Stand-in for Compose's shared empty keyframes list.
package containers;

public final class TrackDefaults {
    public static final KeyframeTrack DEFAULT_TRACK = new KeyframeTrack();

    private TrackDefaults() {
    }
}
