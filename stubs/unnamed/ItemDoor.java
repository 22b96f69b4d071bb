// Stand-in for the game's door; the game is not rebuilt here.
package unnamed;

public class ItemDoor extends Item {

    public ItemDoor(int id, Block material) {
        super(id);
        setMaxStackSize(1);
    }
}
