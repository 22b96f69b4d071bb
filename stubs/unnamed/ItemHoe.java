// Stand-in for the game's hoe; the game is not rebuilt here.
package unnamed;

public class ItemHoe extends Item {

    public ItemHoe(int id, EnumToolMaterial material) {
        super(id);
        setMaxStackSize(1);
        setDamage(material.getMaxUses());
    }
}
