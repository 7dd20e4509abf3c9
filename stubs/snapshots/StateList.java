package snapshots;

import java.util.ArrayList;
import java.util.ListIterator;

/** Stand-in for a snapshot state list: a list whose iterator is a StateListIterator. */
public class StateList extends ArrayList<Object> {
    @Override public ListIterator<Object> listIterator() {
        return new StateListIterator(super.listIterator());
    }
}
