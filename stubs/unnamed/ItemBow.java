// Stand-in for the game's bow; the game is not rebuilt here.
package unnamed;

public class ItemBow extends Item {

    public ItemBow(int id) {
        super(id);
        setMaxStackSize(1);
    }
}
