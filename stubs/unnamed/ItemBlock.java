// Stand-in for the game's item form of a block, registered at the block's own id.
package unnamed;

public class ItemBlock extends Item {

    public ItemBlock(int blockID) {
        super(blockID - 256);
    }
}
