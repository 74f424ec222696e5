package unnamed;

/**
 * One callback per event: open, close, select, hover, focus and blur.
 */
public interface StateListener extends BaseListener3 {

    void onOpen(ya owner);

    void onClose(ya owner);

    void onSelect(ya owner);

    void onHover(ya owner);

    void onFocus(ya owner);

    void onBlur(ya owner);
}
