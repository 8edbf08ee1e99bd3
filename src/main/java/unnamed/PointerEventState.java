package unnamed;

/** What a caller knows of the pointers when an event fires; events carry it unread. */
public class PointerEventState {
}
