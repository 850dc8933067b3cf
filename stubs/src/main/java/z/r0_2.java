// Stand-in for Compose's MutableState under its short name.
package z;

public class r0_2 extends compose.State {
    public r0_2(Object value) {
        super(value);
    }
}
