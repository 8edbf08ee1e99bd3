/*
 * The kinds of pointer event a view can listen for.
 */
package unnamed;

public enum PointerEventType {
    DOWN, MOVE, UP, CANCEL, ENTER, LEAVE, OVER, OUT
}
