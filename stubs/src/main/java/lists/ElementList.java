// Stand-in for Kotlin's AbstractList as the backing list of a sub-list view.
package lists;

import collections.AbstractList;

public abstract class ElementList extends AbstractList {
}
