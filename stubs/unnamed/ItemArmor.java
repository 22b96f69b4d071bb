// Stand-in for the game's armour piece; the game is not rebuilt here.
package unnamed;

public class ItemArmor extends Item {

    public ItemArmor(int id, int material, int renderIndex, int armorType, int a, int b, int c, int d) {
        super(id);
        setMaxStackSize(1);
    }
}
