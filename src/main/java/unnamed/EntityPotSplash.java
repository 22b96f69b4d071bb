package unnamed;

/**
 * The splash left where a squid pot is broken.
 */
public class EntityPotSplash extends Entity
{
    public EntityPotSplash(World world, int x, int y, int z)
    {
        super(world);
        this.setPosition(x + 0.5D, y + 0.5D, z + 0.5D);
    }
}
