// Stand-in for the game's shears; the game is not rebuilt here.
package unnamed;

public class ItemShears extends Item {

    public ItemShears(int id) {
        super(id);
        setMaxStackSize(1);
    }
}
