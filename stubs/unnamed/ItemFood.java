// Stand-in for the game's food; the game is not rebuilt here.
package unnamed;

public class ItemFood extends Item {

    public ItemFood(int id, int healAmount, boolean wolfsFavoriteMeat) {
        super(id);
    }
}
