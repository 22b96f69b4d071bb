// Stand-in for the game's fishing rod; the game is not rebuilt here.
package unnamed;

public class ItemFishingRod extends Item {

    public ItemFishingRod(int id) {
        super(id);
        setMaxStackSize(1);
    }
}
