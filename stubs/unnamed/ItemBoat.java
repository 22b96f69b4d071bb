// Stand-in for the game's boat; the game is not rebuilt here.
package unnamed;

public class ItemBoat extends Item {

    public ItemBoat(int id) {
        super(id);
        setMaxStackSize(1);
    }
}
