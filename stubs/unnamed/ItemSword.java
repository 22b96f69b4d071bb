// Stand-in for the game's sword; the game is not rebuilt here.
package unnamed;

public class ItemSword extends Item {

    public ItemSword(int id, EnumToolMaterial material) {
        super(id);
        setMaxStackSize(1);
        setDamage(material.getMaxUses());
    }
}
