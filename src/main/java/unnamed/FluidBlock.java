package unnamed;

/**
 * A fluid kind: never opaque, never a normal or full cube.
 */
public class FluidBlock extends Block {

    public FluidBlock(final Material material) {
        super(material);
    }

    @Override
    public boolean isOpaque() {return false;}

    @Override
    public boolean isNormalCube() {return false;}

    @Override
    public boolean isFullCube() {return false;}
}
