package unnamed;

/**
 * The air kind: empty space, neither solid, opaque nor a cube.
 */
public class AirBlock extends Block {

    public AirBlock(final Material material) {
        super(material);
    }

    @Override
    public boolean isAir() {return true;}

    @Override
    public boolean isOpaque() {return false;}

    @Override
    public boolean isNormalCube() {return false;}

    @Override
    public boolean isFullCube() {return false;}

    @Override
    public boolean isSolid() {return false;}
}
