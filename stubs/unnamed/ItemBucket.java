// Stand-in for the game's bucket; the game is not rebuilt here.
package unnamed;

public class ItemBucket extends Item {

    public ItemBucket(int id, int contents) {
        super(id);
        setMaxStackSize(1);
    }
}
