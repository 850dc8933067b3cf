// Stand-in for the value a Compose widget state holds.
package widgets;

public final class WidgetValue {
}
