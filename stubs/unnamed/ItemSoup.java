// Stand-in for the game's bowl of soup; the game is not rebuilt here.
package unnamed;

public class ItemSoup extends ItemFood {

    public ItemSoup(int id, int healAmount) {
        super(id, healAmount, false);
        setMaxStackSize(1);
    }
}
