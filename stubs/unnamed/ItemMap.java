// Stand-in for the game's map; the game is not rebuilt here.
package unnamed;

public class ItemMap extends Item {

    public ItemMap(int id) {
        super(id);
        setMaxStackSize(1);
    }
}
