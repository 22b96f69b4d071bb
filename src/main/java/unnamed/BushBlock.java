package unnamed;

/**
 * A bush kind: never opaque, never a normal or full cube.
 */
public class BushBlock extends Block {

    public BushBlock(final Material material) {
        super(material);
    }

    @Override
    public boolean isOpaque() {return false;}

    @Override
    public boolean isNormalCube() {return false;}

    @Override
    public boolean isFullCube() {return false;}
}
