package unnamed;

/**
 * Coral, which grows on the seabed under water.
 */
public class BlockCoral extends Block2
{
    public BlockCoral(int id, int textureIndex, Block material, boolean dead)
    {
        super(id, textureIndex, material);
    }
}
