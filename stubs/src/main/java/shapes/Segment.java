// Stand-in for a Compose path segment (only named as an array type).
package shapes;

public final class Segment {
}
