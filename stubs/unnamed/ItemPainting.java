// Stand-in for the game's painting; the game is not rebuilt here.
package unnamed;

public class ItemPainting extends Item {

    public ItemPainting(int id) {
        super(id);
    }
}
