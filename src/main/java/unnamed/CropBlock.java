package unnamed;

/**
 * A crop kind: answers as a bush does.
 */
public class CropBlock extends BushBlock {

    public CropBlock(final Material material) {
        super(material);
    }
}
