// Stand-in for the game's egg; the game is not rebuilt here.
package unnamed;

public class ItemEgg extends Item {

    public ItemEgg(int id) {
        super(id);
        setMaxStackSize(16);
    }
}
