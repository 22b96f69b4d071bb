package unnamed;

/**
 * A leaves kind: a full cube that light and sight pass through.
 */
public class LeavesBlock extends Block {

    public LeavesBlock(final Material material) {
        super(material);
    }

    @Override
    public boolean isOpaque() {return false;}

    @Override
    public boolean isNormalCube() {return false;}
}
