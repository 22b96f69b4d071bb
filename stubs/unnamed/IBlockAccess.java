// Stand-in for the game's read-only view of the blocks.
package unnamed;

public interface IBlockAccess {

    int getBlockId(int x, int y, int z);

    int getBlockMetadata(int x, int y, int z);
}
