// Stand-in for the game's music disc; the game is not rebuilt here.
package unnamed;

public class ItemRecord extends Item {

    public ItemRecord(int id, String recordName) {
        super(id);
        setMaxStackSize(1);
    }
}
