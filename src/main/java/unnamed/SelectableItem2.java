/*
 * Combines the MVP presenter and profile view contracts for one Item2 view type.
 */
package unnamed;

public interface SelectableItem2 <V extends Item2 > extends MvpPresenter<V>, ProfileViewContract< V >{

}
