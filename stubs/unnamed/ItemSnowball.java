// Stand-in for the game's snowball; the game is not rebuilt here.
package unnamed;

public class ItemSnowball extends Item {

    public ItemSnowball(int id) {
        super(id);
        setMaxStackSize(16);
    }
}
