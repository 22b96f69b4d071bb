// Stand-in for the game's hatchet; the game is not rebuilt here.
package unnamed;

public class ItemAxe extends ItemTool {

    public ItemAxe(int id, EnumToolMaterial material) {
        super(id, 3, material, new Block2[0]);
    }
}
