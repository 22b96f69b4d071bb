// Stand-in for the game's minecart; the game is not rebuilt here.
package unnamed;

public class ItemMinecart extends Item {

    public ItemMinecart(int id, int type) {
        super(id);
        setMaxStackSize(1);
    }
}
