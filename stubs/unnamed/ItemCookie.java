// Stand-in for the game's cookie; the game is not rebuilt here.
package unnamed;

public class ItemCookie extends ItemFood {

    public ItemCookie(int id, int healAmount, boolean wolfsFavoriteMeat, int stackSize) {
        super(id, healAmount, wolfsFavoriteMeat);
        setMaxStackSize(stackSize);
    }
}
