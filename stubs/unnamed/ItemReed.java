// Stand-in for the game's item that places a block; the game is not rebuilt here.
package unnamed;

public class ItemReed extends Item {

    public ItemReed(int id, Block2 block) {
        super(id);
    }
}
