// Stand-in for the game's shovel; the game is not rebuilt here.
package unnamed;

public class ItemSpade extends ItemTool {

    public ItemSpade(int id, EnumToolMaterial material) {
        super(id, 1, material, new Block2[0]);
    }
}
