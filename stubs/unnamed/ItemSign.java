// Stand-in for the game's sign; the game is not rebuilt here.
package unnamed;

public class ItemSign extends Item {

    public ItemSign(int id) {
        super(id);
        setMaxStackSize(1);
    }
}
