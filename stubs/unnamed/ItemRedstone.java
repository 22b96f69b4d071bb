// Stand-in for the game's redstone dust; the game is not rebuilt here.
package unnamed;

public class ItemRedstone extends Item {

    public ItemRedstone(int id) {
        super(id);
    }
}
