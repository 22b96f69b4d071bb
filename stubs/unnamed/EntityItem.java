// Stand-in for the game's dropped item.
package unnamed;

public class EntityItem extends Entity {

    public ItemStack item;
    public int delayBeforeCanPickup;

    /**
     * Unlike the game, sets no starting motion.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack item) {
        super(world);
        width = height = 0.25F;
        setPosition(x, y, z);
        this.item = item;
    }
}
